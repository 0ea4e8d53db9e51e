/*
 * Server side of the SerialHash interface: invoke looks up the request's operation name in a
 * sorted table by binary search and runs the private method at that index. That method decodes the
 * in arguments with req.params and calls the abstract operation; for the two name and value
 * queries it also returns a string sequence. Unknown names go to the inherited BeanContextChild
 * dispatcher.
 */
package WebFlow.SerialHash;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * DSI skeleton for the WebFlow IDL interface SerialHash.
 */
public abstract class _SerialHashImplBase extends WebFlow._BeanContextChildImplBase implements SerialHash
{
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/SerialHash/SerialHash:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};
	public String[] _ids() { return _ob_ids_; }

	// Dynamic invocation
	public void invoke(ServerRequest req) {
		String opName = req.op_name();
		// Sorted by String.compareTo; the index of each name is its case number below, so adding
		// an operation means keeping both in step.
		String ops[] = {
			"appendHash",
			"closeHash",
			"deleteEntry",
			"getHashNames",
			"getHashValues",
			"openHash",
			"test"
		};

		// binary search over the sorted operation names
		int left = 0;
		// Tracing "openHash": middle 3 is "getHashNames", smaller, so left becomes 4; middle 5 is
		// "openHash", giving index 5.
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
			case 0: _OB_op_appendHash(req); break;
			case 1: _OB_op_closeHash(req); break;
			case 2: _OB_op_deleteEntry(req); break;
			case 3: _OB_op_getHashNames(req); break;
			case 4: _OB_op_getHashValues(req); break;
			case 5: _OB_op_openHash(req); break;
			case 6: _OB_op_test(req); break;
			default:
				super.invoke(req); // the BeanContextChild operations
		}
	}

	private final void _OB_op_appendHash(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		// Two string arguments, added in the order path then addr, because the request's arguments
		// fill the list by position.
		Any _path = _orb().create_any();
		_path.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_path,ARG_IN.value);
		Any _addr = _orb().create_any();
		_addr.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_addr,ARG_IN.value);
		req.params(_list);
		appendHash(_path.extract_string(),_addr.extract_string());
	}

	/**
	 * Even with no arguments, req.params is called with an empty list before the operation runs.
	 */
	private final void _OB_op_closeHash(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		closeHash();
	}

	private final void _OB_op_deleteEntry(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _jobaddress = _orb().create_any();
		_jobaddress.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_jobaddress,ARG_IN.value);
		req.params(_list);
		// The single argument is passed on as the job address to delete.
		deleteEntry(_jobaddress.extract_string());
	}

	private final void _OB_op_getHashNames(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		String[] _result = getHashNames();
		Any _any = _orb().create_any();
		// The returned String[] is sent as an IDL sequence of strings.
		org.omg.CORBA.StringSeqHelper.insert(_any,_result);
		req.result(_any);
	}

	private final void _OB_op_getHashValues(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		String[] _result = getHashValues();
		Any _any = _orb().create_any();
		org.omg.CORBA.StringSeqHelper.insert(_any,_result);
		req.result(_any);
	}

	private final void _OB_op_openHash(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _s = _orb().create_any();
		_s.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_s,ARG_IN.value);
		req.params(_list);
		openHash(_s.extract_string());
	}

	private final void _OB_op_test(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		test();
	}
}
