package WebFlow.RemoteFile;

/**
 * Client stub (DII) for the WebFlow IDL interface RemoteFile.
 */
public class StubForRemoteFile extends WebFlow.StubForBeanContextChild implements RemoteFile
{
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/RemoteFile/RemoteFile:1.0",
    "IDL:WebFlow/BeanContextChild:1.0",
    "IDL:WebFlow/BeanContextServicesListener:1.0",
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

  public boolean isFile(String path)
  {
	org.omg.CORBA.Request _request = _request("isFile");
	_request.add_in_arg().insert_string(path);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public boolean isDirectory(String path)
  {
	org.omg.CORBA.Request _request = _request("isDirectory");
	_request.add_in_arg().insert_string(path);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public boolean createNewFile(String path)
  {
	org.omg.CORBA.Request _request = _request("createNewFile");
	_request.add_in_arg().insert_string(path);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public void test()
  {
	org.omg.CORBA.Request _request = _request("test");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }
}
