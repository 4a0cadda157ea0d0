/*
 * Reports whether the device named by the "PathName" input passes Cluster.validateDevice. The
 * result is "SUCCESS" when it returns true, and "OPENFAILONDEV" when it returns false or throws
 * DeviceException.
 */
import java.util.Vector;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.DeviceException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class IsItRaw implements OiilQuery {
	public Object performQuery(Vector inputs) {
		boolean flag = false;
		// A missing "PathName" input passes null on to validateDevice.
		String pathName = (String) retItem(inputs, "PathName");
		String OpenFailMsg = "OPENFAILONDEV";
		String SuccMsg = "SUCCESS";
		String RetMsg = OpenFailMsg;

		try {
			flag = Cluster.validateDevice(pathName);
			if (flag) {
				RetMsg = SuccMsg;
			}
		}
		catch (DeviceException e) {}

		return RetMsg;
	}

	Object retItem(Vector inputs, java.lang.String param) {
		int pos = OiixVectorOps.vectIndexOf(inputs, param);

		if (pos == -1) {
			return null;
		}
		OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);

		return aie.getObject();
	}

}
