package WebFlow.SerialHash;

/**
 * Generated from the WebFlow IDL interface SerialHash.
 */
public interface SerialHash extends SerialHashOperations, WebFlow.BeanContextChild
{
}
