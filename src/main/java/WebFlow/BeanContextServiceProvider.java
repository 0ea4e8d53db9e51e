package WebFlow;

/**
 * Generated from the WebFlow IDL interface BeanContextServiceProvider.
 */
public interface BeanContextServiceProvider extends org.omg.CORBA.Object
{
}
