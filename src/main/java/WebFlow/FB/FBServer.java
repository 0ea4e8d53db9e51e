package WebFlow.FB;

/**
 * Generated from the WebFlow IDL interface FBServer.
 */
public interface FBServer extends FBServerOperations, WebFlow.BeanContextChild
{
}
