/*
 * HTTP servlet that runs the same Kerberos-authenticated Hello client as the command-line program,
 * started by any GET or POST. It first writes and closes a fixed HTML page, so the browser gets
 * its reply before any CORBA work begins. The security setup, reference lookup and interactive
 * loop then run on the request thread, printing to the console and reading System.in. Failures are
 * logged and end the request with a return instead of exiting the JVM.
 */
package hello;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import orbasec.SL2;
import orbasec.corba.CredUtil;

public class ClientServlet extends HttpServlet {
   PrintWriter out;

   /**
    * Arguments for SL2.init. The field is replaced on every request and is shared by every thread
    * that uses this servlet instance.
    */
   String[] args;

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
      // GET is passed to doPost, so both methods behave the same.
      doPost(request, response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
      System.out.println("start servlet");

      // SL2.init gets a fixed one-element array, because a servlet has no command line.
      args = new String[1];
      args[0] = "nothing";

      PrintWriter out = response.getWriter();
      response.setContentType("text/html");

      // Response contents:
       out.println("<head>");
       out.println("<title>startMM</title>");
       out.println("</head>");
       out.println("<body bgcolor=\"white\">");
       out.println("<center>");
       out.println("<h3> startMM</h3>");
       out.println("</center>");
       out.println("<p>");
       out.println("WebFlow server is starting now...(1)");
       out.println("</body>");
       out.println("</html>");

       System.out.println("about to flush");
        
       // Close the writer; the response is done.
       out.flush();
       // Closing the writer finishes the response, so nothing written later reaches the browser.
       // That is why all later progress goes to System.out and System.err.
       out.close();

        try {
            java.util.Properties props = new java.util.Properties();
            // SL2.init is called again on every request, each time with an empty Properties
            // object.
            SL2.init(args, props);
            org.omg.CORBA.ORB orb = SL2.orb();
            org.omg.SecurityLevel2.Current currentI = org.omg.SecurityLevel2.CurrentHelper.narrow(orb.resolve_initial_references("SecurityCurrent"));

            org.omg.Security.OpaqueHolder other_info   = new org.omg.Security.OpaqueHolder();
            org.omg.Security.OpaqueHolder continuation = new org.omg.Security.OpaqueHolder();
            org.omg.SecurityLevel2.CredentialsHolder credentials = new org.omg.SecurityLevel2.CredentialsHolder();
            org.omg.Security.SecAttribute[] privileges = new org.omg.Security.SecAttribute[] { };

                // This is the same empty-name Kerberos login the command-line client uses; the
                // holders are filled in but not read.
                currentI.principal_authenticator().authenticate(0, "Kerberos", new byte[0], "delegation=false\nconfig=FILE:/app/gateway/orbasec_krb5.conf\n".getBytes(), privileges, credentials, continuation, other_info);

            org.omg.SecurityLevel2.Credentials[] own_credentials = currentI.own_credentials();
            System.out.println("Own Credentials:");
            CredUtil.dumpCredentials(own_credentials);

            // hello stuff here

            org.omg.CORBA.Object obj = null;

            System.out.println("Getting Hello Reference");
            String objRef     = null;

            try {
                FileInputStream fis = new FileInputStream("Hello.ref");
                objRef = new BufferedReader(new InputStreamReader(fis)).readLine();

                fis.close();

            } catch (IOException e) {

                System.err.println("Can't read from `" +  e.getMessage() + "'");
                // Returning instead of calling System.exit keeps the container's JVM running, and
                // the browser has already received its page.
                return;

            }

            obj = orb.string_to_object(objRef);

            // A null reference or a failed narrow throws a RuntimeException with no message, which
            // lands in the handler at the end.
            if (obj == null) throw new RuntimeException();

            hello.Hello h = hello.HelloHelper.narrow(orb.string_to_object(objRef));

            if (h == null) throw new RuntimeException();

            System.out.println("Hello's Credentials:");
            CredUtil.dumpCredentials(currentI.get_target_credentials(h));

            hello.Hello hpc = null;

            String action  = null;

            System.out.println("Enter 'h' for hello or 'x' for exit:");

            try {

		do {

    		    System.out.print("> ");
    		    DataInputStream din= new DataInputStream(System.in);
    		    // This reads the server process's console, not the HTTP request, so the request
    		    // thread waits here until a line arrives. A null at end of input makes equals
    		    // throw, and the handler at the end catches it.
    		    action = new BufferedReader(new InputStreamReader(din)).readLine();

        	    if (action.equals("h")) {
            		h.hello();
			if (hpc != null) hpc.hello();
        	    }

		} while (!action.equals("x"));

            } catch (IOException e) {

                System.err.println("Can't read from `" +  e.getMessage() + "'");
                return;

            }

            return;

        } catch ( Exception err ) {
            // Errors are only logged, and the HTTP client never sees them.
            System.err.println(err.getMessage());
            err.printStackTrace();
            return;
        }
    }
}
