package WebFlow.hashtable;

/**
 * Operations of the WebFlow IDL interface SaveContext.
 */
public interface SaveContextOperations extends WebFlow.BeanContextChildOperations
{
    void readContextData(org.omg.CORBA.Object ctx, String dir);
    void saveContextData(org.omg.CORBA.Object ctx, String dir);
    void test();
}
