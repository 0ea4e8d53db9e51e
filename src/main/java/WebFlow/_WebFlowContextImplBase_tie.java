/*
 * Adapts a WebFlowContextOperations implementation to the _WebFlowContextImplBase server base
 * class, in the CORBA tie style, by holding it in one field and forwarding each operation to it
 * unchanged. The tie keeps no state of its own beyond that reference. Arguments, return values and
 * any exception the delegate throws pass straight through, since no method here catches, checks or
 * converts anything. A delegate must be set, through the constructor or the setter, before any
 * operation is invoked, because every forwarding method dereferences the field without a null
 * check. Replacing the delegate redirects all later calls made through this tie.
 */
package WebFlow;

import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceRevokedEvent;
import WebFlow.event.PropertyChangeEvent;
import WebFlow.event.PropertyVetoException;

public class _WebFlowContextImplBase_tie extends _WebFlowContextImplBase
{
  /**
   * The only state of the tie; each operation reads it at call time rather than caching it, so
   * whatever is stored here when a call starts is what serves that call.
   */
  private WebFlowContextOperations _delegate;

  /**
   * Stores the delegate as given. A null is accepted here, but every forwarded call afterwards
   * would then throw NullPointerException.
   */
  public _WebFlowContextImplBase_tie(WebFlowContextOperations delegate) {
    _delegate = delegate;
  }

  /**
   * Getter half of the overloaded _delegate pair; it returns the current target so callers can
   * inspect it or hand it elsewhere.
   */
  public WebFlowContextOperations _delegate() {
    return _delegate;
  }

  /**
   * Replaces the target for subsequent calls; nothing is closed or reset on the old delegate,
   * which keeps whatever state it had.
   */
  public void _delegate(WebFlowContextOperations delegate) {
    _delegate = delegate;
  }

  public boolean IsChildProxy() {
		return _delegate.IsChildProxy();
  }

	// Object methods
  public boolean _equals(org.omg.CORBA.Object obj) {
    // Equality and hashing are decided by the delegate, not by this tie, so two ties over the same
    // delegate answer alike.
    return _delegate._equals(obj);
  }

  public int _hashCode() {
    return _delegate._hashCode();
  }
	
  // Collection operations
  public boolean add(org.omg.CORBA.Object obj)
    throws IllegalArgumentException, IllegalStateException, NullPointerException
  {
    // The declared unchecked exceptions come only from the delegate; the tie adds no validation of
    // obj, so a null or rejected object fails wherever the delegate checks it.
    return _delegate.add( obj);
  }

  /**
   * Collection arguments are passed by reference, so any change the delegate makes to them is
   * visible to the caller.
   */
  public boolean addAll(Collection collection) {
    return _delegate.addAll( collection);
  }

  public void clear() {
    _delegate.clear();
  }

  public boolean contains(org.omg.CORBA.Object obj) {
    return _delegate.contains( obj);
  }

  public boolean containsAll(Collection collection) {
    return _delegate.containsAll( collection);
  }

  public boolean isEmpty() {
    return _delegate.isEmpty();
  }

  public Iterator iterator() {
    // Returns the delegate's iterator itself, not a copy or a wrapper.
    return _delegate.iterator();
  }

  public boolean remove(org.omg.CORBA.Object obj) {
    return _delegate.remove( obj);
  }

  public boolean removeAll(Collection collection) {
    return _delegate.removeAll( collection);
  }

  public boolean retainAll(Collection collection) {
    return _delegate.retainAll( collection);
  }

  public int size() {
    return _delegate.size();
  }

  public org.omg.CORBA.Object[] toArray() {
    return _delegate.toArray();
  }

  /**
   * The caller's array goes to the delegate as is; whether it is filled or a new array is returned
   * is decided there.
   */
  public org.omg.CORBA.Object[] toArrayInList(org.omg.CORBA.Object[] objects) {
    return _delegate.toArrayInList( objects);
  }

