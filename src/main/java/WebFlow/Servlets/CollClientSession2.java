/*
 * Serves the same shared-page relay as the other session servlet, through CORBA Collaborator
 * objects from CollabManager. A sessiontype parameter makes the request a join or leave. Otherwise
 * a master publishes the urlname page, waits on the collaborator's event flag and streams it back.
 * A viewer polls every second and emits each flagged page as one multipart part. Unlike its
 * sibling, the viewer clears the flag before closing the part. No confirmation text is written at
 * the end.
 */
package WebFlow.Servlets;

import WebFlow.CollabManager;
import WebFlow.Collaborator.Collaborator;
import WebFlow.Collaborator.CollaboratorHelper;
import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.omg.CORBA.BOA;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;

/**
 * SingleThreadModel keeps one request at a time on an instance. That matters because the stream,
 * the multipart wrapper, the collaborator and the parsed parameters are all instance fields.
 */
public class CollClientSession2 extends HttpServlet implements SingleThreadModel
{
    public BOA boa;
    private ORB orb;
    private org.omg.CORBA.Object collRef;
    private org.omg.CORBA.Object ref2;
    private org.omg.CORBA.Object ref3;
    private org.omg.CORBA.Object ref4;

    private org.omg.CORBA.Object ref5;
    private org.omg.CORBA.Object ref6;
    private org.omg.CORBA.Object ref7;
    private org.omg.CORBA.Object ref8;
    private org.omg.CORBA.Object ref9;

    private WebFlowContext ws = null;
    Collaborator coll ;
    private String ior;
    private WebFlowContext masterServer;
    private WebFlowContext userContext;

    private boolean notReady;
    private boolean masterOn;
    private boolean userContextOn;
    private int icount;
    private String masterRef;
    private String masterID;
    private String userName;
    private String sessionType;
    private String controlType;
    private String urlName;
    private boolean checkflag;
    ServletOutputStream out;
    MultipartResponse multi;


    private String masterIOR ="/home/scri97/users/jdoe/birch/GATEWAY/apache1.3.12/WWW/GOW/IOR/master.txt";

    // Read a CORBA object IOR from a file
    
    public String ReadIORFromFile(String fName) {

	// Gives back only the first line of the named file. A missing file or a failed read yields the
	// empty string, and an empty file yields null.
	FileInputStream fi = null;
	String cIOR;
	BufferedReader bfr;
	try {
	    fi = new FileInputStream (fName);
	    bfr =new BufferedReader(new InputStreamReader(fi));
	} catch(FileNotFoundException e) {
	    return "";
	}
	try {
	    cIOR = bfr.readLine();
	    System.err.println("Got the reference: " + cIOR);
	} catch(IOException e) {
	    return "";
	}
	try {
	    fi.close();
	    bfr.close();
	} catch (IOException e) { }
	return cIOR;
    }
    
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

	// checkflag becomes true only if a parameter named sessiontype exists. A request with no
	// parameters leaves the value from this instance's previous request.
	Enumeration parameterNames = req.getParameterNames();
	while(parameterNames.hasMoreElements()) {
	    String parameter = (String) parameterNames.nextElement();
	    System.out.println("Parameter Name: "+parameter);
	    if (parameter.equals("sessiontype")) {
		checkflag=true;
		break;
	    } else {
		checkflag=false;
	    }
	}

