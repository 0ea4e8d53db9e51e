/*
 * Declares the operations a WebFlowContext servant answers beyond those of a bean context. These
 * cover building and walking the tree of child contexts, keeping a table of other WebFlow servers,
 * binding events and properties between members, and creating, adding and removing modules.
 * WebFlowContextImpl implements it, and a context's tie forwards each incoming call to that
 * implementation. Arguments and results are plain CORBA references, which callers narrow
 * themselves.
 */
package WebFlow;

/**
 * Operations of the WebFlow IDL interface WebFlowContext.
 */
public interface WebFlowContextOperations extends BeanContextOperations
{
    void propertyChange(WebFlow.event.PropertyChangeEvent evt) throws WebFlow.event.PropertyVetoException;
    void vetoablePropertyChange(WebFlow.event.PropertyChangeEvent evt) throws WebFlow.event.PropertyVetoException;
    /**
     * Failures while adding the new context are reported as PropertyVetoException, and a null name
     * as WebFlow.NullPointerException.
     */
    org.omg.CORBA.Object addNewContext(String name) throws WebFlow.event.PropertyVetoException, WebFlow.NullPointerException;
    void addContext(org.omg.CORBA.Object context, String ctxType);
    org.omg.CORBA.Object getKeyedChild(String key);
    void removeContext(org.omg.CORBA.Object context);
    int getMyColor();
    org.omg.CORBA.Object[] pullEvents();
    /**
     * The port refines the lookup: a "host:port" entry is preferred over the host alone.
     */
    org.omg.CORBA.Object getWFServer(String host, String port);
    void removeWFServer(String host);
    void addWFServer(String host, org.omg.CORBA.Object obj);
    void insertRemoteServer(String proxyUC, String host, org.omg.CORBA.Object proxy);
    /**
     * Paths are slash-separated names of child contexts, either relative or starting with this
     * context's object ID.
     */
    org.omg.CORBA.Object getContext(String name);
    org.omg.CORBA.Object getParentContext(String name);
    org.omg.CORBA.Object getContextExtended(String name, boolean bCheckParent);
    void setChildDeleted(String name);
    boolean isAllChildrenDeleted();
    void deactivate();
    void cleanUp();
    void removeLocalChildren();
    void filterDeadObjects();
    void detachPushEvent(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method);
    void detachPullEvent(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target);
    void detachPushProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method);
    void detachPullProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target);
    void detachPushVetoableProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method);
    void detachPullVetoableProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target);
    void attachPushEvent(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method);
    void attachPullEvent(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target);
    void attachPushProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method);
    void attachPullProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target);
    void attachPushVetoableProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method);
    void attachPullVetoableProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target);
    String[] getAllWFServers();
    /**
     * Returns a full object ID whose last segment is not yet used among this context's children.
     */
    String createObjectID(String argStr);
    String[] getModuleList();
    void removeModuleProxy(org.omg.CORBA.Object module, boolean bBreakLink);
    void addModuleSlaveServer(org.omg.CORBA.Object module, String srvID);
    void addModule(org.omg.CORBA.Object module, String moduleClass);
    /**
     * Returns null when the name is not in the module table or the module can't be built.
     */
    org.omg.CORBA.Object addNewModule(String name);
    void removeModule(org.omg.CORBA.Object module);
    void copyModuleBinding(org.omg.CORBA.Object src, org.omg.CORBA.Object dest);
}
