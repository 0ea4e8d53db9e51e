package WebFlow;

import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceRevokedEvent;
import WebFlow.event.PropertyVetoException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base class of every WebFlow module (and of the contexts): the
 * BeanContextChild operations, and fireEvent, which pushes an event
 * to each target that a context bound to this module with attachPushEvent.
 * The module's CORBA object (its tie or skeleton) is its peer.
 */
public class BeanContextChildSupport implements BeanContextChildOperations
{
    // bindings of this server: source object id + " " + event name -> Vector of {target, method}
    // (method null: a pull binding, the target pulls the event)
    static Hashtable bindings = new Hashtable();

    protected org.omg.CORBA.Object beanContextChildPeer;
    protected org.omg.CORBA.Object beanContext;
    protected org.omg.CORBA.Object myProxy;
    protected String objectID;
    protected boolean wfServer = false;
    protected Hashtable pcListeners = new Hashtable();
    protected Hashtable vcListeners = new Hashtable();
    protected Vector pulledEvents = new Vector();

    public BeanContextChildSupport(org.omg.CORBA.Object peer) throws NullPointerException
    {
	setBeanContextChildPeer(peer);
    }

    /** Binds (attach true) or unbinds the event name of a source to a target's method */
    static synchronized void bind(String sourceID, String name, org.omg.CORBA.Object target, String method, boolean attach)
    {
	// Key example: source "m1" and event "done" give "m1 done".
	String key = sourceID + " " + name;
	Vector v = (Vector)bindings.get(key);
	if (v == null) {
	    // Unbinding something never bound leaves no empty entry behind.
	    if (!attach) return;
	    bindings.put(key, v = new Vector());
	}
	// Walks backwards so removals skip nothing. Any equal binding is removed first, so attaching
	// twice keeps one. String.valueOf lets two null (pull) methods match.
	for (int i = v.size() - 1; i >= 0; i--) {
	    Object[] b = (Object[])v.elementAt(i);
	    if (((org.omg.CORBA.Object)b[0])._is_equivalent(target) && String.valueOf(method).equals(String.valueOf(b[1])))
		v.removeElementAt(i);
	}
	if (attach) v.addElement(new Object[] { target, method });
    }

    /** The bindings whose source is sourceID, as {name, target, method} */
    static synchronized Vector bindingsOf(String sourceID)
    {
	Vector r = new Vector();
	for (Enumeration e = bindings.keys(); e.hasMoreElements();) {
	    String key = (String)e.nextElement();
	    if (!key.startsWith(sourceID + " ")) continue;
	    Vector v = (Vector)bindings.get(key);
	    for (int i = 0; i < v.size(); i++) {
		Object[] b = (Object[])v.elementAt(i);
		// Strips the "sourceID " prefix, so key "m1 done" yields name "done".
		r.addElement(new Object[] { key.substring(sourceID.length() + 1), b[0], b[1] });
	    }
	}
	return r;
    }

