package WebFlow.event;

/**
 * Operations of the WebFlow IDL interface BeanContextServiceRevokedEvent.
 */
public interface BeanContextServiceRevokedEventOperations
{
    String getServiceClass();
    WebFlow.BeanContextServices getSourceAsBeanContextServices();
    boolean isCurrentServiceInvalidNow();
    boolean isServiceClass(String serviceClassName);
}
