/*
 * Parses a multipart upload with the com.oreilly.servlet MultipartRequest class, then writes an
 * HTML page listing the plain form fields and, for each file field, its stored name, content type
 * and length. GET is forwarded to doPost. Any exception during parsing or listing is caught, and
 * its stack trace is escaped and printed inside the page. Output is escaped with escapeHtml, the
 * same helper as in the form dump servlet.
 */
package ccm.test;

import com.oreilly.servlet.MultipartRequest;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class jklUploadTest extends HttpServlet 
{
	public void doGet(HttpServletRequest request, HttpServletResponse response)
	    throws ServletException, IOException
	{
		doPost(request, response);
	}
  
	public void doPost(HttpServletRequest request, HttpServletResponse response)
	    throws ServletException, IOException
	{
	
          response.setContentType("text/html");
          PrintWriter out = response.getWriter ();

          try 
          {
              out.println ("<HTML>");
              out.println ("<HEAD><TITLE>UploadTest</TITLE></HEAD>");
              out.println ("<BODY>");
              out.println ("<H1>UploadTest</H1>");

              // The constructor parses the whole request and saves uploaded files under
              // /tmp/Multipart, with a limit of 5*1024*1024 = 5,242,880 bytes. Because the page
              // heading is already written, a failure here leaves the heading followed by the
              // stack trace from the catch block.
              MultipartRequest multi = new MultipartRequest(request, "/tmp/Multipart", 5*1024*1024);

              out.println ("<H3>Params:</H3>");
              out.println ("<PRE>");
              Enumeration params = multi.getParameterNames();
              while (params.hasMoreElements()) {
                String name = (String)params.nextElement();
                String value = multi.getParameter(name);
                out.println(escapeHtml(name) + " = " + escapeHtml(value));
              }
              out.println ("</PRE>");

              out.println ("<H3>Files:</H3>");
              out.println ("<PRE>");
              Enumeration files = multi.getFileNames();
              while (files.hasMoreElements()) {
                String name = (String)files.nextElement();
                // getFilesystemName gives the name the file was saved under, while name is the
                // form field's name.
                String filename = multi.getFilesystemName(name);
                String type = multi.getContentType(name);
                File f = multi.getFile(name);
                out.println("name: " + escapeHtml(name));
                out.println("filename: " + escapeHtml(filename));
                out.println("type: " + escapeHtml(type));
                // getFile is null for a file field that arrived without a file, so no length is
                // printed for it.
                if (f != null) {
                  out.println("length: " + f.length());
                  out.println();
                }
                out.println ("</PRE>");
              }
          } 
          catch (Exception e) 
          {
            out.println ("<PRE>");
            // The trace is collected into a string first so it can be escaped before it is written
            // into the page.
            StringWriter trace = new StringWriter();
          	e.printStackTrace (new PrintWriter(trace));
            out.print (escapeHtml(trace.toString()));
            out.println ("</PRE>");
          }

          // Runs after both the normal path and the catch block, so the page is always closed.
          out.println ("</BODY></HTML>");
          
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
			// For example "a<b" becomes "a&lt;b"; characters other than the five listed are copied
			// unchanged.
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
}
