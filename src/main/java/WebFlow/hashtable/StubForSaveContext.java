/*
 * Client proxy that turns each SaveContext call into a dynamic CORBA request. It names the
 * operation, adds the in-arguments in IDL order and invokes synchronously. Any exception reported
 * in the request's environment is rethrown as a SystemException. Calls declared by
 * BeanContextChild come from the superclass stub.
 */
package WebFlow.hashtable;

/**
 * Client stub (DII) for the WebFlow IDL interface SaveContext.
 */
public class StubForSaveContext extends WebFlow.StubForBeanContextChild implements SaveContext
{
  /**
   * Repository IDs this stub reports, most derived first. _ids() returns this array itself rather
   * than a copy.
   */
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/hashtable/SaveContext:1.0",
    "IDL:WebFlow/BeanContextChild:1.0",
    "IDL:WebFlow/BeanContextServicesListener:1.0",
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

  public void readContextData(org.omg.CORBA.Object ctx, String dir)
  {
	org.omg.CORBA.Request _request = _request("readContextData");
	// Arguments are matched by position, so they must be added in the order the IDL declares them.
	_request.add_in_arg().insert_Object(ctx);
	_request.add_in_arg().insert_string(dir);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void saveContextData(org.omg.CORBA.Object ctx, String dir)
  {
	org.omg.CORBA.Request _request = _request("saveContextData");
	_request.add_in_arg().insert_Object(ctx);
	_request.add_in_arg().insert_string(dir);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void test()
  {
	org.omg.CORBA.Request _request = _request("test");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }
}
