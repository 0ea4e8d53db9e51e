package WebFlow.RemoteFile;

/**
 * Whatever shows how far a FileTransfer has come.
 */
public interface Progress
{
    void setProgress(int percent);
}
