/*
 * Renders a request's parameters, a set of CGI-style server and request values, its headers and
 * its attributes as one HTML page, passing each name and value through escapeHtml before writing
 * it. GET is routed to doPost, so both methods produce the same page, and the writer is closed
 * once the page is complete.
 */
package MiraLix.test;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Test servlet that dumps the submitted form parameters, request
 * environment, header fields and request attributes as an HTML page.
 */
public class formInputTest extends HttpServlet {
  /**
   * Delegating to doPost means a query string and a posted form are dumped the same way.
   */
  public void doGet(HttpServletRequest req, HttpServletResponse res)
    throws ServletException, IOException {
    doPost(req, res);
  }


  public void doPost(HttpServletRequest req, HttpServletResponse res)
    throws ServletException, IOException {
    res.setContentType("text/html");
    PrintWriter out = res.getWriter();
    out.println("<HTML>");
    out.println("<HEAD><TITLE>Dump FORM data</TITLE></HEAD>");
    out.println("<BODY BGCOLOR=\"yellow\">");
    //Prints out params
    Enumeration parNames=req.getParameterNames();
    out.println("<H1>Name and Value pairs from the FORM</H1><BR>");
    // getParameter returns only the first value of a parameter sent more than once, and each name
    // appears once in the enumeration, so repeated form fields show a single value.
    while(parNames.hasMoreElements()){
      String name = (String)parNames.nextElement();
      out.println("<B>"+escapeHtml(name)+"</B> : "+escapeHtml(req.getParameter(name))+"<BR>");
    }
    out.println("<BR><BR>");
    out.println("<H1>Environment Variables from CGI Interface</H1><BR>");
    // Values the container can report as null, such as PATH_INFO, QUERY_STRING or REMOTE_USER,
    // print as the text null because escapeHtml converts its argument with String.valueOf.
    out.println("<B>SERVER_NAME</B> : "+escapeHtml(req.getServerName())+"<BR>");
    out.println("<B>SERVER_SOFTWARE</B> : "+escapeHtml(getServletContext().getServerInfo())+ "<BR>");
    out.println("<B>Real Path of /</B> : " + escapeHtml(getServletContext().getRealPath("/")) + "<BR>");
    out.println("<B>req.getContextPath()</B> : " + escapeHtml(req.getContextPath())+ "<BR>");
    out.println("<B>req.getRequestURI()</B> : " + escapeHtml(req.getRequestURI()) + "<BR>");
    out.println("<B>SERVER_PROTOCOL</B> : "+escapeHtml(req.getProtocol())+"<BR>");
    out.println("<B>Get Scheme</B> : "+escapeHtml(req.getScheme())+"<BR>");
    // Port and content length are ints, so they are concatenated without escaping;
    // getContentLength gives -1 when the body length is unknown.
    out.println("<B>SERVER_PORT</B> : "+req.getServerPort()+"<BR>");
    out.println("<B>REQUEST_METHOD</B> : "+escapeHtml(req.getMethod())+"<BR>");
    out.println("<B>PATH_INFO</B> : "+escapeHtml(req.getPathInfo())+"<BR>");
    out.println("<B>PATH_TRANSLATED</B> : "+escapeHtml(req.getPathTranslated())+"<BR>");
    out.println("<B>SCRIPT_NAME</B> : "+escapeHtml(req.getServletPath())+"<BR>");
    out.println("<B>QUERY_STRING</B> : "+escapeHtml(req.getQueryString())+"<BR>");
    out.println("<B>REMOTE_HOST</B> : "+escapeHtml(req.getRemoteHost())+"<BR>");
    out.println("<B>REMOTE_ADDR</B> : "+escapeHtml(req.getRemoteAddr())+"<BR>");
    out.println("<B>AUTH_TYPE</B> : "+escapeHtml(req.getAuthType())+"<BR>");
    out.println("<B>REMOTE_USER</B> : "+escapeHtml(req.getRemoteUser())+"<BR>");
    out.println("<B>CONTENT_TYPE</B> : "+escapeHtml(req.getContentType())+"<BR>");
    out.println("<B>Character Encoding</B> : "+escapeHtml(req.getCharacterEncoding())+"<BR>");
    out.println("<B>CONTENT_LENGTH</B> : "+req.getContentLength()+"<BR>");
    out.println("<B>HTTP_ACCEPT</B> : "+escapeHtml(req.getHeader("Accept"))+"<BR>");
    out.println("<B>HTTP_USER_AGENT</B> : "+escapeHtml(req.getHeader("User-Agent"))+"<BR>");
    out.println("<B>HTTP_REFERER</B> : "+escapeHtml(req.getHeader("Referer"))+"<BR>");
    // isSecure reports whether the request arrived over a secure channel such as HTTPS.
    if (req.isSecure()){
      out.println("<B>The transcation is secure</B><BR>");
    }
    else{
      out.println("<B>The transcation is NOT secure!!!</B><BR>");
    }
    out.println("<BR><BR>");
    out.println("<H1>Header Fields and Values</H1><BR>");
    Enumeration headers = req.getHeaderNames();
    //Prints out headers
    out.println("<H1>Name and Value from the request HEADER</H1><BR>");
    // getHeader returns only the first value of a header that was sent several times.
    while(headers.hasMoreElements()){
      String name = (String)headers.nextElement();
      out.println("<B>"+escapeHtml(name)+"</B> : "+escapeHtml(req.getHeader(name))+"<BR>");
    }
    out.println("<BR><BR>");
    out.println("<H1>Attribute Names and Values</H1><BR>");
    Enumeration attribs = req.getAttributeNames();
    //Prints out attributes
    out.println("<H1>Name and Value from Attribute List</H1><BR>");
    // The empty check comes before the loop so that a request with no attributes still gets a line
    // in this section.
    if (!attribs.hasMoreElements()){
      out.println("<B>No Attributes Defined</B></BR>");
    }
    while(attribs.hasMoreElements()){
      String name = (String)attribs.nextElement();
      out.println("<B>"+escapeHtml(name)+"</B> : "+escapeHtml(req.getAttribute(name))+"<BR>");
    }
    out.println("</BODY>");
    out.println("</HTML>");
    // Closing the writer ends the response body; nothing can be written after this point.
    out.close();
  }

  /**
   * Converts any object to text with String.valueOf, so null becomes null, then replaces the five
   * characters < > & " ' with their entity forms and copies every other char unchanged; for
   * example a<b&'c' becomes a&lt;b&amp;&#39;c&#39;. The buffer starts at the input length and
   * grows as entities lengthen the text.
   */
  private static String escapeHtml(Object value) {
    String s = String.valueOf(value);
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public String getServletInfo() {
    return "Servlet listing data from HTML form";
  }


  /**
   * Calling super.init stores the config in GenericServlet, which getServletContext in doPost
   * depends on.
   */
  public void init(ServletConfig servletConfig) throws ServletException {
    super.init(servletConfig);
  }

}
