/*
 * Calls the remote serviceRevoked operation through the dynamic invocation interface, building a
 * fresh request each time it is called. A failure reported by the server is rethrown as a Java
 * exception before the method returns; on success nothing is returned.
 */
package WebFlow;

/**
 * Client stub (DII) for the WebFlow IDL interface BeanContextServiceRevokedListener.
 */
public class StubForBeanContextServiceRevokedListener extends org.omg.CORBA.portable.ObjectImpl implements BeanContextServiceRevokedListener
{
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

  public void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent event) throws WebFlow.IllegalArgumentException
  {
	org.omg.CORBA.Request _request = _request("serviceRevoked");
	// This TypeCode must be registered before invoke so that the ORB can decode a raised
	// IllegalArgumentException into the Any inside UnknownUserException; a user exception of any
	// other type ends as org.omg.CORBA.UNKNOWN.
	_request.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
	WebFlow.event.BeanContextServiceRevokedEventHelper.insert(_request.add_in_arg(), event);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof org.omg.CORBA.UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
		org.omg.CORBA.TypeCode except = _userException.except.type();
		if(except.equals(WebFlow.IllegalArgumentExceptionHelper.type()))
			throw WebFlow.IllegalArgumentExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }
  }
}
