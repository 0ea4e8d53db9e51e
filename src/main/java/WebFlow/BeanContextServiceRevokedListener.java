package WebFlow;

/**
 * Generated from the WebFlow IDL interface BeanContextServiceRevokedListener.
 */
public interface BeanContextServiceRevokedListener extends org.omg.CORBA.Object
{
    void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent event) throws WebFlow.IllegalArgumentException;
}
