// Stand-in for ORBAsec's orbasec.corba.CredUtil: prints what credentials hold.
package orbasec.corba;

import org.omg.SecurityLevel2.Credentials;
import org.omg.SecurityLevel2.ReceivedCredentials;
import org.omg.SecurityLevel2.TargetCredentials;

public final class CredUtil
{
    public static void dumpCredentials(Credentials[] creds)
    {
        for (int i = 0; i < creds.length; i++)
            dumpCredentials(System.out, creds[i]);
    }

    public static void dumpCredentials(Credentials creds)
    {
        dumpCredentials(System.out, creds);
    }

    public static void dumpCredentials(java.io.PrintStream out, Credentials creds)
    {
        String type = creds instanceof TargetCredentials ? "Target"
                    : creds instanceof ReceivedCredentials ? "Received" : "Own";
        out.println("  " + type + " credentials: mechanism " + creds.mechanism
                    + ", principal " + creds.security_name);
        if (!creds.options.isEmpty())
            out.println("    options " + creds.options);
    }
}
