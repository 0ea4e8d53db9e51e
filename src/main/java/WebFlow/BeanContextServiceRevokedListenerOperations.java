package WebFlow;

/**
 * Operations of the WebFlow IDL interface BeanContextServiceRevokedListener.
 */
public interface BeanContextServiceRevokedListenerOperations
{
    void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent event) throws WebFlow.IllegalArgumentException;
}
