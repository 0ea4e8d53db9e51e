/*
 * Keeps a viewer's connection open and pushes each shared page as one multipart part. Every second
 * it looks up the collaborator for the user id held in MultipartResponse. When the event flag is
 * set, it reads the page stored under that user id, streams its blocks and clears the flag. The
 * loop ends only on interrupt.
 */
package WebFlow.Servlets;

import WebFlow.CollabManager;
import WebFlow.Collaborator.Collaborator;
import WebFlow.Collaborator.CollaboratorHelper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * SingleThreadModel matters because the stream, the multipart wrapper and the collaborator are
 * instance fields shared by each request on this instance.
 */
public class CollViewer extends HttpServlet implements SingleThreadModel
{
    private org.omg.CORBA.Object collRef;
    Collaborator coll ;

    String userName;
    ServletOutputStream out;
    MultipartResponse multi;

    public void doGet(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException
    {
        doPost(req, res);
    }
    
    public void doPost(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException
    {
	System.out.println("start servlet");
	out= res.getOutputStream();

	userName = req.getParameter("username");

	multi = new MultipartResponse( res );
	// The user id is kept on the MultipartResponse, and every later lookup and read goes through
	// it rather than the userName field.
	multi.setUserId(userName);

	label1:{
	    while(true) {
		
		byte by[] = null;
		System.out.println("UserName: "+ multi.getUserId());
		collRef=CollabManager.getCollaborator(multi.getUserId());
		coll = CollaboratorHelper.narrow(collRef);
		
		System.out.println("Before if flag check: "+coll.getEventFlag());
		if(coll.getEventFlag()){
		    System.out.println("After if flag check: "+coll.getEventFlag());
		    synchronized (out) {
			// Reading under the user id matches the control servlets, which store a copy of the
			// page under each user key.
			coll.readFile(multi.getUserId());
			multi.startResponse("text/html");
			by=coll.getBinaryBlock();
			while(by.length > 0) {
			    out.write(by,0,by.length);
			    out.flush();
			    by=coll.getBinaryBlock();
			}
			
			// The flag is cleared before the part is closed, so the next pass writes only after
			// the flag is set again.
			coll.setEventFlag(false);
			multi.endResponse();
		    }
		}
		
		// The sleep paces polling. An interrupt exits the loop and the method returns without
		// closing out itself.
		try {
		    Thread.sleep(1000);
		    
		} catch (java.lang.InterruptedException e) {
		    break label1; // the server stops this request
		}
	    } // for while loop
	} //label1 ends
    }
}
