package WebFlow;

/**
 * Generated from the WebFlow IDL interface BeanContextServicesListener.
 */
public interface BeanContextServicesListener extends BeanContextServiceRevokedListener
{
    void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent event) throws WebFlow.IllegalArgumentException;
}
