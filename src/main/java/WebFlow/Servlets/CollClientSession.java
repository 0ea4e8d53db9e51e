/*
 * Servlet that drives a shared-page collaboration through CORBA Collaborator objects obtained from
 * CollabManager. A request with a sessiontype parameter joins or leaves a session for the named
 * user. Any other request publishes a page when the user's collaborator is master; for other users
 * it keeps the response open as a multipart stream and pushes each page the master shares. Pages
 * travel as a file the collaborator reads and returns in binary blocks, and an event flag marks
 * when a new page is ready. Request state lives in fields, and SingleThreadModel keeps one
 * instance from serving two requests at once.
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

public class CollClientSession extends HttpServlet implements SingleThreadModel
{
  public BOA boa; 
  private ORB orb;
  private org.omg.CORBA.Object m1, m2, m3, m4, m5, m6, m7, m8, m9; 
  private WebFlowContext ws = null;
  Collaborator coll;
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
  private String masterIOR = "/home/gowuser/gateway/apache1.3.12/WWW/GOW/IOR/master.txt";


  /**
   * Returns the first line of the named file, or an empty string when the file cannot be opened or
   * read; an empty file gives null, from readLine.
   */
  public String ReadIORFromFile(String sbuf) {
        FileInputStream fin;
        BufferedReader d;
        try {
                 fin= new FileInputStream (sbuf);
                 d= new BufferedReader (new InputStreamReader (fin));
        } catch (FileNotFoundException e1) { return ""; }
          String reference = "";
          try {
              reference = d.readLine();
              System.err.println("Got the reference: "+reference);
          } catch( IOException e) { return ""; }
           try {
              fin.close ();
              d.close ();
           } catch (IOException ex) { }
           return reference;
  }



  public void doGet ( HttpServletRequest request, HttpServletResponse response )
      throws ServletException, IOException
  {
    doPost (request, response);
  }


  public void doPost ( HttpServletRequest request,
                           HttpServletResponse response)
      throws ServletException, IOException
  { 
   
    System.out.println("start servlet");
    out = response.getOutputStream();
    Enumeration ef = request.getParameterNames();
 
    // checkflag ends true only if some parameter is named sessiontype. With no parameters at all
    // the loop body never runs, and the value left by the previous request on this instance is
    // kept.
    while(ef.hasMoreElements()) {
      String s = (String)ef.nextElement();
      System.out.println("Parameter Name: "+s);
      if(s.equals("sessiontype")) {
       checkflag = true;
       break;
      } else
       checkflag = false;
    }

    if(!checkflag) { // user interactively wants to see the master output
     userName = request.getParameter("username");
     urlName = request.getParameter("urlname");
     m1 = CollabManager.getCollaborator(userName);
     coll = CollaboratorHelper.narrow(m1);
     coll.test();
     if(coll.getIsMaster()) {
        // pass the file to the Collaborator and then pass the
        // application pages to the Collaborators to show
        response.setContentType("text/html");
        // The URL is written to the tmp file and read back so that getBinaryBlock can then serve
        // its contents.
        coll.writeFile("tmp", urlName);
        coll.readFile("tmp");
         CollabManager.eventListeners(userName, "sharingPages");
         coll.runfireEvent("sharingPages", "webpage");
         // Spins until the collaborator's event flag is set, then streams the page once and leaves
         // the loop.
         while(true) {
          synchronized(out) {
          if(coll.getEventFlag()) {
          byte[] binaryData = coll.getBinaryBlock();
          // A zero-length block marks the end of the page, so blocks are written until
          // getBinaryBlock returns an empty array.
          while(binaryData.length > 0) {
           out.write(binaryData, 0, binaryData.length);
           out.flush();
           binaryData = coll.getBinaryBlock();
          }
          // Clearing the flag marks this page as delivered, so the next event starts a new one.
          coll.setEventFlag(false);
         break;
       } 
       }
      }

      } else { // not master session
        multi = new MultipartResponse(response);
        // Polls the shared collaborator's event flag once a second and sends each new page as its
        // own part of the multipart response; the loop ends only when the thread is interrupted.
        while(true) { 
         System.out.println("UserName: " +userName);
         // Viewers poll the collaborator registered as collabuser, not one looked up by their own
         // username.
         m1 = CollabManager.getCollaborator("collabuser");
         coll = CollaboratorHelper.narrow(m1);
         System.out.println("Before if flag check: "+coll.getEventFlag());
          if(coll.getEventFlag()) {
        System.out.println("After if flag check: "+coll.getEventFlag());
        synchronized(out) {
         coll.readFile("tmp");
         multi.startResponse("text/html");
          byte[] binaryData = coll.getBinaryBlock();
          while(binaryData.length > 0) {
           out.write(binaryData, 0, binaryData.length);
           out.flush();
           binaryData = coll.getBinaryBlock();
          }
          coll.setEventFlag(false);
          multi.endResponse();
        }
       }
      
       try { Thread.sleep(1000); } catch ( InterruptedException e ) { break; }
     }  // end of while

      } // end of else
           
    } else {    // user wants to collaborate

    userName = request.getParameter("username");
    sessionType = request.getParameter("sessiontype");
    controlType = request.getParameter("controltype");
    if(sessionType.equals("join"))  {
         m1 = CollabManager.getCollabSession(userName);
        coll = CollaboratorHelper.narrow(m1);
        coll.test();
        coll.setUserId(userName);
        // Any controltype other than master makes the joining user a non-master member.
        if(controlType.equals("master"))
            coll.setIsMaster(true);
        else
            coll.setIsMaster(false);
        coll.setCollabMode(1);

    }
    if(sessionType.equals("leave")) {
        // drop this user's collaboration session
         CollabManager.removeCollSession(userName);
    }

   }
    System.err.println("about to flush 111");
    System.out.println("about to flush 222");
    // Reached after the join or leave branch, after the master has sent its page, and after the
    // viewer's polling loop is interrupted.
    out.flush();
    out.close();
  }

  // ***************************************
  // convenience functions...
  // ***************************************
  void status (String s) {
  }

  void error (String s) {
  }

  public boolean getMaster(String master) {
    // Turns a stringified object reference into a WebFlowContext stored in masterServer, and
    // reports whether both the conversion and the narrow gave a non-null result.
    org.omg.CORBA.Object o = orb.string_to_object(master);
        if(o == null) return false;
    masterServer = WebFlowContextHelper.narrow(o);
        if(masterServer == null) return false;
        else return true;
  }


