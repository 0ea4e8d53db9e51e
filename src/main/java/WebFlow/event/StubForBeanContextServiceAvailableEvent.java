/*
 * Calls the three BeanContextServiceAvailableEvent operations on a remote object through the
 * dynamic invocation interface. Each method builds a request by operation name, declares the
 * result type and invokes the request. It then rethrows any exception reported in the request's
 * environment and extracts the result from the returned Any.
 */
package WebFlow.event;

/**
 * Client stub (DII) for the WebFlow IDL interface BeanContextServiceAvailableEvent.
 */
public class StubForBeanContextServiceAvailableEvent extends org.omg.CORBA.portable.ObjectImpl implements BeanContextServiceAvailableEvent
{
  /**
   * These are the repository ids returned by _ids, which _is_a checks against.
   */
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/event/BeanContextServiceAvailableEvent:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

  public String getServiceClass()
  {
	org.omg.CORBA.Request _request = _request("getServiceClass");
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	Exception _exception = _request.env().exception();
	// The operations declare no user exceptions, so a reported exception is rethrown as a
	// SystemException.
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_string();
  }

  public WebFlow.BeanContextServices getSourceAsBeanContextServices()
  {
	org.omg.CORBA.Request _request = _request("getSourceAsBeanContextServices");
	// Object results are decoded through the helper of the result type.
	_request.set_return_type(WebFlow.BeanContextServicesHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return WebFlow.BeanContextServicesHelper.extract(_request.return_value());
  }

  public WebFlow.Iterator getCurrentServiceSelectors()
  {
	org.omg.CORBA.Request _request = _request("getCurrentServiceSelectors");
	_request.set_return_type(WebFlow.IteratorHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return WebFlow.IteratorHelper.extract(_request.return_value());
  }
}
