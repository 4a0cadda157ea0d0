// Stand-in for the cluster software's management API: thrown when a device can't be opened.
package oracle.ops.mgmt.cluster;

public class DeviceException extends Exception {
	public DeviceException(String message) {
		super(message);
	}
}
