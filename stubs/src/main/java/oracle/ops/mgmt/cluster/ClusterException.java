// Stand-in for the cluster software's management API: thrown when a cluster command failed.
package oracle.ops.mgmt.cluster;

public class ClusterException extends Exception {
	public ClusterException(String message) {
		super(message);
	}
}
