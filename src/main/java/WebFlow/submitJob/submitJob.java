package WebFlow.submitJob;

/**
 * Generated from the WebFlow IDL interface submitJob.
 */
public interface submitJob extends submitJobOperations, WebFlow.BeanContextChild
{
}
