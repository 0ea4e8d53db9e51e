package WebFlow.Servlets;

import WebFlow.CollabManager;
import WebFlow.Collaborator.Collaborator;
import WebFlow.Collaborator.CollaboratorHelper;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CollControlPull extends HttpServlet
{
    /**
     * Not read or written in the code here.
     */
    String filechoose ;

    public void doGet(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException
    {
        doPost(req, res);
    }
    
    public void doPost(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException
    {
	System.out.println("start servlet");
	ServletOutputStream out= res.getOutputStream();
	res.setContentType("text/html");
	String userName = req.getParameter("username");
	String urlName=req.getParameter("urlname");

	if(!urlName.startsWith("http://")) {
	    urlName = "http://" + urlName;
	}

	// Unlike the push-control servlet, no test() call precedes the role check.
	org.omg.CORBA.Object collRef=CollabManager.getCollaborator(userName);
	Collaborator coll = CollaboratorHelper.narrow(collRef);

	if(coll.getIsMaster()) {
	    res.setContentType("text/html");
	    // A copy under each user key lets every viewer read the page by its own name.
	    Enumeration users = CollabManager.hashKeys();
	    while(users.hasMoreElements()) {
		String eachuser = (String)users.nextElement();
		coll.writeFile(eachuser,urlName);
	    }

	    // The master's own copy is loaded and the listeners registered before sharingPages is
	    // fired.
	    coll.readFile(userName);
	    CollabManager.eventListeners(userName,"sharingPages");
	    coll.runfireEvent("sharingPages","webpage");
	    // Streaming stops at the first empty block, and the flag is cleared afterwards so the next
	    // event starts fresh.
	    byte by[]=coll.getBinaryBlock();
	    while(by.length > 0) {
		out.write(by,0,by.length);
		out.flush();
		by=coll.getBinaryBlock();
	    }
	    coll.setEventFlag(false);
	    
	} else {
	    out.println("Listening ......<br>");
	}

	System.err.println("about to flush 111");
	System.out.println("about to flush 222");
	// The stream is closed on both branches.
	out.flush();
	out.close();
    }
}
