// Stand-in for the installer's exception of a failed query: an id and its description.
package oracle.sysman.oii.oiil;

public class OiilQueryException extends Exception {
	public OiilQueryException(String id, String description) {
		super(id + ":" + description);
	}
}
