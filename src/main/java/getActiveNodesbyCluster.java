/*
 * Wraps OiClusterSysQueries.getActiveNodesbyCluster as a described installer query. getDescription
 * substitutes the "nodeName" input for the %1% placeholder while processing the
 * "getActiveNodesbyCluster_desc" string. performQuery passes the same input to the native query
 * and returns its array unchanged.
 */
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDescQuery;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class getActiveNodesbyCluster implements OiilDescQuery {
    public String getDescription(java.util.Vector inputs) {
        String[] variables = new String[1];
        String[] values = new String[1];
        variables[0] = "%1%";
        // A missing "nodeName" input reaches new String(null), which throws NullPointerException.
        values[0] = new String((String) retItem(inputs, "nodeName"));
        String descStr = "getActiveNodesbyCluster" + "_desc";
        descStr = OiixInstantiateString.processString(descStr, variables, values);
        return descStr;
    }

    public Object performQuery(java.util.Vector inputs)
            throws OiilQueryException {
        OiClusterSysQueries clusterSys = new OiClusterSysQueries();
        String nodeName=(String) retItem(inputs,"nodeName");
        Object retVal[] = null;
        try {
            retVal = clusterSys.getActiveNodesbyCluster(nodeName);
        } catch (OiilNativeException ne) {
            // A native failure with exception string "X" is rethrown as an OiilQueryException
            // built from "XException" and the description "XException_desc".
            String exceptionString = ne.getExceptionString();
            String description = exceptionString + "Exception_desc";
            throw new OiilQueryException(exceptionString + "Exception", description);
        }
        return retVal;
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
        getActiveNodesbyCluster myc = new getActiveNodesbyCluster();
        Vector inp = new Vector();
        inp.addElement(new OiilActionInputElement("nodeName",
                "clusternode1.example"));
        try
        {
            // The result is discarded and a failure is swallowed, so main only shows whether the
            // call completes.
            myc.performQuery(inp);
        }
        catch (OiilQueryException ne)
        {}
    }
}
