/*
 * Server-side tie that lets any ContextDataOperations implementation serve as a ContextData
 * object. The skeleton base class receives the incoming calls, and each method here forwards its
 * arguments unchanged to the delegate held in _tie. Results and declared exceptions pass straight
 * back to the skeleton. The delegate can be replaced at run time; calls made after the swap go to
 * the new object.
 */
package WebFlow.hashtable;

/**
 * Tie for the WebFlow IDL interface ContextData: forwards each operation to its delegate.
 */
public class _ContextDataImplBase_tie extends _ContextDataImplBase
{
    /**
     * Target of every forwarded call; no method checks it for null, so a null delegate makes each
     * operation throw NullPointerException.
     */
    private ContextDataOperations _tie;

    public _ContextDataImplBase_tie(ContextDataOperations tie)
    {
        _tie = tie;
    }

    public ContextDataOperations _delegate()
    {
        return _tie;
    }

    /**
     * Only redirects later calls; the previous delegate is neither told nor destroyed.
     */
    public void _delegate(ContextDataOperations delegate_)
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
    /**
     * Forwarded only; the tie keeps its reference to the delegate afterwards.
     */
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
     * A veto raised by the delegate propagates unchanged, so the skeleton reports it to the remote
     * caller.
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
     * The hashtable operations (get, put, keys) follow the inherited BeanContextChild ones and are
     * forwarded the same way, with no caching or checks here.
     */
    public String get(String key)
    { return _tie.get(key); }
    public void put(String key, String value)
    { _tie.put(key, value); }
    public String[] keys()
    { return _tie.keys(); }
    public void test()
    { _tie.test(); }
}
