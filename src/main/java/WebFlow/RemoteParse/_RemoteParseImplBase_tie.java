/*
 * Adapts any RemoteParseOperations object into a servant by extending the _RemoteParseImplBase
 * skeleton and passing each operation straight to a held delegate. Every method hands its
 * arguments to the delegate unchanged and returns the delegate's result unchanged, so all
 * parse-job, listener, bean-context and identity behaviour lives in that object. The delegate is
 * set at construction and can be swapped later through the one-argument _delegate, which redirects
 * all later calls.
 */
package WebFlow.RemoteParse;

public class _RemoteParseImplBase_tie extends _RemoteParseImplBase {
    /**
     * Target of every forwarded call; if it is null, each operation throws a NullPointerException
     * at the call site.
     */
    private RemoteParseOperations _OB_tie;

    /**
     * The super() call runs before the delegate is stored, so the delegate is not yet available
     * while the skeleton is being set up.
     */
    public _RemoteParseImplBase_tie(RemoteParseOperations _OB_tie) {
        super();
        this._OB_tie = _OB_tie;
    }

    public boolean IsChildProxy() {
        return _OB_tie.IsChildProxy();
    }

    /**
     * Returns the object currently receiving calls, which may differ from the one given to the
     * constructor if _delegate(RemoteParseOperations) has run since.
     */
    public RemoteParseOperations _delegate() {
        return _OB_tie;
    }

    /**
     * Replaces the target with no synchronization, so a call already running keeps using the old
     * delegate while later calls go to the new one.
     */
    public void _delegate(RemoteParseOperations delegate) {
        _OB_tie = delegate;
    }

    public void addJob(java.lang.String _OB_Arg0) {
        _OB_tie.addJob(_OB_Arg0);
    }

    public void addJobParams(java.lang.String _OB_Arg0, java.lang.String _OB_Arg1, java.lang.String _OB_Arg2) {
        _OB_tie.addJobParams(_OB_Arg0, _OB_Arg1, _OB_Arg2);
    }

    public void addParseJobNode(java.lang.String _OB_Arg0) {
        _OB_tie.addParseJobNode(_OB_Arg0);
    }

    /**
     * The listener arrives as a plain org.omg.CORBA.Object reference and is passed on without any
     * narrowing or type check.
     */
    public void addPropertyChangeListener(java.lang.String _OB_Arg0, org.omg.CORBA.Object _OB_Arg1) {
        _OB_tie.addPropertyChangeListener(_OB_Arg0, _OB_Arg1);
    }

    public void addVetoableChangeListener(java.lang.String _OB_Arg0, org.omg.CORBA.Object _OB_Arg1) {
        _OB_tie.addVetoableChangeListener(_OB_Arg0, _OB_Arg1);
    }

    public void changeImpl(java.lang.String _OB_Arg0) {
        _OB_tie.changeImpl(_OB_Arg0);
    }

    public void destroy() {
        _OB_tie.destroy();
    }

    public org.omg.CORBA.Object getBeanContext() {
        return _OB_tie.getBeanContext();
    }

    public org.omg.CORBA.Object getBeanContextChildPeer() {
        return _OB_tie.getBeanContextChildPeer();
    }

    public java.lang.String[] getJobNames() {
        return _OB_tie.getJobNames();
    }

    public java.lang.String[] getJobParamNames(java.lang.String _OB_Arg0) {
        return _OB_tie.getJobParamNames(_OB_Arg0);
    }

    public java.lang.String getJobParamValue(java.lang.String _OB_Arg0, java.lang.String _OB_Arg1) {
        return _OB_tie.getJobParamValue(_OB_Arg0, _OB_Arg1);
    }

    public org.omg.CORBA.Object getMyProxy() {
        return _OB_tie.getMyProxy();
    }

    public java.lang.String getObjectID() {
        return _OB_tie.getObjectID();
    }

    public java.lang.String[] getTaskNames() {
        return _OB_tie.getTaskNames();
    }

    public void init(java.lang.String _OB_Arg0, java.lang.String _OB_Arg1) {
        _OB_tie.init(_OB_Arg0, _OB_Arg1);
    }

    public boolean isWFServer() {
        return _OB_tie.isWFServer();
    }

    /**
     * Returns the delegate's array itself, not a copy, so any change to it is visible to the
     * delegate.
     */
    public org.omg.CORBA.Object[] pull() {
        return _OB_tie.pull();
    }

    public void removeJob(java.lang.String _OB_Arg0) {
        _OB_tie.removeJob(_OB_Arg0);
    }

    public void removeMyself() {
        _OB_tie.removeMyself();
    }

    public void removeParseJobNode(java.lang.String _OB_Arg0) {
        _OB_tie.removeParseJobNode(_OB_Arg0);
    }

    public void removePropertyChangeListener(java.lang.String _OB_Arg0, org.omg.CORBA.Object _OB_Arg1) {
        _OB_tie.removePropertyChangeListener(_OB_Arg0, _OB_Arg1);
    }

    public void removeVetoableChangeListener(java.lang.String _OB_Arg0, org.omg.CORBA.Object _OB_Arg1) {
        _OB_tie.removeVetoableChangeListener(_OB_Arg0, _OB_Arg1);
    }

    public void saveDocToFile() {
        _OB_tie.saveDocToFile();
    }

    /**
     * There is no try/catch here, so a WebFlow.IllegalArgumentException from the delegate reaches
     * the caller as is, and so does any unchecked exception.
     */
    public void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent _OB_Arg0) throws WebFlow.IllegalArgumentException {
        _OB_tie.serviceAvailable(_OB_Arg0);
    }

    public void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent _OB_Arg0) throws WebFlow.IllegalArgumentException {
        _OB_tie.serviceRevoked(_OB_Arg0);
    }

    public void setAsServer() {
        _OB_tie.setAsServer();
    }

    /**
     * A PropertyVetoException raised by the delegate, such as when a listener vetoes the new
     * context, passes straight through to the caller.
     */
    public void setBeanContext(org.omg.CORBA.Object _OB_Arg0) throws WebFlow.event.PropertyVetoException {
        _OB_tie.setBeanContext(_OB_Arg0);
    }

    /**
     * The declared WebFlow.NullPointerException comes only from the delegate, because this method
     * performs no null check of its own.
     */
    public void setBeanContextChildPeer(org.omg.CORBA.Object _OB_Arg0) throws WebFlow.NullPointerException {
        _OB_tie.setBeanContextChildPeer(_OB_Arg0);
    }

    public void setMyProxy(org.omg.CORBA.Object _OB_Arg0) {
        _OB_tie.setMyProxy(_OB_Arg0);
    }

    public void setObjectID(java.lang.String _OB_Arg0) {
        _OB_tie.setObjectID(_OB_Arg0);
    }

    public void test() {
        _OB_tie.test();
    }

    public void updateParseJobNode(java.lang.String _OB_Arg0) {
        _OB_tie.updateParseJobNode(_OB_Arg0);
    }
}
