package WebFlow.Servlets;

import WebFlow.VizServerServlet;
import WebFlow.WebFlowContext;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.omg.CORBA.ORB;

/** this servlet is invoked to start
    the WebFlow server.
 */
public class startVIZ extends HttpServlet {

    private ORB orb;
    private WebFlowContext wfs;
    private WebFlowContext ws = null;
    PrintWriter out;
    private String ior;
 
    //Process the HTTP Get request
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException 
    {
	doPost(request, response);
    }

    //Process the HTTP Post request
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException 
    {
	
	System.out.println("start servlet");
	out = response.getWriter();            //  output from server to client
	response.setContentType("text/html");  // set MIME type
	
	//---------------------------------------------
	//  Form html page.
	out.println("<head>");
	out.println("<title>startVIZ</title>");
	out.println("</head>");
	out.println("<body bgcolor=\"white\">");
	out.println("<center>");
	out.println("<h3> startVIZ</h3>");    // headline
	out.println("</center>");
	out.println("<p>");

	error("start WebFlowServer<br>");
		
	// Start the WebFlow server in its own thread
	String[] args = new String[1];
	args[0] = request.getParameter("config");
	out.println("Configuration file"+escapeHtml(args[0]));
	VizServerServlet server = new VizServerServlet(args[0]);
	Thread t = new Thread(server);
	t.start();  
	//------------------------------------------------------------------------------------------   

	out.println("WebFlow server is starting now...(1)");
	out.println("</body>");
	out.println("</html>");
	System.out.println("about to flush");
	out.flush();
	out.close();
	
    }
    
    // escape text echoed into the HTML page
    private static String escapeHtml(String s) {
	if (s == null)
	    return "null";
	return s.replace("&", "&amp;").replace("<", "&lt;")
	    .replace(">", "&gt;").replace("\"", "&quot;");
    }
    
    void status(String msg){
    }
    void error(String msg){
	out.println(msg);
    }
    
    public String getServletInfo() {
	return "By J. Smith";
    }
    
}
