/*
 * Client side of a remote ContextManager; every method follows one pattern: create a DII request
 * named after the operation, add each argument as an in value in parameter order, set the return
 * type code if the operation returns something, invoke and wait, rethrow any exception found in
 * the environment as a SystemException, then extract the result from the return Any.
 */
package WebFlow.ContextManager;

/**
 * Client stub (DII) for the WebFlow IDL interface ContextManager.
 */
public class StubForContextManager extends WebFlow.StubForBeanContextChild implements ContextManager
{
  /**
   * Returned by _ids: the ContextManager repository ID first, then those of the interfaces it
   * extends.
   */
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/ContextManager/ContextManager:1.0",
    "IDL:WebFlow/BeanContextChild:1.0",
    "IDL:WebFlow/BeanContextServicesListener:1.0",
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

  public void init(org.omg.CORBA.Object ctx, org.omg.CORBA.Object saveContext, org.omg.CORBA.Object remoteFile)
  {
	org.omg.CORBA.Request _request = _request("init");
	// The three references go in the order ctx, saveContext, remoteFile; the server takes
	// arguments by position, so swapping two would hand each to the other parameter.
	_request.add_in_arg().insert_Object(ctx);
	_request.add_in_arg().insert_Object(saveContext);
	_request.add_in_arg().insert_Object(remoteFile);
	_request.invoke();
	Exception _exception = _request.env().exception();
	// For the void calls this check is the only sign of failure, as no value comes back.
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public boolean setUserContextData(org.omg.CORBA.Object ctx, String dir, String user)
  {
	org.omg.CORBA.Request _request = _request("setUserContextData");
	// The context goes as an object reference, followed by the dir and user strings in that order.
	_request.add_in_arg().insert_Object(ctx);
	_request.add_in_arg().insert_string(dir);
	_request.add_in_arg().insert_string(user);
	// Setting the return type before invoke tells the ORB to decode the reply as a boolean;
	// without it the return Any would hold no boolean and extract_boolean would fail with
	// BAD_OPERATION.
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public String getContextData(org.omg.CORBA.Object ctx, String key)
  {
	org.omg.CORBA.Request _request = _request("getContextData");
	_request.add_in_arg().insert_Object(ctx);
	// The context object is paired with a key, and the reply is the matching entry as a string.
	_request.add_in_arg().insert_string(key);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_string();
  }

  public boolean addProblem(String name)
  {
	org.omg.CORBA.Request _request = _request("addProblem");
	_request.add_in_arg().insert_string(name);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public boolean removeProblem(String name)
  {
	org.omg.CORBA.Request _request = _request("removeProblem");
	_request.add_in_arg().insert_string(name);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public String[] listProblems()
  {
	org.omg.CORBA.Request _request = _request("listProblems");
	// A string list uses the standard StringSeqHelper type code, and its extract decodes the reply
	// sequence back into a String array.
	_request.set_return_type(org.omg.CORBA.StringSeqHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return org.omg.CORBA.StringSeqHelper.extract(_request.return_value());
  }

  public boolean setCurrentProblem(String name)
  {
	org.omg.CORBA.Request _request = _request("setCurrentProblem");
	_request.add_in_arg().insert_string(name);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public String getCurrentProblemProperty(String key)
  {
	org.omg.CORBA.Request _request = _request("getCurrentProblemProperty");
	_request.add_in_arg().insert_string(key);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_string();
  }

  public boolean setCurrentProblemProperty(String key, String value)
  {
	org.omg.CORBA.Request _request = _request("setCurrentProblemProperty");
	// key is sent before value; the boolean reply is the server's answer to the update.
	_request.add_in_arg().insert_string(key);
	_request.add_in_arg().insert_string(value);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public boolean selectSession(String problem, String session)
  {
	org.omg.CORBA.Request _request = _request("selectSession");
	// The problem name goes before the session name.
	_request.add_in_arg().insert_string(problem);
	_request.add_in_arg().insert_string(session);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public String getCurrentSessionProperty(String key)
  {
	org.omg.CORBA.Request _request = _request("getCurrentSessionProperty");
	_request.add_in_arg().insert_string(key);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_string();
  }

  public boolean setCurrentSessionProperty(String key, String value)
  {
	org.omg.CORBA.Request _request = _request("setCurrentSessionProperty");
	// Same key-then-value order as setCurrentProblemProperty.
	_request.add_in_arg().insert_string(key);
	_request.add_in_arg().insert_string(value);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public void test()
  {
	// This test sends nothing and sets no return type, unlike the Collaborator test, which returns
	// a string.
	org.omg.CORBA.Request _request = _request("test");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }
}
