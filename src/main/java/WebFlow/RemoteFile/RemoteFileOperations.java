/*
 * Server operations of a RemoteFile module. FileTransfer treats a negative readFile or a false
 * writeFile as failure, and an empty block as the end of the data.
 */
package WebFlow.RemoteFile;

/**
 * Operations of the WebFlow IDL interface RemoteFile.
 */
public interface RemoteFileOperations extends WebFlow.BeanContextChildOperations
{
    boolean isFile(String path);
    boolean isDirectory(String path);
    boolean createNewFile(String path);
    boolean mkdir(String path);
    String[] list(String path);
    long readFile(String path);
    byte[] getBinaryBlock();
    boolean writeFile(String path);
    void putBinaryBlock(byte[] blk);
    void test();
}
