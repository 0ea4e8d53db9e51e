package WebFlow;

import WebFlow.Collaborator.CollaboratorHelper;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;

/** This class contains method for getting a collaborative module
 *  and a collabotative context and resource events
 */

public class CollabManager implements Runnable{

    org.omg.CORBA.Object o_base;
    public static ORB orb;
    public static BOA  boa;
    public static WebFlowContext master, jspClient;
    String IorUrl;   // URL of the master server IOR file
    String args[];   // declare args to bypass the parameter in ORB.init(args, properties)
    static String propspath = "../Properties/Collab.properties";
    static String propsrealpath;
    static Hashtable collaboratorRef;
	static Hashtable filenameRef;
	static Hashtable eventRef;
	static Hashtable emailRef;

    static boolean controlflag;	//true if a user within the group controls a collaborative resource
	static String controlUser;  //user who controls a collaborative resource

    // URL for the shared resources
    static String sharingurl;
/**
 * This constructor reads collaborative property file and gets masterServer URL
 * @param   rootPath path the property file path is relative to
 */

public CollabManager(String rootPath){
    // Plain concatenation with no separator added, so rootPath must end with one. For example,
    // "/srv/app/" gives "/srv/app/../Properties/Collab.properties".
    propsrealpath = rootPath + propspath;
    IorUrl = "/GOW/IOR/master.txt";
    //args to bypass the parameter in ORB.init(args, properties)
    args = new String[1];
    // Placeholder argument array, reused for both ORB.init and BOA_init.
    args[0] = "test";
	// These tables and the control fields below are static, so constructing another CollabManager
	// clears the state shared by every caller.
	collaboratorRef = new Hashtable();
	filenameRef = new Hashtable();
	eventRef = new Hashtable();
	emailRef = new Hashtable();

    //set controlflag = false at the beginning
	controlflag = false;

    //set controlUser = null at the beginning
	controlUser = null;
    //sharingurl = null at the beginning
	sharingurl = null;

	Properties p = new Properties();
    try{
     p.load(new FileInputStream(propsrealpath));
     // If UrlString is absent, getProperty returns null and the result starts with "null". If
     // loading fails, IorUrl keeps the bare path, which java.net.URL rejects as having no
     // protocol.
     IorUrl = p.getProperty("UrlString")+IorUrl;
    }
    catch(Exception e){
		System.out.println("Error reading the property file.");
		System.out.println("property path: " + propsrealpath);
	}
 }

static public WebFlowContext createUserContext(WebFlowContext mc, String contextName) {
    try{
        WebFlowContext c = WebFlowContextHelper.narrow(mc.addNewContext(contextName));
        // A failed narrow still returns null here; null is also returned after any exception.
        if (c==null) System.out.println("c is null");
            return  c;
    } catch (Exception  e){
        System.out.println(String.valueOf(e) + "while createUserContext");
    }
    return  null;
}

   /**
    * This method creates a collaborator when a new user is created
    * @param   c context the collaborator is added to
    * @param   userId user the collaborator belongs to
    * @return  the collaborator, or null on failure
    */
    static public org.omg.CORBA.Object createUserModule(WebFlowContext c, String userId) {

         org.omg.CORBA.Object p = null;
         try {
             // A null context from createUserContext throws here and is caught, so the caller gets
             // null.
             p = c.addNewModule("Collaborator");
             if(p==null) {System.out.println("p1 is null"); return null;}
             // The module is configured before it is registered, so a collaborator that fails
             // setup never enters the table.
             CollaboratorHelper.narrow(p).setCollabProperties(propsrealpath);
             System.out.println("Internal HashMap: Adding....");
             setCollaborator(userId, p);
    } catch (Exception  e){
        System.out.println(String.valueOf(e) + "while createUserModule");
        return null;
    }
    return  p;
  }

/**
 * This implements event coupling  between collaborative modules or contexts
 * @param   sourceId user whose collaborator is the event source
 * @param   eventId event to couple
 */
    static public void eventListeners(String sourceId, String eventId){
		System.out.println("Event Source ID: " + sourceId);
		System.out.println("Event ID: " + eventId);

        org.omg.CORBA.Object pushEvent = null;
        for (Enumeration e = collaboratorRef.keys(); e.hasMoreElements();) {
            String  viewerId = (String)e.nextElement();
			System.out.println("Viewer: " + viewerId);
            // Every registered collaborator, including the source's own, is attached as a
            // listener. This needs master, so run() must have completed.
            master.attachPushEvent(getCollaborator(sourceId), eventId, getCollaborator(viewerId), "getEvent");
          }
     }

/************************************ Collaboration manager  ***********************************************/

 /**
   * This method creates both a collaborator and a context for a new user.
   * @param   userId user id
   * @return  the existing or newly created collaborator
   */
  static public org.omg.CORBA.Object getCollabSession(String userId){


	org.omg.CORBA.Object collabModule = null;
	collabModule = getCollaborator(userId);
	// An existing collaborator is reused; otherwise a context named after the user is created
	// under master and a new collaborator is added to it.
	if (collabModule != null)
	{
		return  collabModule;
        }
	else
    		return createUserModule(createUserContext(master, userId), userId);
  }

