/*
 * Client stub for a remote collEvent: eventType and getSource each issue a DII request with no
 * arguments, rethrow any exception left in the environment as a SystemException, and extract a
 * string or an object reference.
 */
package WebFlow.Collaborator;

/**
 * Client stub (DII) for the WebFlow IDL interface collEvent.
 */
public class StubForcollEvent extends org.omg.CORBA.portable.ObjectImpl implements collEvent
{
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/Collaborator/collEvent:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

  public String eventType()
  {
	org.omg.CORBA.Request _request = _request("eventType");
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_string();
  }

  public org.omg.CORBA.Object getSource()
  {
	org.omg.CORBA.Request _request = _request("getSource");
	// The result is typed as the generic CORBA Object interface, so the source arrives as a plain
	// reference that the caller narrows to a specific type itself.
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_Object();
  }
}
