/*
 * Keeps per-user CORBA object references in static hashtables keyed by user name, and reaches a
 * master WebFlow context through an ORBacus ORB. run sets up the ORB, reads the master's
 * stringified IOR from a URL, narrows it and creates a JSPClient context under it. addUser builds
 * a user's context under JSPClient on demand, restores saved data when needed, and registers the
 * context and its ContextManager. The other getters only read the tables and the setters only
 * write them, so those entries must be registered elsewhere first.
 */
package WebFlow;

import WebFlow.Charon.CharonObserver;
import WebFlow.Charon.CharonServer;
import WebFlow.ContextManager.ContextManager;
import WebFlow.ContextManager.ContextManagerHelper;
import WebFlow.FB.FBServer;
import WebFlow.RemoteFile.RemoteFile;
import WebFlow.SerialHash.SerialHash;
import WebFlow.submitJob.submitJob;
import WebFlow.hashtable.SaveContext;
import WebFlow.hashtable.SaveContextHelper;

import java.io.DataInputStream;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;

public class ServerServlet implements Runnable {

    org.omg.CORBA.Object o_base;
    public static ORB  orb = null;
    public static BOA  boa = null;
    public static WebFlowContext master = null;
    public static WebFlowContext jspClient = null;
    public static CharonServer charon = null;
    public static CharonObserver chobsv = null;

    /**
     * Passed as the argument array to both ORB.init and BOA_init; the constructor fills its single
     * slot.
     */
    String args[] = new String[1];
    
    String IorUrl = System.getProperty("webflow.url", "http://webflow.example:8001") + "/GOW/IOR/master.txt";

    /**
     * Static, so every instance and every static accessor shares the same tables, each keyed by
     * user name.
     */
    static Hashtable cmRef, ucRef, fbRef, rfRef, sjRef, aadRef, chRef, chobsvRef; 
    static Hashtable shRef;
    
    /**
     * The argument is ignored; every table is replaced by a new empty one, so constructing an
     * instance drops all users registered before.
     */
    public ServerServlet(String str) {
	args[0] = new String ("test");
	cmRef = new Hashtable();
	ucRef = new Hashtable();
	fbRef = new Hashtable();
	sjRef = new Hashtable();
	rfRef = new Hashtable();
	aadRef = new Hashtable();
	chRef = new Hashtable();
	chobsvRef = new Hashtable();
	shRef = new Hashtable();
    }

    public static CharonServer getCharon(String user) {
	if (chRef == null) System.out.println("chRef is null");
	else System.out.println("chRef is OK");
	// Returns null when the user has no entry.
	return (CharonServer) chRef.get(user);
    }

    public static CharonObserver getCharonObsv(String user) {
	if (chRef == null) System.out.println("chRef is null");
	else System.out.println("chobsvRef is OK");
	return (CharonObserver) chobsvRef.get(user);
    }

    public static ContextManager getContextManager(String user) {
	// Only getter that fills in a missing user, by building the context through addUser; if that
	// fails the lookup below returns null.
	if (cmRef == null || !cmRef.containsKey(user)) addUser(user);
	if (cmRef == null) System.out.println("cmRef is null");
	else System.out.println("cmRef is OK");
	for (Enumeration e = cmRef.keys(); e.hasMoreElements();) {
	    System.out.println(e.nextElement());
	}
	System.out.println("return ContextManager for "+user);
	return (ContextManager) cmRef.get(user);
    }

