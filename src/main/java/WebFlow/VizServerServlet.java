package WebFlow;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;

/**
 * The WebFlow master server, a Runnable that the startVIZ servlet starts
 * inside the portal. It makes the master context and the contexts that
 * the config names, writes the master's IOR where the portal serves it
 * (/GOW/IOR/master.txt), and serves. The config is a properties file:
 * <pre>
 *   IORFile=../../GOW/IOR/master.txt     where the IOR goes, from the config's folder
 *   contexts=node1.example/EventTest1 ... slash paths of the contexts to make
 *   module.EventTest1=WebFlow.EventTest.EventTest1Impl   the name table of addNewModule
 * </pre>
 * A config naming the Collaborator module is also the CollabManager's
 * Collab.properties (WEB-INF/Properties/Collab.properties).
 */
public class VizServerServlet implements Runnable {

    public static ORB orb;
    public static BOA boa;
    public static WebFlowContext master;
    String config;
    String[] args = new String[0];

    public VizServerServlet(String config) {
	this.config = config;
    }

    public void run() {
	try {
	    Properties cfg = new Properties();
	    FileInputStream in = new FileInputStream(config);
	    cfg.load(in);
	    in.close();

	    System.out.println("set system properties for ORBacus");
	    Properties p = System.getProperties();
	    p.put("org.omg.CORBA.ORBClass", "com.ooc.CORBA.ORB");
	    p.put("org.omg.CORBA.ORBSingletonClass", "com.ooc.CORBA.ORBSingleton");
	    System.setProperties(p);
	    orb = ORB.init(args, p);
	    boa = ((com.ooc.CORBA.ORB)orb).BOA_init(args, p);

	    Properties modules = new Properties();
	    for (Enumeration e = cfg.propertyNames(); e.hasMoreElements();) {
		String key = (String)e.nextElement();
		if (key.startsWith("module."))
		    modules.put(key.substring("module.".length()), cfg.getProperty(key));
	    }
	    master = WebFlowContextImpl.newContext(orb, modules, "master");
	    master.setAsServer();

	    StringTokenizer st = new StringTokenizer(cfg.getProperty("contexts", ""), " ,");
	    while (st.hasMoreTokens()) {
		WebFlowContext c = master;
		StringTokenizer path = new StringTokenizer(st.nextToken(), "/");
		while (path.hasMoreTokens())
		    c = WebFlowContextHelper.narrow(c.addNewContext(path.nextToken()));
	    }

	    File iorFile = new File(new File(config).getAbsoluteFile().getParentFile(), cfg.getProperty("IORFile", "master.txt"));
	    iorFile.getParentFile().mkdirs();
	    FileWriter out = new FileWriter(iorFile);
	    out.write(orb.object_to_string(master));
	    out.close();
	    System.out.println("WebFlow master server is ready: " + iorFile);
	    // a collaboration's master also runs its CollabManager, which reads ../Properties/Collab.properties
	    if (modules.getProperty("Collaborator") != null)
		new Thread(new CollabManager(new File(config).getAbsoluteFile().getParent() + "/")).start();

	    boa.impl_is_ready(null);
	} catch (Exception e) {
	    System.out.println("VizServerServlet " + config + ": " + e);
	    e.printStackTrace();
	}
    }
}
