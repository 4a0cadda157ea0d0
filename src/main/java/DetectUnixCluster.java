import java.util.Vector;

import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

/**
 * This query asks IsItVendor whether a vendor cluster is present and returns
 * the Boolean result to the framework
 */
public class DetectUnixCluster implements OiilQuery {

	public Object performQuery(Vector inputs) throws OiilQueryException {

		// Delegates to IsItVendor and returns its Boolean result unchanged to the framework.
		Boolean result = CallApi(inputs);

		return result;
	}

	private Boolean CallApi(Vector actionInput) {

		IsItVendor isVendor = new IsItVendor();
		return (Boolean) isVendor.performQuery(actionInput);

	}

	/**
	 * Just for dummy checks
	 * 
	 * @param args
	 *            NA
	 */
	public static void main(String args[]) {
		DetectUnixCluster detector = new DetectUnixCluster();

		Vector inputs = new Vector();

		try {
			// An empty input vector is passed, so this only exercises the call path with no action
			// inputs.
			Boolean result = (Boolean) detector.performQuery(inputs);

			System.out.println("Return Value is : " + result);

		} catch (OiilQueryException e) {

		}
	}
}
