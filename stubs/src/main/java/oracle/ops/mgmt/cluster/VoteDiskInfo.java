// Stand-in for the cluster software's voting disk location.
package oracle.ops.mgmt.cluster;

public class VoteDiskInfo {
	private String path;

	VoteDiskInfo(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