    /**
     * Pushes an event to each target bound to this module's event name,
     * calling the target's method with the event; pull targets find it in pull().
     */
    public void fireEvent(String name, org.omg.CORBA.Object event)
    {
	Vector v = (Vector)bindings.get(objectID + " " + name);
	if (v == null) return;
	// Pushes from a copy, so bind calls during the loop do not disturb it.
	v = (Vector)v.clone();
	for (int i = 0; i < v.size(); i++) {
	    Object[] b = (Object[])v.elementAt(i);
	    if (b[1] == null) {
		// A pull binding queues the event once, however many pull bindings exist. It is guarded by
		// the same lock as pull().
		synchronized (this) { if (!pulledEvents.contains(event)) pulledEvents.addElement(event); }
		continue;
	    }
	    try {
		// A dynamic request naming the target's method. Any failure, including one reported in
		// env(), is printed. The loop then goes on to the next target.
		org.omg.CORBA.Request _request = ((org.omg.CORBA.Object)b[0])._request((String)b[1]);
		_request.add_in_arg().insert_Object(event);
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) throw _exception;
	    } catch (Exception e) {
		System.out.println("fireEvent " + name + " to " + b[1] + ": " + e);
	    }
	}
    }

    public boolean IsChildProxy()
    {
	return false;
    }

    public void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
    {
	addListener(pcListeners, propertyName, listener);
    }

    public void addVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
    {
	addListener(vcListeners, propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
    {
	removeListener(pcListeners, propertyName, listener);
    }

    public void removeVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
    {
	removeListener(vcListeners, propertyName, listener);
    }

    /**
     * Static synchronized: one lock for every module's tables. Adding a listener twice keeps both
     * copies; removing drops all equivalent copies.
     */
    private static synchronized void addListener(Hashtable table, String name, org.omg.CORBA.Object listener)
    {
	Vector v = (Vector)table.get(name);
	if (v == null) table.put(name, v = new Vector());
	v.addElement(listener);
    }

    private static synchronized void removeListener(Hashtable table, String name, org.omg.CORBA.Object listener)
    {
	Vector v = (Vector)table.get(name);
	if (v == null) return;
	for (int i = v.size() - 1; i >= 0; i--)
	    if (((org.omg.CORBA.Object)v.elementAt(i))._is_equivalent(listener))
		v.removeElementAt(i);
    }

    /** Puts an instance of the class implName, made with (peer, object id), behind this module's peer */
    public void changeImpl(String implName)
    {
	try {
	    // implName must extend this class and have a public (Object, String) constructor. Only
	    // objectID and beanContext are carried over.
	    BeanContextChildSupport impl = (BeanContextChildSupport)Class.forName(implName)
		.getConstructor(new Class[] { org.omg.CORBA.Object.class, String.class })
		.newInstance(new Object[] { beanContextChildPeer, objectID });
	    impl.objectID = objectID;
	    impl.beanContext = beanContext;
	    // Every public one-argument _delegate method of the peer gets the new instance. On any
	    // failure the old instance stays.
	    java.lang.reflect.Method[] m = beanContextChildPeer.getClass().getMethods();
	    for (int i = 0; i < m.length; i++)
		if (m[i].getName().equals("_delegate") && m[i].getParameterTypes().length == 1)
		    m[i].invoke(beanContextChildPeer, new Object[] { impl });
	} catch (Exception e) {
	    System.out.println("changeImpl " + implName + ": " + e);
	}
    }

    /** Disconnects the module from the ORB and drops its event bindings */
    public void destroy()
    {
	// Collected first, because bind changes the vectors. All bindings go before the peer is
	// disconnected.
	Vector v = bindingsOf(objectID);
	for (int i = 0; i < v.size(); i++) {
	    Object[] b = (Object[])v.elementAt(i);
	    bind(objectID, (String)b[0], (org.omg.CORBA.Object)b[1], (String)b[2], false);
	}
	((org.omg.CORBA.portable.ObjectImpl)beanContextChildPeer)._orb().disconnect(beanContextChildPeer);
    }

    public org.omg.CORBA.Object getBeanContext()
    {
	return beanContext;
    }

    public void setBeanContext(org.omg.CORBA.Object bc) throws PropertyVetoException
    {
	beanContext = bc;
    }

    public org.omg.CORBA.Object getBeanContextChildPeer()
    {
	return beanContextChildPeer;
    }

    public void setBeanContextChildPeer(org.omg.CORBA.Object peer) throws NullPointerException
    {
	if (peer == null)
	    throw new NullPointerException("peer");
	beanContextChildPeer = peer;
    }

    public org.omg.CORBA.Object getMyProxy()
    {
	return myProxy;
    }

    public void setMyProxy(org.omg.CORBA.Object proxy)
    {
	myProxy = proxy;
    }

    public String getObjectID()
    {
	return objectID;
    }

    public void setObjectID(String id)
    {
	objectID = id;
    }

    public boolean isWFServer()
    {
	return wfServer;
    }

    public void setAsServer()
    {
	wfServer = true;
    }

    /** The events fired to pull bindings since the last pull */
    public synchronized org.omg.CORBA.Object[] pull()
    {
	// Returns an empty array when nothing was fired since the last pull.
	org.omg.CORBA.Object[] events = new org.omg.CORBA.Object[pulledEvents.size()];
	pulledEvents.copyInto(events);
	pulledEvents.removeAllElements();
	return events;
    }

    /** Leaves the bean context, which destroys the module */
    public void removeMyself()
    {
	// With no context, or one that is not a WebFlowContext, the module destroys itself.
	WebFlowContext bc = WebFlowContextHelper.narrow(beanContext);
	if (bc != null)
	    bc.removeModule(beanContextChildPeer);
	else
	    destroy();
    }

    // hooks for subclasses: no services are offered to plain modules
    public void serviceAvailable(BeanContextServiceAvailableEvent event) throws IllegalArgumentException
    {
    }

    public void serviceRevoked(BeanContextServiceRevokedEvent event) throws IllegalArgumentException
    {
    }
}
