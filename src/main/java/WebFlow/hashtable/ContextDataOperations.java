package WebFlow.hashtable;

/**
 * Operations of the WebFlow IDL interface ContextData.
 */
public interface ContextDataOperations extends WebFlow.BeanContextChildOperations
{
    String get(String key);
    void put(String key, String value);
    String[] keys();
    void test();
}
