package WebFlow;

import java.io.DataInputStream;
import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 * What the clients of a WebFlow server share: the master's IOR read from
 * its URL, the ORB, the master context and the modules made in a context.
 */
public class ClientUtils {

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
          } catch (Exception e){System.out.println("configReader:getIORfromURL:"+e); }
      } catch(java.net.MalformedURLException mfue){
          System.out.println("configReader:getIORfromURL:"+masterURLString+" is not a parseable URL");
          System.out.println("configReader:getIORfromURL:"+mfue);
      }
        return temp ;
  }

    /** The ORBacus ORB of a client, made once */
    public static ORB initializeORB(String ior, ORB orb) {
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
}
