/*
 * Receives ContextManager calls through the CORBA dynamic skeleton interface and turns each one
 * into a plain Java call on the abstract operations that a subclass supplies. invoke looks up the
 * operation name in a sorted table with a binary search, and the index it finds picks a private
 * _OB_op_ handler; names not in the table go on to the base class's invoke. Each handler declares
 * the in parameters with their type codes in IDL order, lets the request fill them, extracts the
 * values and calls the operation. When the operation has a return value, the handler wraps it in
 * an Any for the reply.
 */
package WebFlow.ContextManager;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * DSI skeleton for the WebFlow IDL interface ContextManager.
 */
public abstract class _ContextManagerImplBase extends WebFlow._BeanContextChildImplBase implements ContextManager
{
	/**
	 * Repository IDs this servant answers to, with the most derived interface first and the
	 * inherited ones after it; _ids hands out this shared static array itself.
	 */
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/ContextManager/ContextManager:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};
	public String[] _ids() { return _ob_ids_; }

	// Dynamic invocation
	public void invoke(ServerRequest req) {
		String opName = req.op_name();
		// The names must stay in ascending String.compareTo order for the binary search below, and
		// each position must match its case number in the switch, so inserting a name shifts every
		// later case.
		String ops[] = {
			"addProblem",
			"getContextData",
			"getCurrentProblemProperty",
			"getCurrentSessionProperty",
			"init",
			"listProblems",
			"removeProblem",
			"selectSession",
			"setCurrentProblem",
			"setCurrentProblemProperty",
			"setCurrentSessionProperty",
			"setUserContextData",
			"test"
		};

		// binary search over the sorted operation names
		int left = 0;
		// right is exclusive, so the range searched is [left, right). Worked example for "init":
		// middle 6 "removeProblem" compares greater, so right becomes 6; middle 3
		// "getCurrentSessionProperty" compares less, so left becomes 4; middle 5 "listProblems"
		// compares greater, so right becomes 5; middle 4 matches and the index is 4.
		int right = ops.length;
		// Stays -1 when the name is not in the table, which sends the call to the default branch.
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

		switch (opName_index) {
			case 0: _OB_op_addProblem(req); break;
			case 1: _OB_op_getContextData(req); break;
			case 2: _OB_op_getCurrentProblemProperty(req); break;
			case 3: _OB_op_getCurrentSessionProperty(req); break;
			case 4: _OB_op_init(req); break;
			case 5: _OB_op_listProblems(req); break;
			case 6: _OB_op_removeProblem(req); break;
			case 7: _OB_op_selectSession(req); break;
			case 8: _OB_op_setCurrentProblem(req); break;
			case 9: _OB_op_setCurrentProblemProperty(req); break;
			case 10: _OB_op_setCurrentSessionProperty(req); break;
			case 11: _OB_op_setUserContextData(req); break;
			case 12: _OB_op_test(req); break;
			default:
				// Any unmatched name, marked by index -1, is passed to the superclass's invoke,
				// which serves the operations inherited from BeanContextChild.
				super.invoke(req); // the BeanContextChild operations
		}
	}

	private final void _OB_op_addProblem(ServerRequest req) {
		// The list starts empty and gains one entry per add_value, in the order the parameters
		// appear in the IDL signature.
		NVList _list = _orb().create_list(0);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		// params fills the Any values in the list from the incoming request, so extracting a value
		// only gives the caller's argument after this call.
		req.params(_list);
		boolean _result = addProblem(_name.extract_string());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		// The boolean outcome of addProblem becomes the reply's return value.
		req.result(_any);
	}

	private final void _OB_op_getContextData(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _ctx = _orb().create_any();
		// Object references are declared with the generic CORBA Object type code, so
		// getContextData receives an untyped reference rather than a WebFlowContext.
		_ctx.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_ctx,ARG_IN.value);
		Any _key = _orb().create_any();
		_key.type(_orb().get_primitive_tc(TCKind.tk_string));
		// This second add_value makes key the second argument; the values are matched by position,
		// so these calls must follow the IDL parameter order.
		_list.add_value("",_key,ARG_IN.value);
		req.params(_list);
		String _result = getContextData(_ctx.extract_Object(),_key.extract_string());
		Any _any = _orb().create_any();
		_any.insert_string(_result);
		// The string from getContextData is copied into a new Any as the reply.
		req.result(_any);
	}

	private final void _OB_op_getCurrentProblemProperty(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _key = _orb().create_any();
		_key.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_key,ARG_IN.value);
		req.params(_list);
		// The key is the only argument; the current problem itself is held by the servant, not
		// sent by the caller.
		String _result = getCurrentProblemProperty(_key.extract_string());
		Any _any = _orb().create_any();
		_any.insert_string(_result);
		req.result(_any);
	}

	private final void _OB_op_getCurrentSessionProperty(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _key = _orb().create_any();
		_key.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_key,ARG_IN.value);
		req.params(_list);
		// Same shape as the problem property handler, but the reply comes from the current
		// session.
		String _result = getCurrentSessionProperty(_key.extract_string());
		Any _any = _orb().create_any();
		_any.insert_string(_result);
		req.result(_any);
	}

	private final void _OB_op_init(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _ctx = _orb().create_any();
		_ctx.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_ctx,ARG_IN.value);
		Any _saveContext = _orb().create_any();
		_saveContext.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_saveContext,ARG_IN.value);
		Any _remoteFile = _orb().create_any();
		_remoteFile.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		// The three references are declared in the order ctx, saveContext, remoteFile, which is
		// the order init takes them.
		_list.add_value("",_remoteFile,ARG_IN.value);
		req.params(_list);
		// init has no return value, so no result is set on the request.
		init(_ctx.extract_Object(),_saveContext.extract_Object(),_remoteFile.extract_Object());
	}

	private final void _OB_op_listProblems(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		// No parameters are declared, but params is still called with the empty list before the
		// reply is built.
		req.params(_list);
		String[] _result = listProblems();
		Any _any = _orb().create_any();
		// The array goes out as a CORBA string sequence through StringSeqHelper rather than a
		// single insert call on the Any.
		org.omg.CORBA.StringSeqHelper.insert(_any,_result);
		req.result(_any);
	}

	private final void _OB_op_removeProblem(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		req.params(_list);
		boolean _result = removeProblem(_name.extract_string());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	private final void _OB_op_selectSession(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _problem = _orb().create_any();
		_problem.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_problem,ARG_IN.value);
		Any _session = _orb().create_any();
		_session.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_session,ARG_IN.value);
		req.params(_list);
		// The first string is the problem name and the second the session name, matching the order
		// of the two add_value calls above.
		boolean _result = selectSession(_problem.extract_string(),_session.extract_string());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	private final void _OB_op_setCurrentProblem(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _name = _orb().create_any();
		_name.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_name,ARG_IN.value);
		req.params(_list);
		boolean _result = setCurrentProblem(_name.extract_string());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	private final void _OB_op_setCurrentProblemProperty(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _key = _orb().create_any();
		_key.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_key,ARG_IN.value);
		Any _value = _orb().create_any();
		_value.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_value,ARG_IN.value);
		req.params(_list);
		// key is extracted from the first declared value and value from the second, in the order
		// setCurrentProblemProperty expects.
		boolean _result = setCurrentProblemProperty(_key.extract_string(),_value.extract_string());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	private final void _OB_op_setCurrentSessionProperty(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _key = _orb().create_any();
		_key.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_key,ARG_IN.value);
		Any _value = _orb().create_any();
		_value.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_value,ARG_IN.value);
		req.params(_list);
		// Same two-string layout as the problem property handler, passed to
		// setCurrentSessionProperty instead.
		boolean _result = setCurrentSessionProperty(_key.extract_string(),_value.extract_string());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	private final void _OB_op_setUserContextData(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _ctx = _orb().create_any();
		_ctx.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_ctx,ARG_IN.value);
		Any _dir = _orb().create_any();
		_dir.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_dir,ARG_IN.value);
		Any _user = _orb().create_any();
		_user.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_user,ARG_IN.value);
		req.params(_list);
		// One object reference followed by two strings, extracted in the order ctx, dir, user.
		boolean _result = setUserContextData(_ctx.extract_Object(),_dir.extract_string(),_user.extract_string());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	private final void _OB_op_test(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		// test returns nothing, so the reply carries no result.
		test();
	}
}
