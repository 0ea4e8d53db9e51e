/*
 * Routes incoming CORBA requests for the WebFlowContext operations, including those inherited from
 * BeanContext and Collection, to Java methods that a concrete context class implements. invoke
 * looks the operation up in its own sorted table. On a miss it passes the request to
 * _BeanContextChildImplBase.invoke, which covers the child operations. Every unpacker follows the
 * same order: build typed IN Anys, call params, call the method, then set either the result or an
 * exception. Object parameters arrive as untyped references, so any narrowing is left to the
 * implementation.
 */
package WebFlow;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * DSI skeleton for the WebFlow IDL interface WebFlowContext.
 */
public abstract class _WebFlowContextImplBase extends _BeanContextChildImplBase implements WebFlowContext
{
	/**
	 * This field hides the parent's field of the same name. _ids() below returns this list, so a
	 * context reports the WebFlowContext, BeanContext and Collection ids as well as the child
	 * interfaces.
	 */
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/WebFlowContext:1.0",
		"IDL:WebFlow/BeanContext:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0",
		"IDL:WebFlow/Collection:1.0"
	};
	public String[] _ids() { return _ob_ids_; }

	// Dynamic invocation
	public void invoke(ServerRequest req) {
		String opName = req.op_name();
		// The table must stay sorted by String.compareTo, and each switch case number must equal
		// its position: 64 names, indices 0 to 63. No name here appears in the parent's table. If
		// one did, this table would serve it, because it is searched first.
		String ops[] = {
			"add",
			"addAll",
			"addBeanContextMembershipListener",
			"addContext",
			"addModule",
			"addModuleSlaveServer",
			"addNamedChild",
			"addNamedChildSlaveServer",
			"addNewContext",
			"addNewModule",
			"addWFServer",
			"attachPullEvent",
			"attachPullProperty",
			"attachPullVetoableProperty",
			"attachPushEvent",
			"attachPushProperty",
			"attachPushVetoableProperty",
			"cleanUp",
			"clear",
			"contains",
			"containsAll",
			"copyModuleBinding",
			"createObjectID",
			"deactivate",
			"detachPullEvent",
			"detachPullProperty",
			"detachPullVetoableProperty",
			"detachPushEvent",
			"detachPushProperty",
			"detachPushVetoableProperty",
			"equals",
			"filterDeadObjects",
			"getAllWFServers",
			"getContext",
			"getContextExtended",
			"getKeyedChild",
			"getModuleList",
			"getMyColor",
			"getParentContext",
			"getResource",
			"getResourceAsStream",
			"getWFServer",
			"hashCode",
			"insertRemoteServer",
			"instantiateChild",
			"isAllChildrenDeleted",
			"isEmpty",
			"iterator",
			"propertyChange",
			"pullEvents",
			"remove",
			"removeAll",
			"removeBeanContextMembershipListener",
			"removeContext",
			"removeLocalChildren",
			"removeModule",
			"removeModuleProxy",
			"removeWFServer",
			"retainAll",
			"setChildDeleted",
			"size",
			"toArray",
			"toArrayInList",
			"vetoablePropertyChange"
		};

		// binary search over the sorted operation names
		int left = 0;
		// Example with "setAsServer", which is absent here. The probes are 32 "getAllWFServers"
		// (smaller), 48 "propertyChange" (smaller), 56 "removeModuleProxy" (smaller), 60 "size"
		// (greater), 58 "retainAll" (smaller), then 59 "setChildDeleted" (greater). left then
		// equals right at 59, and the index stays -1.
		int right = ops.length;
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

		// A found index selects exactly one unpacker. Any value outside 0 to 63, which can only be
		// -1, goes to default.
		switch (opName_index) {
			case 0: _OB_op_add(req); break;
			case 1: _OB_op_addAll(req); break;
			case 2: _OB_op_addBeanContextMembershipListener(req); break;
			case 3: _OB_op_addContext(req); break;
			case 4: _OB_op_addModule(req); break;
			case 5: _OB_op_addModuleSlaveServer(req); break;
			case 6: _OB_op_addNamedChild(req); break;
			case 7: _OB_op_addNamedChildSlaveServer(req); break;
			case 8: _OB_op_addNewContext(req); break;
			case 9: _OB_op_addNewModule(req); break;
			case 10: _OB_op_addWFServer(req); break;
			case 11: _OB_op_attachPullEvent(req); break;
			case 12: _OB_op_attachPullProperty(req); break;
			case 13: _OB_op_attachPullVetoableProperty(req); break;
			case 14: _OB_op_attachPushEvent(req); break;
			case 15: _OB_op_attachPushProperty(req); break;
			case 16: _OB_op_attachPushVetoableProperty(req); break;
			case 17: _OB_op_cleanUp(req); break;
			case 18: _OB_op_clear(req); break;
			case 19: _OB_op_contains(req); break;
			case 20: _OB_op_containsAll(req); break;
			case 21: _OB_op_copyModuleBinding(req); break;
			case 22: _OB_op_createObjectID(req); break;
			case 23: _OB_op_deactivate(req); break;
			case 24: _OB_op_detachPullEvent(req); break;
			case 25: _OB_op_detachPullProperty(req); break;
			case 26: _OB_op_detachPullVetoableProperty(req); break;
			case 27: _OB_op_detachPushEvent(req); break;
			case 28: _OB_op_detachPushProperty(req); break;
			case 29: _OB_op_detachPushVetoableProperty(req); break;
			// The wire names equals and hashCode reach the Java methods _equals and _hashCode, so
			// they never override java.lang.Object's methods.
			case 30: _OB_op__equals(req); break;
			case 31: _OB_op_filterDeadObjects(req); break;
			case 32: _OB_op_getAllWFServers(req); break;
			case 33: _OB_op_getContext(req); break;
			case 34: _OB_op_getContextExtended(req); break;
			case 35: _OB_op_getKeyedChild(req); break;
			case 36: _OB_op_getModuleList(req); break;
			case 37: _OB_op_getMyColor(req); break;
			case 38: _OB_op_getParentContext(req); break;
			case 39: _OB_op_getResource(req); break;
			case 40: _OB_op_getResourceAsStream(req); break;
			case 41: _OB_op_getWFServer(req); break;
			case 42: _OB_op__hashCode(req); break;
			case 43: _OB_op_insertRemoteServer(req); break;
			case 44: _OB_op_instantiateChild(req); break;
			case 45: _OB_op_isAllChildrenDeleted(req); break;
			case 46: _OB_op_isEmpty(req); break;
			case 47: _OB_op_iterator(req); break;
			case 48: _OB_op_propertyChange(req); break;
			case 49: _OB_op_pullEvents(req); break;
			case 50: _OB_op_remove(req); break;
			case 51: _OB_op_removeAll(req); break;
			case 52: _OB_op_removeBeanContextMembershipListener(req); break;
			case 53: _OB_op_removeContext(req); break;
			case 54: _OB_op_removeLocalChildren(req); break;
			case 55: _OB_op_removeModule(req); break;
			case 56: _OB_op_removeModuleProxy(req); break;
			case 57: _OB_op_removeWFServer(req); break;
			case 58: _OB_op_retainAll(req); break;
			case 59: _OB_op_setChildDeleted(req); break;
			case 60: _OB_op_size(req); break;
			case 61: _OB_op_toArray(req); break;
			case 62: _OB_op_toArrayInList(req); break;
			case 63: _OB_op_vetoablePropertyChange(req); break;
			default:
				// The parent runs its own binary search over 21 names and throws BAD_OPERATION if
				// the name is missing there too. The "setAsServer" request traced above ends at
				// the parent's index 16.
				super.invoke(req); // the BeanContextChild operations
		}
	}

	/**
	 * The object argument is declared with the generic CORBA Object TypeCode. The boolean result
	 * is set only when add returns normally. Each of the three WebFlow user exceptions is instead
	 * wrapped in an Any by its helper and reported through except, so a reply carries a result or
	 * an exception, never both.
	 */
	private final void _OB_op_add(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _obj = _orb().create_any();
		_obj.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_obj,ARG_IN.value);
		// params fills every declared Any from the request. The extract calls after it rely on
		// that, so this line must stay before them.
		req.params(_list);
		try {
			boolean _result = add(_obj.extract_Object());
			Any _any = _orb().create_any();
			_any.insert_boolean(_result);
			req.result(_any);
		}
		catch(WebFlow.IllegalArgumentException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.IllegalArgumentExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
		catch(WebFlow.IllegalStateException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.IllegalStateExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
		catch(WebFlow.NullPointerException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.NullPointerExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}

	/**
	 * The collection argument is typed with CollectionHelper and extracted through it, so it
	 * arrives as a Collection reference rather than a plain Object. No exception is declared, so
	 * nothing is caught.
	 */
	private final void _OB_op_addAll(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _c = _orb().create_any();
		_c.type(CollectionHelper.type());
		_list.add_value("",_c,ARG_IN.value);
		req.params(_list);
		boolean _result = addAll(CollectionHelper.extract(_c));
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	/**
	 * The listener uses BeanContextMembershipListenerHelper's TypeCode, unlike the generic Object
	 * listeners of the property methods. A WebFlow.NullPointerException is sent back through
	 * except, and there is no result.
	 */
	private final void _OB_op_addBeanContextMembershipListener(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _listener = _orb().create_any();
		_listener.type(BeanContextMembershipListenerHelper.type());
		_list.add_value("",_listener,ARG_IN.value);
		req.params(_list);
		try {
			addBeanContextMembershipListener(BeanContextMembershipListenerHelper.extract(_listener));
		}
		catch(WebFlow.NullPointerException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.NullPointerExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}

	/**
	 * Parameters are declared in IDL order: the context reference, then its ctxType string. Values
	 * are taken by position, so swapping the two add_value calls would mismatch the types against
	 * the request.
	 */
	private final void _OB_op_addContext(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _context = _orb().create_any();
		_context.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_context,ARG_IN.value);
		Any _ctxType = _orb().create_any();
		_ctxType.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_ctxType,ARG_IN.value);
		req.params(_list);
		addContext(_context.extract_Object(),_ctxType.extract_string());
	}

	/**
	 * Same layout as addContext: an object reference, then a class-name string.
	 */
	private final void _OB_op_addModule(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _module = _orb().create_any();
		_module.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_module,ARG_IN.value);
		Any _moduleClass = _orb().create_any();
		_moduleClass.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_moduleClass,ARG_IN.value);
		req.params(_list);
		addModule(_module.extract_Object(),_moduleClass.extract_string());
	}

	/**
	 * Like addModule, except that the string is a server id.
	 */
	private final void _OB_op_addModuleSlaveServer(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _module = _orb().create_any();
		_module.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_module,ARG_IN.value);
		Any _srvID = _orb().create_any();
		_srvID.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_srvID,ARG_IN.value);
		req.params(_list);
		addModuleSlaveServer(_module.extract_Object(),_srvID.extract_string());
	}

	/**
	 * Takes an object and an objectID string and returns a boolean. It declares the same three
	 * exceptions as add, and the result Any is built inside the try, only after the call succeeds.
	 */
	private final void _OB_op_addNamedChild(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _bc = _orb().create_any();
		_bc.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_bc,ARG_IN.value);
		Any _objectID = _orb().create_any();
		_objectID.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_objectID,ARG_IN.value);
		req.params(_list);
		try {
			boolean _result = addNamedChild(_bc.extract_Object(),_objectID.extract_string());
			Any _any = _orb().create_any();
			_any.insert_boolean(_result);
			req.result(_any);
		}
		catch(WebFlow.IllegalArgumentException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.IllegalArgumentExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
		catch(WebFlow.IllegalStateException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.IllegalStateExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
		catch(WebFlow.NullPointerException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.NullPointerExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}

	/**
	 * Same shape as addNamedChild, calling addNamedChildSlaveServer instead.
	 */
	private final void _OB_op_addNamedChildSlaveServer(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _bc = _orb().create_any();
		_bc.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_bc,ARG_IN.value);
		Any _objectID = _orb().create_any();
		_objectID.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_objectID,ARG_IN.value);
		req.params(_list);
		try {
			boolean _result = addNamedChildSlaveServer(_bc.extract_Object(),_objectID.extract_string());
			Any _any = _orb().create_any();
			_any.insert_boolean(_result);
			req.result(_any);
		}
		catch(WebFlow.IllegalArgumentException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.IllegalArgumentExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
		catch(WebFlow.IllegalStateException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.IllegalStateExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
		catch(WebFlow.NullPointerException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.NullPointerExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}

	/**
	 * The new context goes back untyped through insert_Object, so remote callers narrow it the way
	 * VizServerServlet does locally. A PropertyVetoException or WebFlow.NullPointerException is
	 * sent back instead of a result.
	 */
	private final void _OB_op_addNewContext(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		req.params(_list);
		try {
			org.omg.CORBA.Object _result = addNewContext(_name.extract_string());
			Any _any = _orb().create_any();
			_any.insert_Object(_result);
			req.result(_any);
		}
		catch(WebFlow.event.PropertyVetoException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.event.PropertyVetoExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
		catch(WebFlow.NullPointerException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.NullPointerExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}

	/**
	 * addNewModule declares no exception, so nothing from it is turned into a user exception here.
	 * The created object returns untyped.
	 */
	private final void _OB_op_addNewModule(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		req.params(_list);
		org.omg.CORBA.Object _result = addNewModule(_name.extract_string());
		Any _any = _orb().create_any();
		_any.insert_Object(_result);
		req.result(_any);
	}

	/**
	 * The host string comes first, then the server reference. getWFServer and removeWFServer also
	 * take a host string as their first argument.
	 */
	private final void _OB_op_addWFServer(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _host = _orb().create_any();
		_host.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_host,ARG_IN.value);
		Any _obj = _orb().create_any();
		_obj.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_obj,ARG_IN.value);
		req.params(_list);
		addWFServer(_host.extract_string(),_obj.extract_Object());
	}

	/**
	 * The pull variants take three arguments, source, name and target, with no method name, and
	 * return nothing.
	 */
	private final void _OB_op_attachPullEvent(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _source = _orb().create_any();
		_source.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_source,ARG_IN.value);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _target = _orb().create_any();
		_target.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_target,ARG_IN.value);
		req.params(_list);
		attachPullEvent(_source.extract_Object(),_name.extract_string(),_target.extract_Object());
	}

	/**
	 * Same source, name, target layout as attachPullEvent.
	 */
	private final void _OB_op_attachPullProperty(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _source = _orb().create_any();
		_source.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_source,ARG_IN.value);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _target = _orb().create_any();
		_target.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_target,ARG_IN.value);
		req.params(_list);
		attachPullProperty(_source.extract_Object(),_name.extract_string(),_target.extract_Object());
	}

	/**
	 * The three-argument pull layout again, for vetoable properties.
	 */
	private final void _OB_op_attachPullVetoableProperty(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _source = _orb().create_any();
		_source.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_source,ARG_IN.value);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _target = _orb().create_any();
		_target.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_target,ARG_IN.value);
		req.params(_list);
		attachPullVetoableProperty(_source.extract_Object(),_name.extract_string(),_target.extract_Object());
	}

	/**
	 * The push variants add a fourth string, a method name, after the target. The four values are
	 * decoded in that order.
	 */
	private final void _OB_op_attachPushEvent(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _source = _orb().create_any();
		_source.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_source,ARG_IN.value);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _target = _orb().create_any();
		_target.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_target,ARG_IN.value);
		Any _method = _orb().create_any();
		_method.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_method,ARG_IN.value);
		req.params(_list);
		attachPushEvent(_source.extract_Object(),_name.extract_string(),_target.extract_Object(),_method.extract_string());
	}

	/**
	 * Same four-argument push layout as attachPushEvent.
	 */
	private final void _OB_op_attachPushProperty(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _source = _orb().create_any();
		_source.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_source,ARG_IN.value);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _target = _orb().create_any();
		_target.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_target,ARG_IN.value);
		Any _method = _orb().create_any();
		_method.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_method,ARG_IN.value);
		req.params(_list);
		attachPushProperty(_source.extract_Object(),_name.extract_string(),_target.extract_Object(),_method.extract_string());
	}

	/**
	 * The four-argument push layout again, for vetoable properties.
	 */
	private final void _OB_op_attachPushVetoableProperty(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _source = _orb().create_any();
		_source.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_source,ARG_IN.value);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _target = _orb().create_any();
		_target.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_target,ARG_IN.value);
		Any _method = _orb().create_any();
		_method.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_method,ARG_IN.value);
		req.params(_list);
		attachPushVetoableProperty(_source.extract_Object(),_name.extract_string(),_target.extract_Object(),_method.extract_string());
	}

	/**
	 * cleanUp, clear, deactivate, filterDeadObjects and removeLocalChildren take no arguments and
	 * return nothing, so only an empty NVList goes to params before the call.
	 */
	private final void _OB_op_cleanUp(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		cleanUp();
	}

	private final void _OB_op_clear(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		clear();
	}

	/**
	 * The boolean from contains becomes the reply's result. No exception is declared, so nothing
	 * is caught here.
	 */
	private final void _OB_op_contains(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _obj = _orb().create_any();
		_obj.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_obj,ARG_IN.value);
		req.params(_list);
		boolean _result = contains(_obj.extract_Object());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	/**
	 * Same Collection decoding as addAll, with a boolean answer.
	 */
	private final void _OB_op_containsAll(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _c = _orb().create_any();
		_c.type(CollectionHelper.type());
		_list.add_value("",_c,ARG_IN.value);
		req.params(_list);
		boolean _result = containsAll(CollectionHelper.extract(_c));
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	/**
	 * Both references, src then dest, are generic CORBA Objects, and nothing is returned.
	 */
	private final void _OB_op_copyModuleBinding(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _src = _orb().create_any();
		_src.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_src,ARG_IN.value);
		Any _dest = _orb().create_any();
		_dest.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_dest,ARG_IN.value);
		req.params(_list);
		copyModuleBinding(_src.extract_Object(),_dest.extract_Object());
	}

	/**
	 * One string goes in and one string comes out, through insert_string.
	 */
	private final void _OB_op_createObjectID(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _argStr = _orb().create_any();
		_argStr.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_argStr,ARG_IN.value);
		req.params(_list);
		String _result = createObjectID(_argStr.extract_string());
		Any _any = _orb().create_any();
		_any.insert_string(_result);
		req.result(_any);
	}

	private final void _OB_op_deactivate(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		deactivate();
	}

	/**
	 * The detach methods mirror the attach ones: the pull variants take source, name and target.
	 */
	private final void _OB_op_detachPullEvent(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _source = _orb().create_any();
		_source.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_source,ARG_IN.value);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _target = _orb().create_any();
		_target.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_target,ARG_IN.value);
		req.params(_list);
		detachPullEvent(_source.extract_Object(),_name.extract_string(),_target.extract_Object());
	}

	private final void _OB_op_detachPullProperty(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _source = _orb().create_any();
		_source.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_source,ARG_IN.value);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _target = _orb().create_any();
		_target.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_target,ARG_IN.value);
		req.params(_list);
		detachPullProperty(_source.extract_Object(),_name.extract_string(),_target.extract_Object());
	}

	private final void _OB_op_detachPullVetoableProperty(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _source = _orb().create_any();
		_source.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_source,ARG_IN.value);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _target = _orb().create_any();
		_target.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_target,ARG_IN.value);
		req.params(_list);
		detachPullVetoableProperty(_source.extract_Object(),_name.extract_string(),_target.extract_Object());
	}

	/**
	 * The push detach variants carry the method name as a fourth string, as attachPushEvent does.
	 */
	private final void _OB_op_detachPushEvent(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _source = _orb().create_any();
		_source.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_source,ARG_IN.value);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _target = _orb().create_any();
		_target.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_target,ARG_IN.value);
		Any _method = _orb().create_any();
		_method.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_method,ARG_IN.value);
		req.params(_list);
		detachPushEvent(_source.extract_Object(),_name.extract_string(),_target.extract_Object(),_method.extract_string());
	}

	private final void _OB_op_detachPushProperty(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _source = _orb().create_any();
		_source.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_source,ARG_IN.value);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _target = _orb().create_any();
		_target.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_target,ARG_IN.value);
		Any _method = _orb().create_any();
		_method.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_method,ARG_IN.value);
		req.params(_list);
		detachPushProperty(_source.extract_Object(),_name.extract_string(),_target.extract_Object(),_method.extract_string());
	}

	private final void _OB_op_detachPushVetoableProperty(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _source = _orb().create_any();
		_source.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_source,ARG_IN.value);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _target = _orb().create_any();
		_target.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_target,ARG_IN.value);
		Any _method = _orb().create_any();
		_method.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_method,ARG_IN.value);
		req.params(_list);
		detachPushVetoableProperty(_source.extract_Object(),_name.extract_string(),_target.extract_Object(),_method.extract_string());
	}

	/**
	 * The argument is a generic object reference, and the answer is a boolean.
	 */
	private final void _OB_op__equals(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _obj = _orb().create_any();
		_obj.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_obj,ARG_IN.value);
		req.params(_list);
		boolean _result = _equals(_obj.extract_Object());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	private final void _OB_op_filterDeadObjects(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		filterDeadObjects();
	}

	/**
	 * The String[] result is packed by the standard StringSeqHelper as an IDL sequence of strings.
	 * getModuleList does the same.
	 */
	private final void _OB_op_getAllWFServers(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		String[] _result = getAllWFServers();
		Any _any = _orb().create_any();
		org.omg.CORBA.StringSeqHelper.insert(_any,_result);
		req.result(_any);
	}

	/**
	 * getContext, getParentContext and getKeyedChild each take one string and return an untyped
	 * reference.
	 */
	private final void _OB_op_getContext(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		req.params(_list);
		org.omg.CORBA.Object _result = getContext(_name.extract_string());
		Any _any = _orb().create_any();
		_any.insert_Object(_result);
		req.result(_any);
	}

	/**
	 * The second argument is declared tk_boolean, so the request must carry an IDL boolean after
	 * the name string.
	 */
	private final void _OB_op_getContextExtended(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _bCheckParent = _orb().create_any();
		_bCheckParent.type(_orb().get_primitive_tc(TCKind.tk_boolean));
		_list.add_value("",_bCheckParent,ARG_IN.value);
		req.params(_list);
		org.omg.CORBA.Object _result = getContextExtended(_name.extract_string(),_bCheckParent.extract_boolean());
		Any _any = _orb().create_any();
		_any.insert_Object(_result);
		req.result(_any);
	}

	private final void _OB_op_getKeyedChild(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _key = _orb().create_any();
		_key.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_key,ARG_IN.value);
		req.params(_list);
		org.omg.CORBA.Object _result = getKeyedChild(_key.extract_string());
		Any _any = _orb().create_any();
		_any.insert_Object(_result);
		req.result(_any);
	}

	private final void _OB_op_getModuleList(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		String[] _result = getModuleList();
		Any _any = _orb().create_any();
		org.omg.CORBA.StringSeqHelper.insert(_any,_result);
		req.result(_any);
	}

	/**
	 * An IDL long is 32 bits, matching the int that getMyColor returns. size and _hashCode send
	 * their int results the same way.
	 */
	private final void _OB_op_getMyColor(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		int _result = getMyColor();
		Any _any = _orb().create_any();
		_any.insert_long(_result);
		req.result(_any);
	}

	private final void _OB_op_getParentContext(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		req.params(_list);
		org.omg.CORBA.Object _result = getParentContext(_name.extract_string());
		Any _any = _orb().create_any();
		_any.insert_Object(_result);
		req.result(_any);
	}

	/**
	 * The child argument is typed with BeanContextChildHelper's TypeCode and extracted through
	 * that helper, after the name string.
	 */
	private final void _OB_op_getResource(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _child = _orb().create_any();
		_child.type(BeanContextChildHelper.type());
		_list.add_value("",_child,ARG_IN.value);
		req.params(_list);
		getResource(_name.extract_string(),BeanContextChildHelper.extract(_child));
	}

	/**
	 * Takes the same arguments as getResource: a name, then a child.
	 */
	private final void _OB_op_getResourceAsStream(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		Any _child = _orb().create_any();
		_child.type(BeanContextChildHelper.type());
		_list.add_value("",_child,ARG_IN.value);
		req.params(_list);
		getResourceAsStream(_name.extract_string(),BeanContextChildHelper.extract(_child));
	}

	/**
	 * Host and port are both sent as strings, so the port does not travel as a number.
	 */
	private final void _OB_op_getWFServer(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _host = _orb().create_any();
		_host.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_host,ARG_IN.value);
		Any _port = _orb().create_any();
		_port.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_port,ARG_IN.value);
		req.params(_list);
		org.omg.CORBA.Object _result = getWFServer(_host.extract_string(),_port.extract_string());
		Any _any = _orb().create_any();
		_any.insert_Object(_result);
		req.result(_any);
	}

	private final void _OB_op__hashCode(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		int _result = _hashCode();
		Any _any = _orb().create_any();
		_any.insert_long(_result);
		req.result(_any);
	}

	/**
	 * Three arguments in order: the proxyUC string, the host string and the proxy reference.
	 */
	private final void _OB_op_insertRemoteServer(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _proxyUC = _orb().create_any();
		_proxyUC.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_proxyUC,ARG_IN.value);
		Any _host = _orb().create_any();
		_host.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_host,ARG_IN.value);
		Any _proxy = _orb().create_any();
		_proxy.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_proxy,ARG_IN.value);
		req.params(_list);
		insertRemoteServer(_proxyUC.extract_string(),_host.extract_string(),_proxy.extract_Object());
	}

	/**
	 * instantiateChild takes a name string and returns an untyped reference.
	 */
	private final void _OB_op_instantiateChild(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		req.params(_list);
		org.omg.CORBA.Object _result = instantiateChild(_name.extract_string());
		Any _any = _orb().create_any();
		_any.insert_Object(_result);
		req.result(_any);
	}

	/**
	 * The boolean from isAllChildrenDeleted becomes the result.
	 */
	private final void _OB_op_isAllChildrenDeleted(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		boolean _result = isAllChildrenDeleted();
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	private final void _OB_op_isEmpty(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		boolean _result = isEmpty();
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	/**
	 * The Iterator result is packed by IteratorHelper, so it goes out as a typed Iterator
	 * reference rather than a plain Object.
	 */
	private final void _OB_op_iterator(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		Iterator _result = iterator();
		Any _any = _orb().create_any();
		IteratorHelper.insert(_any,_result);
		req.result(_any);
	}

	/**
	 * The event struct is decoded with PropertyChangeEventHelper. A PropertyVetoException from
	 * propertyChange becomes the reply's exception.
	 */
	private final void _OB_op_propertyChange(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _evt = _orb().create_any();
		_evt.type(WebFlow.event.PropertyChangeEventHelper.type());
		_list.add_value("",_evt,ARG_IN.value);
		req.params(_list);
		try {
			propertyChange(WebFlow.event.PropertyChangeEventHelper.extract(_evt));
		}
		catch(WebFlow.event.PropertyVetoException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.event.PropertyVetoExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}

	/**
	 * The array from pullEvents is packed with membersArrayHelper, the same encoding as pull,
	 * toArray and toArrayInList.
	 */
	private final void _OB_op_pullEvents(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		org.omg.CORBA.Object[] _result = pullEvents();
		Any _any = _orb().create_any();
		WebFlow.membersArrayHelper.insert(_any,_result);
		req.result(_any);
	}

	/**
	 * remove takes a generic object. Its boolean result is sent back, and nothing is caught.
	 */
	private final void _OB_op_remove(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _obj = _orb().create_any();
		_obj.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_obj,ARG_IN.value);
		req.params(_list);
		boolean _result = remove(_obj.extract_Object());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	/**
	 * removeAll, like retainAll below, decodes a Collection through CollectionHelper and returns a
	 * boolean.
	 */
	private final void _OB_op_removeAll(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _c = _orb().create_any();
		_c.type(CollectionHelper.type());
		_list.add_value("",_c,ARG_IN.value);
		req.params(_list);
		boolean _result = removeAll(CollectionHelper.extract(_c));
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	/**
	 * Mirrors addBeanContextMembershipListener, including the WebFlow.NullPointerException
	 * mapping.
	 */
	private final void _OB_op_removeBeanContextMembershipListener(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _listener = _orb().create_any();
		_listener.type(BeanContextMembershipListenerHelper.type());
		_list.add_value("",_listener,ARG_IN.value);
		req.params(_list);
		try {
			removeBeanContextMembershipListener(BeanContextMembershipListenerHelper.extract(_listener));
		}
		catch(WebFlow.NullPointerException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.NullPointerExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}

	/**
	 * removeContext and removeModule each take one generic reference and return nothing.
	 */
	private final void _OB_op_removeContext(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _context = _orb().create_any();
		_context.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_context,ARG_IN.value);
		req.params(_list);
		removeContext(_context.extract_Object());
	}

	private final void _OB_op_removeLocalChildren(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		removeLocalChildren();
	}

	private final void _OB_op_removeModule(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _module = _orb().create_any();
		_module.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_module,ARG_IN.value);
		req.params(_list);
		removeModule(_module.extract_Object());
	}

	/**
	 * The boolean bBreakLink follows the module reference and is decoded as tk_boolean.
	 */
	private final void _OB_op_removeModuleProxy(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _module = _orb().create_any();
		_module.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_module,ARG_IN.value);
		Any _bBreakLink = _orb().create_any();
		_bBreakLink.type(_orb().get_primitive_tc(TCKind.tk_boolean));
		_list.add_value("",_bBreakLink,ARG_IN.value);
		req.params(_list);
		removeModuleProxy(_module.extract_Object(),_bBreakLink.extract_boolean());
	}

	/**
	 * Only the host string is sent here, with no port, unlike getWFServer.
	 */
	private final void _OB_op_removeWFServer(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _host = _orb().create_any();
		_host.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_host,ARG_IN.value);
		req.params(_list);
		removeWFServer(_host.extract_string());
	}

	private final void _OB_op_retainAll(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _c = _orb().create_any();
		_c.type(CollectionHelper.type());
		_list.add_value("",_c,ARG_IN.value);
		req.params(_list);
		boolean _result = retainAll(CollectionHelper.extract(_c));
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	/**
	 * One string goes in, and nothing comes back.
	 */
	private final void _OB_op_setChildDeleted(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		req.params(_list);
		setChildDeleted(_name.extract_string());
	}

	private final void _OB_op_size(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		int _result = size();
		Any _any = _orb().create_any();
		_any.insert_long(_result);
		req.result(_any);
	}

	/**
	 * The array result uses membersArrayHelper. toArrayInList uses the same helper for both its
	 * argument and its result.
	 */
	private final void _OB_op_toArray(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		org.omg.CORBA.Object[] _result = toArray();
		Any _any = _orb().create_any();
		WebFlow.membersArrayHelper.insert(_any,_result);
		req.result(_any);
	}

	/**
	 * The argument's TypeCode comes from membersArrayHelper.type(), and the array is extracted
	 * through the same helper, so argument and result share one encoding.
	 */
	private final void _OB_op_toArrayInList(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _a = _orb().create_any();
		_a.type(WebFlow.membersArrayHelper.type());
		_list.add_value("",_a,ARG_IN.value);
		req.params(_list);
		org.omg.CORBA.Object[] _result = toArrayInList(WebFlow.membersArrayHelper.extract(_a));
		Any _any = _orb().create_any();
		WebFlow.membersArrayHelper.insert(_any,_result);
		req.result(_any);
	}

	/**
	 * Same event decoding and veto mapping as propertyChange, but calling vetoablePropertyChange.
	 */
	private final void _OB_op_vetoablePropertyChange(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _evt = _orb().create_any();
		_evt.type(WebFlow.event.PropertyChangeEventHelper.type());
		_list.add_value("",_evt,ARG_IN.value);
		req.params(_list);
		try {
			vetoablePropertyChange(WebFlow.event.PropertyChangeEventHelper.extract(_evt));
		}
		catch(WebFlow.event.PropertyVetoException _ex) {
			Any _ex_any = _orb().create_any();
			WebFlow.event.PropertyVetoExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}
}
