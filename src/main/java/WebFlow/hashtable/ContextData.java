package WebFlow.hashtable;

/**
 * Generated from the WebFlow IDL interface ContextData.
 */
public interface ContextData extends ContextDataOperations, WebFlow.BeanContextChild
{
}
