package WebFlow.xml;

/**
 * Operations of the WebFlow IDL interface XmlServer.
 */
public interface XmlServerOperations extends WebFlow.BeanContextChildOperations
{
    void test();
}
