/*
 * DII client stub for BeanContextChild and the base class that the FBServer and SerialHash stubs
 * extend, so its operations serve those interfaces too. Each method builds a Request named after
 * the IDL operation, adds in arguments in IDL order, declares the return TypeCode and any user
 * exception TypeCodes, and invokes synchronously. It then inspects the request's environment,
 * where DII leaves failures instead of throwing them; only after that check is the return Any
 * read. Subclasses replace _ids so that their own repository ID is reported first.
 */
package WebFlow;

/**
 * Client stub (DII) for the WebFlow IDL interface BeanContextChild.
 */
public class StubForBeanContextChild extends org.omg.CORBA.portable.ObjectImpl implements BeanContextChild
{
  /**
   * Repository IDs this stub reports: BeanContextChild and the two listener interfaces. The
   * subclass stubs list these after their own ID.
   */
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/BeanContextChild:1.0",
    "IDL:WebFlow/BeanContextServicesListener:1.0",
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
  };

  /**
   * Returns the static array itself, so writes into it affect every instance.
   */
  public String[] _ids()
  {
	return _ob_ids_;
  }

  public boolean IsChildProxy()
  {
	// _request works through the delegate inherited from ObjectImpl, so a delegate must be
	// attached before this or any other operation is called.
	org.omg.CORBA.Request _request = _request("IsChildProxy");
	// The boolean TypeCode is declared before invoke so the reply can be decoded into the return
	// Any.
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	// No user exception is registered for this call, so any reported exception is treated as a
	// SystemException.
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	// The value is read only after the exception check, so a failed call never reaches
	// extract_boolean.
	return _request.return_value().extract_boolean();
  }

  public void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
	org.omg.CORBA.Request _request = _request("addPropertyChangeListener");
	// propertyName is added before listener; DII arguments are positional and must follow the IDL
	// order.
	_request.add_in_arg().insert_string(propertyName);
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void addVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
	org.omg.CORBA.Request _request = _request("addVetoableChangeListener");
	_request.add_in_arg().insert_string(propertyName);
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void changeImpl(String implName)
  {
	org.omg.CORBA.Request _request = _request("changeImpl");
	_request.add_in_arg().insert_string(implName);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void destroy()
  {
	org.omg.CORBA.Request _request = _request("destroy");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public org.omg.CORBA.Object getBeanContext()
  {
	org.omg.CORBA.Request _request = _request("getBeanContext");
	// The result is typed as a plain CORBA Object, so the reference comes back unnarrowed and
	// callers narrow it themselves.
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_Object();
  }

  public org.omg.CORBA.Object getBeanContextChildPeer()
  {
	org.omg.CORBA.Request _request = _request("getBeanContextChildPeer");
	// Same unnarrowed Object result as getBeanContext.
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_Object();
  }

  public org.omg.CORBA.Object getMyProxy()
  {
	org.omg.CORBA.Request _request = _request("getMyProxy");
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_Object();
  }

  public String getObjectID()
  {
	org.omg.CORBA.Request _request = _request("getObjectID");
	// Strings use the primitive tk_string TypeCode.
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_string();
  }

  public boolean isWFServer()
  {
	org.omg.CORBA.Request _request = _request("isWFServer");
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public org.omg.CORBA.Object[] pull()
  {
	org.omg.CORBA.Request _request = _request("pull");
	// membersArrayHelper gives the sequence TypeCode for the reply and decodes the returned Any
	// into an Object array.
	_request.set_return_type(WebFlow.membersArrayHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return WebFlow.membersArrayHelper.extract(_request.return_value());
  }

  public void removeMyself()
  {
	// No argument or result; only the environment shows whether the call failed.
	org.omg.CORBA.Request _request = _request("removeMyself");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void removePropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
	org.omg.CORBA.Request _request = _request("removePropertyChangeListener");
	_request.add_in_arg().insert_string(propertyName);
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void removeVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
	org.omg.CORBA.Request _request = _request("removeVetoableChangeListener");
	_request.add_in_arg().insert_string(propertyName);
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setAsServer()
  {
	org.omg.CORBA.Request _request = _request("setAsServer");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setBeanContext(org.omg.CORBA.Object beanContext) throws WebFlow.event.PropertyVetoException
  {
	org.omg.CORBA.Request _request = _request("setBeanContext");
	// Registering the PropertyVetoException TypeCode lets the ORB report that exception as an
	// UnknownUserException carrying it in an Any.
	_request.exceptions().add(WebFlow.event.PropertyVetoExceptionHelper.type());
	_request.add_in_arg().insert_Object(beanContext);
	_request.invoke();
	Exception _exception = _request.env().exception();
	// Without braces the else binds to the inner if. A non-user exception is rethrown as a
	// SystemException, a user exception goes to the TypeCode comparison below, and when there is
	// no exception nothing runs.
	if(_exception != null)
	  if(!(_exception instanceof org.omg.CORBA.UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
		// except here is the TypeCode of the exception carried in the Any, not the exception
		// itself.
		org.omg.CORBA.TypeCode except = _userException.except.type();
		// Only PropertyVetoException is rebuilt as its checked type; any other user exception
		// becomes the UNKNOWN system exception.
		if(except.equals(WebFlow.event.PropertyVetoExceptionHelper.type()))
			throw WebFlow.event.PropertyVetoExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  public void setBeanContextChildPeer(org.omg.CORBA.Object peer) throws WebFlow.NullPointerException
  {
	org.omg.CORBA.Request _request = _request("setBeanContextChildPeer");
	// This NullPointerException is the WebFlow IDL user exception, registered so it comes back as
	// the checked type.
	_request.exceptions().add(WebFlow.NullPointerExceptionHelper.type());
	_request.add_in_arg().insert_Object(peer);
	_request.invoke();
	Exception _exception = _request.env().exception();
	// Same dispatch as setBeanContext: system exceptions are rethrown, the registered user
	// exception is extracted, and others are mapped to UNKNOWN.
	if(_exception != null)
	  if(!(_exception instanceof org.omg.CORBA.UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
		org.omg.CORBA.TypeCode except = _userException.except.type();
		if(except.equals(WebFlow.NullPointerExceptionHelper.type()))
			throw WebFlow.NullPointerExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  public void setMyProxy(org.omg.CORBA.Object proxy)
  {
	org.omg.CORBA.Request _request = _request("setMyProxy");
	_request.add_in_arg().insert_Object(proxy);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setObjectID(String id)
  {
	org.omg.CORBA.Request _request = _request("setObjectID");
	_request.add_in_arg().insert_string(id);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent event) throws WebFlow.IllegalArgumentException
  {
	org.omg.CORBA.Request _request = _request("serviceAvailable");
	// serviceAvailable and serviceRevoked both register IllegalArgumentException and decode it the
	// same way.
	_request.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
	// The event argument is an IDL type, so its helper marshals it into the new argument Any.
	WebFlow.event.BeanContextServiceAvailableEventHelper.insert(_request.add_in_arg(), event);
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

  public void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent event) throws WebFlow.IllegalArgumentException
  {
	org.omg.CORBA.Request _request = _request("serviceRevoked");
	_request.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
	// The revoked event uses its own helper; the rest mirrors serviceAvailable.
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
