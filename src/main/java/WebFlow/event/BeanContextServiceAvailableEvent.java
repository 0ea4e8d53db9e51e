package WebFlow.event;

/**
 * Generated from the WebFlow IDL interface BeanContextServiceAvailableEvent.
 */
public interface BeanContextServiceAvailableEvent extends org.omg.CORBA.Object
{
    String getServiceClass();
    WebFlow.BeanContextServices getSourceAsBeanContextServices();
    WebFlow.Iterator getCurrentServiceSelectors();
}
