package WebFlow;

/**
 * Generated from the WebFlow IDL interface BeanContextMembershipListener.
 */
public interface BeanContextMembershipListener extends org.omg.CORBA.Object
{
}
