/*
 * Receives CORBA requests for the BeanContextChild operations by name and turns each one into a
 * call of the matching Java method, which a subclass supplies. invoke finds the operation's index
 * in a sorted table and hands the request to one private unpacker. The unpacker declares the typed
 * IN parameters, lets the ORB fill them, calls the method, and puts either the return value or a
 * declared user exception into the reply. _WebFlowContextImplBase extends this class and passes it
 * any operation its own table lacks.
 */
package WebFlow;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * DSI skeleton for the WebFlow IDL interface BeanContextChild, the base of the skeletons of the modules and contexts.
 */
public abstract class _BeanContextChildImplBase extends DynamicImplementation implements BeanContextChild
{
	/**
	 * The repository ids this servant reports through _ids(), most derived first. They are the
	 * types the object claims to support when it is checked.
	 */
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};
	public String[] _ids() { return _ob_ids_; }

	// Dynamic invocation
	public void invoke(ServerRequest req) {
		// op_name is the operation name exactly as the client sent it, for example "getObjectID".
		String opName = req.op_name();
		// This table must stay in ascending String.compareTo order, which puts uppercase first, as
		// with "IsChildProxy". Each position must equal its case number in the switch below, so
		// inserting an operation means renumbering every later case.
		String ops[] = {
			"IsChildProxy",
			"addPropertyChangeListener",
			"addVetoableChangeListener",
			"changeImpl",
			"destroy",
			"getBeanContext",
			"getBeanContextChildPeer",
			"getMyProxy",
			"getObjectID",
			"isWFServer",
			"pull",
			"removeMyself",
			"removePropertyChangeListener",
			"removeVetoableChangeListener",
			"serviceAvailable",
			"serviceRevoked",
			"setAsServer",
			"setBeanContext",
			"setBeanContextChildPeer",
			"setMyProxy",
			"setObjectID"
		};

		// binary search over the sorted operation names
		int left = 0;
		// right is exclusive. With 21 names, a request for "destroy" probes index 10 ("pull",
		// greater), then 5 ("getBeanContext", greater), then 2 ("addVetoableChangeListener",
		// smaller), and then matches at 4.
		int right = ops.length;
		// The index stays -1 when the name is absent; the switch's default turns that into
		// BAD_OPERATION.
		int opName_index = -1;
		while (left < right) {
			int middle = (left + right) / 2;
			int result = ops[middle].compareTo(opName);
			if (result == 0) {
				opName_index = middle;
				break;
			}
			if (result > 0)
				right = middle;
			else
				left = middle + 1;
		}

		// Each case hands the whole request to one unpacker, which decodes that operation's
		// arguments itself.
		switch (opName_index) {
			case 0: _OB_op_IsChildProxy(req); break;
			case 1: _OB_op_addPropertyChangeListener(req); break;
			case 2: _OB_op_addVetoableChangeListener(req); break;
			case 3: _OB_op_changeImpl(req); break;
			case 4: _OB_op_destroy(req); break;
			case 5: _OB_op_getBeanContext(req); break;
			case 6: _OB_op_getBeanContextChildPeer(req); break;
			case 7: _OB_op_getMyProxy(req); break;
			case 8: _OB_op_getObjectID(req); break;
			case 9: _OB_op_isWFServer(req); break;
			case 10: _OB_op_pull(req); break;
			case 11: _OB_op_removeMyself(req); break;
			case 12: _OB_op_removePropertyChangeListener(req); break;
			case 13: _OB_op_removeVetoableChangeListener(req); break;
			case 14: _OB_op_serviceAvailable(req); break;
			case 15: _OB_op_serviceRevoked(req); break;
			case 16: _OB_op_setAsServer(req); break;
			case 17: _OB_op_setBeanContext(req); break;
			case 18: _OB_op_setBeanContextChildPeer(req); break;
			case 19: _OB_op_setMyProxy(req); break;
			case 20: _OB_op_setObjectID(req); break;
			default:
				// For this class an unknown name ends here. _WebFlowContextImplBase reaches this
				// point only after its own table has missed.
				throw new BAD_OPERATION();
		}
	}

	/**
	 * Even an operation with no parameters passes an empty NVList to params, because the
	 * ServerRequest must receive params before result or except. The boolean answer then goes into
	 * a fresh Any.
	 */
	private final void _OB_op_IsChildProxy(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		boolean _result = IsChildProxy();
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	/**
	 * Each Any gets its TypeCode before params, so the ORB knows how to decode it. The NVList
	 * entries have empty names, so values are matched by position and must be added in IDL
	 * parameter order. The listener is typed as a generic CORBA Object, so the implementation
	 * receives an untyped reference.
	 */
	private final void _OB_op_addPropertyChangeListener(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _propertyName = _orb().create_any();
		_propertyName.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_propertyName,ARG_IN.value);
		Any _listener = _orb().create_any();
		_listener.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_listener,ARG_IN.value);
		req.params(_list);
		addPropertyChangeListener(_propertyName.extract_string(),_listener.extract_Object());
	}

	/**
	 * Uses the same two-argument layout as addPropertyChangeListener: a string, then a generic
	 * object reference.
	 */
	private final void _OB_op_addVetoableChangeListener(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _propertyName = _orb().create_any();
		_propertyName.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_propertyName,ARG_IN.value);
		Any _listener = _orb().create_any();
		_listener.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_listener,ARG_IN.value);
		req.params(_list);
		addVetoableChangeListener(_propertyName.extract_string(),_listener.extract_Object());
	}

	/**
	 * changeImpl takes one string and returns nothing, so no result is set on the request.
	 */
	private final void _OB_op_changeImpl(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _implName = _orb().create_any();
		_implName.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_implName,ARG_IN.value);
		req.params(_list);
		changeImpl(_implName.extract_string());
	}

	/**
	 * destroy, like removeMyself and setAsServer, has no parameters and no result, so the reply
	 * carries neither.
	 */
	private final void _OB_op_destroy(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		destroy();
	}

	/**
	 * The returned reference goes out untyped through insert_Object. getBeanContextChildPeer and
	 * getMyProxy do the same.
	 */
	private final void _OB_op_getBeanContext(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		org.omg.CORBA.Object _result = getBeanContext();
		Any _any = _orb().create_any();
		_any.insert_Object(_result);
		req.result(_any);
	}

	private final void _OB_op_getBeanContextChildPeer(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		org.omg.CORBA.Object _result = getBeanContextChildPeer();
		Any _any = _orb().create_any();
		_any.insert_Object(_result);
		req.result(_any);
	}

	private final void _OB_op_getMyProxy(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		org.omg.CORBA.Object _result = getMyProxy();
		Any _any = _orb().create_any();
		_any.insert_Object(_result);
		req.result(_any);
	}

	private final void _OB_op_getObjectID(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		String _result = getObjectID();
		Any _any = _orb().create_any();
		_any.insert_string(_result);
		req.result(_any);
	}

	private final void _OB_op_isWFServer(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		boolean _result = isWFServer();
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	/**
	 * The array is packed with membersArrayHelper, the same sequence encoding the context uses for
	 * pullEvents and toArray.
	 */
	private final void _OB_op_pull(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		org.omg.CORBA.Object[] _result = pull();
		Any _any = _orb().create_any();
		WebFlow.membersArrayHelper.insert(_any,_result);
		req.result(_any);
	}

	private final void _OB_op_removeMyself(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		removeMyself();
	}

	private final void _OB_op_removePropertyChangeListener(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _propertyName = _orb().create_any();
		_propertyName.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_propertyName,ARG_IN.value);
		Any _listener = _orb().create_any();
		_listener.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_listener,ARG_IN.value);
		req.params(_list);
		removePropertyChangeListener(_propertyName.extract_string(),_listener.extract_Object());
	}

	private final void _OB_op_removeVetoableChangeListener(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _propertyName = _orb().create_any();
		_propertyName.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_propertyName,ARG_IN.value);
		Any _listener = _orb().create_any();
		_listener.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_listener,ARG_IN.value);
		req.params(_list);
		removeVetoableChangeListener(_propertyName.extract_string(),_listener.extract_Object());
	}

	/**
	 * The event is a struct decoded with its own helper's TypeCode. Only
	 * WebFlow.IllegalArgumentException, the declared IDL user exception, is caught and sent back
	 * through except; any other exception leaves this method.
	 */
	private final void _OB_op_serviceAvailable(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _event = _orb().create_any();
		_event.type(WebFlow.event.BeanContextServiceAvailableEventHelper.type());
		_list.add_value("",_event,ARG_IN.value);
		req.params(_list);
		try {
			serviceAvailable(WebFlow.event.BeanContextServiceAvailableEventHelper.extract(_event));
		}
		catch(WebFlow.IllegalArgumentException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.IllegalArgumentExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}

	/**
	 * Handled like serviceAvailable, but with the revoked-event type.
	 */
	private final void _OB_op_serviceRevoked(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _event = _orb().create_any();
		_event.type(WebFlow.event.BeanContextServiceRevokedEventHelper.type());
		_list.add_value("",_event,ARG_IN.value);
		req.params(_list);
		try {
			serviceRevoked(WebFlow.event.BeanContextServiceRevokedEventHelper.extract(_event));
		}
		catch(WebFlow.IllegalArgumentException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.IllegalArgumentExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}

	private final void _OB_op_setAsServer(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		setAsServer();
	}

	private final void _OB_op_setBeanContext(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _beanContext = _orb().create_any();
		_beanContext.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_beanContext,ARG_IN.value);
		req.params(_list);
		// A veto from the implementation becomes a PropertyVetoException in the reply, instead of
		// an exception thrown out of invoke.
		try {
			setBeanContext(_beanContext.extract_Object());
		}
		catch(WebFlow.event.PropertyVetoException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.event.PropertyVetoExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}

	private final void _OB_op_setBeanContextChildPeer(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _peer = _orb().create_any();
		_peer.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_peer,ARG_IN.value);
		req.params(_list);
		try {
			setBeanContextChildPeer(_peer.extract_Object());
		}
		catch(WebFlow.NullPointerException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.NullPointerExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}

	private final void _OB_op_setMyProxy(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _proxy = _orb().create_any();
		_proxy.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_proxy,ARG_IN.value);
		req.params(_list);
		setMyProxy(_proxy.extract_Object());
	}

	private final void _OB_op_setObjectID(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _id = _orb().create_any();
		_id.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_id,ARG_IN.value);
		req.params(_list);
		setObjectID(_id.extract_string());
	}
}
