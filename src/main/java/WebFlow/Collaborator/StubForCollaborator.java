/*
 * Client side of a remote Collaborator: each method creates a DII request named after the
 * operation, adds its arguments as in values in parameter order, sets a return type code when the
 * operation returns something, invokes it and waits, rethrows any exception left in the request's
 * environment as a CORBA SystemException, and only then extracts the result. The operation names
 * and argument order have to match the server's declaration, since the server dispatches on the
 * name and reads the arguments by position.
 */
package WebFlow.Collaborator;

/**
 * Client stub (DII) for the WebFlow IDL interface Collaborator; the BeanContextChild operations come from StubForBeanContextChild.
 */
public class StubForCollaborator extends WebFlow.StubForBeanContextChild implements Collaborator
{
  /**
   * Returned by _ids: the Collaborator repository ID first, then the IDs of BeanContextChild and
   * the two listener interfaces it extends.
   */
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/Collaborator/Collaborator:1.0",
    "IDL:WebFlow/BeanContextChild:1.0",
    "IDL:WebFlow/BeanContextServicesListener:1.0",
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

  public byte[] getBinaryBlock()
  {
	org.omg.CORBA.Request _request = _request("getBinaryBlock");
	// The reply is declared as the octet_sequence alias, so it is decoded as length-prefixed
	// bytes, and extract rejects an Any of any other type with BAD_OPERATION.
	_request.set_return_type(WebFlow.Collaborator.CollaboratorPackage.octet_sequenceHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	// With no user exceptions in the signature, any exception left after invoke is rethrown as a
	// SystemException before the return value is touched.
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return WebFlow.Collaborator.CollaboratorPackage.octet_sequenceHelper.extract(_request.return_value());
  }

  public int getCollabMode()
  {
	org.omg.CORBA.Request _request = _request("getCollabMode");
	// IDL long maps to a Java int, so the mode is read back with extract_long.
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_long();
  }

  public void getEvent(org.omg.CORBA.Object m)
  {
	org.omg.CORBA.Request _request = _request("getEvent");
	// m is sent as an object reference; with no return type set the reply carries no value, so
	// only the exception check follows invoke.
	_request.add_in_arg().insert_Object(m);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public boolean getEventFlag()
  {
	org.omg.CORBA.Request _request = _request("getEventFlag");
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public boolean getIsMaster()
  {
	org.omg.CORBA.Request _request = _request("getIsMaster");
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public String getUserId()
  {
	org.omg.CORBA.Request _request = _request("getUserId");
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_string();
  }

  public boolean readFile(String s)
  {
	org.omg.CORBA.Request _request = _request("readFile");
	// The file name is the one in argument, and the boolean reply is extracted after the exception
	// check.
	_request.add_in_arg().insert_string(s);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public void runfireEvent(String event, String msg_)
  {
	org.omg.CORBA.Request _request = _request("runfireEvent");
	// event is added before msg_, and the server reads the two strings by position, so their order
	// matters.
	_request.add_in_arg().insert_string(event);
	_request.add_in_arg().insert_string(msg_);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setCollabMode(int collab_mode)
  {
	org.omg.CORBA.Request _request = _request("setCollabMode");
	// The mode is sent as an IDL long, the same type getCollabMode declares for its reply.
	_request.add_in_arg().insert_long(collab_mode);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setCollabProperties(String filetoberead)
  {
	org.omg.CORBA.Request _request = _request("setCollabProperties");
	// Only a file name is passed and nothing comes back, so failure shows up only as a thrown
	// exception.
	_request.add_in_arg().insert_string(filetoberead);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setEventFlag(boolean flag)
  {
	org.omg.CORBA.Request _request = _request("setEventFlag");
	_request.add_in_arg().insert_boolean(flag);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setIsMaster(boolean flag)
  {
	org.omg.CORBA.Request _request = _request("setIsMaster");
	_request.add_in_arg().insert_boolean(flag);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setUserId(String u_)
  {
	org.omg.CORBA.Request _request = _request("setUserId");
	_request.add_in_arg().insert_string(u_);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public String test()
  {
	org.omg.CORBA.Request _request = _request("test");
	// This test returns a string, while the CharonServer and ContextManager test operations return
	// nothing.
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_string();
  }

  public void writeFile(String filename, String url_name)
  {
	org.omg.CORBA.Request _request = _request("writeFile");
	// The file name goes first and the URL name second; swapping the arguments would hand each
	// value to the other parameter.
	_request.add_in_arg().insert_string(filename);
	_request.add_in_arg().insert_string(url_name);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void writeJPG(String filename, String url_name)
  {
	org.omg.CORBA.Request _request = _request("writeJPG");
	// Same argument order as writeFile: file name, then URL name.
	_request.add_in_arg().insert_string(filename);
	_request.add_in_arg().insert_string(url_name);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void writeJSP(String filename)
  {
	org.omg.CORBA.Request _request = _request("writeJSP");
	// writeJSP and writeJSPInitial each send a single file name and expect no reply value.
	_request.add_in_arg().insert_string(filename);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void writeJSPInitial(String filename)
  {
	org.omg.CORBA.Request _request = _request("writeJSPInitial");
	_request.add_in_arg().insert_string(filename);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void writePullFile(String filename, String url_name)
  {
	org.omg.CORBA.Request _request = _request("writePullFile");
	// Same two-string order as writeFile and writeJPG.
	_request.add_in_arg().insert_string(filename);
	_request.add_in_arg().insert_string(url_name);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }
}
