package WebFlow.event;

/**
 * Generated from the WebFlow IDL interface PropertyChangeEvent.
 */
public interface PropertyChangeEvent extends org.omg.CORBA.Object
{
}
