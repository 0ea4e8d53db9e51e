/*
 * Server-side entry point for ContextData calls. invoke looks up the requested operation name in a
 * sorted table. The matching _OB_op_ method declares the string arguments, lets the request fill
 * them, calls the subclass's get, keys, put or test, and packs any result. Names not in the table
 * go on to the BeanContextChild base skeleton.
 */
package WebFlow.hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * DSI skeleton for the WebFlow IDL interface ContextData.
 */
public abstract class _ContextDataImplBase extends WebFlow._BeanContextChildImplBase implements ContextData
{
	/**
	 * Repository ids this servant answers to, most derived first, followed by the three inherited
	 * interfaces.
	 */
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/hashtable/ContextData:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};
	public String[] _ids() { return _ob_ids_; }

	// Dynamic invocation
	public void invoke(ServerRequest req) {
		String opName = req.op_name();
		// Must stay in String.compareTo order and match the case numbers below. Example: for
		// "keys", middle 2 gives "put", which is greater, so right becomes 2, and middle 1 then
		// finds "keys" at index 1.
		String ops[] = {
			"get",
			"keys",
			"put",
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

		// Index -1 means the name was not found, so the inherited skeleton handles it.
		switch (opName_index) {
			case 0: _OB_op_get(req); break;
			case 1: _OB_op_keys(req); break;
			case 2: _OB_op_put(req); break;
			case 3: _OB_op_test(req); break;
			default:
				super.invoke(req); // the BeanContextChild operations
		}
	}

	private final void _OB_op_get(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _key = _orb().create_any();
		// The Any is given a string type before req.params so the ORB can unmarshal the argument
		// into it. extract_string reads it only after params has filled it.
		_key.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_key,ARG_IN.value);
		req.params(_list);
		String _result = get(_key.extract_string());
		Any _any = _orb().create_any();
		_any.insert_string(_result);
		req.result(_any);
	}

	private final void _OB_op_keys(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		// The String array goes back as a CORBA string sequence.
		String[] _result = keys();
		Any _any = _orb().create_any();
		org.omg.CORBA.StringSeqHelper.insert(_any,_result);
		req.result(_any);
	}

	private final void _OB_op_put(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _key = _orb().create_any();
		_key.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_key,ARG_IN.value);
		Any _value = _orb().create_any();
		_value.type(_orb().get_primitive_tc(TCKind.tk_string));
		// Arguments are added in IDL order, key before value. put returns nothing, so req.result
		// is never set.
		_list.add_value("",_value,ARG_IN.value);
		req.params(_list);
		put(_key.extract_string(),_value.extract_string());
	}

	private final void _OB_op_test(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		test();
	}
}
