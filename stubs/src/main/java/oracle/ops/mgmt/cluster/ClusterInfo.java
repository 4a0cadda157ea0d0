// Stand-in for the cluster software's management API. A cluster's state is the properties file
// <home>/cluster.properties: nodes=a,b; <node>.vip, <node>.priv, <node>.css.10, <node>.css.92
// (cluster or local); ocr, ocr.mirror; votedisks=d1,d2; css.home.
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Properties;

public class ClusterInfo {
	/** The home that the static calls use: the last one constructed, else the system property crs.home. */
	private static String currentHome = null;

	private Properties state;

	public ClusterInfo(String home) throws ClusterInfoException {
		this(home, new Version());
	}

	public ClusterInfo(String home, Version version) throws ClusterInfoException {
		state = load(home);
		currentHome = home;
	}

	private static Properties load(String home) throws ClusterInfoException {
		Properties state = new Properties();
		try (FileInputStream in = new FileInputStream(new File(home, "cluster.properties"))) {
			state.load(in);
		}
		catch (IOException e) {
			throw new ClusterInfoException("cannot read the cluster state: " + e.getMessage());
		}
		return state;
	}

	private static Properties current() throws ClusterInfoException {
		return load(currentHome != null ? currentHome : System.getProperty("crs.home"));
	}

	public HashMap getNodeVIPMap() {
		HashMap map = new HashMap();
		String[] nodes = state.getProperty("nodes", "").split(",");
		for (int i = 0; i < nodes.length; i++) {
			String vip = state.getProperty(nodes[i] + ".vip");
			if (vip != null)
				map.put(nodes[i], vip);
		}
		return map;
	}

	public static OCRInfo getOCRLocations(Version version) throws ClusterInfoException {
		Properties state = current();
		return new OCRInfo(state.getProperty("ocr"), state.getProperty("ocr.mirror"));
	}

	/** The voting disks, or null when the state names none. */
	public VoteDiskInfo[] getVoteDiskLocations() {
		String disks = state.getProperty("votedisks");
		if (disks == null)
			return null;
		String[] paths = disks.split(",");
		VoteDiskInfo[] result = new VoteDiskInfo[paths.length];
		for (int i = 0; i < paths.length; i++)
			result[i] = new VoteDiskInfo(paths[i]);
		return result;
	}

	public String getOraclePrivateName(String node) {
		return state.getProperty(node + ".priv");
	}

	public static String getPrivateNodeName(String node) throws ClusterInfoException {
		return current().getProperty(node + ".priv");
	}

	public static String getLocalCSSHome(Version version) throws LocalCSSException, ClusterInfoException {
		String home = current().getProperty("css.home");
		if (home == null)
			throw new LocalCSSException("no local CSS home");
		return home;
	}

	public static CSSConfigInfo getCSSConfig(String node, Version version) throws ClusterInfoException {
		return new CSSConfigInfo(current().getProperty(node + ".css." + version.key));
	}
}
