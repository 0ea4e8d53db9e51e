/*
 * Server side of the remote file interface: the ORB hands each incoming request to invoke, which
 * finds the operation name in a sorted table and calls the matching private unmarshaller. Each
 * unmarshaller declares the expected in arguments as typed Anys and lets req.params fill them. It
 * then calls the abstract operation a subclass supplies and wraps any return value with
 * req.result. Names not in the table fall through to the inherited BeanContextChild dispatcher.
 */
package WebFlow.RemoteFile;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * DSI skeleton for the WebFlow IDL interface RemoteFile.
 */
public abstract class _RemoteFileImplBase extends WebFlow._BeanContextChildImplBase implements RemoteFile
{
	/**
	 * Repository ids this servant reports, most-derived interface first.
	 */
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/RemoteFile/RemoteFile:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};
	public String[] _ids() { return _ob_ids_; }

	// Dynamic invocation
	public void invoke(ServerRequest req) {
		String opName = req.op_name();
		// Must stay sorted by String.compareTo, which orders by character code, so "isDirectory"
		// precedes "isFile" ('D' before 'F'). Each position is also the case number in the switch
		// below.
		String ops[] = {
			"createNewFile",
			"getBinaryBlock",
			"isDirectory",
			"isFile",
			"list",
			"mkdir",
			"putBinaryBlock",
			"readFile",
			"test",
			"writeFile"
		};

		// binary search over the sorted operation names
		int left = 0;
		// Half-open range [left, right). Tracing "list": middle 5 is "mkdir", greater, so right
		// becomes 5; middle 2 is "isDirectory", smaller, so left becomes 3; middle 4 is "list",
		// giving index 4.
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
			case 0: _OB_op_createNewFile(req); break;
			case 1: _OB_op_getBinaryBlock(req); break;
			case 2: _OB_op_isDirectory(req); break;
			case 3: _OB_op_isFile(req); break;
			case 4: _OB_op_list(req); break;
			case 5: _OB_op_mkdir(req); break;
			case 6: _OB_op_putBinaryBlock(req); break;
			case 7: _OB_op_readFile(req); break;
			case 8: _OB_op_test(req); break;
			case 9: _OB_op_writeFile(req); break;
			// Reached with index -1, when the search found no match.
			default:
				super.invoke(req); // the BeanContextChild operations
		}
	}

	private final void _OB_op_createNewFile(ServerRequest req) {
		// The NVList is filled by position, so arguments are added in the interface's parameter
		// order. Each Any's TypeCode is set first so req.params knows how to decode the value.
		NVList _list = _orb().create_list(0);
		Any _path = _orb().create_any();
		_path.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_path,ARG_IN.value);
		// req.params reads the request's arguments into the listed Anys; it has to come before
		// extract_string, which reads the value params stored.
		req.params(_list);
		boolean _result = createNewFile(_path.extract_string());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	private final void _OB_op_getBinaryBlock(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		// An exception thrown by the operation, such as UNKNOWN from a failed read, propagates out
		// of invoke instead of setting a result.
		byte[] _result = getBinaryBlock();
		Any _any = _orb().create_any();
		org.omg.CORBA.OctetSeqHelper.insert(_any,_result);
		req.result(_any);
	}

	private final void _OB_op_list(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _path = _orb().create_any();
		_path.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_path,ARG_IN.value);
		req.params(_list);
		String[] _result = list(_path.extract_string());
		Any _any = _orb().create_any();
		org.omg.CORBA.StringSeqHelper.insert(_any,_result);
		req.result(_any);
	}

	private final void _OB_op_mkdir(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _path = _orb().create_any();
		_path.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_path,ARG_IN.value);
		req.params(_list);
		boolean _result = mkdir(_path.extract_string());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	private final void _OB_op_putBinaryBlock(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _blk = _orb().create_any();
		_blk.type(org.omg.CORBA.OctetSeqHelper.type());
		_list.add_value("",_blk,ARG_IN.value);
		req.params(_list);
		// No req.result call because the operation is void; in RemoteFileImpl an empty sequence
		// closes the file.
		putBinaryBlock(org.omg.CORBA.OctetSeqHelper.extract(_blk));
	}

	private final void _OB_op_readFile(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _path = _orb().create_any();
		_path.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_path,ARG_IN.value);
		req.params(_list);
		long _result = readFile(_path.extract_string());
		Any _any = _orb().create_any();
		// The long result travels as an IDL long long.
		_any.insert_longlong(_result);
		req.result(_any);
	}

	private final void _OB_op_isDirectory(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _path = _orb().create_any();
		_path.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_path,ARG_IN.value);
		req.params(_list);
		boolean _result = isDirectory(_path.extract_string());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	private final void _OB_op_isFile(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _path = _orb().create_any();
		_path.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_path,ARG_IN.value);
		req.params(_list);
		boolean _result = isFile(_path.extract_string());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}

	private final void _OB_op_test(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		test();
	}

	private final void _OB_op_writeFile(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _path = _orb().create_any();
		_path.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_path,ARG_IN.value);
		req.params(_list);
		boolean _result = writeFile(_path.extract_string());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}
}
