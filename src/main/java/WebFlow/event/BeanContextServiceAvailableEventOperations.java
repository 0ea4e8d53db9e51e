package WebFlow.event;

/**
 * Operations of the WebFlow IDL interface BeanContextServiceAvailableEvent.
 */
public interface BeanContextServiceAvailableEventOperations
{
    String getServiceClass();
    WebFlow.BeanContextServices getSourceAsBeanContextServices();
    WebFlow.Iterator getCurrentServiceSelectors();
}
