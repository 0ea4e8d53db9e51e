/*
 * Client-side CORBA stub for actionEvent that issues each accessor as a Dynamic Invocation
 * request. Each call sets the expected return TypeCode, invokes, rethrows any exception found in
 * the Environment, and otherwise extracts the value from the reply Any.
 */
package WebFlow.EventTest;

/* 
* generated from CORBA IDL.
*/

public class StubForactionEvent extends org.omg.CORBA.portable.ObjectImpl
	implements WebFlow.EventTest.actionEvent
{

	// Type-specific CORBA::Object operations
	static final String[] _ob_ids_ = { 
		"IDL:WebFlow/EventTest/actionEvent:1.0"
		};

	/**
	 * Lists only the actionEvent repository ID, since this interface inherits no others.
	 */
	public String[] _ids()
	{ return _ob_ids_; }

	public String eventType()
	{
		org.omg.CORBA.Request _request = _request("eventType");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
			org.omg.CORBA.Any _any = _request.return_value();
			String _result;
			_result = _any.extract_string();
			return _result;
		}
	}

	/**
	 * The source comes back as a generic object reference that the caller must narrow.
	 */
	public org.omg.CORBA.Object getSource()
	{
		org.omg.CORBA.Request _request = _request("getSource");
		_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
			org.omg.CORBA.Any _any = _request.return_value();
			org.omg.CORBA.Object _result;
			_result = _any.extract_Object();
			return _result;
		}
	}
} // class StubForactionEvent
