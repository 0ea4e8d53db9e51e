/*
 * DII client stub for SerialHash that inherits the BeanContextChild operations from
 * StubForBeanContextChild and adds the SerialHash ones. Each call creates a Request, adds string
 * arguments in IDL order and invokes it. It then rethrows any reported exception as a
 * SystemException before reading a result.
 */
package WebFlow.SerialHash;

/**
 * Client stub (DII) for the WebFlow IDL interface SerialHash.
 */
public class StubForSerialHash extends WebFlow.StubForBeanContextChild implements SerialHash
{
  /**
   * The SerialHash ID comes first, followed by the IDs the base stub lists.
   */
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/SerialHash/SerialHash:1.0",
    "IDL:WebFlow/BeanContextChild:1.0",
    "IDL:WebFlow/BeanContextServicesListener:1.0",
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

  public void openHash(String s)
  {
	org.omg.CORBA.Request _request = _request("openHash");
	// add_in_arg returns the new argument's Any, so the string is inserted in the same statement.
	_request.add_in_arg().insert_string(s);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void appendHash(String path, String addr)
  {
	org.omg.CORBA.Request _request = _request("appendHash");
	// path is added before addr. DII arguments are positional, so swapping these lines would swap
	// the values on the server.
	_request.add_in_arg().insert_string(path);
	_request.add_in_arg().insert_string(addr);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void deleteEntry(String jobaddress)
  {
	org.omg.CORBA.Request _request = _request("deleteEntry");
	_request.add_in_arg().insert_string(jobaddress);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public String[] getHashNames()
  {
	org.omg.CORBA.Request _request = _request("getHashNames");
	// The string sequence TypeCode must be declared before invoke so the reply can be decoded.
	_request.set_return_type(org.omg.CORBA.StringSeqHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	// return_value is read only after the exception check; StringSeqHelper turns it into a String
	// array.
	return org.omg.CORBA.StringSeqHelper.extract(_request.return_value());
  }

  public String[] getHashValues()
  {
	org.omg.CORBA.Request _request = _request("getHashValues");
	_request.set_return_type(org.omg.CORBA.StringSeqHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return org.omg.CORBA.StringSeqHelper.extract(_request.return_value());
  }

  public void closeHash()
  {
	// closeHash has no arguments and no result, so only the environment check can signal a
	// failure.
	org.omg.CORBA.Request _request = _request("closeHash");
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
