/*
 * Servlet that, on each GET or POST, listens on local port 9898 and copies into its HTML response
 * every line that connecting hosts send. doGet forwards to doPost. doPost accepts one connection
 * at a time, reads it until the remote side closes, escapes each line, and flushes the page before
 * it accepts the next host. A console reader is created for each connection, but the page content
 * comes only from the socket. The loop stops when the page writer reports an error, and any
 * exception is printed into the page.
 */
package WebFlow.Servlets;

import WebFlow.WebFlowContext;

import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.omg.CORBA.ORB;

public class CollClient1 extends HttpServlet
{
  private ORB orb;
  private WebFlowContext ws = null;
  PrintWriter outhtml;
  private String ior;
  private WebFlowContext wfs;


   protected void doGet ( HttpServletRequest request,
                          HttpServletResponse response)
      throws ServletException,
             java.io.IOException
  {
    doPost (request, response);
  }

   protected void doPost ( HttpServletRequest request,
                           HttpServletResponse response)
      throws ServletException,
             java.io.IOException
  { System.out.println("start Collaboration servlet");
    PrintWriter outhtml = response.getWriter();
    response.setContentType("text/html");

    // Listen for remote hosts and copy what they send into the page
    try {
      String webFlowHost = "gateway.example";
      int webFlowPort = 8585;
      ServerSocket ss;
      // Binding the port inside doPost means a second request arriving while one is still looping
      // fails to bind, and its exception text goes into that request's page.
      ss = new ServerSocket(9898);
      System.out.println ("Can now accept connections.");
     while(true) {
      Socket sock = ss.accept ();
      if (sock == null) {
        System.out.println ("Could not contact remote host");
        System.exit(1);
      }
      System.out.println ("Remote host contacted");
      java.io.BufferedReader sin = new java.io.BufferedReader (
              new java.io.InputStreamReader (sock.getInputStream ())
      );

      java.io.PrintWriter sout =
                new java.io.PrintWriter (sock.getOutputStream (), true);

      // Now create a BufferedReader to read from the console


      java.io.BufferedReader con = new java.io.BufferedReader (
        new java.io.InputStreamReader (System.in)
      );
   
      String myMessage, yourMessage;
      // Copy every line from the remote host into the page

     
     while ((myMessage = sin.readLine ()) != null) {
      outhtml.println (escapeHtml(myMessage));
      }

   outhtml.flush();
   // checkError flushes and reports whether any write to the response has failed, which is the
   // only normal exit from the accept loop.
   if (outhtml.checkError()) break; // the page's reader has gone
   }
   ss.close();
   } catch (Exception e ) { e.printStackTrace(); outhtml.println(e); }
  }
  // ***************************************
  // convenience functions...
  // ***************************************
  // escape text copied into the HTML page
  private static String escapeHtml(String s) {
    // The & replacement must come first, or the ampersands in &lt; and &gt; would be escaped
    // again; for example x>1&y becomes x&gt;1&amp;y.
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  void status (String s) {
  }

  void error (String s) {
   outhtml.println(s);
  }

  public String getServletInfo()
  {
    return "By J. Doe";
  }
}
