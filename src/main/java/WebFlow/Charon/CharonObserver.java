package WebFlow.Charon;

/**
 * Generated from the WebFlow IDL interface CharonObserver.
 */
public interface CharonObserver extends org.omg.CORBA.Object
{
}
