package WebFlow.Collaborator;

/**
 * Generated from the WebFlow IDL interface collEvent.
 */
public interface collEvent extends org.omg.CORBA.Object
{
    String eventType();
    org.omg.CORBA.Object getSource();
}
