package WebFlow.RemoteFile;

/**
 * Operations of the WebFlow IDL interface RemoteFile.
 */
public interface RemoteFileOperations extends WebFlow.BeanContextChildOperations
{
    boolean isFile(String path);
    boolean isDirectory(String path);
    boolean createNewFile(String path);
    void test();
}
