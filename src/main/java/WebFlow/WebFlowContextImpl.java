/*
 * Keeps one node of a tree of WebFlow contexts, holding its child contexts and modules as CORBA
 * references and answering path lookups, binding requests and server lookups over them. Members
 * live in three tables, children, names and modules. addNamedChild fills children and names,
 * addModule also marks an entry in modules, and remove clears all three together. A new context or
 * module is built in a fixed order: first a tie with no delegate, then its implementation with
 * that tie as peer; the tie then receives the implementation, is connected to the ORB and only
 * then is added here. Unqualified NullPointerException and IllegalArgumentException name this
 * package's IDL exceptions, which shadow java.lang's.
 */
package WebFlow;

import WebFlow.event.PropertyChangeEvent;
import WebFlow.event.PropertyVetoException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.ORB;

/**
 * A WebFlow context: a BeanContextChild holding named child contexts and
 * modules. Modules are created by name from the server's module table
 * (name -> implementation class); each runs behind the tie of the IDL
 * interface its class implements (X for XOperations: _XImplBase_tie),
 * which is the module's peer. Event bindings are kept by BeanContextChildSupport.
 */
public class WebFlowContextImpl extends BeanContextChildSupport implements WebFlowContextOperations
{
    protected ORB orb;
    /**
     * Maps a module name to the fully qualified name of its implementation class; handed on
     * unchanged to every child context made by addNewContext.
     */
    protected Properties moduleTable;
    protected Vector children = new Vector();     // CORBA objects of the contexts and modules
    protected Hashtable names = new Hashtable();  // child name -> child
    protected Vector modules = new Vector();      // the children that are modules
    /**
     * Filled only by setChildDeleted and read only by isAllChildrenDeleted; remove does not take
     * names out of it.
     */
    protected Vector deleted = new Vector();      // names of the children set deleted
    protected Vector membershipListeners = new Vector();
    /**
     * getWFServer also looks up a "host:port" key, which exists only if addWFServer was passed
     * that string as the host.
     */
    protected Hashtable servers = new Hashtable(); // host -> WebFlow server

    public WebFlowContextImpl(org.omg.CORBA.Object peer, ORB orb, Properties moduleTable) throws NullPointerException
    {
	super(peer);
	this.orb = orb;
	this.moduleTable = moduleTable;
    }

    /** Makes a context (its tie is its peer) connected to orb */
    public static WebFlowContext newContext(ORB orb, Properties moduleTable, String objectID)
    {
	// The implementation needs the tie as its peer, so the tie starts without a delegate; the
	// delegate is set once the implementation exists, and the tie is connected after that.
	_WebFlowContextImplBase_tie tie = new _WebFlowContextImplBase_tie(null);
	try {
	    WebFlowContextImpl impl = new WebFlowContextImpl(tie, orb, moduleTable);
	    impl.setObjectID(objectID);
	    tie._delegate(impl);
	} catch (NullPointerException e) { }
	orb.connect(tie);
	return tie;
    }

    // Collection operations

    public int size()
    {
	return children.size();
    }

    public boolean isEmpty()
    {
	return children.isEmpty();
    }

    public synchronized boolean contains(org.omg.CORBA.Object obj)
    {
	return indexOf(obj) >= 0;
    }

    /**
     * Matches by CORBA equivalence rather than by reference, so two references to one remote
     * object count as the same child; gives the first match or -1.
     */
    private int indexOf(org.omg.CORBA.Object obj)
    {
	for (int i = 0; i < children.size(); i++)
	    if (((org.omg.CORBA.Object)children.elementAt(i))._is_equivalent(obj))
		return i;
	return -1;
    }

    public boolean add(org.omg.CORBA.Object obj) throws IllegalArgumentException, IllegalStateException, NullPointerException
    {
	if (obj == null)
	    throw new NullPointerException("child");
	// The name comes from the child's own object ID, fetched by a remote call.
	return addNamedChild(obj, BeanContextChildHelper.narrow(obj).getObjectID());
    }

    /** Adds a child under a name, the last part of objectID; the child's bean context becomes this */
    public synchronized boolean addNamedChild(org.omg.CORBA.Object bc, String objectID) throws IllegalArgumentException, IllegalStateException, NullPointerException
    {
	if (bc == null || objectID == null)
	    throw new NullPointerException("child");
	// A child already present, by equivalence, is left as is, and false is returned before any
	// remote call.
	if (contains(bc))
	    return false;
	BeanContextChild child = BeanContextChildHelper.narrow(bc);
	if (child == null)
	    throw new IllegalArgumentException("not a BeanContextChild");
	// The child is reparented before it is stored, so a veto leaves this context unchanged and
	// reaches the caller as IllegalStateException.
	try {
	    child.setBeanContext(getBeanContextChildPeer());
	} catch (PropertyVetoException e) {
	    throw new IllegalStateException("vetoed");
	}
	children.addElement(bc);
	// Only the last slash segment is the key: "root/a/Viewer_2" is stored as "Viewer_2", and an ID
	// with no slash is used whole because lastIndexOf gives -1.
	names.put(objectID.substring(objectID.lastIndexOf('/') + 1), bc);
	return true;
    }

