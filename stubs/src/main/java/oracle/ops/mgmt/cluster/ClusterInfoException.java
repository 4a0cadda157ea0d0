// Stand-in for the cluster software's management API: thrown when the cluster state can't be read.
package oracle.ops.mgmt.cluster;

public class ClusterInfoException extends Exception {
	public ClusterInfoException(String message) {
		super(message);
	}
}
