package WebFlow.RemoteParse;

/**
 * DSI skeleton for the RemoteParse interface. Incoming requests are
 * dispatched by operation name to the abstract operations, which
 * subclasses implement.
 */
public abstract class _RemoteParseImplBase extends org.omg.CORBA.DynamicImplementation implements WebFlow.RemoteParse.RemoteParse {
    // Constructor
    public _RemoteParseImplBase() {
        super();
    }

    // Repository ids of this interface and its base interfaces
    static final String[] _ob_ids_ = {
            "IDL:WebFlow/RemoteParse/RemoteParse:1.0",
            "IDL:WebFlow/BeanContextChild:1.0",
            "IDL:WebFlow/BeanContextServicesListener:1.0",
            "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
    };

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * the ids seen by every instance. The first entry names this interface; the rest name the base
     * interfaces this servant also answers to.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    public abstract boolean IsChildProxy();

    public abstract void addJob(String jobName);

    public abstract void addJobParams(String jobName, String paramName, String paramValue);

    public abstract void addParseJobNode(String nodeName);

    public abstract void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object listener);

    public abstract void addVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener);

    public abstract void changeImpl(String implName);

    public abstract void destroy();

    public abstract org.omg.CORBA.Object getBeanContext();

    public abstract org.omg.CORBA.Object getBeanContextChildPeer();

    public abstract String[] getJobNames();

    public abstract String[] getJobParamNames(String jobName);

    public abstract String getJobParamValue(String jobName, String paramName);

    public abstract org.omg.CORBA.Object getMyProxy();

    public abstract String getObjectID();

    public abstract String[] getTaskNames();

    public abstract void init(String xmlFile, String url);

    public abstract boolean isWFServer();

    public abstract org.omg.CORBA.Object[] pull();

    public abstract void removeJob(String jobName);

    public abstract void removeMyself();

    public abstract void removeParseJobNode(String nodeName);

    public abstract void removePropertyChangeListener(String propertyName, org.omg.CORBA.Object listener);

    public abstract void removeVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener);

    public abstract void saveDocToFile();

    /**
     * Only WebFlow.IllegalArgumentException is caught by the dispatcher and sent back to the
     * caller as a user exception; anything else thrown here leaves invoke uncaught.
     */
    public abstract void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent event) throws WebFlow.IllegalArgumentException;

    public abstract void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent event) throws WebFlow.IllegalArgumentException;

    public abstract void setAsServer();

    /**
     * This PropertyVetoException is the WebFlow.event IDL exception. The skeleton marshals it back
     * to the caller as a user exception.
     */
    public abstract void setBeanContext(org.omg.CORBA.Object beanContext) throws WebFlow.event.PropertyVetoException;

    /**
     * This is WebFlow.NullPointerException, an IDL exception, not java.lang.NullPointerException.
     * Only the former is reported to the caller as a user exception.
     */
    public abstract void setBeanContextChildPeer(org.omg.CORBA.Object peer) throws WebFlow.NullPointerException;

    public abstract void setMyProxy(org.omg.CORBA.Object proxy);

    public abstract void setObjectID(String id);

    public abstract void test();

    public abstract void updateParseJobNode(String nodeName);

    // DSI dispatch method
    public final void invoke(org.omg.CORBA.ServerRequest r) {
        // Find the operation name
        String m = r.op_name();

        // Resolve m to one of the operations in this interface
        // by a binary search over the sorted operation names.
        int index = -1;

        // The table must stay sorted in String.compareTo order, which compares UTF-16 code units.
        // That is why upper-case "IsChildProxy" sorts before every lower-case name. Each name's
        // position is also its case number in the switch below. Adding or removing an operation
        // shifts every later index, so the table and the switch must be renumbered together.
        String[] _ob_op_table = {
                "IsChildProxy",
                "addJob",
                "addJobParams",
                "addParseJobNode",
                "addPropertyChangeListener",
                "addVetoableChangeListener",
                "changeImpl",
                "destroy",
                "getBeanContext",
                "getBeanContextChildPeer",
                "getJobNames",
                "getJobParamNames",
                "getJobParamValue",
                "getMyProxy",
                "getObjectID",
                "getTaskNames",
                "init",
                "isWFServer",
                "pull",
                "removeJob",
                "removeMyself",
                "removeParseJobNode",
                "removePropertyChangeListener",
                "removeVetoableChangeListener",
                "saveDocToFile",
                "serviceAvailable",
                "serviceRevoked",
                "setAsServer",
                "setBeanContext",
                "setBeanContextChildPeer",
                "setMyProxy",
                "setObjectID",
                "test",
                "updateParseJobNode"
        };

        {
            // The search relies only on the sort order, so a name placed out of order can be
            // missed even though it is present in the table.
            int len = _ob_op_table.length;
            // right is exclusive, so the range [left, right) starts as the whole table and shrinks
            // until it is empty. With 34 entries, left + right cannot overflow.
            int left = 0, right = len, current = 0;
            while (left < right) {
                // Example for "init": index 17 ("isWFServer") is greater, so right becomes 17.
                // Index 8 ("getBeanContext") is less, so left becomes 9. Index 13 ("getMyProxy")
                // is less, so left becomes 14. Index 15 ("getTaskNames") is less, so left becomes
                // 16. Index 16 matches, giving index 16 after five probes.
                current = (left + right) / 2;
                // A positive result means the table entry sorts after m, so a match can only lie
                // to the left.
                int comparison = _ob_op_table[current].compareTo(m);
                if (comparison == 0) {
                    index = current;
                    break;
                }
                if (comparison > 0) {
                    right = current;
                } else {
                    left = current + 1;
                }
            }
        }

        // index stays -1 when the name is not in the table, because matching is exact and case
        // sensitive. An empty name or a differently cased name therefore falls to the default
        // case.
        switch (index) {
            case 0: // IsChildProxy(void)
                _OB_op_IsChildProxy(r);
                break;

            case 1: // addJob(string)
                _OB_op_addJob(r);
                break;

            case 2: // addJobParams(string,string,string)
                _OB_op_addJobParams(r);
                break;

            case 3: // addParseJobNode(string)
                _OB_op_addParseJobNode(r);
                break;

            case 4: // addPropertyChangeListener(string,Object)
                _OB_op_addPropertyChangeListener(r);
                break;

            case 5: // addVetoableChangeListener(string,Object)
                _OB_op_addVetoableChangeListener(r);
                break;

            case 6: // changeImpl(string)
                _OB_op_changeImpl(r);
                break;

            case 7: // destroy(void)
                _OB_op_destroy(r);
                break;

            case 8: // getBeanContext(void)
                _OB_op_getBeanContext(r);
                break;

            case 9: // getBeanContextChildPeer(void)
                _OB_op_getBeanContextChildPeer(r);
                break;

            case 10: // getJobNames(void)
                _OB_op_getJobNames(r);
                break;

            case 11: // getJobParamNames(string)
                _OB_op_getJobParamNames(r);
                break;

            case 12: // getJobParamValue(string,string)
                _OB_op_getJobParamValue(r);
                break;

            case 13: // getMyProxy(void)
                _OB_op_getMyProxy(r);
                break;

            case 14: // getObjectID(void)
                _OB_op_getObjectID(r);
                break;

            case 15: // getTaskNames(void)
                _OB_op_getTaskNames(r);
                break;

            case 16: // init(string,string)
                _OB_op_init(r);
                break;

            case 17: // isWFServer(void)
                _OB_op_isWFServer(r);
                break;

            case 18: // pull(void)
                _OB_op_pull(r);
                break;

            case 19: // removeJob(string)
                _OB_op_removeJob(r);
                break;

            case 20: // removeMyself(void)
                _OB_op_removeMyself(r);
                break;

            case 21: // removeParseJobNode(string)
                _OB_op_removeParseJobNode(r);
                break;

            case 22: // removePropertyChangeListener(string,Object)
                _OB_op_removePropertyChangeListener(r);
                break;

            case 23: // removeVetoableChangeListener(string,Object)
                _OB_op_removeVetoableChangeListener(r);
                break;

            case 24: // saveDocToFile(void)
                _OB_op_saveDocToFile(r);
                break;

            case 25: // serviceAvailable(BeanContextServiceAvailableEvent)
                _OB_op_serviceAvailable(r);
                break;

            case 26: // serviceRevoked(BeanContextServiceRevokedEvent)
                _OB_op_serviceRevoked(r);
                break;

            case 27: // setAsServer(void)
                _OB_op_setAsServer(r);
                break;

            case 28: // setBeanContext(Object)
                _OB_op_setBeanContext(r);
                break;

            case 29: // setBeanContextChildPeer(Object)
                _OB_op_setBeanContextChildPeer(r);
                break;

            case 30: // setMyProxy(Object)
                _OB_op_setMyProxy(r);
                break;

            case 31: // setObjectID(string)
                _OB_op_setObjectID(r);
                break;

            case 32: // test(void)
                _OB_op_test(r);
                break;

            case 33: // updateParseJobNode(string)
                _OB_op_updateParseJobNode(r);
                break;

            default:
                // Unknown operation names are reported to the caller as a BAD_OPERATION system
                // exception rather than being ignored.
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    // Helper methods for each operation
    private final void _OB_op_IsChildProxy(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);
        // r.params is called even with an empty list, because the DSI requires the arguments to be
        // consumed before a result is set. For zero-argument operations this call alone ends the
        // in-parameter phase.
        r.params(_ob_nvlist);

        // Call the implementation
        boolean _ob_rslt = this.IsChildProxy();

        // When there is a return value,
        // we need to create an "Any" for r to
        // describe the return value, of course.
        org.omg.CORBA.Any _ob_any = _orb().create_any();
        // insert_boolean sets both the value and the TypeCode of the Any, so results need no
        // separate type call.
        _ob_any.insert_boolean(_ob_rslt);
        // Only operations with a return value call r.result; void operations leave it unset.
        r.result(_ob_any);
    }

    private final void _OB_op_addJob(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        // The TypeCode must be set on each Any before it is added, so that r.params knows how to
        // unmarshal the argument into it. extract_string is valid only after r.params has filled
        // the Any.
        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // The names are left empty because arguments are matched by position. ARG_IN marks the
        // argument as in-only, so nothing is written back to the caller.
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        this.addJob(_ob_a0.extract_string());
    }

    private final void _OB_op_addJobParams(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        // Arguments must be added in the IDL parameter order: jobName, paramName, paramValue.
        // Swapping two of these add_value calls would silently swap strings of the same type.
        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any _ob_a1 = _orb().create_any();
        _ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any _ob_a2 = _orb().create_any();
        _ob_a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a2, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        this.addJobParams(_ob_a0.extract_string(), _ob_a1.extract_string(), _ob_a2.extract_string());
    }

    private final void _OB_op_addParseJobNode(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        this.addParseJobNode(_ob_a0.extract_string());
    }

    private final void _OB_op_addPropertyChangeListener(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any _ob_a1 = _orb().create_any();
        // The TypeCode is the generic CORBA::Object interface, so any object reference is accepted
        // for the listener. Narrowing it to a specific type is left to the implementation.
        _ob_a1.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        _ob_nvlist.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        this.addPropertyChangeListener(_ob_a0.extract_string(), _ob_a1.extract_Object());
    }

    private final void _OB_op_addVetoableChangeListener(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any _ob_a1 = _orb().create_any();
        _ob_a1.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        _ob_nvlist.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        this.addVetoableChangeListener(_ob_a0.extract_string(), _ob_a1.extract_Object());
    }

    private final void _OB_op_changeImpl(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        this.changeImpl(_ob_a0.extract_string());
    }

    private final void _OB_op_destroy(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);
        // A void operation with no arguments still goes through r.params before the implementation
        // runs.
        r.params(_ob_nvlist);

        // Call the implementation
        this.destroy();
    }

    private final void _OB_op_getBeanContext(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);
        r.params(_ob_nvlist);

        // Call the implementation
        org.omg.CORBA.Object _ob_rslt = this.getBeanContext();

        // When there is a return value,
        // we need to create an "Any" for r to
        // describe the return value, of course.
        org.omg.CORBA.Any _ob_any = _orb().create_any();
        _ob_any.insert_Object(_ob_rslt);
        r.result(_ob_any);
    }

    private final void _OB_op_getBeanContextChildPeer(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);
        r.params(_ob_nvlist);

        // Call the implementation
        org.omg.CORBA.Object _ob_rslt = this.getBeanContextChildPeer();

        // When there is a return value,
        // we need to create an "Any" for r to
        // describe the return value, of course.
        org.omg.CORBA.Any _ob_any = _orb().create_any();
        _ob_any.insert_Object(_ob_rslt);
        r.result(_ob_any);
    }

    private final void _OB_op_getJobNames(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);
        r.params(_ob_nvlist);

        // Call the implementation
        String[] _ob_rslt = this.getJobNames();

        // When there is a return value,
        // we need to create an "Any" for r to
        // describe the return value, of course.
        org.omg.CORBA.Any _ob_any = _orb().create_any();
        // stringArrayHelper is resolved in this package, WebFlow.RemoteParse. pull below uses
        // WebFlow.membersArrayHelper instead, a different sequence helper.
        stringArrayHelper.insert(_ob_any, _ob_rslt);
        r.result(_ob_any);
    }

    private final void _OB_op_getJobParamNames(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        String[] _ob_rslt = this.getJobParamNames(_ob_a0.extract_string());

        // When there is a return value,
        // we need to create an "Any" for r to
        // describe the return value, of course.
        org.omg.CORBA.Any _ob_any = _orb().create_any();
        stringArrayHelper.insert(_ob_any, _ob_rslt);
        r.result(_ob_any);
    }

    private final void _OB_op_getJobParamValue(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any _ob_a1 = _orb().create_any();
        _ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        String _ob_rslt = this.getJobParamValue(_ob_a0.extract_string(), _ob_a1.extract_string());

        // When there is a return value,
        // we need to create an "Any" for r to
        // describe the return value, of course.
        org.omg.CORBA.Any _ob_any = _orb().create_any();
        _ob_any.insert_string(_ob_rslt);
        r.result(_ob_any);
    }

    private final void _OB_op_getMyProxy(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);
        r.params(_ob_nvlist);

        // Call the implementation
        org.omg.CORBA.Object _ob_rslt = this.getMyProxy();

        // When there is a return value,
        // we need to create an "Any" for r to
        // describe the return value, of course.
        org.omg.CORBA.Any _ob_any = _orb().create_any();
        _ob_any.insert_Object(_ob_rslt);
        r.result(_ob_any);
    }

    private final void _OB_op_getObjectID(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);
        r.params(_ob_nvlist);

        // Call the implementation
        String _ob_rslt = this.getObjectID();

        // When there is a return value,
        // we need to create an "Any" for r to
        // describe the return value, of course.
        org.omg.CORBA.Any _ob_any = _orb().create_any();
        _ob_any.insert_string(_ob_rslt);
        r.result(_ob_any);
    }

    private final void _OB_op_getTaskNames(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);
        r.params(_ob_nvlist);

        // Call the implementation
        String[] _ob_rslt = this.getTaskNames();

        // When there is a return value,
        // we need to create an "Any" for r to
        // describe the return value, of course.
        org.omg.CORBA.Any _ob_any = _orb().create_any();
        stringArrayHelper.insert(_ob_any, _ob_rslt);
        r.result(_ob_any);
    }

    private final void _OB_op_init(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any _ob_a1 = _orb().create_any();
        _ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        this.init(_ob_a0.extract_string(), _ob_a1.extract_string());
    }

    private final void _OB_op_isWFServer(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);
        r.params(_ob_nvlist);

        // Call the implementation
        boolean _ob_rslt = this.isWFServer();

        // When there is a return value,
        // we need to create an "Any" for r to
        // describe the return value, of course.
        org.omg.CORBA.Any _ob_any = _orb().create_any();
        _ob_any.insert_boolean(_ob_rslt);
        r.result(_ob_any);
    }

    private final void _OB_op_pull(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);
        r.params(_ob_nvlist);

        // Call the implementation
        org.omg.CORBA.Object[] _ob_rslt = this.pull();

        // When there is a return value,
        // we need to create an "Any" for r to
        // describe the return value, of course.
        org.omg.CORBA.Any _ob_any = _orb().create_any();
        // The object sequence is marshalled with WebFlow.membersArrayHelper, whose TypeCode must
        // match the pull return type declared for this interface.
        WebFlow.membersArrayHelper.insert(_ob_any, _ob_rslt);
        r.result(_ob_any);
    }

    private final void _OB_op_removeJob(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        this.removeJob(_ob_a0.extract_string());
    }

    private final void _OB_op_removeMyself(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);
        r.params(_ob_nvlist);

        // Call the implementation
        this.removeMyself();
    }

    private final void _OB_op_removeParseJobNode(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        this.removeParseJobNode(_ob_a0.extract_string());
    }

    private final void _OB_op_removePropertyChangeListener(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any _ob_a1 = _orb().create_any();
        _ob_a1.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        _ob_nvlist.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        this.removePropertyChangeListener(_ob_a0.extract_string(), _ob_a1.extract_Object());
    }

    private final void _OB_op_removeVetoableChangeListener(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any _ob_a1 = _orb().create_any();
        _ob_a1.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        _ob_nvlist.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        this.removeVetoableChangeListener(_ob_a0.extract_string(), _ob_a1.extract_Object());
    }

    private final void _OB_op_saveDocToFile(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);
        r.params(_ob_nvlist);

        // Call the implementation
        this.saveDocToFile();
    }

    private final void _OB_op_serviceAvailable(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        // The event's TypeCode comes from its Helper rather than from get_primitive_tc, since it
        // is not a primitive type.
        _ob_a0.type(WebFlow.event.BeanContextServiceAvailableEventHelper.type());

        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted argument
        WebFlow.event.BeanContextServiceAvailableEvent _ob_a0_copy = WebFlow.event.BeanContextServiceAvailableEventHelper.extract(_ob_a0);

        try {
            this.serviceAvailable(_ob_a0_copy);
        } catch (WebFlow.IllegalArgumentException _ex0) {
            // Exception handling.
            org.omg.CORBA.Any _ob_any = _orb().create_any();
            WebFlow.IllegalArgumentExceptionHelper.insert(_ob_any, _ex0);
            // The user exception travels to the caller in an Any through r.except. The return ends
            // the request with that exception as its only reply.
            r.except(_ob_any);
            return;
        }
    }

    private final void _OB_op_serviceRevoked(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(WebFlow.event.BeanContextServiceRevokedEventHelper.type());

        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted argument
        WebFlow.event.BeanContextServiceRevokedEvent _ob_a0_copy = WebFlow.event.BeanContextServiceRevokedEventHelper.extract(_ob_a0);

        try {
            this.serviceRevoked(_ob_a0_copy);
        } catch (WebFlow.IllegalArgumentException _ex0) {
            // Exception handling.
            org.omg.CORBA.Any _ob_any = _orb().create_any();
            WebFlow.IllegalArgumentExceptionHelper.insert(_ob_any, _ex0);
            r.except(_ob_any);
            return;
        }
    }

    private final void _OB_op_setAsServer(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);
        r.params(_ob_nvlist);

        // Call the implementation
        this.setAsServer();
    }

    private final void _OB_op_setBeanContext(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted argument
        org.omg.CORBA.Object _ob_a0_copy = _ob_a0.extract_Object();

        // Only the declared WebFlow.event.PropertyVetoException is mapped to a reply. Other
        // runtime exceptions thrown by setBeanContext propagate out of invoke.
        try {
            this.setBeanContext(_ob_a0_copy);
        } catch (WebFlow.event.PropertyVetoException _ex0) {
            // Exception handling.
            org.omg.CORBA.Any _ob_any = _orb().create_any();
            WebFlow.event.PropertyVetoExceptionHelper.insert(_ob_any, _ex0);
            r.except(_ob_any);
            return;
        }
    }

    private final void _OB_op_setBeanContextChildPeer(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted argument
        org.omg.CORBA.Object _ob_a0_copy = _ob_a0.extract_Object();

        try {
            // This catches WebFlow.NullPointerException, not java.lang.NullPointerException. A
            // Java null dereference inside the implementation is therefore not turned into this
            // user exception.
            this.setBeanContextChildPeer(_ob_a0_copy);
        } catch (WebFlow.NullPointerException _ex0) {
            // Exception handling.
            org.omg.CORBA.Any _ob_any = _orb().create_any();
            WebFlow.NullPointerExceptionHelper.insert(_ob_any, _ex0);
            r.except(_ob_any);
            return;
        }
    }

    private final void _OB_op_setMyProxy(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        this.setMyProxy(_ob_a0.extract_Object());
    }

    private final void _OB_op_setObjectID(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        this.setObjectID(_ob_a0.extract_string());
    }

    private final void _OB_op_test(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);
        r.params(_ob_nvlist);

        // Call the implementation
        this.test();
    }

    private final void _OB_op_updateParseJobNode(org.omg.CORBA.ServerRequest r) {
        // Read the input parameters
        org.omg.CORBA.NVList _ob_nvlist = _orb().create_list(0);

        org.omg.CORBA.Any _ob_a0 = _orb().create_any();
        _ob_a0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _ob_nvlist.add_value("", _ob_a0, org.omg.CORBA.ARG_IN.value);

        r.params(_ob_nvlist);

        // Call the implementation with the extracted arguments
        this.updateParseJobNode(_ob_a0.extract_string());
    }

}
