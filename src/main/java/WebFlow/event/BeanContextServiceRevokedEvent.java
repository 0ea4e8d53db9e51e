package WebFlow.event;

/**
 * Generated from the WebFlow IDL interface BeanContextServiceRevokedEvent.
 */
public interface BeanContextServiceRevokedEvent extends org.omg.CORBA.Object
{
    String getServiceClass();
    WebFlow.BeanContextServices getSourceAsBeanContextServices();
    boolean isCurrentServiceInvalidNow();
    boolean isServiceClass(String serviceClassName);
}
