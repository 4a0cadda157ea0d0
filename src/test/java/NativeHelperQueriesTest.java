/*
 * Tests the queries that run the installer's native helpers: raw device size in megabytes, the
 * interfaces offered for the private interconnect, and the voting disk of a 10.1.0.2.0 cluster.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.TreeSet;

import org.junit.Test;

/** The queries that run the installer's native helpers. */
public class NativeHelperQueriesTest extends QueryTestSupport {

	@Test
	public void rawSizeIsInMegabytesAndZeroForAMissingPath() throws Exception {
		File raw = tmp.newFile();
		RandomAccessFile file = new RandomAccessFile(raw, "rw");
		// 20 * 1024 * 1024 bytes is exactly 20 MB, so the query should answer 20.
		file.setLength(20 * 1024 * 1024);
		file.close();
		ChkRawSpace query = new ChkRawSpace();
		assertEquals(20, query.performQuery(inputs("PathName", raw.getPath())));
		assertEquals(0, query.performQuery(inputs("PathName", raw + ".missing")));
	}

	@Test
	public void privateInterconnectListsThisMachinesInterfaces() throws Exception {
		TreeSet expected = new TreeSet();
		// Expected interfaces are those with at least one non-loopback IPv4 address; the sets
		// ignore order and duplicate names.
		for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces()))
			for (InetAddress address : Collections.list(nic.getInetAddresses()))
				if (address instanceof Inet4Address && !address.isLoopbackAddress())
					expected.add(nic.getName());
		TreeSet listed = new TreeSet();
		String[] lines = (String[]) new PrivIntr().performQuery(inputs());
		for (int i = 0; i < lines.length; i++)
			listed.add(lines[i].split(" ")[0]);
		assertEquals(expected, listed);
	}

	@Test
	public void voteDiskOf10102ComesFromTheScript() throws Exception {
		String home = home("votedisks=/u02/vote1,/u03/vote2");
		// Of the two disks listed, only the first, /u02/vote1, is expected for 10.1.0.2.0.
		assertArrayEquals(new String[] {"SUCCESS", "/u02/vote1"},
				(String[]) new GetVDSKLocations().performQuery(inputs("oracleHome", home, "crsversion", "10.1.0.2.0")));
		// An empty home with an empty crsversion is expected to give exactly {"ERROR", null}.
		assertArrayEquals(new String[] {"ERROR", null},
				(String[]) new GetVDSKLocations().performQuery(inputs("oracleHome", home(), "crsversion", "")));
	}
}
