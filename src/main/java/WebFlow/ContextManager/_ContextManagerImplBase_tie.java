/*
 * Lets any ContextManagerOperations object serve as a ContextManager servant without subclassing
 * the skeleton: requests reach these methods through the inherited _ContextManagerImplBase, and
 * each method calls the same method on the current delegate and returns its result, so all
 * behaviour, state and exceptions come from the delegate.
 */
package WebFlow.ContextManager;

/**
 * Tie for the WebFlow IDL interface ContextManager: forwards each operation to its delegate.
 */
public class _ContextManagerImplBase_tie extends _ContextManagerImplBase
{
    /**
     * Read on every call, so it has to be non-null before the first request arrives, or the
     * forwarding throws NullPointerException.
     */
    private ContextManagerOperations _tie;

    public _ContextManagerImplBase_tie(ContextManagerOperations tie)
    {
        _tie = tie;
    }

    public ContextManagerOperations _delegate()
    {
        return _tie;
    }

    /**
     * Calls made after the swap go to the new object; a call already in progress finishes on the
     * delegate it read.
     */
    public void _delegate(ContextManagerOperations delegate_)
    {
        _tie = delegate_;
    }

    /**
     * The BeanContextChild methods come first, then the two service listener callbacks, then
     * ContextManager's own; each forwards its arguments unchanged.
     */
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
     * Checked exceptions from the delegate, here PropertyVetoException, pass straight through to
     * the caller.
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
    public void init(org.omg.CORBA.Object ctx, org.omg.CORBA.Object saveContext, org.omg.CORBA.Object remoteFile)
    { _tie.init(ctx, saveContext, remoteFile); }
    public boolean setUserContextData(org.omg.CORBA.Object ctx, String dir, String user)
    { return _tie.setUserContextData(ctx, dir, user); }
    public String getContextData(org.omg.CORBA.Object ctx, String key)
    { return _tie.getContextData(ctx, key); }
    public boolean addProblem(String name)
    { return _tie.addProblem(name); }
    public boolean removeProblem(String name)
    { return _tie.removeProblem(name); }
    /**
     * The delegate's array is returned as it is, without copying.
     */
    public String[] listProblems()
    { return _tie.listProblems(); }
    public boolean setCurrentProblem(String name)
    { return _tie.setCurrentProblem(name); }
    public String getCurrentProblemProperty(String key)
    { return _tie.getCurrentProblemProperty(key); }
    public boolean setCurrentProblemProperty(String key, String value)
    { return _tie.setCurrentProblemProperty(key, value); }
    public boolean selectSession(String problem, String session)
    { return _tie.selectSession(problem, session); }
    public String getCurrentSessionProperty(String key)
    { return _tie.getCurrentSessionProperty(key); }
    public boolean setCurrentSessionProperty(String key, String value)
    { return _tie.setCurrentSessionProperty(key, value); }
    public void test()
    { _tie.test(); }
}
