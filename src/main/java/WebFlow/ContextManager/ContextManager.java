package WebFlow.ContextManager;

/**
 * Generated from the WebFlow IDL interface ContextManager.
 */
public interface ContextManager extends ContextManagerOperations, WebFlow.BeanContextChild
{
}
