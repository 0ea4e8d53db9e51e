/*
 * Server-side dispatch for collEvent: the ORB hands each incoming request to invoke, which looks
 * the operation name up in a sorted table and calls the matching handler; the handler reads the
 * empty parameter list, calls the subclass's eventType or getSource and stores the result in an
 * Any.
 */
package WebFlow.Collaborator;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * DSI skeleton for the WebFlow IDL interface collEvent.
 */
public abstract class _collEventImplBase extends DynamicImplementation implements collEvent
{
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/Collaborator/collEvent:1.0"
	};
	public String[] _ids() { return _ob_ids_; }

	// Dynamic invocation
	public void invoke(ServerRequest req) {
		String opName = req.op_name();
		String ops[] = {
			"eventType",
			"getSource"
		};

		// binary search over the sorted operation names
		int left = 0;
		int right = ops.length;
		int opName_index = -1;
		while (left < right) {
			int middle = (left + right) / 2;
			// The search relies on ops staying in ascending compareTo order; for "eventType", the
			// first middle is 1, "getSource" compares greater, right becomes 1, and middle 0 then
			// matches.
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
			case 0: _OB_op_eventType(req); break;
			case 1: _OB_op_getSource(req); break;
			default:
				// A name not in the table leaves the index at -1 and raises BAD_OPERATION.
				throw new BAD_OPERATION();
		}
	}

	private final void _OB_op_eventType(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		String _result = eventType();
		Any _any = _orb().create_any();
		_any.insert_string(_result);
		req.result(_any);
	}

	private final void _OB_op_getSource(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		org.omg.CORBA.Object _result = getSource();
		Any _any = _orb().create_any();
		_any.insert_Object(_result);
		req.result(_any);
	}
}
