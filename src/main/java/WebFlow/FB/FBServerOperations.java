package WebFlow.FB;

/**
 * Operations of the WebFlow IDL interface FBServer.
 */
public interface FBServerOperations extends WebFlow.BeanContextChildOperations
{
    void test();
}
