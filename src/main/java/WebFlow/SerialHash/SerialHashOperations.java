/*
 * Server operations of a SerialHash module on top of BeanContextChildOperations, all taking or
 * returning strings or string arrays.
 */
package WebFlow.SerialHash;

/**
 * Operations of the WebFlow IDL interface SerialHash.
 */
public interface SerialHashOperations extends WebFlow.BeanContextChildOperations
{
    void openHash(String s);
    void appendHash(String path, String addr);
    void deleteEntry(String jobaddress);
    String[] getHashNames();
    String[] getHashValues();
    void closeHash();
    void test();
}
