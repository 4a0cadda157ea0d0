/*
 * Reports the size of a raw device, in megabytes, by running the native srawutl helper from the
 * installer's native library directory. performQuery reads PathName, builds the command for a
 * fixed set of platform ids, makes the helper executable, runs it, collects its output lines and
 * parses the first line as a byte count. Any exception in running or parsing returns 0. The fields
 * proc, retval, s and store are instance state that every call reuses.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class ChkRawSpace implements OiilQuery
{

    public static String SOLEXE = "srawutl -s ";
    public String pathname = "";
    Process proc=null;
    int retval=0;
    String s;
    Vector store=new Vector();

  public Object performQuery(Vector v) throws OiilQueryException {
    String command = "";
    String[] cmdArgs = null;

    /**
     *
     * get the raw device path from the input parameter vector
     *
     **/
    String source = (String) retItem(v, "PathName");


    /* Get the executable's directory from the native library dir property */
     pathname = new String( System.getProperty("oracle.installer.NatLibDir") );
     // The separator is added so the helper name joins onto the directory as a file inside it.
     pathname = pathname + File.separator;

    /**
     * Constructing the OS specific path and executable to be run.
     **/

    OiixPlatform Platform = new OiixPlatform();
    int platID = Platform.getCurrentPlatform();

    // Only these platform ids get a command; for any other id cmdArgs stays null.
    if (    platID == 453
         || platID == 46
         || platID == 610
         || platID == 2
         || platID == 197
       )
     {
       command = pathname + "srawutl";
       // The helper is made executable before it is run.
       setPermission(command);
       cmdArgs = new String[] { command, "-s", source };
     }

    try
      {
        BufferedReader br=null;
        // store is an instance field, so lines from an earlier call are cleared first.
        store.removeAllElements();
        proc=Runtime.getRuntime().exec(cmdArgs);
        br =new BufferedReader(new InputStreamReader(proc.getInputStream()));
        // The process is waited on before its buffered output is read line by line.
        proc.waitFor();
        while((s=br.readLine()) != null)
          store.addElement(s);
        // first output line is the size in bytes; convert to megabytes
        long size = Long.parseLong((String)store.elementAt(0));
        // For example, 20971520 bytes / 1024 / 1024 gives 20 MB; any remainder is truncated.
        retval = (int)(size/1024/1024);
      }
    catch(Exception e)
      {
        // No output, a non-numeric first line or a failed exec all end here with 0.
        retval=0;
        return(new Integer(retval));
      }
    return(new Integer(retval));

  }

  // routine to return the item from the input Vector 'inputs'
  Object retItem(Vector inputs, String param)
  {
    OiilActionInputElement aie;

    int pos = OiixVectorOps.vectIndexOf(inputs, param);

    // A missing key yields null, which performQuery then passes as the device argument.
    if (pos == -1) {
      return (null);
    }

    aie = (OiilActionInputElement) inputs.elementAt(pos);

    return (aie.getObject());

  }

   public static void setPermission(String execname)
   {
     Runtime rt = Runtime.getRuntime();
     String[] command = null;
     try {
        command = new String[] { "/bin/chmod", "0755", execname };
        Process p = rt.exec(command );
        // Waiting means the mode is set before the caller runs the file; a failure is only
        // printed.
        p.waitFor();
     }
     catch (Exception e) {
        System.out.println("Exception in setPermission");
     }
   }

  public static void main(String[] args) 
   {
    ChkRawSpace gp = new ChkRawSpace();
    Vector v = new Vector();

    v.addElement(new OiilActionInputElement("PathName", "/dev/vx/rdsk/datadg/DSCS_QUORUM_20M"   ));

    try {
      Integer retVal = (Integer) gp.performQuery(v);
      System.out.println("Return value is " + retVal);
    }
    catch (OiilQueryException oqe) {}
  }
  
}
