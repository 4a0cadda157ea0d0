// Stand-in for the installer's string instantiation: each variable in the text is replaced by its value.
package oracle.sysman.oii.oiix;

public class OiixInstantiateString {
	public static String processString(String text, String[] variables, String[] values) {
		for (int i = 0; i < variables.length; i++)
			text = text.replace(variables[i], values[i]);
		return text;
	}
}
