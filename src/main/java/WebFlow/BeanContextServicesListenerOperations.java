package WebFlow;

/**
 * Operations of the WebFlow IDL interface BeanContextServicesListener.
 */
public interface BeanContextServicesListenerOperations extends BeanContextServiceRevokedListenerOperations
{
    void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent event) throws WebFlow.IllegalArgumentException;
}