    public boolean addNamedChildSlaveServer(org.omg.CORBA.Object bc, String objectID) throws IllegalArgumentException, IllegalStateException, NullPointerException
    {
	return addNamedChild(bc, objectID);
    }

    public synchronized boolean remove(org.omg.CORBA.Object obj)
    {
	int i = indexOf(obj);
	if (i < 0)
	    return false;
	children.removeElementAt(i);
	for (Enumeration e = names.keys(); e.hasMoreElements();) {
	    Object key = e.nextElement();
	    if (names.get(key) == obj || ((org.omg.CORBA.Object)names.get(key))._is_equivalent(obj))
		names.remove(key);
	}
	for (i = modules.size() - 1; i >= 0; i--)
	    if (((org.omg.CORBA.Object)modules.elementAt(i))._is_equivalent(obj))
		modules.removeElementAt(i);
	return true;
    }

    public boolean containsAll(Collection c)
    {
	org.omg.CORBA.Object[] a = c.toArray();
	for (int i = 0; i < a.length; i++)
	    if (!contains(a[i]))
		return false;
	return true;
    }

    public boolean addAll(Collection c)
    {
	boolean changed = false;
	org.omg.CORBA.Object[] a = c.toArray();
	// A failing add is printed and skipped, so the other members are still tried; the result is
	// true if at least one was added.
	for (int i = 0; i < a.length; i++)
	    try {
		changed |= add(a[i]);
	    } catch (Exception e) {
		System.out.println("addAll: " + e);
	    }
	return changed;
    }

    public boolean removeAll(Collection c)
    {
	boolean changed = false;
	org.omg.CORBA.Object[] a = c.toArray();
	for (int i = 0; i < a.length; i++)
	    changed |= remove(a[i]);
	return changed;
    }

    public boolean retainAll(Collection c)
    {
	boolean changed = false;
	// Works on a snapshot of this context, since remove changes children during the loop.
	org.omg.CORBA.Object[] a = toArray();
	for (int i = 0; i < a.length; i++)
	    if (!c.contains(a[i]))
		changed |= remove(a[i]);
	return changed;
    }

    public void clear()
    {
	cleanUp();
    }

    // the members are served by toArray: there is no Iterator servant
    public Iterator iterator()
    {
	return null;
    }

    public synchronized org.omg.CORBA.Object[] toArray()
    {
	org.omg.CORBA.Object[] a = new org.omg.CORBA.Object[children.size()];
	children.copyInto(a);
	return a;
    }

    public org.omg.CORBA.Object[] toArrayInList(org.omg.CORBA.Object[] a)
    {
	return toArray();
    }

    public boolean _equals(org.omg.CORBA.Object obj)
    {
	// Identity is the peer's: true for any equivalent reference to this context's tie, and
	// _hashCode hashes the same peer.
	return getBeanContextChildPeer()._is_equivalent(obj);
    }

    public int _hashCode()
    {
	return getBeanContextChildPeer()._hash(Integer.MAX_VALUE);
    }

    // BeanContext operations

    public void addBeanContextMembershipListener(BeanContextMembershipListener listener) throws NullPointerException
    {
	if (listener == null)
	    throw new NullPointerException("listener");
	membershipListeners.addElement(listener);
    }

    public void removeBeanContextMembershipListener(BeanContextMembershipListener listener) throws NullPointerException
    {
	if (listener == null)
	    throw new NullPointerException("listener");
	membershipListeners.removeElement(listener);
    }

    public void getResource(String name, BeanContextChild child)
    {
    }

    public void getResourceAsStream(String name, BeanContextChild child)
    {
    }

    public org.omg.CORBA.Object instantiateChild(String name)
    {
	return addNewModule(name);
    }

    public void propertyChange(PropertyChangeEvent evt) throws PropertyVetoException
    {
    }

    public void vetoablePropertyChange(PropertyChangeEvent evt) throws PropertyVetoException
    {
    }

    // contexts