  // BeanContext Operation
  public void addBeanContextMembershipListener(BeanContextMembershipListener obj)
    throws NullPointerException
  {
    // Listener bookkeeping lives entirely in the delegate; removing through this tie only works if
    // the delegate recognises the same listener object.
    _delegate.addBeanContextMembershipListener(obj);
  }

  public void removeBeanContextMembershipListener(BeanContextMembershipListener obj)
    throws NullPointerException
  {
    _delegate.removeBeanContextMembershipListener(obj);
  }

  // BeanContextChild operations
  public void addPropertyChangeListener(java.lang.String str, org.omg.CORBA.Object obj) {
    _delegate.addPropertyChangeListener(str, obj);
  }

  public void addVetoableChangeListener(java.lang.String str, org.omg.CORBA.Object obj) {
    _delegate.addVetoableChangeListener(str, obj);
  }

  public org.omg.CORBA.Object getBeanContext() {
    return _delegate.getBeanContext();
  }

  public org.omg.CORBA.Object getBeanContextChildPeer() {
    return _delegate.getBeanContextChildPeer();
  }

  public void removePropertyChangeListener(java.lang.String str, org.omg.CORBA.Object obj) {
    _delegate.removePropertyChangeListener(str, obj);
  }

  public void removeVetoableChangeListener(java.lang.String str, org.omg.CORBA.Object obj) {
    _delegate.removeVetoableChangeListener(str, obj);
  }

  public void setBeanContext(org.omg.CORBA.Object obj)
    throws PropertyVetoException
  {
    // A PropertyVetoException raised by the delegate reaches the caller unchanged, so a vetoed
    // context switch is reported, not absorbed.
    _delegate.setBeanContext(obj);
  }

  public void setBeanContextChildPeer(org.omg.CORBA.Object obj)
    throws NullPointerException
  {
    _delegate.setBeanContextChildPeer(obj);
  }

  // BeanContextServiceListener operations
  public void serviceAvailable(BeanContextServiceAvailableEvent evt)
    throws IllegalArgumentException
  {
    // Service and property event callbacks are routed to the delegate in the order they arrive
    // here; the tie neither queues nor filters them.
    _delegate.serviceAvailable(evt);
  }	
  public void serviceRevoked(BeanContextServiceRevokedEvent evt)
    throws IllegalArgumentException
  {
    _delegate.serviceRevoked(evt);
  }	
  public void propertyChange(PropertyChangeEvent evt)
    throws PropertyVetoException
  {
    _delegate.propertyChange(evt);
  }	
  public void vetoablePropertyChange(PropertyChangeEvent evt)
    throws PropertyVetoException
  {
    _delegate.vetoablePropertyChange(evt);
  }	

  // New operations
  public void setAsServer() {
    // Operations from here on extend the bean-context surface but are forwarded exactly like the
    // ones above.
    _delegate.setAsServer();
  }
	
  public boolean addNamedChildSlaveServer(org.omg.CORBA.Object child, java.lang.String decType)
    throws IllegalArgumentException, IllegalStateException, NullPointerException
  {
    // The boolean result is the delegate's own answer, returned without interpretation.
    return _delegate.addNamedChildSlaveServer(child, decType);
  }
	
  public boolean addNamedChild(org.omg.CORBA.Object child, java.lang.String decType)
    throws IllegalArgumentException, IllegalStateException, NullPointerException
  {
    return _delegate.addNamedChild(child, decType);
  }
  public org.omg.CORBA.Object addNewContext(java.lang.String name)
    throws PropertyVetoException, NullPointerException
  {
    // The created context reference comes back from the delegate; a null name is rejected only if
    // the delegate rejects it.
    return _delegate.addNewContext(name);
  }
	
