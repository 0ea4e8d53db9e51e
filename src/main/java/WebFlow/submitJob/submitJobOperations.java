/*
 * Lists the submitJob operations, which the stub turns into remote requests, on top of the
 * inherited BeanContextChild operations.
 */
package WebFlow.submitJob;

/**
 * Operations of the WebFlow IDL interface submitJob.
 */
public interface submitJobOperations extends WebFlow.BeanContextChildOperations
{
    String execRemoteCommand(String options, String userName, String remoteMachineName, String procType);
    String copyFileToBackend(String options, String localFile, String userName, String remoteMachineName, String remoteDir, String copycmd);
    void test();
}
