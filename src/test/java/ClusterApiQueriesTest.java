/*
 * Tests the queries that read cluster state through the cluster management API, each built from
 * named inputs by inputs(...). The state is a cluster.properties file under a home: CRS_HOME comes
 * from the crs.home system property, and home(...) builds temporary homes. Static ClusterInfo
 * calls read the home of the most recently constructed ClusterInfo, and that choice persists
 * across tests. Tests that depend on it therefore construct a ClusterInfo first. Results are
 * either status arrays whose first cell is SUCCESS or ERROR, or single codes.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.util.Arrays;

import oracle.ops.mgmt.cluster.ClusterInfo;

import org.junit.Test;

/** The queries that ask the cluster software's management API. */
public class ClusterApiQueriesTest extends QueryTestSupport {

	@Test
	public void freeSpaceIsInMegabytesAndZeroForAMissingPath() throws Exception {
		File dir = tmp.getRoot();
		int mb = ((Integer) new ChkFsSpace().performQuery(inputs("nodeName", "node1", "PathName", dir.getPath()))).intValue();
		// The 64 MB tolerance absorbs changes in the disk's usable space between the query and
		// this second reading.
		assertEquals(dir.getUsableSpace() / 1024 / 1024, mb, 64);
		// The int 0 is boxed to an Integer, so the query must return Integer 0 for an absent path
		// rather than throw.
		assertEquals(0, new ChkFsSpace().performQuery(inputs("nodeName", "node1", "PathName", dir + "/missing")));
	}

	@Test
	public void vipMapListsEachNodeOrErrorWhenEmpty() throws Exception {
		String[] result = (String[]) new GetNodeVipMapData().performQuery(inputs("oracleHome", CRS_HOME));
		// The map behind the result has no fixed order, so only cells from index 1 are sorted and
		// the status cell stays first.
		Arrays.sort(result, 1, result.length);
		assertArrayEquals(new String[] {"SUCCESS", "node1=node1-vip", "node2=node2-vip"}, result);
		// This home lists nodes but no node has a .vip key, so the map is empty. An empty map is
		// expected to give exactly {"ERROR", null}.
		String noVips = home("nodes=a,b");
		assertArrayEquals(new String[] {"ERROR", null}, (String[]) new GetNodeVipMapData().performQuery(inputs("oracleHome", noVips)));
	}

	@Test
	public void errMsgIsClassified() {
		GetNodeVipMapData query = new GetNodeVipMapData();
		// Classification goes by the text of the node line: unknown host, connection refused and
		// permission denied each get a code, and any other text becomes ENVIRNMTERR.
		assertEquals("NODENOTAVAIL", query.ProcErrMsg("PRKC-1\nnode2: unknown host"));
		assertEquals("CONNREFUSED", query.ProcErrMsg("PRKC-1\nnode2: Connection refused"));
		assertEquals("ACCESSDENIED", query.ProcErrMsg("PRKC-1\nnode2: Login failed. Permission denied"));
		assertEquals("ENVIRNMTERR", query.ProcErrMsg("PRKC-1\nnode2: disk full"));
	}

	@Test
	public void ocrLocationsComeFromTheHomeOrAnError() throws Exception {
		String home = home("ocr=/u02/ocr", "ocr.mirror=/u03/ocr");
		assertArrayEquals(new String[] {"SUCCESS", "/u02/ocr", "/u03/ocr"}, (String[]) new GetOCRLocations().performQuery(inputs("oracleHome", home)));
		// A home with no cluster.properties cannot be read. Only the ERROR status and a non-null
		// second cell are required, not its exact text.
		String[] error = (String[]) new GetOCRLocations().performQuery(inputs("oracleHome", home()));
		assertEquals("ERROR", error[0]);
		assertNotNull(error[1]);
	}

	@Test
	public void voteDisksOfLaterVersionsComeFromTheApi() throws Exception {
		// With crsversion 10.2.0.1.0, both voting disks of CRS_HOME are expected in the state's
		// order. NativeHelperQueriesTest covers 10.1.0.2.0, where only the first disk is returned.
		assertArrayEquals(new String[] {"SUCCESS", "/dev/raw/raw3", "/dev/raw/raw4"},
				(String[]) new GetVDSKLocations().performQuery(inputs("oracleHome", CRS_HOME, "crsversion", "10.2.0.1.0")));
	}

	@Test
	public void rawCheckOpensThePath() throws Exception {
		// An existing file opens for reading, so Cluster.validateDevice passes; a path that can't
		// be opened gives OPENFAILONDEV.
		assertEquals("SUCCESS", new IsItRaw().performQuery(inputs("PathName", file("x").getPath())));
		assertEquals("OPENFAILONDEV", new IsItRaw().performQuery(inputs("PathName", tmp.getRoot() + "/missing")));
	}

	@Test
	public void privateNameFromTheGivenOrTheCurrentHome() throws Exception {
		assertEquals("node1-priv", new PrivNodeName().performQuery(inputs("nodeName", "node1", "PathName", CRS_HOME)));
		// An empty PathName falls back to the current home, which is the last ClusterInfo
		// constructed or else crs.home.
		assertEquals("node2-priv", new PrivNodeName().performQuery(inputs("nodeName", "node2", "PathName", "")));
		// CRS_HOME has no node3.priv key, so the name is null and the query answers NOPRIVNAME.
		assertEquals("NOPRIVNAME", new PrivNodeName().performQuery(inputs("nodeName", "node3", "PathName", CRS_HOME)));
	}

	@Test
	public void cssHomeOrEmpty() throws Exception {
		// Constructing a ClusterInfo makes CRS_HOME the home that getCssHome's static lookups
		// read. That home is expected to hold css.home=/u01/app/crs.
		new ClusterInfo(CRS_HOME);
		assertEquals("/u01/app/crs", new getCssHome().performQuery(inputs()));
		// This home has no css.home key, so getLocalCSSHome throws LocalCSSException and the query
		// is expected to answer an empty string.
		new ClusterInfo(home("nodes=a"));
		assertEquals("", new getCssHome().performQuery(inputs()));
	}

	@Test
	public void cssInfoOfEachNode() throws Exception {
		new ClusterInfo(CRS_HOME);
		String[] nodes = {"node1", "node2", "node3", "node4"};
		// Each cell is node:kind:flag. For example, node1.css.10=cluster gives ClusterCSS10, node2
		// local at release 10 gives LocalCSS10, and node3 cluster at 92 gives ClusterCSS92. node4
		// has neither key and gives NoCSS:false.
		assertArrayEquals(new String[] {"node1:ClusterCSS10:true", "node2:LocalCSS10:true", "node3:ClusterCSS92:true", "node4:NoCSS:false"},
				(String[]) new getCssInfo().performQuery(inputs("nodeNames", nodes)));
	}
}
