// Stand-in for the cluster software's management API: thrown when no local CSS home is configured.
package oracle.ops.mgmt.cluster;

public class LocalCSSException extends Exception {
	public LocalCSSException(String message) {
		super(message);
	}
}
