package WebFlow.hashtable;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The data of a context (its name, directory, children and properties),
 * a hashtable of strings. A missing key reads as "null".
 */
public class ContextDataImpl extends WebFlow.BeanContextChildSupport
    implements ContextDataOperations
{
    /**
     * Keys and values are strings; Hashtable rejects null for either.
     */
    Hashtable data = new Hashtable();

    public ContextDataImpl(org.omg.CORBA.Object peer, String name) throws WebFlow.NullPointerException
    {
	super(peer);
    }

    public String get(String key)
    {
	// A missing key gives "null", so it reads the same as a stored "null".
	return String.valueOf(data.get(key));
    }

    public synchronized void put(String key, String value)
    {
	data.put(key, value);
    }

    /**
     * Holds the same lock as put, so no entry is added between sizing the array and filling it.
     */
    public synchronized String[] keys()
    {
	String[] k = new String[data.size()];
	int i = 0;
	for (Enumeration e = data.keys(); e.hasMoreElements();)
	    k[i++] = (String)e.nextElement();
	return k;
    }

    public void test()
    {
	System.out.println("ContextData is up");
    }
}
