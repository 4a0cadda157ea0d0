/*
 * Asks the cluster layer for its node-to-VIP map under a given home and flattens it into a String
 * array for the installer query framework. performQuery reads the "oracleHome" input through
 * retItem and builds a ClusterInfo from it. It returns "SUCCESS" followed by one "node=vip" entry
 * per map key. An empty map or a ClusterInfoException yields a two-element "ERROR" array.
 * ProcErrMsg separately reduces a multi-line error text to one of a few status codes, and main
 * runs the query for a home given as its first argument and prints each element.
 */
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class GetNodeVipMapData implements OiilQuery {
	/**
	 * The three lower-case texts are compared, ignoring case and surrounding blanks, with
	 * fragments of an error message in ProcErrMsg; the upper-case codes below are what it returns.
	 */
	private static final String NoPerm = "permission denied";
	private static final String NoHost = "unknown host";
	private static final String NoConn = "Connection refused";

	private static final String OpenFailMsg = "NODENOTAVAIL";
	private static final String PermFailMsg = "ACCESSDENIED";
	private static final String ConnRefused = "CONNREFUSED";
	private static final String EnvErrMsg = "ENVIRNMTERR";
	private static final String SuccMsg = "SUCCESS";

	public Object performQuery(java.util.Vector inputs)
			throws OiilQueryException {
		try {
			String crsHome = (String) retItem(inputs, "oracleHome");
			Version v = new Version();
			ClusterInfo clusterObj = new ClusterInfo(crsHome, v);
			HashMap mapObj = clusterObj.getNodeVIPMap();
			// With no entries the second slot is null, so callers must check slot 0 before reading
			// slot 1.
			if (mapObj.isEmpty())
			{
				String[] output = {"ERROR", null};
				return output;
			}
			Set s = mapObj.keySet();
			Iterator iteratorObj = s.iterator();
			// One extra slot holds the status, so a map of three nodes gives a four-element array;
			// entries follow HashMap iteration order, which is not sorted.
			String[] result = new String[s.size() + 1];
			result[0] = SuccMsg;
			int idx = 1;
			while (iteratorObj.hasNext())
			{
				String curKey = (String) iteratorObj.next();
				String curVal = (String) mapObj.get(curKey);
				// For example, key "node1" with value "node1-vip" becomes "node1=node1-vip"; a
				// null value is written as "null".
				result[idx++] = curKey + "=" + curVal;
			}
			return result;
		}
		catch (ClusterInfoException ciexcep) {
			String errMsg = ciexcep.getMessage();
			String[] RetMsg = {"ERROR", errMsg};
			return RetMsg;
		}
	}

	/**
	 * Returns the object of the input element matching param, or null when no element matches.
	 */
	Object retItem(Vector inputs, String param) {
		int pos = OiixVectorOps.vectIndexOf(inputs, param);

		if (pos == -1) {
			return null;
		}
		OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);
		return aie.getObject();
	}

	/**
	 * Takes the second line if there is one, then the second colon field of that line, then the
	 * second dot field of that field. For example, "x\nhost: permission denied" gives " permission
	 * denied" for both val1 and val2, and so "ACCESSDENIED". Later checks override earlier ones,
	 * and text that matches none gives "ENVIRNMTERR". An input made only of newlines, or an empty
	 * one, makes the first nextToken throw NoSuchElementException.
	 */
	public String ProcErrMsg(String MsgToProcess) {
		String RetErrMsg = EnvErrMsg;
		String val, val1, val2;
		StringTokenizer st = new StringTokenizer(MsgToProcess, "\n");
		val = st.nextToken();
		if (st.hasMoreTokens())
			val = st.nextToken();
		StringTokenizer st1 = new StringTokenizer(val, ":");
		val1 = st1.nextToken();
		if (st1.hasMoreTokens())
			val1 = st1.nextToken();
		StringTokenizer st2 = new StringTokenizer(val1, ".");
		val2 = st2.nextToken();
		if (st2.hasMoreTokens())
			val2 = st2.nextToken();
		System.out.println("val2 is " + val2);
		if (val2.trim().equalsIgnoreCase(NoPerm)) {
			RetErrMsg = PermFailMsg;
		}
		if (val1.trim().equalsIgnoreCase(NoHost)) {
			RetErrMsg = OpenFailMsg;
		}
		if (val1.trim().equalsIgnoreCase(NoConn)) {
			RetErrMsg = ConnRefused;
		}
		return RetErrMsg;
	}

	public static void main(String[] args) {
		GetNodeVipMapData obj = new GetNodeVipMapData();
		Vector inputs = new Vector();
		String retval[] = null;
		try {
			inputs.addElement(new OiilActionInputElement("oracleHome", args[0]));

			retval = (String[]) obj.performQuery(inputs);
			if (retval != null)
				for (int i = 0; i < retval.length; i++)
					System.out.println("retval[" + i + "]:" + retval[i]);
			else
				System.out.println("Return Value is null: " + retval);
		}
		catch (OiilQueryException oe) {
		}
	}
}
