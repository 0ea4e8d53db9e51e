/*
 * Gives WebFlow clients the steps to reach a master server and rebuild saved contexts. They read
 * the master's IOR text from a URL, make the ORB, turn the IOR into the master WebFlowContext, and
 * then add modules or child contexts under it. restoreChildren walks the saved tree depth first:
 * it creates each child with restoreContext and loads the child's data through SaveContext before
 * descending into it.
 */
package WebFlow;

import WebFlow.ContextManager.ContextManager;
import WebFlow.hashtable.ContextData;
import WebFlow.hashtable.ContextDataHelper;
import WebFlow.hashtable.SaveContext;

import java.io.DataInputStream;
import java.io.File;
import java.util.Properties;
import java.util.StringTokenizer;

import org.omg.CORBA.ORB;

/**
 * What the clients of a WebFlow server share: the master's IOR read from
 * its URL, the ORB, the master context and the modules made in a context.
 */
public class ClientUtils {

    /**
     * Joins every line of the URL's content with no separator, so an IOR split over lines comes
     * back whole. A malformed URL or a failed open or read only prints a message, and the method
     * returns whatever it gathered, possibly an empty string.
     */
    public static String getIORFromURL(String masterURLString){
System.out.println("Slave WebFlow is getting IOR from url:"+masterURLString);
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
                  System.out.println("configReader:getIORfromURL:"+e);
          }
          st.close();
          } catch (Exception e){System.out.println("configReader:getIORfromURL:"+e); }
      } catch(java.net.MalformedURLException mfue){
          System.out.println("configReader:getIORfromURL:"+masterURLString+" is not a parseable URL");
          System.out.println("configReader:getIORfromURL:"+mfue);
      }
        return temp ;
  }

    /** The ORBacus ORB of a client, made once */
    public static ORB initializeORB(String ior, ORB orb) {
	// A non-null orb is returned unchanged, so repeated calls share one ORB. Otherwise the ORB
	// class properties name the com.ooc.CORBA classes, both in the system properties and in the
	// properties passed to ORB.init.
	if (orb != null)
	    return orb;
	Properties p = System.getProperties();
	p.put("org.omg.CORBA.ORBClass", "com.ooc.CORBA.ORB");
	p.put("org.omg.CORBA.ORBSingletonClass", "com.ooc.CORBA.ORBSingleton");
	System.setProperties(p);
	return ORB.init(new String[0], p);
    }

    public static WebFlowContext getMasterServer(String ior, ORB orb) {
	WebFlowContext ref = null;
	try {
	    ref = WebFlowContextHelper.narrow(orb.string_to_object(ior));
	} catch (Exception e) {
	    System.out.println("getMasterServer: " + e);
	}
	return ref;
    }

    public static org.omg.CORBA.Object makeModule(WebFlowContext ctx, String name) {
	return ctx.addNewModule(name);
    }

    public static void restoreChildren(WebFlowContext pc, ContextManager cm, SaveContext sc) {
	// get children
	// for each child, do createGatewayContext
	//     return cd
	//     readContextData
	//     restoreChildren

	System.out.println("starting restoration ...");

	if (cm == null) {System.out.println("cm is null");}
	if (pc == null) {System.out.println("context is null");}

	String children = cm.getContextData(pc, "Children");
	System.err.println("children: "+children);
			
	String cdir = cm.getContextData(pc, "Directory");
	System.err.println("directory: "+cdir);

	// The Children entry holds the literal text null when the context has no children; otherwise
	// it lists names separated by plus signs.
	if (children.equals("null")) {
	    System.out.println("no more children: job done");
	    return;
	}

	StringTokenizer st = new StringTokenizer(children,"+");
	while (st.hasMoreTokens()) {
	    System.out.println("has more tokens");
	    String cName = st.nextToken();
	    System.err.println("restore context "+cName);
	    WebFlowContext child = restoreContext(pc, cName);

	    // The child's data directory drops the last dot suffix of its name. Example: with
	    // Directory /data and child viz.ctx, cDir is /data/viz, using the platform separator.
	    String vizOutFile = cName;
	    int idx = cName.lastIndexOf(".");
	    
	    if (idx>-1) vizOutFile = cName.substring(0,idx);

	    String cDir = cdir + File.separator + vizOutFile;
	    System.out.println("cDir="+cDir);
	    sc.readContextData(child, cDir);
	    restoreChildren(child, cm, sc);
	}    
    }
    
    /**
     * Adds a child context by name and gives it a ContextData module. Any exception is printed and
     * null is returned.
     */
    public static WebFlowContext restoreContext(WebFlowContext ac, String cname) {
	try {
	    WebFlowContext c=WebFlowContextHelper.narrow(ac.addNewContext(cname)); // get child context
	    if (c == null) System.out.println("c is null");

	    org.omg.CORBA.Object m1=c.addNewModule("ContextData");
	    ContextData cd=ContextDataHelper.narrow(m1);
	    if (cd == null) System.out.println("--->cd is null");
	    return c;
	}
	catch (Exception e) {
	    System.out.println(e+"while createGatewayContext");
	}
	return null;
    }

}
