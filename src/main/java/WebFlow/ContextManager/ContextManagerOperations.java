/*
 * Operations a ContextManager provides beyond BeanContextChild: init with context, save-context
 * and remote-file objects, per-user context data, a list of named problems with one current
 * problem, sessions chosen per problem, string properties on both, and test.
 */
package WebFlow.ContextManager;

/**
 * Operations of the WebFlow IDL interface ContextManager.
 */
public interface ContextManagerOperations extends WebFlow.BeanContextChildOperations
{
    void init(org.omg.CORBA.Object ctx, org.omg.CORBA.Object saveContext, org.omg.CORBA.Object remoteFile);
    boolean setUserContextData(org.omg.CORBA.Object ctx, String dir, String user);
    String getContextData(org.omg.CORBA.Object ctx, String key);
    boolean addProblem(String name);
    boolean removeProblem(String name);
    String[] listProblems();
    boolean setCurrentProblem(String name);
    String getCurrentProblemProperty(String key);
    boolean setCurrentProblemProperty(String key, String value);
    boolean selectSession(String problem, String session);
    String getCurrentSessionProperty(String key);
    boolean setCurrentSessionProperty(String key, String value);
    void test();
}
