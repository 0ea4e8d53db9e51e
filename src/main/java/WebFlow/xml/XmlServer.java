package WebFlow.xml;

/**
 * Generated from the WebFlow IDL interface XmlServer.
 */
public interface XmlServer extends XmlServerOperations, WebFlow.BeanContextChild
{
}
