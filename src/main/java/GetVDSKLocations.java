/*
 * Returns the voting disk paths of a cluster home, choosing the method by the "crsversion" input.
 * For a missing, blank or "10.1.0.2.0" version, it makes a helper shell script in the installer's
 * native library directory executable. It then runs the script with ORACLE_HOME set to the home
 * and reports the first output line. For any other version it asks ClusterInfo for the vote disk
 * list. In every result, slot 0 is "SUCCESS" or "ERROR", and main takes the home and the version
 * as its two arguments.
 */
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class GetVDSKLocations implements OiilQuery {
	public static final String SuccMsg = "SUCCESS";
    /**
     * The trailing space separates the script name from the home appended after it, giving
     * "<dir>/vdsk10102.sh <home>".
     */
    public static String VDSKSH = "vdsk10102.sh ";
    public static String chmodCmd = "/bin/chmod 555 ";

    public Object performQuery(java.util.Vector inputs)
            throws OiilQueryException {
        String crsHome = (String) retItem(inputs, "oracleHome");
        String crsVersion = (String) retItem(inputs, "crsversion");
        // Only the exact text "10.1.0.2.0" selects the script path; any other text goes to
        // ClusterInfo.
        if (crsVersion == null || crsVersion.trim().length() == 0)
            crsVersion = "10.1.0.2.0";
        String[] result = null;
        if (crsVersion.equals("10.1.0.2.0")) {
            // If the oracle.installer.NatLibDir property is unset, new String(null) throws
            // NullPointerException here.
            String pathName = new String(System.getProperty("oracle.installer.NatLibDir"));
            String command = pathName + "/" + VDSKSH + crsHome;
            String[] env = {"ORACLE_HOME=" + crsHome};
            OiixPlatform platform = new OiixPlatform();
            int platID = platform.getCurrentPlatform();
            String exePermCmd = chmodCmd + pathName + "/" + VDSKSH;

            // This object is built for the chmod command and then replaced by the one for the
            // script; only the script object's outStore is read.
            RunLocalUnixCommand commandObject = new
                    RunLocalUnixCommand(exePermCmd, env, platID);
            commandObject = new RunLocalUnixCommand(command, env, platID);
            String[] lines = commandObject.outStore;
            // Null output gives {"ERROR", null}; otherwise only the first line is returned, even
            // if the script printed more.
            if (lines == null)
            {
                result = new String[2];
                result[0] = "ERROR";
                result[1] = null;
            }
            else
            {
                result = new String[2];
                result[0] = SuccMsg;
                result[1] = lines[0];                
            }
        }
        else
        {
        	try
        	{
				Version v = new Version();
				ClusterInfo clusterObj = new ClusterInfo(crsHome, v);
				VoteDiskInfo[] vdskObj = clusterObj.getVoteDiskLocations();
				// Each path follows the status, so two vote disks give {"SUCCESS", path1, path2}
				// and an empty list gives {"SUCCESS"}. A null list leaves result null, and the
				// method then returns null.
				if (vdskObj != null)
				{
					result = new String[vdskObj.length + 1];
					int idx = 0;
					result[idx++] = SuccMsg;
					for (int i = 0; i < vdskObj.length; i++)
					{
						result[idx++] = vdskObj[i].getPath();
					}
				}
        	}
    		catch (ClusterInfoException ciexcep) {
    			String errMsg = ciexcep.getMessage();
    			String[] RetMsg = {"ERROR", errMsg};
    			return RetMsg;
    		}
        }
        return result;
    }

    Object retItem(java.util.Vector inputs, String param) {
        int pos = OiixVectorOps.vectIndexOf(inputs, param);

        if (pos == -1) {
            return null;
        }
        OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);
        return aie.getObject();
    }

    public static void main(String[] args) {
        GetVDSKLocations obj = new GetVDSKLocations();
        Vector inputs = new Vector();
        String retval[] = null;
        try {
            inputs.addElement(new OiilActionInputElement("oracleHome",
                    args[0]));
            inputs.addElement(new OiilActionInputElement("crsversion",
                    args[1]));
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
