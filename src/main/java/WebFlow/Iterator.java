package WebFlow;

/**
 * Generated from the WebFlow IDL interface Iterator.
 */
public interface Iterator extends org.omg.CORBA.Object
{
}
