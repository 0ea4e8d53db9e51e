package WebFlow.hashtable;

/**
 * Generated from the WebFlow IDL interface SaveContext.
 */
public interface SaveContext extends SaveContextOperations, WebFlow.BeanContextChild
{
}
