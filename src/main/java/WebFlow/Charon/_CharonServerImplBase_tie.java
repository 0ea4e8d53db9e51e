/*
 * Adapts any CharonServerOperations implementation to the _CharonServerImplBase type by forwarding
 * every operation, unchanged, to a delegate object. The delegate is given at construction and can
 * be read or replaced later through the two _delegate methods. There is no state besides that
 * reference, so each call's result, side effects and exceptions come entirely from whichever
 * delegate is current when the call arrives.
 */
package WebFlow.Charon;

import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceRevokedEvent;
import WebFlow.event.PropertyVetoException;

public class _CharonServerImplBase_tie extends _CharonServerImplBase
{
    /**
     * Target of every forwarded call; no method here checks it before use.
     */
    private CharonServerOperations _delegate;

    public _CharonServerImplBase_tie(CharonServerOperations delegate) {
	_delegate = delegate;
    }

    public CharonServerOperations _delegate() {
	return _delegate;
    }

    /**
     * Replacing the delegate affects only calls made afterwards; nothing held by the old delegate
     * is carried over.
     */
    public void _delegate(CharonServerOperations delegate) {
	_delegate = delegate;
    }
    
    public boolean IsChildProxy() {
	return _delegate.IsChildProxy();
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
    
    /**
     * Because the body only forwards, a PropertyVetoException thrown by the delegate reaches the
     * caller unchanged.
     */
    public void setBeanContext(org.omg.CORBA.Object obj)
	throws PropertyVetoException
    {
	_delegate.setBeanContext(obj);
    }
    
    public void setBeanContextChildPeer(org.omg.CORBA.Object obj)
	throws WebFlow.NullPointerException
    {
	_delegate.setBeanContextChildPeer(obj);
    }
    
    // BeanContextServiceListener operations
    public void serviceAvailable(BeanContextServiceAvailableEvent evt)
	throws WebFlow.IllegalArgumentException
    {
	_delegate.serviceAvailable(evt);
    }	
    public void serviceRevoked(BeanContextServiceRevokedEvent evt)
	throws WebFlow.IllegalArgumentException
    {
	_delegate.serviceRevoked(evt);
    }	
    
    // New operations
    public void setAsServer() {
	_delegate.setAsServer();
    }

    public void removeMyself() {
	_delegate.removeMyself();
    }

    /**
     * The array is returned as the delegate produced it, without being copied here.
     */
    public org.omg.CORBA.Object[] pull() {
	return _delegate.pull();
    }
    
    public org.omg.CORBA.Object getMyProxy()
    {
	return _delegate.getMyProxy();
    }

    public void setMyProxy(org.omg.CORBA.Object obj) {
	_delegate.setMyProxy(obj);
    }
    
    public void destroy() {
	_delegate.destroy();
    }
    
    public boolean isWFServer() {
	return _delegate.isWFServer();
    }
    
    public void changeImpl(String objID) {
	_delegate.changeImpl(objID);
    }
    
    public java.lang.String getObjectID() {
	return _delegate.getObjectID();
    }
    
    public void setObjectID( java.lang.String objID) {
	_delegate.setObjectID( objID);
    }
    
    public void test() {
	_delegate.test();
    }
    
    /**
     * The boolean comes directly from the delegate's connect result.
     */
    public boolean connect(String name) {
	return _delegate.connect(name);
    }
    
    public void closeConnection() {
	_delegate.closeConnection();
    }
    
    public void notifyObserver(String name) {
	_delegate.notifyObserver(name);
    }
    
    public void registerObserver() {
	_delegate.registerObserver();
    }
    
    public String getKerberosID() {
	return _delegate.getKerberosID();
    }
    
    public void setKerberosID(String name) {
	_delegate.setKerberosID(name);
    }
    
    public String getBlock() {
	return _delegate.getBlock();
    }
    
    /**
     * Block size, text block and binary block are all handled by the delegate; this class adds no
     * checks on the size value.
     */
    public byte [] getBinaryBlock() {
	return _delegate.getBinaryBlock();
    }
    
    public void setBlockSize(int size) {
	_delegate.setBlockSize(size);
    }
}
