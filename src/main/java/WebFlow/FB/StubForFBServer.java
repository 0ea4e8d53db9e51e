/*
 * DII client stub for FBServer: it inherits every BeanContextChild operation from
 * StubForBeanContextChild and adds test.
 */
package WebFlow.FB;

/**
 * Client stub (DII) for the WebFlow IDL interface FBServer.
 */
public class StubForFBServer extends WebFlow.StubForBeanContextChild implements FBServer
{
  /**
   * Lists the FBServer ID ahead of the three IDs the base stub reports.
   */
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/FB/FBServer:1.0",
    "IDL:WebFlow/BeanContextChild:1.0",
    "IDL:WebFlow/BeanContextServicesListener:1.0",
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

  public void test()
  {
	org.omg.CORBA.Request _request = _request("test");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }
}
