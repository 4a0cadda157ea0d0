/*
 * Looks up the private name of a cluster node. performQuery reads "nodeName" and "PathName"
 * through retItem. A non-empty PathName serves as the home for a ClusterInfo instance whose
 * getOraclePrivateName answers; otherwise the static getPrivateNodeName is asked. Both lookups
 * turn a ClusterInfoException into null, and a null name is returned as "NOPRIVNAME". main takes
 * the node name and, optionally, the home from its arguments.
 */
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class PrivNodeName implements OiilQuery {
    private static final String DEF_RET_STR = "NOPRIVNAME";

    public Object performQuery(java.util.Vector inputs)
            throws OiilQueryException {
        String PrivName = "";
        String NodeName = "";
        String OracleHome = "";
        NodeName = (String) retItem(inputs, "nodeName");
        OracleHome = (String) retItem(inputs, "PathName");
        // Both a missing and an empty "PathName" lead to the one-argument lookup.
        if (OracleHome != null && !OracleHome.equals("")) {
            PrivName = PrivNodeNameInfo(NodeName, OracleHome);
        }
        else PrivName = PrivNodeNameInfo(NodeName);
        if (PrivName == null) PrivName = DEF_RET_STR;
        return PrivName;
    }

    private String PrivNodeNameInfo(java.lang.String nName, String OraHome) {
        String pName = null;
        try {
            ClusterInfo ci = new ClusterInfo(OraHome);
            pName = ci.getOraclePrivateName(nName);
        } catch (ClusterInfoException cie) {
        }
        return pName;
    }

    private String PrivNodeNameInfo(java.lang.String nName) {
        String pName = null;
        try {
            pName = ClusterInfo.getPrivateNodeName(nName);
        } catch (ClusterInfoException cie) {
        }
        return pName;
    }
    Object retItem(java.util.Vector inputs, java.lang.String param) {
        int pos = OiixVectorOps.vectIndexOf(inputs, param);

        if (pos == -1) {
            return null;
        }
        OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);

        return aie.getObject();
    }

    public static void main(String args[])
    {
        PrivNodeName PN = new PrivNodeName();
        Vector inputs = new Vector();
        String retval = "";
        String OH = "";
        String node = args[0];
        // Without a second argument "PathName" is the empty string, which selects the lookup that
        // takes no home; args[0] must be present.
        if (args.length > 1){
        	OH = args[1];
        }
        inputs.addElement(new OiilActionInputElement("nodeName",
                node));
        inputs.addElement(new OiilActionInputElement("PathName",
                OH));
        try
        {
            retval =(String) PN.performQuery(inputs);
            System.out.println("Return Value is : "+ retval);
        }
        catch (OiilQueryException oqe)
        {}
    }

}
