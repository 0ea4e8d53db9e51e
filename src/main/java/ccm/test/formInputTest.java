/*
 * Builds one HTML page that dumps an incoming request: its form parameters, server and connection
 * details labelled with CGI variable names, every header, and any request attributes. GET requests
 * are handed to doPost, so both methods produce the same page. Most strings taken from the request
 * pass through escapeHtml before being written, so they show as text rather than markup. The page
 * is written in one pass to the response writer, which is closed at the end.
 */
package ccm.test;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class formInputTest extends HttpServlet 
{
	public void doGet(HttpServletRequest request, HttpServletResponse response)
	    throws ServletException, IOException
	{
		// Forwarding here means the page looks the same for GET and POST; only REQUEST_METHOD and
		// the source of the parameters differ.
		doPost(request, response);
	}
  
	public void doPost(HttpServletRequest request, HttpServletResponse response)
	    throws ServletException, IOException
	{
	  
	  // The content type is set before getWriter is called, since the writer's character encoding
	  // is fixed when it is obtained.
	  response.setContentType("text/html");		
	  PrintWriter out = response.getWriter();
          out.println ("<HTML>");
          out.println ("<HEAD><TITLE>Dump FORM data</TITLE></HEAD>");
          out.println ("<BODY BGCOLOR=\"yellow\">");

          String parmName = null;
          Enumeration parmNames = request.getParameterNames();
          out.println("<H1>Name and Value pairs from the FORM</H1><BR>");
          while ( parmNames.hasMoreElements() )
          {
            // Names come from the query string and, for form POSTs, the body; getParameter below
            // returns only the first value when a name was sent several times.
            parmName = (String)parmNames.nextElement();
            // escapeHtml turns a value such as "<b>" into "&lt;b&gt;", so it is displayed rather
            // than rendered.
            out.println ("<B>" + escapeHtml(parmName) + "</B> : " + escapeHtml(request.getParameter (parmName)) + "<BR>");
          }

          out.println ("<BR><BR>");

          out.println("<H1>Environment Variables from CGI Interface</H1><BR>");
          out.println ("<B>SERVER_NAME</B> : " + escapeHtml(request.getServerName()) + "<BR>");
          out.println ("<B>SERVER_SOFTWARE</B> : " + getServletContext().getServerInfo() + "<BR>");
          // getRealPath returns null when the container cannot map "/" to a directory on disk, and
          // the page then shows "null".
          out.println ("<B>Real Path of /</B> : " + getServletContext().getRealPath("/") + "<BR>");
          out.println ("<B>req.getContextPath()</B> : " + request.getContextPath() + "<BR>");
          out.println ("<B>req.getRequestURI()</B> : " + escapeHtml(request.getRequestURI()) + "<BR>");
          out.println ("<B>SERVER_PROTOCOL</B> : " + request.getProtocol() + "<BR>");
          out.println ("<B>Get Scheme</B> : " + request.getScheme() + "<BR>");
          out.println ("<B>SERVER_PORT</B> : " + request.getServerPort() + "<BR>");
          out.println ("<B>REQUEST_METHOD</B> : " + request.getMethod() + "<BR>");
          // Path info, translated path and query string are null when the URL has none; escapeHtml
          // passes null through and the concatenation prints "null".
          out.println ("<B>PATH_INFO</B> : " + escapeHtml(request.getPathInfo()) + "<BR>");
          out.println ("<B>PATH_TRANSLATED</B> : " + escapeHtml(request.getPathTranslated()) + "<BR>");
          out.println ("<B>SCRIPT_NAME</B> : " + request.getServletPath() + "<BR>");
          out.println ("<B>QUERY_STRING</B> : " + escapeHtml(request.getQueryString()) + "<BR>");
          out.println ("<B>REMOTE_HOST</B> : " + escapeHtml(request.getRemoteHost()) + "<BR>");
          out.println ("<B>REMOTE_ADDR</B> : " + request.getRemoteAddr() + "<BR>");
          out.println ("<B>AUTH_TYPE</B> : " + request.getAuthType() + "<BR>");
          out.println ("<B>REMOTE_USER</B> : " + request.getRemoteUser() + "<BR>");
          out.println ("<B>CONTENT_TYPE</B> : " + escapeHtml(request.getContentType()) + "<BR>");
          out.println ("<B>Character Encoding</B> : " + escapeHtml(request.getCharacterEncoding()) + "<BR>");
          // The servlet API reports -1 here when the length is unknown, as with a GET that has no
          // body.
          out.println ("<B>CONTENT_LENGTH</B> : " + request.getContentLength() + "<BR>");
          out.println ("<B>HTTP_ACCEPT</B> : " + escapeHtml(request.getHeader("Accept")) + "<BR>"); 
          out.println ("<B>HTTP_USER_AGENT</B> : " + escapeHtml(request.getHeader("User-Agent")) + "<BR>"); 
          out.println ("<B>HTTP_REFERER</B> : " + escapeHtml(request.getHeader("Referer")) + "<BR>"); 
	  if ( request.isSecure() )
          	out.println ("<B>The transcation is secure</B><BR>");
	  else
          	out.println ("<B>The transcation is NOT secure!!!</B><BR>");

          out.println ("<BR><BR>");
          out.println("<H1>Header Fields and Values</H1><BR>");
	  String headerName = null;
          // getHeader inside the loop returns only the first value of a header that was sent more
          // than once.
          Enumeration headerNames = request.getHeaderNames();
          out.println("<H1>Name and Value from the request HEADER</H1><BR>");
          while ( headerNames.hasMoreElements() )
          {
            headerName = (String)headerNames.nextElement();
            out.println ("<B>" + escapeHtml(headerName) + "</B> : " + escapeHtml(request.getHeader (headerName)) + "<BR>");
          }
          out.println ("<BR><BR>");
          out.println("<H1>Attribute Names and Values</H1><BR>");
	  String attrName = null;
          Enumeration attrNames = request.getAttributeNames();
          out.println("<H1>Name and Value from Attribute List</H1><BR>");
	  // The check runs before the loop, so the placeholder line is printed once and the loop then
	  // runs zero times.
	  if ( ! attrNames.hasMoreElements() )
          	out.println ("<B>No Attributes Defined</B></BR>");
          while ( attrNames.hasMoreElements() )
          {
            attrName = (String)attrNames.nextElement();
            // getAttribute returns an Object; the concatenation prints its toString(), or "null".
            out.println ("<B>" + attrName + "</B> : " + request.getAttribute (attrName) + "<BR>");
          }

          out.println ("</BODY>");
          out.println ("</HTML>");

          out.close(); 
          
	}

	/* escape characters that have a meaning in HTML; null stays null */
	private static String escapeHtml(String s)
	{
		if (s == null)
			return null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
		{
			char ch = s.charAt(i);
			// The five listed characters become entities and every other character is copied; for
			// example "Tom & 'Jerry'" becomes "Tom &amp; &#39;Jerry&#39;". An existing entity such
			// as "&lt;" becomes "&amp;lt;".
			switch (ch)
			{
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(ch);
			}
		}
		return sb.toString();
	}

	public String getServletInfo() 
	{ 
		// The container reads this text as the servlet's description.
		return "Servlet listing data from HTML form";
	}

	public void init(ServletConfig config) 
		throws ServletException
	{
		// super.init keeps the config, which getServletContext in doPost depends on.
		super.init(config);
	}
}