 /**
   * This method gets a collaborator if the user exists already
   * @param   userId user id
   * @return  org.omg.CORBA.Object
   */
  static public org.omg.CORBA.Object getCollaborator (String userId)  {
        if (collaboratorRef == null ) System.out.println("collaboratorRef is null");
        else System.out.println("collaboratorRef is OK");
        for (java.util.Enumeration e = collaboratorRef.keys(); e.hasMoreElements();)
            System.out.println(e.nextElement()); 

        System.out.println("return Collaborator "+userId);

        // Returns null for an unknown user. A null userId makes Hashtable throw
        // NullPointerException.
        return (org.omg.CORBA.Object)(collaboratorRef.get(userId));
  }

 /** This method gets a webflow context
   * @param   userId user id
   * @return  WebFlowContext
   */

    static public WebFlowContext getContext(String userId){

        org.omg.CORBA.Object c = null;
      	String parentId = master.getObjectID();
		// The child ID is the master ID plus the user. For example, master "root" and user "ann"
		// give "root/ann".
		String childId = parentId + "/" + userId;
		c =master.getContext(childId);
		if (c == null) System.out.println("cannot find context " + childId);
	  	// A missing context yields null after narrowing.
	  	return  WebFlowContextHelper.narrow(c);
   }

   /**
   * These methods get the control flag and the control user
   */

  static public boolean getControlFlag(){
		return controlflag;
   }

   static public String getControlUser(){
		return controlUser;
   }

  /**
   * This method gets email address
   * @param   userId user id
   * @return  email address
   */

  static public String getEmail(String userId){
  
        String email = (String)(emailRef.get(userId));
		System.out.println("setEmail: " + email);
        return email;
  }

  /**
   * This method gets an event
   * @param   eventId event id
   * @return  event name
   */
    static public String getEventName(String eventId){

        String eventName = (String)(eventRef.get(eventId));
		System.out.println("getEventName: " + eventName);
        return eventName;
    }

   /**
   * This method gets a file name
   * @param   fileId file id
   * @return  file name
   */

  static public String getFileName(String fileId){
  
        String fileName = (String)(filenameRef.get(fileId));
		System.out.println("setFileName: " + fileName);
        return fileName;
  }

  /**
   * This method reads the Master Server IOR file using URL connection
   * @param   masterURLString URL of the IOR file
   * @return  IOR string
   */

   public String getIORFromURL(String masterURLString){
        java.lang.String temp="";
        java.net.URL masterURL=null;
        DataInputStream  st = null ;
        try{
          masterURL = new java.net.URL(masterURLString);
          try {
          st = new DataInputStream(masterURL.openStream());
          try {
              String line;
              while ((line = st.readLine()) != null)
                  temp += line;
          } catch (Exception e) {
                  System.out.println("getIORfromURL:"+e);
          }
          } catch (Exception e){System.out.println("getIORfromURL:"+e); }
      } catch(java.net.MalformedURLException mfue){
          System.out.println("getIORfromURL:"+masterURLString+" is not a parseable URL");
          System.out.println("getIORfromURL:"+mfue);
      }
        // On any error this returns whatever was read so far, possibly "".
        return temp ;
  }

  /**
   * This method gets a masterServer with IOR
   * @param   url URL of the IOR file
   * @return  WebFlowContext
   */
   public WebFlowContext getMasterServer (String url){
    WebFlowContext mc = null;
    try{
       String masterIOR = getIORFromURL(url);

       //  convert the string reference to an object
       o_base = orb.string_to_object(masterIOR);

    mc = WebFlowContextHelper.narrow(o_base);
    } catch(Exception e) {System.out.println("getMasterServer: " +e);}
    return mc;
}

 /**
   * This method gets a sharing url
   * @return  String sharingurl
   */

   static public String getSharingURL(){
       return sharingurl;
   }

  /**
   * This method returns the userID of users
   * @return java.util.Enumeration
   */
  static public Enumeration hashKeys() {
    // The keys are enumerated directly from the shared table.
    return collaboratorRef.keys();
  }

    /**
    * This method initializes ORB and BOA for CollabManager
    */

 public void initializeORB(String url) {
   System.out.println("set system properties for ORBacus");
   // The ORBacus classes must be set in the system properties before ORB.init, or init would pick
   // a different ORB implementation.
   Properties p = System.getProperties();
   p.put("org.omg.CORBA.ORBClass", "com.ooc.CORBA.ORB");
   p.put("org.omg.CORBA.ORBSingletonClass",  "com.ooc.CORBA.ORBSingleton");
   System.setProperties (p);

   System.out.println("create ORB");
   orb = org.omg.CORBA.ORB.init (args, p); // create ORB
   boa =((com.ooc.CORBA.ORB) orb).BOA_init(args, p);//create BOA

   com.ooc.CORBA.ORB.conc_model (com.ooc.CORBA.ORB.ConcModel.ConcModelThreaded);
   // A thread-pool model that is already set is kept; any other model becomes thread-per-request.
   if(com.ooc.CORBA.BOA.conc_model() != com.ooc.CORBA.BOA.ConcModel.ConcModelThreadPool) {
   com.ooc.CORBA.BOA.conc_model (com.ooc.CORBA.BOA.ConcModel.ConcModelThreadPerRequest);
   }
  return ;
 }

