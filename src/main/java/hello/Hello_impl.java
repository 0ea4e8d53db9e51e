/*
 * Serves hello by printing the current request's received security credentials to standard output.
 */
package hello;

import orbasec.corba.CredUtil;

public class Hello_impl extends hello._HelloImplBase {

    public org.omg.CORBA.ORB orb; 

    public void hello() {
        try {
            org.omg.SecurityLevel2.Current currentI = org.omg.SecurityLevel2.CurrentHelper.narrow(orb.resolve_initial_references("SecurityCurrent"));

            org.omg.SecurityLevel2.ReceivedCredentials credentials
                = currentI.received_credentials();
            CredUtil.dumpCredentials(System.out, credentials);
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
    }
}
