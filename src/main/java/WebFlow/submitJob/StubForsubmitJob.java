/*
 * Client proxy for submitJob that builds each call as a dynamic CORBA request. It adds the string
 * arguments in IDL order and declares a string return type where the operation has one. It then
 * invokes synchronously and rethrows any reported exception as a SystemException before the result
 * is read.
 */
package WebFlow.submitJob;

/**
 * Client stub (DII) for the WebFlow IDL interface submitJob.
 */
public class StubForsubmitJob extends WebFlow.StubForBeanContextChild implements submitJob
{
  /**
   * Repository IDs reported by _ids(): the submitJob interface first, then the interfaces it
   * inherits.
   */
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/submitJob/submitJob:1.0",
    "IDL:WebFlow/BeanContextChild:1.0",
    "IDL:WebFlow/BeanContextServicesListener:1.0",
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

  public String execRemoteCommand(String options, String userName, String remoteMachineName, String procType)
  {
	org.omg.CORBA.Request _request = _request("execRemoteCommand");
	_request.add_in_arg().insert_string(options);
	_request.add_in_arg().insert_string(userName);
	_request.add_in_arg().insert_string(remoteMachineName);
	_request.add_in_arg().insert_string(procType);
	// The return type is declared before invoke so that the reply's result can be read back as a
	// string.
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	Exception _exception = _request.env().exception();
	// The exception check comes before reading the result, since a failed request has no return
	// value to extract.
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_string();
  }

  public String copyFileToBackend(String options, String localFile, String userName, String remoteMachineName, String remoteDir, String copycmd)
  {
	// Six strings passed by position, so their order must match the IDL declaration.
	org.omg.CORBA.Request _request = _request("copyFileToBackend");
	_request.add_in_arg().insert_string(options);
	_request.add_in_arg().insert_string(localFile);
	_request.add_in_arg().insert_string(userName);
	_request.add_in_arg().insert_string(remoteMachineName);
	_request.add_in_arg().insert_string(remoteDir);
	_request.add_in_arg().insert_string(copycmd);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_string();
  }

  public void test()
  {
	org.omg.CORBA.Request _request = _request("test");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }
}
