import java.net.InetAddress;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilQuery;

/**
 * This query tells whether a vendor cluster is present: Boolean.TRUE when the
 * cluster membership lists active nodes for this host, else Boolean.FALSE
 */
public class IsItVendor implements OiilQuery {

	public Object performQuery(Vector inputs) {
		try {
			String localNode = InetAddress.getLocalHost().getHostName();
			Object[] nodes = new OiClusterSysQueries().getActiveNodesbyCluster(localNode);
			// No node list, an empty one, or any failure on the way, such as an unknown local host
			// name, answers FALSE.
			return Boolean.valueOf(nodes != null && nodes.length > 0);
		}
		catch (Exception e) {
			return Boolean.FALSE;
		}
	}
}