    /**
     * Connects to the master on first use, then makes the user's context
     * under JSPClient with its modules, as moduleServerBean does, restores
     * the user's saved problems (descDir: the setting webflow.descDir) and
     * registers the user's ContextManager.
     */
    static synchronized void addUser(String user) {
	// Runs initialisation synchronously on this thread, not in a new thread; it also resets every
	// table through the constructor. Because addUser is synchronized, concurrent calls here cannot
	// both initialise.
	if (cmRef == null || jspClient == null) new ServerServlet(null).run();
	// Checked again after initialisation so a user already present keeps its existing context
	// instead of getting a second one.
	if (cmRef.containsKey(user)) return;
	try {
	    String descDir = System.getProperty("webflow.descDir", "/tmp/GOW/descriptors");
	    WebFlowContext uc = WebFlowContextHelper.narrow(jspClient.addNewContext(user));
	    uc.addNewModule("ContextData");
	    org.omg.CORBA.Object sco = uc.addNewModule("SaveContext");
	    // SaveContext and RemoteFile are added first because ContextManager.init takes both
	    // references.
	    ContextManager cm = ContextManagerHelper.narrow(uc.addNewModule("ContextManager"));
	    cm.init(uc, sco, uc.addNewModule("RemoteFile"));
	    // A false result means the data was not set up directly, so saved data is read from
	    // descDir plus the user name, e.g. /tmp/GOW/descriptors/alice on Unix with the default,
	    // and the children are restored from it.
	    if (!cm.setUserContextData(uc, descDir, user)) {
		SaveContext sc = SaveContextHelper.narrow(sco);
		sc.readContextData(uc, descDir + File.separator + user);
		ClientUtils.restoreChildren(uc, cm, sc);
	    }
	    // Registration happens only after every remote call succeeded; on an exception the user
	    // stays unregistered and the next getContextManager tries again.
	    setUserContext(user, uc);
	    setContextManager(user, cm);
	} catch (Exception e) {
	    System.err.println("Unable to make the context of " + user);
	    e.printStackTrace();
	}
    }

    public static FBServer getFileBrowser(String user) {
	if (fbRef == null) System.out.println("fbRef is null");
	else System.out.println("fbRef is OK");
	for (Enumeration e = fbRef.keys(); e.hasMoreElements();) {
	    System.out.println(e.nextElement());
	}
	System.out.println("return FileBrowser for "+user);
	return (FBServer) fbRef.get(user);
    }

    /**
     * Joins all lines of the resource with no separator. On any failure the text read so far is
     * returned, possibly the empty string, and the error is only printed.
     */
    public String getIORFromURL(String PfileUrl) {
        DataInputStream dis = null;
        String s = "";
        String line = null;
        URL pfileUrl = null;
        try {
            pfileUrl = new URL(PfileUrl);
            try {
                dis = new DataInputStream(pfileUrl.openStream());
                try {
                    while((line = dis.readLine()) != null) s += line;
		} catch (Exception e) {
	            System.out.println("getIORfromURL:"+e);
	        }
		// Read errors are caught just above, so the stream is still closed after a failed read; a
		// failed open skips this close.
		dis.close();
	    } catch (Exception e) {
	        System.out.println("getIORfromURL:"+e);
	    }
	} catch (MalformedURLException me) {
            System.out.println("getIORfromURL:" + PfileUrl + " is not a parseable URL");
            System.out.println("getIORfromURL:"+me);
        }
	return s;
    }


    /**
     * Needs orb to be set up first, as run does. An unreadable or empty IOR makes string_to_object
     * or narrow throw, which is caught, and null is returned.
     */
    public WebFlowContext getMasterServer(String url) {
        WebFlowContext ref = null;
        try {
	  String temp = getIORFromURL(url);
	  o_base = orb.string_to_object(temp);
	  ref = WebFlowContextHelper.narrow(o_base);
        } catch (Exception e) {
          System.out.println("getMasterServer: "+e);
        }
        return ref;
    }
 
    public static RemoteFile getRemoteFile(String user) {
	if (rfRef == null) System.out.println("rfRef is null");
	else System.out.println("rfRef is OK");
	for (Enumeration e = rfRef.keys(); e.hasMoreElements();) {
	    System.out.println(e.nextElement());
	}
	System.out.println("return RemoteFile for "+user);
	return (RemoteFile) rfRef.get(user);
    }

    public static SerialHash getSerialHash(String user) {
	if (shRef == null) System.out.println("shRef is null");
	else System.out.println("shRef is OK");
	for (Enumeration e = shRef.keys(); e.hasMoreElements();) {
	    System.out.println(e.nextElement());
	}
	System.out.println("return SerialHash "+user);
	return (SerialHash) shRef.get(user);
    }

