/*
 * Servlet answering GET with an HTML reply that makes the browser reload to a gateway page.
 */
package WebFlow.Servlets;

import java.io.PrintWriter;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ClientPull extends HttpServlet
{
  public void doGet(HttpServletRequest request, HttpServletResponse response) 
       throws ServletException, java.io.IOException {

    response.setContentType("text/html");
	PrintWriter out = response.getWriter();

       // Refresh delay 0 sends the browser on at once; the gateway base comes from the gateway.url
       // system property, defaulting when unset.
       response.setHeader("Refresh", "0; URL=" + System.getProperty("gateway.url", "http://gateway.example:8001") + "/GOW/Generic/Main.jsp" );
       out.println("</html>");
	// The date line is written only after a ten-second pause.
	try { Thread.sleep ( 10000 ); } catch ( InterruptedException e ) {}
	out.println (new Date().toString());

    
  }
}
