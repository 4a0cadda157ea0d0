// Stand-in for the installer's platform ids: 912 on Windows, else 46 (an id the queries treat as Unix).
package oracle.sysman.oii.oiix;

public class OiixPlatform {
	public static int getCurrentPlatform() {
		return System.getProperty("os.name").startsWith("Windows") ? 912 : 46;
	}
}
