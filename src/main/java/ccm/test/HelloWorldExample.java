package ccm.test;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *
 *   This is an example of a servlet.
 *   It greets the remote user and shows the town and state
 *   given as init parameters.
 *
 */

public class HelloWorldExample extends HttpServlet  
{
	public void doGet(HttpServletRequest request, HttpServletResponse response)
	    throws IOException, ServletException
	{
	  
		response.setContentType("text/html");		
		PrintWriter out = response.getWriter();
		out.println("<html>");
		out.println("<head>");
		String currentUser = request.getRemoteUser();
		String town = this.getInitParameter("town");
		String state = this.getInitParameter("state");
		String title = currentUser;
		out.println("<title>" + title + "</title>");
		out.println("</head>");
		out.println("<body bgcolor=\"yellow\">");
		out.println("<H1>Hello " + currentUser + "</H1><BR>");
		out.println("We are in " + town + ", " + state);
		out.println("</body>");
		out.println("</html>");
	  
	}
}