    /** The child context of that name, made if there is none */
    public synchronized org.omg.CORBA.Object addNewContext(String name) throws PropertyVetoException, NullPointerException
    {
	if (name == null)
	    throw new NullPointerException("name");
	// An existing context of that name is reused; a module under that name doesn't count, and a
	// new context is made instead.
	org.omg.CORBA.Object c = getKeyedChild(name);
	if (c != null && !modules.contains(c))
	    return c;
	// The new context's ID is made unique among this context's names, but the context is
	// registered under the plain name.
	c = newContext(orb, moduleTable, createObjectID(name));
	try {
	    addNamedChild(c, name);
	} catch (Exception e) {
	    // Any failure to add reaches the caller as a veto carrying the original message.
	    throw new PropertyVetoException(e.toString());
	}
	return c;
    }

    public void addContext(org.omg.CORBA.Object context, String ctxType)
    {
	try {
	    // ctxType serves as the object ID, so its last slash segment becomes the child's name;
	    // failures are only printed.
	    addNamedChild(context, ctxType);
	} catch (Exception e) {
	    System.out.println("addContext: " + e);
	}
    }

    public org.omg.CORBA.Object getKeyedChild(String key)
    {
	return (org.omg.CORBA.Object)names.get(key);
    }

    public void removeContext(org.omg.CORBA.Object context)
    {
	// The child is cleaned up and destroyed only if it was a member here, so a reference that
	// isn't a member causes no remote call.
	if (remove(context)) {
	    WebFlowContext c = WebFlowContextHelper.narrow(context);
	    c.cleanUp();
	    c.destroy();
	}
    }

    /** Removes the children, then leaves the parent context; it still answers (Client1 asks its id) */
    public void removeMyself()
    {
	cleanUp();
	// The parent is looked up after the children are gone; with no bean context nothing more is
	// done.
	WebFlowContext parent = WebFlowContextHelper.narrow(getBeanContext());
	if (parent != null)
	    parent.remove(getBeanContextChildPeer());
    }

    public int getMyColor()
    {
	// Masks to the low 24 bits, so the result lies between 0 and 0xffffff and is never negative;
	// equal object IDs give equal colours.
	return getObjectID().hashCode() & 0xffffff;
    }

    /** The events that the modules of this context fired to pull bindings */
    public org.omg.CORBA.Object[] pullEvents()
    {
	Vector v = new Vector();
	// The modules are copied under the lock, and pull is then called on each copy outside it, so a
	// slow remote module doesn't block this context.
	org.omg.CORBA.Object[] m = moduleArray();
	for (int i = 0; i < m.length; i++) {
	    org.omg.CORBA.Object[] e = BeanContextChildHelper.narrow(m[i]).pull();
	    for (int j = 0; j < e.length; j++)
		v.addElement(e[j]);
	}
	org.omg.CORBA.Object[] a = new org.omg.CORBA.Object[v.size()];
	v.copyInto(a);
	return a;
    }

    private synchronized org.omg.CORBA.Object[] moduleArray()
    {
	org.omg.CORBA.Object[] m = new org.omg.CORBA.Object[modules.size()];
	modules.copyInto(m);
	return m;
    }

    // other WebFlow servers

    public org.omg.CORBA.Object getWFServer(String host, String port)
    {
	// A "host:port" entry wins over a plain host entry: for host h and port 9000 the key "h:9000"
	// is tried, then "h"; null if neither exists.
	org.omg.CORBA.Object s = (org.omg.CORBA.Object)servers.get(host + ":" + port);
	return s != null ? s : (org.omg.CORBA.Object)servers.get(host);
    }

    public void removeWFServer(String host)
    {
	servers.remove(host);
    }

    public void addWFServer(String host, org.omg.CORBA.Object obj)
    {
	servers.put(host, obj);
    }

    public void insertRemoteServer(String proxyUC, String host, org.omg.CORBA.Object proxy)
    {
	addWFServer(host, proxy);
	addContext(proxy, proxyUC);
    }

    public String[] getAllWFServers()
    {
	String[] a = new String[servers.size()];
	int i = 0;
	for (Enumeration e = servers.keys(); e.hasMoreElements();)
	    a[i++] = (String)e.nextElement();
	return a;
    }

