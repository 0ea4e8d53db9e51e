/*
 * Operations a BeanContextChild implementation provides, on top of the service listener
 * operations: change listeners per property name, the owning context and peer, a proxy reference
 * and object ID, server and proxy flags, an implementation switch, a pull of objects, and the
 * lifecycle calls destroy and removeMyself.
 */
package WebFlow;

/**
 * Operations of the WebFlow IDL interface BeanContextChild.
 */
public interface BeanContextChildOperations extends BeanContextServicesListenerOperations
{
    boolean IsChildProxy();
    void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object listener);
    void addVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener);
    void changeImpl(String implName);
    void destroy();
    org.omg.CORBA.Object getBeanContext();
    org.omg.CORBA.Object getBeanContextChildPeer();
    org.omg.CORBA.Object getMyProxy();
    String getObjectID();
    boolean isWFServer();
    org.omg.CORBA.Object[] pull();
    void removeMyself();
    void removePropertyChangeListener(String propertyName, org.omg.CORBA.Object listener);
    void removeVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener);
    void setAsServer();
    /**
     * A context change can be refused by throwing PropertyVetoException.
     */
    void setBeanContext(org.omg.CORBA.Object beanContext) throws WebFlow.event.PropertyVetoException;
    void setBeanContextChildPeer(org.omg.CORBA.Object peer) throws WebFlow.NullPointerException;
    void setMyProxy(org.omg.CORBA.Object proxy);
    void setObjectID(String id);
}
