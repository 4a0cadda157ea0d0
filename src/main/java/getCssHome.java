/*
 * Returns the home that ClusterInfo.getLocalCSSHome reports for a new Version, as a String. The
 * input vector is not read. A LocalCSSException or a ClusterInfoException leaves the result as the
 * empty string, so callers see "" instead of an error. main prints whatever value comes back.
 */
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.LocalCSSException;
import oracle.ops.mgmt.cluster.Version;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class getCssHome implements OiilQuery
{

    public Object performQuery(java.util.Vector inputs) throws OiilQueryException
    {
        String cssHome = "";
        Version newVersion = new Version();
        try
        {
        	// LocalCSSException is caught in its own clause ahead of ClusterInfoException; both
        	// clauses leave cssHome at "".
        	cssHome = ClusterInfo.getLocalCSSHome(newVersion);
        }
        catch (LocalCSSException cie) {}
        catch (ClusterInfoException cie)
        {}
        
        return cssHome;
    }
    Object retItem(java.util.Vector inputs, java.lang.String param)
    {
        int pos = OiixVectorOps.vectIndexOf(inputs, param);

        if(pos == -1)
        {
            return null;
        }
        OiilActionInputElement aie = (OiilActionInputElement)inputs.elementAt(pos);

        return aie.getObject();
    }

     public static void main(String args[])
    {
        getCssHome CssHome = new getCssHome();
        Vector inputs = new Vector();
        try
        {
            String   retval =(String) CssHome.performQuery(inputs);
            System.out.println("Return Value is : "+ retval);
        }
        catch (OiilQueryException oqe)
        {}
    }
    
}
