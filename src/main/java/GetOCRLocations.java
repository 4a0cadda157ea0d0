/*
 * Reads the primary and mirror OCR locations that the cluster layer knows for a given home.
 * performQuery gets "oracleHome" through retItem and constructs a ClusterInfo with it before
 * calling the static getOCRLocations. It returns {"SUCCESS", primary, mirror}, and a
 * ClusterInfoException becomes {"ERROR", message}. main passes its first argument as the home and
 * prints the array.
 */
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.OCRInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class GetOCRLocations implements OiilQuery {
	private static final String SuccMsg = "SUCCESS";

	public Object performQuery(java.util.Vector inputs)
			throws OiilQueryException {
		try {
			String crsHome = (String) retItem(inputs, "oracleHome");
			Version v = new Version();
			// The object is not kept; only its construction comes before the static lookup below.
			new ClusterInfo(crsHome, v);
			OCRInfo ocrObj = (OCRInfo) ClusterInfo.getOCRLocations(v);
			String ocrPrimaryDiskLocation = ocrObj.getDisk();
			String ocrMirrorDiskLocation = ocrObj.getMirrorDisk();
			// On success the array always has three elements: status, primary disk, mirror disk.
			String[] ocrLocations = {SuccMsg, ocrPrimaryDiskLocation, ocrMirrorDiskLocation};
			
			return ocrLocations;
		}
		catch (ClusterInfoException ciexcep) {
			String errMsg = ciexcep.getMessage();
			String[] RetMsg = {"ERROR", errMsg};
			return RetMsg;
		}
	}

	Object retItem(Vector inputs, String param) {
		int pos = OiixVectorOps.vectIndexOf(inputs, param);

		if (pos == -1) {
			return null;
		}
		OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);
		return aie.getObject();
	}

	public static void main(String[] args) {
		GetOCRLocations obj = new GetOCRLocations();
		Vector inputs = new Vector();
		String retval[] = null;
		try {
			inputs.addElement(new OiilActionInputElement("oracleHome", args[0]));

			retval = (String[]) obj.performQuery(inputs);
			if (retval != null)
				for (int i = 0; i < retval.length; i++)
					System.out.println("retval[" + i + "]:" + retval[i]);
			else
				System.out.println("Return Value is null: " + retval);
		}
		catch (OiilQueryException oe) {
		}
	}
}
