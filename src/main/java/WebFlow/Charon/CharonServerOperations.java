/*
 * CharonServer operations beyond BeanContextChild: connect by name and close, observer calls, a
 * Kerberos ID, and reading blocks as text or bytes of a settable size.
 */
package WebFlow.Charon;

/**
 * Operations of the WebFlow IDL interface CharonServer.
 */
public interface CharonServerOperations extends WebFlow.BeanContextChildOperations
{
    void test();
    boolean connect(String name);
    void closeConnection();
    void notifyObserver(String name);
    void registerObserver();
    String getKerberosID();
    void setKerberosID(String name);
    String getBlock();
    byte[] getBinaryBlock();
    void setBlockSize(int size);
}
