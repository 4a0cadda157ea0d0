/*
 * Classifies the CSS configuration of each node in the "nodeNames" input. For each node it asks
 * ClusterInfo.getCSSConfig with the default Version. Only if that reports neither a cluster nor a
 * local configuration does it ask again with the 9.2 version. Each node yields one
 * "node:kind:flag" string, gathered in a list and returned as a String array in input order.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.cluster.CSSConfigInfo;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class getCssInfo implements OiilQuery
{
	public getCssInfo(){}

    public Object performQuery(java.util.Vector inputs) throws OiilQueryException
    {
    	Version ver10 = new Version();
    	Version ver92 = Version.get92Version();
    	boolean ifCss = false;
    	// The input must be a String[]; a missing entry leaves Nodes null, and the loop then
    	// throws NullPointerException.
    	String[] Nodes = (String[]) retItem(inputs, "nodeNames");
    	List retList = new ArrayList();

    	try
        {
            for (int i = 0; i < Nodes.length; i++)
            {
                CSSConfigInfo ci = ClusterInfo.getCSSConfig(Nodes[i], ver10);
                ifCss = ci.isClusterConfig();
                String Cnvrt = new Boolean(ifCss).toString();
                // The checks stop at the first hit: cluster under the default version, then local,
                // then cluster under 9.2. For example, a node with only a local configuration
                // yields "clusternode3.example:LocalCSS10:true".
                if (ifCss)
                {
                    retList.add(Nodes[i] + ":" + "ClusterCSS10" +":"+ Cnvrt );
                }
                else
                {
                    ifCss = ci.isLocalConfig();
                    Cnvrt =  new Boolean(ifCss).toString();
                    if (ifCss)
                    {
                        retList.add(Nodes[i] + ":" + "LocalCSS10"+":"+ Cnvrt );
                    }
                    else
                    {
                    	ci = ClusterInfo.getCSSConfig(Nodes[i], ver92);
                        ifCss = ci.isClusterConfig();
                        Cnvrt = new Boolean(ifCss).toString();
                        if (ifCss)
                        {
                            retList.add(Nodes[i] + ":" + "ClusterCSS92"+":"+ Cnvrt );
                        }
                        else
                        {
                            // Only this kind carries "false", since it is reached after the 9.2
                            // cluster check has returned false.
                            retList.add(Nodes[i] + ":" + "NoCSS"+":"+ Cnvrt );
                        }

                    }

                }
            }
        }
        catch (ClusterInfoException cie)
        {
                    // A ClusterInfoException ends the loop after a console message; nodes
                    // classified before it are still returned, and the remaining nodes are absent
                    // from the array.
                    System.out.println("Caught Cluster Exception" +cie.getMessage());
        }



    	// toArray with a presized String array returns that array, so the cast holds and an empty
    	// list gives an empty array.
    	String[] RetAry = (String[])retList.toArray(new String[retList.size()]);
        return RetAry;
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
        getCssInfo cInfo = new getCssInfo();
        String[] Nodes = {"clusternode3.example","clusternode4.example"};
        Vector inputs = new Vector();
        inputs.addElement(new OiilActionInputElement("nodeNames",Nodes));
        String[] retval = null;
        try
        {
            retval =(String[]) cInfo.performQuery(inputs);
            for (int i = 0; i < retval.length; i++)
                System.out.println("Return value is " + retval[i]);
        }
        catch (OiilQueryException oqe)
        {}
    }
}
