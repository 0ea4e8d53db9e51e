package WebFlow.Charon;

/**
 * Generated from the WebFlow IDL interface CharonServer.
 */
public interface CharonServer extends CharonServerOperations, WebFlow.BeanContextChild
{
}
