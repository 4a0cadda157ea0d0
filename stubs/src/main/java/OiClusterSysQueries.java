// Stand-in for the installer's native cluster queries: the cluster membership is the nodes= line
// of <crs.home>/cluster.properties (crs.home is a system property).
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Properties;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiClusterSysQueries {
	/** The active nodes of the cluster that the node belongs to. */
	public Object[] getActiveNodesbyCluster(String node) throws OiilNativeException {
		Properties state = new Properties();
		try (FileInputStream in = new FileInputStream(new File(System.getProperty("crs.home"), "cluster.properties"))) {
			state.load(in);
		}
		catch (IOException e) {
			throw new OiilNativeException("NoCluster");
		}
		String[] nodes = state.getProperty("nodes", "").split(",");
		if (!Arrays.asList(nodes).contains(node))
			throw new OiilNativeException("NodeNotInCluster");
		return nodes;
	}
}
