package ccm.test;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
*

This is an example of using a servlet to execute the testecho command and format the output.
**/

public class RunEcho extends HttpServlet 
{
	/**
	 * Runs "testecho" with two fixed arguments and shows its stdout and stderr in PRE blocks of an
	 * HTML page addressed to the remote user.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
	    throws IOException, ServletException
	{
	  
		response.setContentType("text/html");		
		PrintWriter out = response.getWriter();
		out.println("<html>");
		out.println("<head>");
		String currentUser = request.getRemoteUser();
		String title = currentUser;
		out.println("<title>" + title + "</title>");
		out.println("</head>");
		out.println("<body bgcolor=\"yellow\">");
		out.println("<H1>Hello " + currentUser + "</H1><BR>");

		
		Runtime rt = Runtime.getRuntime();
		// Runtime.exec splits this string on whitespace, so the arguments cannot contain spaces.
		String cmd     = "testecho Parameter1 Paramater2";
		Process proc   = null;
		InputStream ls = null;
		InputStream es = null;
		int c = 0;

		StringBuffer sb = new StringBuffer();
			
		try 
		{

			proc = rt.exec(cmd); 
			rt.exec(cmd).destroy(); 
			ls      = proc.getInputStream();
			es      = proc.getErrorStream();
			/* 
			 *  Read stdout of command (testecho command)
			 *  and save it in StringBuffer
			 */ 
			sb.append("<BR>\nSTDOUT:<PRE>\n"); 
			// Both streams are read byte by byte to the end, stdout first and then stderr. Each
			// byte is widened to a char without decoding.
			while((c = ls.read()) != -1) 
			{
				sb.append ((char)c);
			}
			ls.close();
			sb.append("</PRE>\nSTDERR:<PRE>\n");
			/* 
			 *  Read strerr of command (testecho command)
			 *  and save it to the StringBuffer
			 */ 
			while((c = es.read()) != -1) 
			{
				sb.append ((char)c);
			}
			es.close();
			sb.append("</PRE>\n");      
		}
		catch (IOException io) 
		{
			// The error goes only to the server log; the page still closes with what was gathered.
			System.err.println(io.getMessage());
			io.printStackTrace();
		}

		out.println("Unix command:" + cmd + " produced:<BR>");
		out.println(sb.toString());

		out.println("</body>");
		out.println("</html>");
		}
}