    /**
     * The context at a slash path, relative to this context
     * ("node1.example/EventTest1") or starting with its object id.
     */
    public org.omg.CORBA.Object getContext(String name)
    {
	if (name == null)
	    return null;
	// With object ID "root", both "root" and "" name this context, and "root/a/b" is trimmed to
	// "a/b" before the walk.
	if (name.equals(getObjectID()))
	    return getBeanContextChildPeer();
	if (name.startsWith(getObjectID() + "/"))
	    name = name.substring(getObjectID().length() + 1);
	StringTokenizer st = new StringTokenizer(name, "/");
	WebFlowContext c = WebFlowContextHelper.narrow(getBeanContextChildPeer());
	// Each segment is looked up with getKeyedChild on the context reached so far, which may be
	// remote; the loop ends once c is null.
	while (c != null && st.hasMoreTokens())
	    c = WebFlowContextHelper.narrow(c.getKeyedChild(st.nextToken()));
	return c;
    }

    public org.omg.CORBA.Object getParentContext(String name)
    {
	// For "a/b/c" this resolves "a/b"; a name with no slash means this context. name must not be
	// null.
	int i = name.lastIndexOf('/');
	return i < 0 ? getBeanContextChildPeer() : getContext(name.substring(0, i));
    }

    public org.omg.CORBA.Object getContextExtended(String name, boolean bCheckParent)
    {
	org.omg.CORBA.Object c = getContext(name);
	WebFlowContext parent = WebFlowContextHelper.narrow(getBeanContext());
	// Searches upward only when the name is not found here; each ancestor repeats the lookup
	// against its own object ID, so a relative path is resolved from that ancestor.
	if (c == null && bCheckParent && parent != null)
	    c = parent.getContextExtended(name, true);
	return c;
    }

    public void setChildDeleted(String name)
    {
	deleted.addElement(name);
    }

    public synchronized boolean isAllChildrenDeleted()
    {
	// True when every name key has been marked deleted; a context with no names gives true.
	for (Enumeration e = names.keys(); e.hasMoreElements();)
	    if (!deleted.contains(e.nextElement()))
		return false;
	return true;
    }

    public void deactivate()
    {
	destroy();
    }

    /** Removes every child: modules are destroyed, contexts removed with their children */
    public void cleanUp()
    {
	// Takes a snapshot first, since removeModule and removeContext both take members out of
	// children. Modules are destroyed; other children go through removeContext, which cleans them
	// up and destroys them.
	org.omg.CORBA.Object[] a = toArray();
	for (int i = 0; i < a.length; i++)
	    if (modules.contains(a[i]))
		removeModule(a[i]);
	    else
		removeContext(a[i]);
    }

    public void removeLocalChildren()
    {
	cleanUp();
    }

    public void filterDeadObjects()
    {
	// A child counts as dead if _non_existent says so or if the check itself fails with a CORBA
	// system exception.
	org.omg.CORBA.Object[] a = toArray();
	for (int i = 0; i < a.length; i++) {
	    boolean dead;
	    try {
		dead = a[i]._non_existent();
	    } catch (org.omg.CORBA.SystemException e) {
		dead = true;
	    }
	    if (dead)
		remove(a[i]);
	}
	// Takes a fresh snapshot, so only children that survived the first pass are visited; each
	// non-module child is narrowed to a context and filtered in turn.
	a = toArray();
	for (int i = 0; i < a.length; i++)
	    if (!modules.contains(a[i]))
		WebFlowContextHelper.narrow(a[i]).filterDeadObjects();
    }

    public String createObjectID(String argStr)
    {
	String id = argStr;
	// When names holds "Viewer" and "Viewer_2", the argument "Viewer" yields "Viewer_3"; the first
	// free name is used, prefixed with this context's object ID.
	for (int i = 2; names.containsKey(id); i++)
	    id = argStr + "_" + i;
	return getObjectID() + "/" + id;
    }

    // event and property bindings: a property change is pushed like an event of that name

    private static String idOf(org.omg.CORBA.Object source)
    {
	return BeanContextChildHelper.narrow(source).getObjectID();
    }

    public void attachPushEvent(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method)
    {
	// The last argument selects attach (true) or detach (false); pull bindings pass a null method.
	bind(idOf(source), name, target, method, true);
    }

    public void detachPushEvent(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method)
    {
	bind(idOf(source), name, target, method, false);
    }

    public void attachPullEvent(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target)
    {
	bind(idOf(source), name, target, null, true);
    }

    public void detachPullEvent(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target)
    {
	bind(idOf(source), name, target, null, false);
    }