       /**
   * This method removes a collaborative session
   * @param   userId user id
   */

  static public void   removeCollSession(String userId){

    BeanContextChild context = getContext(userId);
	     try{
  		// A missing context throws inside this try and is ignored, so the collaborator entry is
  		// still removed below.
  		context.removeMyself();
		}catch(Exception ee){};
  	   removeCollaborator(userId);
  }

     
    /**
     * This method removes a collaborator
     * @param   userId user id
     */
    static public void removeCollaborator(String userId) {
        System.out.println("removeCollaborator for user: " + userId);
        collaboratorRef.remove(userId);
        for (java.util.Enumeration e = collaboratorRef.keys(); e.hasMoreElements();)
           System.out.println(e.nextElement());
        System.out.println("removeCollaborator done");
        return;
    }
    
    /**
     * This method removes an email address
     * @param   userId user id
     */
    static public void   removeEmail(String userId) {
        emailRef.remove(userId);
        System.out.println("removeEmail: " );
        return;
    }

	 /**
   * This method implements  removed-event coupling  between collaborative modules or contexts
   * @param   sourceId user whose collaborator is the event source
   * @param   eventId event to decouple
   */
    static public void removeEventListeners(String sourceId, String eventId){
        System.out.println("Remove Event Source ID: " + sourceId);
        System.out.println("Remove Event ID: " + eventId);

        org.omg.CORBA.Object pushEvent = null;
        for (Enumeration e = collaboratorRef.keys(); e.hasMoreElements();) {
            String  viewerId = (String)e.nextElement();
            System.out.println("Remove Viewer: " + viewerId);
            // Must use the same method name, "getEvent", as eventListeners, or the coupling is not
            // matched.
            master.detachPushEvent(getCollaborator(sourceId), eventId, getCollaborator(viewerId), "getEvent");
        }
    }

  public void run() {
      	// The ORB must exist before getMasterServer calls string_to_object. If the master cannot
      	// be reached, master stays null and every static method that uses it will fail.
      	initializeORB(IorUrl);
      //  getMasterServer() reads the master server IOR from the URL
      	master = getMasterServer(IorUrl);
       System.out.println("Collaborative Manager is initialized");
  }
  
  /**
   * This method adds collaborator for a user
   * @param   userId user id
   * @param   p collaborator
   */

    static  public  void setCollaborator(String userId, org.omg.CORBA.Object p) {
        System.out.println("setCollaborator for user: " + userId);
        BeanContextChild c1  = CollaboratorHelper.narrow(p);
        // Narrowing and reading the ID come before put, so an object that is not a Collaborator is
        // never stored.
        String collID = c1.getObjectID();
		System.out.println("collID: " + collID);

        // Replaces any earlier collaborator stored for the same user.
        collaboratorRef.put(userId, p);
 
        for (java.util.Enumeration e = collaboratorRef.keys(); e.hasMoreElements();) 
           System.out.println(e.nextElement());
        System.out.println("setCollaborator done");
        return;
    }
    
	 /**
   * This method sets a control Flag
   * @param   flag control flag
   */
  static public void setControlFlag(boolean flag){
		// The flag and controlUser are set separately; nothing here keeps them consistent.
		controlflag = flag;
  }

  /**
   * This method sets the control user
   * @param   user control user
   */
  static public void setControlUser(String user){
		controlUser = user;
  }
  

  /**
   * This method adds Email address for a user
   * @param   userId user id
   * @param   email email address
   */
  static public void setEmail(String userId, String email){
        System.out.println("setEmail: " + email);
        // Hashtable rejects null keys and values, so a null email throws NullPointerException.
        emailRef.put(userId, email);
    }

 /**
   * This method adds event
   * @param   userId key of the event
   * @param   eventName event name
   */
  static public void setEventName(String userId, String eventName){

            System.out.println("setEvent: " + eventName);
            // The key stored here is the ID that getEventName looks up later.
            eventRef.put(userId, eventName);
    }

 /**
   * This method adds file name
   * @param   userId key of the file
   * @param   fileName file name
   */
  static public void setFileName(String userId, String fileName){

        System.out.println("setFileName: " + fileName);
        // The key stored here is the ID that getFileName looks up later.
        filenameRef.put(userId, fileName);
  }

 /**
   * This method sets URL for the shared  resources
   * @param   sharingurl URL for the shared resources
   */

  static public void setSharingURL(String sharingurl)
  {
		System.out.println("setSharingURL");
		CollabManager.sharingurl =  sharingurl;
  }


}
