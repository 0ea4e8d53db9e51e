package WebFlow.EventTest3;

/**
 * Generated from the WebFlow IDL interface actionEvent.
 */
public interface actionEvent extends org.omg.CORBA.Object
{
    String eventType();
    org.omg.CORBA.Object getSource();
}