    public void attachPushProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method)
    {
	attachPushEvent(source, name, target, method);
    }

    public void detachPushProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method)
    {
	detachPushEvent(source, name, target, method);
    }

    public void attachPullProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target)
    {
	attachPullEvent(source, name, target);
    }

    public void detachPullProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target)
    {
	detachPullEvent(source, name, target);
    }

    public void attachPushVetoableProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method)
    {
	attachPushEvent(source, name, target, method);
    }

    public void detachPushVetoableProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method)
    {
	detachPushEvent(source, name, target, method);
    }

    public void attachPullVetoableProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target)
    {
	attachPullEvent(source, name, target);
    }

    public void detachPullVetoableProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target)
    {
	detachPullEvent(source, name, target);
    }

    /** Binds dest to the events that src is bound to */
    public void copyModuleBinding(org.omg.CORBA.Object src, org.omg.CORBA.Object dest)
    {
	// Each binding is read as an array of event name, target and method, and is bound again under
	// dest's object ID; src keeps its bindings.
	Vector v = bindingsOf(idOf(src));
	String destID = idOf(dest);
	for (int i = 0; i < v.size(); i++) {
	    Object[] b = (Object[])v.elementAt(i);
	    bind(destID, (String)b[0], (org.omg.CORBA.Object)b[1], (String)b[2], true);
	}
    }

    // modules

    /** The module names of the server's table */
    public String[] getModuleList()
    {
	String[] a = new String[moduleTable.size()];
	int i = 0;
	for (Enumeration e = moduleTable.propertyNames(); e.hasMoreElements();)
	    a[i++] = (String)e.nextElement();
	return a;
    }

    public void removeModuleProxy(org.omg.CORBA.Object module, boolean bBreakLink)
    {
	// With bBreakLink the module is also destroyed; otherwise it is only dropped from this context
	// and keeps running.
	if (bBreakLink)
	    removeModule(module);
	else
	    remove(module);
    }

    public void addModuleSlaveServer(org.omg.CORBA.Object module, String srvID)
    {
	addModule(module, srvID);
    }

    public synchronized void addModule(org.omg.CORBA.Object module, String moduleClass)
    {
	try {
	    // The module gets a unique ID under this context and is marked as a module only if
	    // addNamedChild accepted it; a module already present is left unchanged.
	    BeanContextChild child = BeanContextChildHelper.narrow(module);
	    String id = createObjectID(moduleClass);
	    if (addNamedChild(module, id)) {
		child.setObjectID(id);
		modules.addElement(module);
	    }
	} catch (Exception e) {
	    System.out.println("addModule " + moduleClass + ": " + e);
	}
    }

    /**
     * Makes the module that the table names, behind its tie, and adds it:
     * the tie is made first and handed to the module's constructor
     * (peer, name) as its peer.
     */
    public org.omg.CORBA.Object addNewModule(String name)
    {
	String implName = moduleTable.getProperty(name);
	if (implName == null) {
	    System.out.println("addNewModule: no module " + name);
	    return null;
	}
	try {
	    Class impl = Class.forName(implName);
	    Class ops = null;
	    // Searches the class, then its superclasses, for an interface whose name ends in
	    // "Operations", stopping at the first class that declares one.
	    for (Class c = impl; ops == null && c != null; c = c.getSuperclass()) {
		Class[] in = c.getInterfaces();
		for (int i = 0; i < in.length; i++)
		    if (in[i].getName().endsWith("Operations"))
			ops = in[i];
	    }
	    // For WebFlow.hashtable.ContextDataOperations, x is "WebFlow.hashtable.ContextData" and
	    // the tie class is WebFlow.hashtable._ContextDataImplBase_tie; a class with no package
	    // gives _ContextDataImplBase_tie.
	    String x = ops.getName().substring(0, ops.getName().length() - "Operations".length());
	    int dot = x.lastIndexOf('.');
	    Class tieClass = Class.forName(x.substring(0, dot + 1) + "_" + x.substring(dot + 1) + "ImplBase_tie");
	    // The tie is built through its one-argument constructor typed on the Operations interface;
	    // its delegate stays null until the module exists.
	    org.omg.CORBA.Object tie = (org.omg.CORBA.Object)tieClass.getConstructor(new Class[] { ops }).newInstance(new Object[] { null });
	    Object module = impl.getConstructor(new Class[] { org.omg.CORBA.Object.class, String.class })
		.newInstance(new Object[] { tie, name });
	    tieClass.getMethod("_delegate", new Class[] { ops }).invoke(tie, new Object[] { module });
	    // The tie is connected before it is added, and addModule then gives the module its unique
	    // object ID.
	    orb.connect(tie);
	    addModule(tie, name);
	    return tie;
	} catch (Exception e) {
	    System.out.println("addNewModule " + name + " (" + implName + "): " + e);
	    e.printStackTrace();
	    return null;
	}
    }

    public void removeModule(org.omg.CORBA.Object module)
    {
	if (remove(module))
	    BeanContextChildHelper.narrow(module).destroy();
    }
}