  public void addContext(org.omg.CORBA.Object context, java.lang.String ctxType) {
    _delegate.addContext(context, ctxType);
  } 
  /**
   * Returns nothing, so anything the delegate produces for name cannot come back through this
   * call's return value.
   */
  public void getResource( java.lang.String name,BeanContextChild child) {
    _delegate.getResource(name, child);
  } 
  public void getResourceAsStream( java.lang.String name,BeanContextChild child ) {
    _delegate.getResourceAsStream(name, child);
  } 
  /**
   * A lookup by key; a missing key yields whatever the delegate returns for it.
   */
  public org.omg.CORBA.Object getKeyedChild(java.lang.String key) {
    return _delegate.getKeyedChild(key);
  } 
  public void removeContext( org.omg.CORBA.Object context) {
    _delegate.removeContext( context);
  }
  public void removeMyself() {
    _delegate.removeMyself();
  }
  public int getMyColor() {
    return _delegate.getMyColor();
  }
  /**
   * Two separate pull operations are kept, each forwarded to its own delegate method.
   */
  public org.omg.CORBA.Object[] pullEvents() {
    return _delegate.pullEvents();
  }
  public org.omg.CORBA.Object[] pull() {
    return _delegate.pull();
  }
	
  public org.omg.CORBA.Object instantiateChild(java.lang.String name) {
    return _delegate.instantiateChild( name);
  }

  public boolean isWFServer() {
    return _delegate.isWFServer();
  }
	
  public org.omg.CORBA.Object getMyProxy()
  {
    return _delegate.getMyProxy();
  }

  public void setMyProxy(org.omg.CORBA.Object obj) {
    _delegate.setMyProxy(obj);
  }

  /**
   * Host and port are handed over as strings with no parsing here, so a malformed port is the
   * delegate's concern.
   */
  public org.omg.CORBA.Object getWFServer(java.lang.String host, java.lang.String port) {
    return _delegate.getWFServer( host, port);
  }

  public void removeWFServer(java.lang.String host) {
    _delegate.removeWFServer(host);
  }
	
  public void addWFServer(java.lang.String host, org.omg.CORBA.Object obj) {
    _delegate.addWFServer(host, obj);
  }

  /**
   * Argument order is kept exactly as received: proxyUC, then host, then proxy.
   */
  public void insertRemoteServer(java.lang.String proxyUC, java.lang.String host, org.omg.CORBA.Object proxy) {
    _delegate.insertRemoteServer(proxyUC, host, proxy);
  }
	
  public org.omg.CORBA.Object getContext(java.lang.String name) {
    return _delegate.getContext(name);
  }
  public org.omg.CORBA.Object getParentContext(java.lang.String name) {
    return _delegate.getParentContext( name);
  }
	
  /**
   * The flag decides, inside the delegate, whether the lookup may go beyond this context; the tie
   * only passes it along.
   */
  public org.omg.CORBA.Object  getContextExtended(java.lang.String name, boolean bCheckParent)
  {
    return _delegate.getContextExtended(name, bCheckParent);
  }
	
  public void setChildDeleted(java.lang.String name) {
    _delegate.setChildDeleted(name);
  }

  public boolean isAllChildrenDeleted() {
    return _delegate.isAllChildrenDeleted();
  }

  /**
   * Teardown methods act on the delegate only; this tie still holds the same reference afterwards
   * and keeps forwarding to it.
   */
  public void destroy() {
    _delegate.destroy();
  }

  public void deactivate() {
    _delegate.deactivate();
  }

  public void cleanUp() {
    _delegate.cleanUp();
  }

  public void removeLocalChildren() {
    _delegate.removeLocalChildren();
  }

  /**
   * Pruning of dead entries happens in the delegate; the tie has no collection of its own to
   * prune.
   */
  public void filterDeadObjects() {
    _delegate.filterDeadObjects();
  }

  public java.lang.String getObjectID() {
    return _delegate.getObjectID();
  }
	
  public void setObjectID( java.lang.String objID) {
    // The identifier is stored by the delegate, so getObjectID through this tie reports whatever
    // the delegate keeps.
    _delegate.setObjectID( objID);
  }

