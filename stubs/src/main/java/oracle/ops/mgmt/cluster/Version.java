// Stand-in for the cluster software's release: the current one (10) or 9.2.
package oracle.ops.mgmt.cluster;

public class Version {
	/** The release as the cluster state names it in its keys, e.g. node1.css.10 */
	String key;

	public Version() {
		this("10");
	}

	private Version(String key) {
		this.key = key;
	}

	public static Version get92Version() {
		return new Version("92");
	}
}
