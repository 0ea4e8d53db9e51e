/*
 * Receives EventTest2 calls through the CORBA dynamic skeleton interface and dispatches them to
 * the abstract operations a subclass supplies. A binary search over the sorted operation names
 * picks a private handler, and unknown names go to the base class's invoke. getEvent takes one
 * object reference, runvision2 takes nothing, and test returns a string.
 */
package WebFlow.EventTest;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * DSI skeleton for the WebFlow IDL interface EventTest2.
 */
public abstract class _EventTest2ImplBase extends WebFlow._BeanContextChildImplBase implements EventTest2
{
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/EventTest/EventTest2:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};
	public String[] _ids() { return _ob_ids_; }

	// Dynamic invocation
	public void invoke(ServerRequest req) {
		String opName = req.op_name();
		// Must stay in ascending String.compareTo order, with each position matching its case
		// number in the switch below.
		String ops[] = {
			"getEvent",
			"runvision2",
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
			case 0: _OB_op_getEvent(req); break;
			case 1: _OB_op_runvision2(req); break;
			case 2: _OB_op_test(req); break;
			default:
				// Names not found are handed to the superclass, which serves the inherited
				// BeanContextChild operations.
				super.invoke(req); // the BeanContextChild operations
		}
	}

	private final void _OB_op_getEvent(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _evt = _orb().create_any();
		// The event is declared with the generic CORBA Object type code, so getEvent receives an
		// untyped reference.
		_evt.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_evt,org.omg.CORBA.ARG_IN.value);
		req.params(_list);
		// getEvent has no return value, so no result is set on the request.
		getEvent(_evt.extract_Object());
	}

	private final void _OB_op_runvision2(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		runvision2();
	}

	private final void _OB_op_test(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		String _result = test();
		Any _any = _orb().create_any();
		_any.insert_string(_result);
		req.result(_any);
	}
}