  public void  detachPushEvent(org.omg.CORBA.Object source, java.lang.String name, org.omg.CORBA.Object target, java.lang.String method) {
    // Six detach operations mirror the six attach ones below; the push variants carry a method
    // name for the target while the pull variants do not.
    _delegate.detachPushEvent(source, name, target, method);
  }
  public void  detachPullEvent(org.omg.CORBA.Object source, java.lang.String name, org.omg.CORBA.Object target) {
    _delegate.detachPullEvent(source, name, target);
  }
  public void  detachPushProperty(org.omg.CORBA.Object source, java.lang.String name, org.omg.CORBA.Object target, java.lang.String method) {
    _delegate.detachPushProperty(source, name, target, method);
  }
  public void  detachPullProperty(org.omg.CORBA.Object source, java.lang.String name, org.omg.CORBA.Object target) {
    _delegate.detachPullProperty(source, name, target);
  }
  public void  detachPushVetoableProperty(org.omg.CORBA.Object source, java.lang.String name, org.omg.CORBA.Object target, java.lang.String method) {
    _delegate.detachPushVetoableProperty(source, name, target, method);
  }	
  public void  detachPullVetoableProperty(org.omg.CORBA.Object source, java.lang.String name, org.omg.CORBA.Object target) {
    _delegate.detachPullVetoableProperty(source, name, target);
  }

  /**
   * Each attach has a matching detach above taking the same arguments, so a binding made here is
   * removed by calling its partner with the same values.
   */
  public void  attachPushEvent(org.omg.CORBA.Object source, java.lang.String name, org.omg.CORBA.Object target, java.lang.String method) {
    _delegate.attachPushEvent(source, name, target, method);
  }
  public void  attachPullEvent(org.omg.CORBA.Object source, java.lang.String name, org.omg.CORBA.Object target) {
    _delegate.attachPullEvent(source, name, target);
  }
  public void  attachPushProperty(org.omg.CORBA.Object source, java.lang.String name, org.omg.CORBA.Object target, java.lang.String method) {
    _delegate.attachPushProperty(source, name, target, method);
  }
  public void  attachPullProperty(org.omg.CORBA.Object source, java.lang.String name, org.omg.CORBA.Object target) {
    _delegate.attachPullProperty(source, name, target);
  }
  public void  attachPushVetoableProperty(org.omg.CORBA.Object source, java.lang.String name, org.omg.CORBA.Object target, java.lang.String method) {
    _delegate.attachPushVetoableProperty(source, name, target, method);
  }
  public void  attachPullVetoableProperty(org.omg.CORBA.Object source, java.lang.String name, org.omg.CORBA.Object target) {
    _delegate.attachPullVetoableProperty(source, name, target);
  }
	
  public void changeImpl(String objID) {
    // Forwards to the current delegate only; it does not replace _delegate, whatever the delegate
    // does with objID.
    _delegate.changeImpl(objID);
  }

  public java.lang.String[] getAllWFServers() {
    // The server list array is the delegate's result, not a copy made here.
    return _delegate.getAllWFServers();
  }


  public java.lang.String createObjectID(String argStr) {
    return _delegate.createObjectID( argStr);
  }

  public java.lang.String[] getModuleList() {
    return _delegate.getModuleList();
  }

  public void removeModuleProxy(org.omg.CORBA.Object module, boolean bBreakLink) {
    // The bBreakLink flag is passed through untouched; its effect is decided by the delegate.
    _delegate.removeModuleProxy( module, bBreakLink);
  }

  public void addModuleSlaveServer(org.omg.CORBA.Object module, java.lang.String srvID) {
    _delegate.addModuleSlaveServer( module, srvID);
  }

  public void addModule(org.omg.CORBA.Object module, java.lang.String moduleClass) {
    _delegate.addModule( module, moduleClass);
  }

  public org.omg.CORBA.Object addNewModule(java.lang.String argStr) {
    return _delegate.addNewModule( argStr);
  }

  public void removeModule(org.omg.CORBA.Object module) {
    _delegate.removeModule( module);
  }

  public void copyModuleBinding(org.omg.CORBA.Object src,org.omg.CORBA.Object dest) {
    // Source and destination keep their order when forwarded, so swapping them at the call site
    // reverses the copy.
    _delegate.copyModuleBinding(src,dest);
  }

}
