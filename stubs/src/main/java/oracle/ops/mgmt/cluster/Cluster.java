// Stand-in for the cluster software's device check: a device is valid when it opens for reading.
package oracle.ops.mgmt.cluster;

import java.io.FileInputStream;
import java.io.IOException;

public class Cluster {
	public static boolean validateDevice(String path) throws DeviceException {
		try {
			new FileInputStream(path).close();
			return true;
		}
		catch (IOException e) {
			throw new DeviceException(e.getMessage());
		}
	}
}
