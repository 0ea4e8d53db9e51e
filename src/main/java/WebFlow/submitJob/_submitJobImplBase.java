/*
 * Server-side entry point for submitJob calls. invoke binary-searches a sorted table of operation
 * names. A matching _OB_op_ method declares each string argument in IDL order, lets the request
 * fill them, calls the subclass's copyFileToBackend, execRemoteCommand or test, and sends back any
 * string result. Unknown names go on to the BeanContextChild base skeleton.
 */
package WebFlow.submitJob;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * DSI skeleton for the WebFlow IDL interface submitJob.
 */
public abstract class _submitJobImplBase extends WebFlow._BeanContextChildImplBase implements submitJob
{
	/**
	 * Repository ids this servant answers to, most derived first, followed by the three inherited
	 * interfaces.
	 */
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/submitJob/submitJob:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};
	public String[] _ids() { return _ob_ids_; }

	// Dynamic invocation
	public void invoke(ServerRequest req) {
		String opName = req.op_name();
		// Must stay in String.compareTo order and line up with the case numbers. Example: for
		// "execRemoteCommand", middle is 1 and matches at once. For "test", middle 1 is smaller,
		// so left becomes 2, and middle 2 matches.
		String ops[] = {
			"copyFileToBackend",
			"execRemoteCommand",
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

		// -1 means no match, so the base skeleton handles the name.
		switch (opName_index) {
			case 0: _OB_op_copyFileToBackend(req); break;
			case 1: _OB_op_execRemoteCommand(req); break;
			case 2: _OB_op_test(req); break;
			default:
				super.invoke(req); // the BeanContextChild operations
		}
	}

	private final void _OB_op_copyFileToBackend(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		// Six string Anys are added in exactly the order of the IDL signature: options, localFile,
		// userName, remoteMachineName, remoteDir, copycmd. Reordering these lines would swap the
		// arguments.
		Any _options = _orb().create_any();
		_options.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_options,ARG_IN.value);
		Any _localFile = _orb().create_any();
		_localFile.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_localFile,ARG_IN.value);
		Any _userName = _orb().create_any();
		_userName.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_userName,ARG_IN.value);
		Any _remoteMachineName = _orb().create_any();
		_remoteMachineName.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_remoteMachineName,ARG_IN.value);
		Any _remoteDir = _orb().create_any();
		_remoteDir.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_remoteDir,ARG_IN.value);
		Any _copycmd = _orb().create_any();
		_copycmd.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_copycmd,ARG_IN.value);
		// params fills every Any from the request. None of the extract_string calls below work
		// before this.
		req.params(_list);
		String _result = copyFileToBackend(_options.extract_string(),_localFile.extract_string(),_userName.extract_string(),_remoteMachineName.extract_string(),_remoteDir.extract_string(),_copycmd.extract_string());
		// The string the implementation returns is wrapped in an Any and set as the reply value.
		Any _any = _orb().create_any();
		_any.insert_string(_result);
		req.result(_any);
	}

	private final void _OB_op_execRemoteCommand(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		// Four string arguments in IDL order: options, userName, remoteMachineName, procType.
		Any _options = _orb().create_any();
		_options.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_options,ARG_IN.value);
		Any _userName = _orb().create_any();
		_userName.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_userName,ARG_IN.value);
		Any _remoteMachineName = _orb().create_any();
		_remoteMachineName.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_remoteMachineName,ARG_IN.value);
		Any _procType = _orb().create_any();
		_procType.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_procType,ARG_IN.value);
		req.params(_list);
		String _result = execRemoteCommand(_options.extract_string(),_userName.extract_string(),_remoteMachineName.extract_string(),_procType.extract_string());
		Any _any = _orb().create_any();
		_any.insert_string(_result);
		req.result(_any);
	}

	/**
	 * test takes no arguments and returns nothing, so only an empty list is passed to params.
	 */
	private final void _OB_op_test(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		test();
	}
}
