/*
 * Tie that serves SaveContext calls by passing each one to a SaveContextOperations delegate. The
 * generated skeleton dispatches incoming requests to these methods, and they hand the same
 * arguments to _tie and return its result. The delegate is set in the constructor and can be
 * exchanged later through _delegate. This lets the implementation class avoid extending the
 * skeleton itself.
 */
package WebFlow.hashtable;

/**
 * Tie for the WebFlow IDL interface SaveContext: forwards each operation to its delegate.
 */
public class _SaveContextImplBase_tie extends _SaveContextImplBase
{
    /**
     * Every operation reaches the implementation through this field; it is not null-checked, so
     * each call would fail with NullPointerException while it is null.
     */
    private SaveContextOperations _tie;

    public _SaveContextImplBase_tie(SaveContextOperations tie)
    {
        _tie = tie;
    }

    public SaveContextOperations _delegate()
    {
        return _tie;
    }

    /**
     * Swaps the implementation for subsequent calls; the tie does not release or notify the old
     * one.
     */
    public void _delegate(SaveContextOperations delegate_)
    {
        _tie = delegate_;
    }

    public boolean IsChildProxy()
    { return _tie.IsChildProxy(); }
    public void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
    { _tie.addPropertyChangeListener(propertyName, listener); }
    public void addVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
    { _tie.addVetoableChangeListener(propertyName, listener); }
    public void changeImpl(String implName)
    { _tie.changeImpl(implName); }
    public void destroy()
    { _tie.destroy(); }
    public org.omg.CORBA.Object getBeanContext()
    { return _tie.getBeanContext(); }
    public org.omg.CORBA.Object getBeanContextChildPeer()
    { return _tie.getBeanContextChildPeer(); }
    public org.omg.CORBA.Object getMyProxy()
    { return _tie.getMyProxy(); }
    public String getObjectID()
    { return _tie.getObjectID(); }
    public boolean isWFServer()
    { return _tie.isWFServer(); }
    public org.omg.CORBA.Object[] pull()
    { return _tie.pull(); }
    public void removeMyself()
    { _tie.removeMyself(); }
    public void removePropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
    { _tie.removePropertyChangeListener(propertyName, listener); }
    public void removeVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
    { _tie.removeVetoableChangeListener(propertyName, listener); }
    public void setAsServer()
    { _tie.setAsServer(); }
    /**
     * Declared exceptions from setBeanContext and setBeanContextChildPeer pass through untouched.
     */
    public void setBeanContext(org.omg.CORBA.Object beanContext) throws WebFlow.event.PropertyVetoException
    { _tie.setBeanContext(beanContext); }
    public void setBeanContextChildPeer(org.omg.CORBA.Object peer) throws WebFlow.NullPointerException
    { _tie.setBeanContextChildPeer(peer); }
    public void setMyProxy(org.omg.CORBA.Object proxy)
    { _tie.setMyProxy(proxy); }
    public void setObjectID(String id)
    { _tie.setObjectID(id); }
    public void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent event) throws WebFlow.IllegalArgumentException
    { _tie.serviceAvailable(event); }
    public void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent event) throws WebFlow.IllegalArgumentException
    { _tie.serviceRevoked(event); }
    /**
     * readContextData and saveContextData receive the context reference and directory string
     * exactly as the remote caller sent them.
     */
    public void readContextData(org.omg.CORBA.Object ctx, String dir)
    { _tie.readContextData(ctx, dir); }
    public void saveContextData(org.omg.CORBA.Object ctx, String dir)
    { _tie.saveContextData(ctx, dir); }
    public void test()
    { _tie.test(); }
}
