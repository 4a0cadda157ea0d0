/*
 * Answers an installer query with the free disk space, in megabytes, under a path on a named
 * cluster node. performQuery reads the node name and path from the input vector through retItem,
 * asks ClusterCmd for the free space in kilobytes and converts it to megabytes. A ClusterException
 * is printed and the query then returns 0. main runs the query once with sample inputs and prints
 * the result.
 */
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class ChkFsSpace implements OiilQuery
{
   public Object performQuery(Vector inputs) throws OiilQueryException {
    String NodeName = "";
    String Path     = "";
    int NoMegaBytes = 0;
    long NoKBytes   = 0;

    // retItem gives null for a missing key, and that null is passed on unchanged to getFreeSpace.
    NodeName = (String)retItem(inputs, "nodeName");
    Path = (String)retItem(inputs, "PathName");
    try
      { 
        ClusterCmd Cmd = new ClusterCmd();
        NoKBytes = Cmd.getFreeSpace(NodeName, Path);
        // Integer division truncates, so 2047 KB becomes 1 MB; the result is then narrowed to int.
        NoMegaBytes = (int) (NoKBytes/1024 );

      }

    catch (ClusterException ce)
      {
        System.out.println("Caught Cluster Exception"+ ce.getMessage());
      }
    //return the free space in megabytes
    return (new Integer(NoMegaBytes));
   }

   //routine to return the item from the input Vector ' inputs'
   Object retItem(Vector inputs, String param)
    {

      OiilActionInputElement aie;

       // A position of -1 means no element carries this key.
       int pos = OiixVectorOps.vectIndexOf(inputs, param);

       if(pos == -1 )
         return(null);

       aie    = (OiilActionInputElement)inputs.elementAt(pos);

      return( aie.getObject() );

    }

   public static void main(String[] args)
     {
         ChkFsSpace  ex = new ChkFsSpace();
         Integer retval;
         Vector vector = new Vector();

         vector.addElement(new OiilActionInputElement("nodeName","node1.example" ));
         vector.addElement(new OiilActionInputElement("PathName", "/private/qatest/sharefiles/" ));

         try
           {
             retval=(Integer)ex.performQuery( vector );
             System.out.println("Return value is "+retval);
           }
         catch(OiilQueryException oqe)
           {
           }
    }
}
