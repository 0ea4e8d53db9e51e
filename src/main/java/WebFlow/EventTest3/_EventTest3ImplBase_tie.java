/*
 * Tie servant for EventTest3. It inherits the server skeleton from _EventTest3ImplBase and passes
 * every incoming operation straight to a separate EventTest3Operations object, returning its
 * result or letting its exception propagate. The implementation object need not extend the
 * skeleton, and it can be replaced while the servant is in use.
 */
package WebFlow.EventTest3;

/**
 * Tie for the WebFlow IDL interface EventTest3: forwards each operation to its delegate.
 */
public class _EventTest3ImplBase_tie extends _EventTest3ImplBase
{
    /**
     * Target of every call; the servant holds no other state.
     */
    private EventTest3Operations _tie;

    public _EventTest3ImplBase_tie(EventTest3Operations tie)
    {
        _tie = tie;
    }

    public EventTest3Operations _delegate()
    {
        return _tie;
    }

    /**
     * Replaces the target, and calls that start afterwards go to the new object. With a null
     * delegate every operation throws java.lang.NullPointerException.
     */
    public void _delegate(EventTest3Operations delegate_)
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
     * Checked IDL exceptions thrown by the delegate pass through unchanged to the caller.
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
     * getEvent and runvision2 are operations that the BeanContextChild stub does not have.
     */
    public void getEvent(org.omg.CORBA.Object evt)
    { _tie.getEvent(evt); }
    public void runvision2()
    { _tie.runvision2(); }
    public String test()
    { return _tie.test(); }
}