    public static submitJob getSubmitJob(String user) {
	if (sjRef == null) System.out.println("sjRef is null");
	else System.out.println("sjRef is OK");
	for (Enumeration e = sjRef.keys(); e.hasMoreElements();) {
	    System.out.println(e.nextElement());
	}
	System.out.println("return submitJob "+user);
	return (submitJob) sjRef.get(user);
    }

    public static WebFlowContext getUserContext(String user) {
	if (ucRef == null) System.out.println("ucRef is null");
	else System.out.println("ucRef is OK");
	for (Enumeration e = ucRef.keys(); e.hasMoreElements();) {
	    System.out.println(e.nextElement());
	}
	System.out.println("return ContextManager for "+user);
	return (WebFlowContext) ucRef.get(user);
    }

    /**
     * Selects ORBacus by writing the ORB class names into the JVM-wide system properties before
     * ORB.init reads them. The ORB is then set to the threaded model.
     */
    public void initializeORB(String iorFile) {
	System.out.println("set system properties for ORBacus");
	Properties p = System.getProperties();
	p.put("org.omg.CORBA.ORBClass", "com.ooc.CORBA.ORB");
	p.put("org.omg.CORBA.ORBSingletonClass", 
		"com.ooc.CORBA.ORBSingleton");
	System.setProperties(p);
	System.out.println("create ORB");
	orb = ORB.init(args, p);
	boa = ((com.ooc.CORBA.ORB)orb).BOA_init(args, p);
	com.ooc.CORBA.ORB.conc_model(com.ooc.CORBA.ORB.ConcModel.ConcModelThreaded);
	// An existing thread-pool model is kept; any other model is changed to one thread per request.
	if (com.ooc.CORBA.BOA.conc_model() 
          != com.ooc.CORBA.BOA.ConcModel.ConcModelThreadPool)
	    com.ooc.CORBA.BOA.conc_model(
	          com.ooc.CORBA.BOA.ConcModel.ConcModelThreadPerRequest);
    }

    /**
     * The ORB must exist before the master lookup. If the master is null, addNewContext throws,
     * the catch leaves jspClient null and the success message still prints; addUser will then run
     * this again on its next call.
     */
    public void run() {
	this.initializeORB(IorUrl);
	master = this.getMasterServer(IorUrl);
        try {
	  org.omg.CORBA.Object obj = master.addNewContext("JSPClient"); 
	  jspClient = WebFlowContextHelper.narrow(obj);
	} catch (Exception e) {
	  System.err.println("Unable to create JSPClient Context");
	  e.printStackTrace();
	}
	System.out.println("ServerServlet is initialized");
    }

    /**
     * Like the other setters, this overwrites any earlier entry for the same user.
     */
    public static void setCharon(String user, CharonServer chs) {
	chRef.put(user, chs);
    }

    public static void setCharonObsv(String user, CharonObserver chs) {
	chobsvRef.put(user, chs);
    }

    public static void setContextManager(String user, ContextManager cm) {
	System.out.println("setContextManager for user: "+user);
	// getObjectID is a remote call made before the put, so if it throws, the manager is not
	// stored.
	System.out.println("cmID: "+cm.getObjectID());
	cmRef.put(user, cm);
	for (Enumeration e = cmRef.keys(); e.hasMoreElements();) {
	    System.out.println(e.nextElement());
	}
	System.out.println("setContextManager done");
    }

    public static void setFileBrowser(String user, FBServer fbs) {
	fbRef.put(user, fbs);
    }

    public static void setRemoteFile(String user, RemoteFile rf) {
	rfRef.put(user, rf);
    }

    public static void setSerialHash(String user, SerialHash sh) {
	shRef.put(user, sh);
    }

    public static void setSubmitJob(String user, submitJob sj) {
	sjRef.put(user, sj);
    }

    public static void setUserContext(String user, WebFlowContext cm) {
	System.out.println("setContextManager for user: "+user);
	System.out.println("cmID: "+cm.getObjectID());
	ucRef.put(user, cm);
    }
}
