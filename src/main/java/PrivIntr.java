/*
 * Runs the oifcfg tool from the installer's native library directory with " -p -n" and returns
 * each line it prints as an element of a String array. performQuery picks the command form by the
 * platform ID from OiixPlatform. One group of IDs makes the plain binary executable through
 * setPermission and runs it. Another group runs the quoted .exe name with only a path variable
 * taken from oracle.installer.library_loc. Unlisted IDs give an empty array, and the store vector
 * is instance state cleared at the start of every call.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixPlatform;

public class PrivIntr implements OiilQuery {
   public static String SOLCFG = "oifcfg";
    public static String WINCFG = "oifcfg.exe";

   public String pathname = "";
   Process proc = null;

    public static final int ARRLEN = 255;
    String s;
    /**
     * Collects output lines during one call and is emptied at the start of performQuery, so
     * concurrent calls on one instance would mix their lines.
     */
    Vector store = new Vector();
    String[] retVal = new String[ARRLEN];

    public Object performQuery(Vector v)
            throws OiilQueryException {
       String command = "";
       String commandArgs = " -p -n";
       store.removeAllElements();
       pathname = new String(System.getProperty("oracle.installer.NatLibDir")) + File.separator;
        OiixPlatform info = new OiixPlatform();
        int platID = info.getCurrentPlatform();
       String[] envp = null;

        // these if loops make sure that the platform is valid
        if ((platID == 453) || (platID == 912) || (platID == 208) ||
                (platID == 233) || (platID == 2) || (platID == 197) ||
                (platID == 610) || (platID == 46))
        {
            // For IDs 453, 2, 197, 610 and 46, the binary is chmod-ed to 0755 first. It is then
            // run with a null environment, which Runtime.exec treats as inheriting the parent's
            // environment.
            if ((platID == 453) || (platID == 2) || (platID == 197) ||
                    (platID == 610) || (platID == 46)) {
                //overwrites the command variable with the correct command
                command = pathname + SOLCFG + commandArgs;
                setPermission(pathname + SOLCFG);
            }

            if ((platID == 912) || (platID == 208) || (platID == 233))
            {
                //overwrites the command variable with the correct command
                command = "\"" + pathname + WINCFG + "\""+commandArgs;
               // The child's environment holds only this single "path=<library_loc>" entry, which
               // is also printed for tracing.
               envp = new String[1];
                String libpath =
                        System.getProperty("oracle.installer.library_loc");
               envp[0] = "path" + "=" + libpath;
               System.out.println("envp[0]:"+ envp[0]);
            }
            // executes the command using system calls
            try {
               proc = Runtime.getRuntime().exec(command, envp);
            } catch (java.io.IOException ie)
            {}
            BufferedReader br = null;
            // the process is missing when the command could not be started
            if (proc != null) {
           // Standard output is read to its end before waitFor, so the child cannot block on a
           // full output pipe; its error stream is not read.
           br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
           try {
                while ((s = br.readLine()) != null) {
                   store.addElement(s);
               }
            }
            catch (java.io.IOException ie)
            {}

            try {
               proc.waitFor();
            }
            catch (java.lang.InterruptedException itse)
            {}
            }
       }

       // Copies into a new array sized to the lines read, so zero lines give an empty array, not
       // null.
       int size = store.size();
       String[] retVal = new String[size];
        // copies the vector into a String array so that it may be returned
        for (int j = 0; j < size; j++) {
           retVal[j] = (String) store.elementAt(j);
       } // for j loop
       return retVal;
    } // performQuery method

    /**
     * Runs "/bin/chmod 0755 <execname>" and waits for it to finish, so the permission is in place
     * before performQuery launches the binary. Any exception prints one console line and is
     * otherwise ignored, and chmod's exit status is not checked.
     */
    public static void setPermission(java.lang.String execname) {
        java.lang.Runtime rt = java.lang.Runtime.getRuntime();
        java.lang.String command = "";
        try {
            command= "/bin/chmod 0755 " + execname;
            java.lang.Process p = rt.exec(command);
            p.waitFor();
        } catch (Exception e) {
            System.out.println("Exception in setPermission");
            return;
        }
    }
    /**
     * Runs the query with an empty input vector, since performQuery reads no inputs, and prints
     * one output line per row.
     */
    public static void main(String args[])
    {
       PrivIntr gp = new PrivIntr();
       String[] retVal = null;
        Vector v = new Vector();
        try {
           retVal = (String[]) gp.performQuery(v);
            for (int i = 0; i < retVal.length; i++)
               System.out.println(retVal[i]);
        }
        catch (OiilQueryException q)
        {
            System.out.println(q.getMessage());
        }
    }
}
