package WebFlow.ContextManager;

import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;
import WebFlow.RemoteFile.RemoteFile;
import WebFlow.RemoteFile.RemoteFileHelper;
import WebFlow.hashtable.ContextData;
import WebFlow.hashtable.SaveContext;
import WebFlow.hashtable.SaveContextHelper;
import WebFlow.hashtable.SaveContextImpl;

import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A user's problems and their sessions. The user's context holds a child
 * context for each problem, a problem one for each session ("name.SC");
 * each context keeps its data in its ContextData module: Name, Directory
 * (the user's directory, then one folder a child), Children ("a+b", or
 * "null"), Date and LastTime (milliseconds), CurrentChild and the
 * properties set. SaveContext writes each change to the context's
 * directory, where SaveContext.readContextData and
 * ClientUtils.restoreChildren find it again.
 */
public class ContextManagerImpl extends WebFlow.BeanContextChildSupport
    implements ContextManagerOperations
{
    WebFlowContext userContext, problem, session;
    SaveContext sc;
    RemoteFile rf;

    /**
     * The (peer, String) constructor is the one changeImpl looks up.
     */
    public ContextManagerImpl(org.omg.CORBA.Object peer, String name) throws WebFlow.NullPointerException
    {
	super(peer);
    }

    public void init(org.omg.CORBA.Object ctx, org.omg.CORBA.Object saveContext, org.omg.CORBA.Object remoteFile)
    {
	userContext = WebFlowContextHelper.narrow(ctx);
	sc = SaveContextHelper.narrow(saveContext);
	rf = RemoteFileHelper.narrow(remoteFile);
    }

    /** Starts the user's data in dir/user; false if it was saved there before, to be read back */
    public synchronized boolean setUserContextData(org.omg.CORBA.Object ctx, String dir, String user)
    {
	userContext = WebFlowContextHelper.narrow(ctx);
	String userDir = dir + File.separator + user;
	// The saved file's presence means the user was stored before, so nothing is overwritten.
	if (rf.isFile(userDir + File.separator + SaveContextImpl.FILE))
	    return false;
	newContextData(userContext, user, userDir);
	return true;
    }

    public String getContextData(org.omg.CORBA.Object ctx, String key)
    {
	return SaveContextImpl.getContextData(ctx).get(key);
    }

    public synchronized boolean addProblem(String name)
    {
	// '+' separates names in Children, so it is refused, as are duplicate names.
	if (name.indexOf('+') > -1 || children(userContext).contains(name))
	    return false;
	return addChild(userContext, name);
    }

    public synchronized boolean removeProblem(String name)
    {
	Vector c = children(userContext);
	if (!c.removeElement(name))
	    return false;
	setChildren(userContext, c);
	WebFlowContext p = WebFlowContextHelper.narrow(userContext.getKeyedChild(name));
	if (p != null) {
	    // Removing the current problem also clears the current session.
	    if (problem != null && p._is_equivalent(problem))
		problem = session = null;
	    userContext.removeContext(p);
	}
	return true;
    }

    public synchronized String[] listProblems()
    {
	Vector c = children(userContext);
	String[] a = new String[c.size()];
	c.copyInto(a);
	return a;
    }

    public synchronized boolean setCurrentProblem(String name)
    {
	if (!children(userContext).contains(name))
	    return false;
	problem = WebFlowContextHelper.narrow(userContext.getKeyedChild(name));
	session = null;
	return problem != null;
    }

    public synchronized String getCurrentProblemProperty(String key)
    {
	// "null" with no current problem, the same marker stored values use.
	return problem == null ? "null" : getContextData(problem, key);
    }

    public synchronized boolean setCurrentProblemProperty(String key, String value)
    {
	return setProperty(problem, key, value);
    }

    /** Makes the problem current, and its session of that name, made if new */
    public synchronized boolean selectSession(String problemName, String sessionName)
    {
	if (!setCurrentProblem(problemName) || sessionName.indexOf('+') > -1)
	    return false;
	// Sessions are children named name + ".SC": "run1" becomes "run1.SC" in folder run1.
	String name = sessionName + ".SC";
	if (!children(problem).contains(name) && !addChild(problem, name))
	    return false;
	session = WebFlowContextHelper.narrow(problem.getKeyedChild(name));
	return setProperty(problem, "CurrentChild", name);
    }

    public synchronized String getCurrentSessionProperty(String key)
    {
	return session == null ? "null" : getContextData(session, key);
    }

    public synchronized boolean setCurrentSessionProperty(String key, String value)
    {
	return setProperty(session, key, value);
    }

    public void test()
    {
	System.out.println("ContextManager is up");
    }

    /**
     * False only for a null context. Each set stamps LastTime and saves all the context's data to
     * its Directory.
     */
    private boolean setProperty(WebFlowContext ctx, String key, String value)
    {
	if (ctx == null)
	    return false;
	ContextData cd = SaveContextImpl.getContextData(ctx);
	cd.put(key, value);
	cd.put("LastTime", String.valueOf(System.currentTimeMillis()));
	sc.saveContextData(ctx, cd.get("Directory"));
	return true;
    }

    private void newContextData(WebFlowContext ctx, String name, String dir)
    {
	ContextData cd = SaveContextImpl.getContextData(ctx);
	cd.put("Name", name);
	cd.put("Directory", dir);
	cd.put("Children", "null");
	cd.put("Date", String.valueOf(System.currentTimeMillis()));
	// The puts above are saved together by this one setProperty.
	setProperty(ctx, "CurrentChild", "null");
    }

    /** A child context with its data; its folder is named without the extension, as restoreChildren reads it */
    private boolean addChild(WebFlowContext parent, String name)
    {
	try {
	    WebFlowContext c = WebFlowContextHelper.narrow(parent.addNewContext(name));
	    int i = name.lastIndexOf('.');
	    // Example: parent Directory "/data/u" and name "p1.SC" give "/data/u/p1".
	    newContextData(c, name, getContextData(parent, "Directory") + File.separator + (i > -1 ? name.substring(0, i) : name));
	} catch (Exception e) {
	    System.out.println("addChild " + name + ": " + e);
	    return false;
	}
	// Children is updated only once the context and its data exist.
	Vector c = children(parent);
	c.addElement(name);
	setChildren(parent, c);
	return true;
    }

    private Vector children(WebFlowContext ctx)
    {
	Vector v = new Vector();
	String s = getContextData(ctx, "Children");
	// StringTokenizer skips empty pieces, so "a++b" reads as two names.
	if (!s.equals("null"))
	    for (StringTokenizer st = new StringTokenizer(s, "+"); st.hasMoreTokens();)
		v.addElement(st.nextToken());
	return v;
    }

    private void setChildren(WebFlowContext ctx, Vector c)
    {
	String s = "";
	for (int i = 0; i < c.size(); i++)
	    s += (i > 0 ? "+" : "") + c.elementAt(i);
	// An empty list is stored as "null", which children() reads back as none; ["a", "b"] is stored
	// as "a+b".
	setProperty(ctx, "Children", c.isEmpty() ? "null" : s);
    }
}
