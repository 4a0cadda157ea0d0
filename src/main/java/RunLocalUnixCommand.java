import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Runs a command with the given environment on a Unix platform and keeps the lines of its standard
 * output in outStore. outStore stays null when the platform is not Unix, the command can't be
 * started or it prints nothing.
 */
public class RunLocalUnixCommand
{
    public String[] outStore = null;

    public RunLocalUnixCommand(String command, String[] env, int platID)
    {
        // Only these platform ids run the command. Any other id leaves outStore null without
        // starting a process.
        if (platID == 453 || platID == 46 || platID == 610 || platID == 2 || platID == 197)
        {
            try
            {
                // exec splits the command on whitespace, so an argument can't hold a space. A null
                // env gives the child this process's environment.
                Process proc = Runtime.getRuntime().exec(command, env);
                BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
                Vector store = new Vector();
                String s;
                // Standard output is read to its end before waitFor. Only standard output is kept.
                while ((s = br.readLine()) != null)
                    store.addElement(s);
                proc.waitFor();
                if (store.size() > 0)
                {
                    outStore = new String[store.size()];
                    store.copyInto(outStore);
                }
            }
            catch (Exception e) {}
        }
    }
}
