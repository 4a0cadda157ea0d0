// Stand-in for the cluster software's node commands: every stand-in node is this machine.
package oracle.ops.mgmt.cluster;

import java.io.File;

public class ClusterCmd {
	/** Free KB under the path. */
	public long getFreeSpace(String node, String path) throws ClusterException {
		File dir = new File(path);
		if (!dir.exists())
			throw new ClusterException(path + " does not exist on " + node);
		return dir.getUsableSpace() / 1024;
	}
}
