package WebFlow.RemoteFile;

/**
 * Generated from the WebFlow IDL interface RemoteFile.
 */
public interface RemoteFile extends RemoteFileOperations, WebFlow.BeanContextChild
{
}
