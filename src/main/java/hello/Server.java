/*
 * Kerberos-authenticated CORBA server that creates a Hello_impl, writes its stringified reference
 * to Hello.ref in the working directory and then serves calls through the BOA. Authentication runs
 * before the object is created, so the credentials printed at startup are the ones the server
 * holds while serving. The reference file is overwritten on each start, and the clients read it
 * from there.
 */
package hello;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import orbasec.SL2;
import orbasec.corba.CredUtil;
import orbasec.corba.Opaque;

public class Server {
    public static void main(String [] args) {
        try {
            java.util.Properties props = new java.util.Properties();
            // One Properties object configures both the ORB and the BOA.
            SL2.init_with_boa(args, props, props);
            org.omg.CORBA.ORB orb = SL2.orb();
            org.omg.CORBA.BOA boa = SL2.boa();
            org.omg.SecurityLevel2.Current currentI
                    = org.omg.SecurityLevel2.CurrentHelper.narrow(orb.resolve_initial_references("SecurityCurrent"));

            org.omg.Security.OpaqueHolder other_info   = new org.omg.Security.OpaqueHolder();
            org.omg.Security.OpaqueHolder continuation = new org.omg.Security.OpaqueHolder();
            org.omg.SecurityLevel2.CredentialsHolder credentials = new org.omg.SecurityLevel2.CredentialsHolder();
            org.omg.Security.SecAttribute[] privileges = new org.omg.Security.SecAttribute[] { };

            // The server logs in under a named principal, which Opaque encodes into the
            // mechanism's byte form; the clients pass an empty name instead.
            byte[] kerberos_name = Opaque.encodeKerberosName("gateway/host01.example@realm.example").getEncoding();
            // Unlike the client options, these add a keytab entry and enable_server=true.
            currentI.principal_authenticator().authenticate(0, "Kerberos", kerberos_name, "delegation=false\nkeytab=FILE:/app/gateway/host01.gateway.keytab\nenable_server=true\nconfig=FILE:/app/gateway/orbasec_krb5.conf\n".getBytes(), privileges, credentials, continuation, other_info);

            org.omg.SecurityLevel2.Credentials[] own_credentials = currentI.own_credentials();
            System.out.println("Own Credentials:");
            CredUtil.dumpCredentials(own_credentials);

            Hello_impl helloI = new Hello_impl();

            // Hello_impl receives the ORB through its field before its reference is exported.
            helloI.orb = orb;

            try {

                String ref = orb.object_to_string(helloI);

                FileOutputStream fos = new FileOutputStream("Hello.ref");
                PrintWriter      pw  = new PrintWriter(fos);

                // The reference goes out as one line, which is what the clients read with
                // readLine. The flush below pushes the PrintWriter's buffer into the file before
                // the stream is closed.
                pw.println(ref);

                pw.flush();

                fos.close();

            } catch (IOException e) {

                System.err.println("Can't write to `" + e.getMessage() + "'");
                System.exit(1);

            }

            System.out.println("\nHello Server is Ready.");

            // impl_is_ready blocks while the BOA dispatches incoming calls, so the exit below runs
            // only after it returns.
            boa.impl_is_ready(null);
            System.exit(0);

        } catch ( Exception err ) {
            System.err.println(err.getMessage());
            err.printStackTrace();
            System.exit(1);
        }
    }
}
