/*
 * Copies the key/value data of a context's ContextData module to context.properties in a given
 * directory, and loads it back into that module. Both directions first find the module through
 * getContextData, which creates it in the context when it is missing. Loading adds or overwrites
 * keys in what the module already holds; saving rewrites the whole file.
 */
package WebFlow.hashtable;

import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Saves the data of a context (its ContextData module) in a file of its
 * directory, and reads it back.
 */
public class SaveContextImpl extends WebFlow.BeanContextChildSupport
    implements SaveContextOperations
{
    public static final String FILE = "context.properties";

    public SaveContextImpl(org.omg.CORBA.Object peer, String name) throws WebFlow.NullPointerException
    {
	super(peer);
    }

    /** The ContextData module of ctx, made if it has none */
    public static ContextData getContextData(org.omg.CORBA.Object ctx)
    {
	WebFlowContext c = WebFlowContextHelper.narrow(ctx);
	// The module is looked up under the child name "ContextData", which is the name addNewModule
	// registers it with when that name is still free.
	org.omg.CORBA.Object cd = c.getKeyedChild("ContextData");
	if (cd == null)
	    cd = c.addNewModule("ContextData");
	return ContextDataHelper.narrow(cd);
    }

    public void readContextData(org.omg.CORBA.Object ctx, String dir)
    {
	Properties p = new Properties();
	try {
	    FileInputStream in = new FileInputStream(new File(dir, FILE));
	    p.load(in);
	    in.close();
	} catch (IOException e) {
	    System.out.println("readContextData " + dir + ": " + e);
	    // Returns before touching the context, so a missing file creates no ContextData module.
	    return;
	}
	ContextData cd = getContextData(ctx);
	for (Enumeration e = p.propertyNames(); e.hasMoreElements();) {
	    String key = (String)e.nextElement();
	    cd.put(key, p.getProperty(key));
	}
    }

    public void saveContextData(org.omg.CORBA.Object ctx, String dir)
    {
	ContextData cd = getContextData(ctx);
	String[] keys = cd.keys();
	Properties p = new Properties();
	for (int i = 0; i < keys.length; i++)
	    p.put(keys[i], cd.get(keys[i]));
	try {
	    // Creates any missing parent directories before the file is opened.
	    new File(dir).mkdirs();
	    FileOutputStream out = new FileOutputStream(new File(dir, FILE));
	    p.store(out, "WebFlow context data");
	    out.close();
	} catch (IOException e) {
	    System.out.println("saveContextData " + dir + ": " + e);
	}
    }

    public void test()
    {
	System.out.println("SaveContext is up");
    }
}
