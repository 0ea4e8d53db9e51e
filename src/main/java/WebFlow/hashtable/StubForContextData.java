/*
 * Calls the ContextData operations on a remote object through the dynamic invocation interface and
 * inherits the BeanContextChild operations from its superclass stub. Each method adds its string
 * arguments in declared order, declares any result type and invokes the request, then rethrows a
 * reported exception and extracts the result.
 */
package WebFlow.hashtable;

/**
 * Client stub (DII) for the WebFlow IDL interface ContextData.
 */
public class StubForContextData extends WebFlow.StubForBeanContextChild implements ContextData
{
  /**
   * Lists ContextData's repository id and those of the interfaces it inherits, so _is_a accepts a
   * query for any of them.
   */
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/hashtable/ContextData:1.0",
    "IDL:WebFlow/BeanContextChild:1.0",
    "IDL:WebFlow/BeanContextServicesListener:1.0",
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

  public String get(String key)
  {
	org.omg.CORBA.Request _request = _request("get");
	_request.add_in_arg().insert_string(key);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_string();
  }

  public void put(String key, String value)
  {
	org.omg.CORBA.Request _request = _request("put");
	_request.add_in_arg().insert_string(key);
	_request.add_in_arg().insert_string(value);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public String[] keys()
  {
	org.omg.CORBA.Request _request = _request("keys");
	_request.set_return_type(org.omg.CORBA.StringSeqHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	// The returned string sequence is decoded into a Java array by StringSeqHelper.
	return org.omg.CORBA.StringSeqHelper.extract(_request.return_value());
  }

  public void test()
  {
	org.omg.CORBA.Request _request = _request("test");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }
}