private String getNameFromCookie(HttpServletRequest request) {
        Cookie []c ;
        Cookie userName = null;
        String appName = "kerID";
        String result = null;
        c =request.getCookies();
        if (c!=null) {
                // Takes the first cookie named kerID and ignores any later ones.
                for (int i=0;i<c.length;i++) if((c[i].getName()).equals(appName) ) {
                        userName = c[i] ;
                        break;
                }
        }
   // With no cookies or no kerID cookie, userName is still null, the resulting exception is caught
   // and printed, and the method returns null.
   try { result = URLDecoder.decode(userName.getValue()) ; } catch ( Exception e )
        {
                System.out.println("Cookie value not available");
                e.printStackTrace();
        }
        return result
;
}


  public String getServletInfo() 
  {
    return "By J. Doe";
  }

  public boolean pingServer(WebFlowContext s) {
    boolean flag = true;
    try {
       // _non_existent returns true when the object is gone; a communication failure leaves flag
       // at true, so the method returns false both for a missing server and for an unreachable
       // one.
       flag =s._non_existent();
    } catch(COMM_FAILURE e) {
    } catch( OBJECT_NOT_EXIST ex) {
    }
     return !flag ;
  }



  /**
   * synchronized is required because wait needs this object's monitor. The call returns after the
   * timeout or an earlier notify, and an argument of zero waits until notified.
   */
  public synchronized void waitFor(long millisec) {
    try {
      wait(millisec);
    } catch(Exception e) { System.err.println(e); }
  }


}
