/*
 * Tests the queries that read the cluster config file and the cluster membership.
 * ClusterConfigFileReader turns the file into spread-table rows and, for a vendor cluster, checks
 * them against the current table. DetectUnixCluster and getActiveNodesbyCluster read the nodes=
 * line of cluster.properties under the crs.home system property. getLocalVal reads one key's value
 * from a file. Failures come back either as a one-cell ERROR array or as an OiilQueryException.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.InetAddress;

import oracle.sysman.oii.oiil.OiilQueryException;

import org.junit.Test;

/** The queries of the cluster membership and the cluster config file. */
public class ClusterMembershipQueriesTest extends QueryTestSupport {
	/**
	 * assertArrayEquals also compares lengths, so a failed read must yield exactly this one cell.
	 */
	static final String[] ERROR = {"ERROR"};

	/**
	 * Every call passes the same API node list of localhost, so only the vendor flag, the current
	 * table and the file vary between cases.
	 */
	Object readConfig(boolean vendor, String[] spreadTable, String configFile) throws Exception {
		return new ClusterConfigFileReader().performQuery(inputs("isVendorCluster", Boolean.valueOf(vendor),
				"currentSpreadTable", spreadTable, "nodeListFromAPI", new String[] {"localhost"}, "configFileName", configFile));
	}

	@Test
	public void configFileGivesSpreadTableEntries() throws Exception {
		// The first line names the cluster, and the comment and blank lines add no rows. Each row
		// becomes public:private:vip:N:Y; node2 has no vip, so its middle field is empty:
		// node2:node2-priv::N:Y.
		String config = file("mycluster", "# nodes", "", "localhost localhost-priv localhost-vip", "node2 node2-priv").getPath();
		assertArrayEquals(new String[] {"localhost:localhost-priv:localhost-vip:N:Y", "node2:node2-priv::N:Y"},
				(String[]) readConfig(false, null, config));
	}

	@Test
	public void vendorConfigFileIsCheckedAgainstTheSpreadTable() throws Exception {
		String config = file("mycluster", "n1 n1-priv n1-vip", "n2 n2-priv n2-vip").getPath();
		String[] table = {"n1:n1-priv:n1-vip:N:N", "n2:n2-priv:n2-vip:N:N"};
		assertArrayEquals(table, (String[]) readConfig(true, table, config));
		// Only n1's private name differs (n1-other against n1-priv in the file), and that single
		// mismatch turns the whole result into ERROR.
		assertArrayEquals(ERROR, (String[]) readConfig(true, new String[] {"n1:n1-other:n1-vip:N:N", "n2:n2-priv:n2-vip:N:N"}, config));
	}

	@Test
	public void configFileThatCantBeReadIsAnError() throws Exception {
		assertArrayEquals(ERROR, (String[]) readConfig(false, null, tmp.getRoot() + "/missing"));
		// passes every check, then fails to read: the error cell carries a message after its code
		assertArrayEquals(ERROR, (String[]) readConfig(false, null, "/proc/self/mem"));
	}

	@Test
	public void vendorClusterIsDetectedForThisHost() throws Exception {
		// crs.home is saved and restored in the finally block because later tests read the
		// membership from it. CRS_HOME itself was read once at class load and is not affected.
		String crsHome = System.getProperty("crs.home");
		try {
			// The membership lists this host's name, so the lookup finds it and the answer is
			// TRUE.
			System.setProperty("crs.home", home("nodes=" + InetAddress.getLocalHost().getHostName() + ",other"));
			assertEquals(Boolean.TRUE, new DetectUnixCluster().performQuery(inputs()));
			// This host is absent from the list, so the membership lookup throws NodeNotInCluster
			// and the answer is FALSE.
			System.setProperty("crs.home", home("nodes=other"));
			assertEquals(Boolean.FALSE, new DetectUnixCluster().performQuery(inputs()));
		}
		finally {
			System.setProperty("crs.home", crsHome);
		}
	}

	@Test
	public void activeNodesOfTheNodesCluster() throws Exception {
		// The whole membership of CRS_HOME is returned in file order, whichever listed node is
		// asked about.
		assertArrayEquals(new Object[] {"node1", "node2"}, (Object[]) new getActiveNodesbyCluster().performQuery(inputs("nodeName", "node2")));
		try {
			// node9 is not in the membership, so the lookup fails and the query must throw; fail()
			// runs only if it doesn't.
			new getActiveNodesbyCluster().performQuery(inputs("nodeName", "node9"));
			fail();
		}
		catch (OiilQueryException expected) {}
	}

	@Test
	public void localValIsTheLastLinesValue() throws Exception {
		assertEquals("/u01/crs", new getLocalVal().performQuery(inputs("FileName", file("a=1", "crs_home=/u01/crs").getPath())));
		// The crs_home value is still found when a blank line comes before it and a line without a
		// key=value pair comes after it.
		assertEquals("/u01/crs", new getLocalVal().performQuery(inputs("FileName", file("", "crs_home=/u01/crs", "no pair").getPath())));
		try {
			new getLocalVal().performQuery(inputs("FileName", tmp.getRoot() + "/missing"));
			fail();
		}
		catch (OiilQueryException expected) {}
	}
}
