/*
 * Server-side entry point for SaveContext calls. invoke binary-searches a sorted table of
 * operation names and sends a match to its _OB_op_ method. That method declares the object and
 * string arguments, lets the request fill them, and calls the subclass's readContextData,
 * saveContextData or test. No result is returned. Unknown names fall through to the
 * BeanContextChild base skeleton.
 */
package WebFlow.hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * DSI skeleton for the WebFlow IDL interface SaveContext.
 */
public abstract class _SaveContextImplBase extends WebFlow._BeanContextChildImplBase implements SaveContext
{
	/**
	 * Repository ids, most derived first, followed by the three inherited interfaces.
	 */
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/hashtable/SaveContext:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};
	public String[] _ids() { return _ob_ids_; }

	// Dynamic invocation
	public void invoke(ServerRequest req) {
		String opName = req.op_name();
		// Must stay sorted by String.compareTo and match the switch below. Example: for "test",
		// middle 1 gives "saveContextData", which is smaller, so left becomes 2, and middle 2
		// matches at index 2.
		String ops[] = {
			"readContextData",
			"saveContextData",
			"test"
		};

		// binary search over the sorted operation names
		int left = 0;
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

		switch (opName_index) {
			case 0: _OB_op_readContextData(req); break;
			case 1: _OB_op_saveContextData(req); break;
			case 2: _OB_op_test(req); break;
			default:
				super.invoke(req); // the BeanContextChild operations
		}
	}

	private final void _OB_op_readContextData(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _ctx = _orb().create_any();
		// ctx is typed with the TypeCode of plain CORBA Object, so any object reference is
		// accepted. The subclass decides what it is.
		_ctx.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_ctx,ARG_IN.value);
		Any _dir = _orb().create_any();
		_dir.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_dir,ARG_IN.value);
		// params has to run before the extract calls, because it is what fills the two Anys from
		// the request.
		req.params(_list);
		readContextData(_ctx.extract_Object(),_dir.extract_string());
	}

	private final void _OB_op_saveContextData(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _ctx = _orb().create_any();
		_ctx.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_ctx,ARG_IN.value);
		Any _dir = _orb().create_any();
		_dir.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_dir,ARG_IN.value);
		req.params(_list);
		// Neither operation sets req.result, because both are void.
		saveContextData(_ctx.extract_Object(),_dir.extract_string());
	}

	private final void _OB_op_test(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		test();
	}
}
