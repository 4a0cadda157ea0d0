// Stand-in for the cluster software's CSS configuration of a node: "cluster", "local" or none.
package oracle.ops.mgmt.cluster;

public class CSSConfigInfo {
	private String config;

	CSSConfigInfo(String config) {
		this.config = config;
	}

	public boolean isClusterConfig() {
		return "cluster".equals(config);
	}

	public boolean isLocalConfig() {
		return "local".equals(config);
	}
}
