// Stand-in for the installer's exception of a failed native query.
package oracle.sysman.oii.oiil;

public class OiilNativeException extends Exception {
	private String exceptionString;

	public OiilNativeException(String exceptionString) {
		super(exceptionString);
		this.exceptionString = exceptionString;
	}

	public String getExceptionString() {
		return exceptionString;
	}
}