	if(!checkflag) {

	    userName = req.getParameter("username");
	    urlName=req.getParameter("urlname");

	    collRef=CollabManager.getCollaborator(userName);
	    coll = CollaboratorHelper.narrow(collRef);
	    coll.test();
	    
	    // The role comes from setIsMaster in a prior join. A master shares a page; anyone else
	    // becomes a long-lived viewer.
	    if(coll.getIsMaster()) {
		res.setContentType("text/html");
		// Writing and reading under the key tmp ties this master to viewers of this servlet, which
		// read the same key.
		coll.writeFile("tmp", urlName);
		coll.readFile("tmp");
		CollabManager.eventListeners(userName,"sharingPages");
		coll.runfireEvent("sharingPages","webpage");

		flag1:{
		    // There is no timeout: interrupts are swallowed, and the loop ends only when the
		    // collaborator's event flag turns true.
		    while(!coll.getEventFlag()) {
			try {
			    Thread.sleep(1000);
			} catch (java.lang.InterruptedException e) {
			}
		    } // end while
		} // end label flag1
		
		// Chunks are copied until an empty block marks the end, then the flag is reset so viewers
		// do not resend the page.
		byte by[]=coll.getBinaryBlock();
		while(by.length > 0) {
		    out.write(by,0,by.length);
		    out.flush();
		    by=coll.getBinaryBlock();
		}
		coll.setEventFlag(false);
	    
	    } else {

		multi = new MultipartResponse( res );

		label1:{
		    while(true) {
			
			byte by[] = null;
			System.out.println("UserName: "+ userName);
			// A fresh lookup on each pass picks up the collaborator CollabManager currently holds
			// for userName.
			collRef=CollabManager.getCollaborator(userName);
			coll = CollaboratorHelper.narrow(collRef);
			
			if(coll.getEventFlag()){
			    // The whole part, from start through flag reset and end, is written while holding
			    // the lock on out.
			    synchronized (out) {
				coll.readFile("tmp");
				multi.startResponse("text/html");
				by=coll.getBinaryBlock();
				    while(by.length > 0) {
					out.write(by,0,by.length);
					out.flush();
					by=coll.getBinaryBlock();
				    }
				// The flag is cleared before the part is closed, still inside the lock, so a later
				// pass skips the same page even if endResponse fails.
				coll.setEventFlag(false);
				multi.endResponse();
			    }
			}
			
			// One check per second; an interrupt breaks out, and the method then closes the
			// stream.
			try {
			    Thread.sleep(1000);
			} catch (java.lang.InterruptedException e) {
			    break label1; // the server stops this request
			}
		    } // for while loop
		} //label1 ends
	    } //else ends	
	} else {    //checkflag!
	    userName = req.getParameter("username");
	    sessionType = req.getParameter("sessiontype");
	    controlType = req.getParameter("controltype");

	    // A join tags the session with the user id and sets the role: controltype equal to master
	    // gives a master, any other value a viewer. controltype must be present for a join.
	    if(sessionType.equals("join")) {
		collRef = CollabManager.getCollabSession(userName);
		coll = CollaboratorHelper.narrow(collRef);
		coll.test();
		coll.setUserId(userName);
		if(controlType.equals("master")) {
		    coll.setIsMaster(true);
		} else {
		    coll.setIsMaster(false);
		}

		coll.setCollabMode(1);
	    }
	    // leave drops the user's session from CollabManager; other values leave state unchanged.
	    if(sessionType.equals("leave")) {
		CollabManager.removeCollSession(userName);
	    }
	} //else ends
	

	System.err.println("about to flush 111");
	System.out.println("about to flush 222");
	// Closing here ends the response for every branch, and for a viewer only once its loop has
	// been interrupted.
	out.flush();
	out.close();

    }
    
    void error(String s) {
	
    }
    

    /**
     * Returns true only when masterIOR resolves through orb and narrows to a non-null context,
     * which is then kept in masterServer. orb must already be set.
     */
    public boolean getMaster(String masterIOR) {
        org.omg.CORBA.Object obj = orb.string_to_object(masterIOR);
        if(obj == null) {
            return false;
        }
        masterServer = WebFlowContextHelper.narrow(obj);
        if(masterServer == null) return false;
        return true;
    }

    private String getNameFromCookie(HttpServletRequest req) {

	// Yields the URL-decoded kerID cookie value, or null when there are no cookies or none is
	// named kerID; that failure is logged, not thrown.
	String value = null;
	String requestedCookie = "kerID";

	Cookie[] cookie = req.getCookies();
	Cookie myCookie = null;
	if (cookie != null) {
	    for (int i = 0; i < cookie.length; i++) {
		if (cookie[i].getName().equals(requestedCookie)) {
		    myCookie = cookie[i]; break;
		} 
	    }    
	}
	try {
	    value = URLDecoder.decode(myCookie.getValue());
	} catch (Exception ex) {
	    System.out.println("Cookie value not available");
	    ex.printStackTrace();
	}

	return value;

    }
    public String getServletInfo() {
        return "By J. Doe";
    }

    /**
     * _non_existent decides the answer. A communication failure or OBJECT_NOT_EXIST keeps nonexist
     * true, so the method reports false.
     */
    public boolean pingServer(WebFlowContext ref) {
	boolean nonexist = true;
	try {
	    nonexist = ref._non_existent();
	} catch (COMM_FAILURE e) {
	} catch (OBJECT_NOT_EXIST e) {
	}
	return  !nonexist;
    }

    void status(String s) {
	
    }

    /**
     * Waits up to milis milliseconds on this instance's monitor, returning early on notify.
     */
    public synchronized void waitFor(long milis) {
        // "wait" calls need try blocks.
	try {
	    this.wait(milis);
        } catch(Exception e) {
            System.err.println( e );
        }
    }
}
