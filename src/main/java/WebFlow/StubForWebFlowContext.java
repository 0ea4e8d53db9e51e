/*
 * Forwards to a remote context object a wide set of operations: collection queries and updates,
 * listener registration, property-change delivery, and lookups and updates keyed by name, host or
 * ID strings. Each method builds a dynamic CORBA request named after the operation, adds in
 * arguments in Java parameter order, sets a reply TypeCode when a value is expected, invokes
 * synchronously, and checks the environment before decoding the reply. The class declares no
 * instance fields, so one call shares nothing with the next on the client side. Methods that
 * return a generic reference declare the CORBA Object interface TypeCode, and callers narrow the
 * result themselves.
 */
package WebFlow;

/**
 * Client stub (DII) for the WebFlow IDL interface WebFlowContext.
 */
public class StubForWebFlowContext extends StubForBeanContextChild implements WebFlowContext
{
  /**
   * WebFlowContext comes first, followed by the other interfaces this stub reports. Together they
   * let the stub present itself as any of these six types.
   */
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/WebFlowContext:1.0",
    "IDL:WebFlow/BeanContext:1.0",
    "IDL:WebFlow/BeanContextChild:1.0",
    "IDL:WebFlow/BeanContextServicesListener:1.0",
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0",
    "IDL:WebFlow/Collection:1.0"
  };

  /**
   * Returns the six-entry list above in place of any ID list from the parent stub class.
   */
  public String[] _ids()
  {
	return _ob_ids_;
  }

  public int size()
  {
	// The operation names and argument layout here must stay identical to those in the Collection
	// stub, because both address the same remote operations.
	org.omg.CORBA.Request _request = _request("size");
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	// An IDL long reply is decoded into a Java int; on an exception this line is never reached.
	return _request.return_value().extract_long();
  }

  public boolean isEmpty()
  {
	org.omg.CORBA.Request _request = _request("isEmpty");
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public boolean contains(org.omg.CORBA.Object obj)
  {
	org.omg.CORBA.Request _request = _request("contains");
	// The membership test sends the reference itself, so the server decides what counts as equal.
	_request.add_in_arg().insert_Object(obj);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public boolean add(org.omg.CORBA.Object obj) throws WebFlow.IllegalArgumentException, WebFlow.IllegalStateException, WebFlow.NullPointerException
  {
	org.omg.CORBA.Request _request = _request("add");
	// Only exceptions registered here can be recognized in the reply; a user exception that
	// matches none of them is replaced by org.omg.CORBA.UNKNOWN.
	_request.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
	_request.exceptions().add(WebFlow.IllegalStateExceptionHelper.type());
	_request.exceptions().add(WebFlow.NullPointerExceptionHelper.type());
	_request.add_in_arg().insert_Object(obj);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	// The exception check has two tiers: ORB system failures are rethrown directly, and user
	// exceptions are unwrapped from UnknownUserException.
	if(_exception != null)
	  if(!(_exception instanceof org.omg.CORBA.UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
		org.omg.CORBA.TypeCode except = _userException.except.type();
		// For example, an IllegalStateException reply fails the first comparison, matches the
		// second, and is extracted as WebFlow.IllegalStateException.
		if(except.equals(WebFlow.IllegalArgumentExceptionHelper.type()))
			throw WebFlow.IllegalArgumentExceptionHelper.extract(_userException.except);
		else if(except.equals(WebFlow.IllegalStateExceptionHelper.type()))
			throw WebFlow.IllegalStateExceptionHelper.extract(_userException.except);
		else if(except.equals(WebFlow.NullPointerExceptionHelper.type()))
			throw WebFlow.NullPointerExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }
	return _request.return_value().extract_boolean();
  }

  public boolean addNamedChild(org.omg.CORBA.Object bc, String objectID) throws WebFlow.IllegalArgumentException, WebFlow.IllegalStateException, WebFlow.NullPointerException
  {
	org.omg.CORBA.Request _request = _request("addNamedChild");
	_request.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
	_request.exceptions().add(WebFlow.IllegalStateExceptionHelper.type());
	_request.exceptions().add(WebFlow.NullPointerExceptionHelper.type());
	// The child reference goes first and the objectID string second, matching the positional order
	// the server expects.
	_request.add_in_arg().insert_Object(bc);
	_request.add_in_arg().insert_string(objectID);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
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
		else if(except.equals(WebFlow.IllegalStateExceptionHelper.type()))
			throw WebFlow.IllegalStateExceptionHelper.extract(_userException.except);
		else if(except.equals(WebFlow.NullPointerExceptionHelper.type()))
			throw WebFlow.NullPointerExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }
	return _request.return_value().extract_boolean();
  }

  public boolean addNamedChildSlaveServer(org.omg.CORBA.Object bc, String objectID) throws WebFlow.IllegalArgumentException, WebFlow.IllegalStateException, WebFlow.NullPointerException
  {
	org.omg.CORBA.Request _request = _request("addNamedChildSlaveServer");
	_request.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
	_request.exceptions().add(WebFlow.IllegalStateExceptionHelper.type());
	_request.exceptions().add(WebFlow.NullPointerExceptionHelper.type());
	// The marshalling is the same as in addNamedChild; only the operation name tells the server
	// which behaviour to apply.
	_request.add_in_arg().insert_Object(bc);
	_request.add_in_arg().insert_string(objectID);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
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
		else if(except.equals(WebFlow.IllegalStateExceptionHelper.type()))
			throw WebFlow.IllegalStateExceptionHelper.extract(_userException.except);
		else if(except.equals(WebFlow.NullPointerExceptionHelper.type()))
			throw WebFlow.NullPointerExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }
	return _request.return_value().extract_boolean();
  }

  public boolean remove(org.omg.CORBA.Object obj)
  {
	org.omg.CORBA.Request _request = _request("remove");
	// No user exceptions are registered for remove, so any failure reaches the caller as a
	// SystemException.
	_request.add_in_arg().insert_Object(obj);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public boolean containsAll(Collection c)
  {
	org.omg.CORBA.Request _request = _request("containsAll");
	// The Collection argument is marshalled through CollectionHelper, the same way as in addAll,
	// removeAll and retainAll below.
	CollectionHelper.insert(_request.add_in_arg(), c);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public boolean addAll(Collection c)
  {
	org.omg.CORBA.Request _request = _request("addAll");
	CollectionHelper.insert(_request.add_in_arg(), c);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public boolean removeAll(Collection c)
  {
	org.omg.CORBA.Request _request = _request("removeAll");
	CollectionHelper.insert(_request.add_in_arg(), c);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public boolean retainAll(Collection c)
  {
	org.omg.CORBA.Request _request = _request("retainAll");
	CollectionHelper.insert(_request.add_in_arg(), c);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public void clear()
  {
	// The call has no arguments and no reply value; success is shown only by the absence of an
	// exception.
	org.omg.CORBA.Request _request = _request("clear");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public Iterator iterator()
  {
	org.omg.CORBA.Request _request = _request("iterator");
	// IteratorHelper both declares the reply type and extracts the result, so the two steps must
	// agree on the type.
	_request.set_return_type(IteratorHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return IteratorHelper.extract(_request.return_value());
  }

  public org.omg.CORBA.Object[] toArray()
  {
	org.omg.CORBA.Request _request = _request("toArray");
	_request.set_return_type(WebFlow.membersArrayHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return WebFlow.membersArrayHelper.extract(_request.return_value());
  }

  public org.omg.CORBA.Object[] toArrayInList(org.omg.CORBA.Object[] a)
  {
	org.omg.CORBA.Request _request = _request("toArrayInList");
	// The caller's array is marshalled as an in argument, and the method returns a separately
	// decoded reply array.
	WebFlow.membersArrayHelper.insert(_request.add_in_arg(), a);
	_request.set_return_type(WebFlow.membersArrayHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return WebFlow.membersArrayHelper.extract(_request.return_value());
  }

  public boolean _equals(org.omg.CORBA.Object obj)
  {
	// Sends the remote "equals" operation. Because of the _equals name, Java's Object.equals is
	// left unchanged.
	org.omg.CORBA.Request _request = _request("equals");
	_request.add_in_arg().insert_Object(obj);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public int _hashCode()
  {
	// Sends the remote "hashCode" operation. Because of the _hashCode name, Java's Object.hashCode
	// is left unchanged.
	org.omg.CORBA.Request _request = _request("hashCode");
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_long();
  }

  public void addBeanContextMembershipListener(BeanContextMembershipListener listener) throws WebFlow.NullPointerException
  {
	org.omg.CORBA.Request _request = _request("addBeanContextMembershipListener");
	// NullPointerException is the only user exception registered for this call.
	_request.exceptions().add(WebFlow.NullPointerExceptionHelper.type());
	// BeanContextMembershipListenerHelper writes the listener into the request's first in
	// argument.
	BeanContextMembershipListenerHelper.insert(_request.add_in_arg(), listener);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof org.omg.CORBA.UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
		org.omg.CORBA.TypeCode except = _userException.except.type();
		// There is only one registered TypeCode to test; any other wrapped user exception becomes
		// org.omg.CORBA.UNKNOWN.
		if(except.equals(WebFlow.NullPointerExceptionHelper.type()))
			throw WebFlow.NullPointerExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  public void removeBeanContextMembershipListener(BeanContextMembershipListener listener) throws WebFlow.NullPointerException
  {
	// This mirrors addBeanContextMembershipListener, with the same argument and exception handling
	// and a different operation name.
	org.omg.CORBA.Request _request = _request("removeBeanContextMembershipListener");
	_request.exceptions().add(WebFlow.NullPointerExceptionHelper.type());
	BeanContextMembershipListenerHelper.insert(_request.add_in_arg(), listener);
	_request.invoke();
	Exception _exception = _request.env().exception();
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

  public void getResource(String name, BeanContextChild child)
  {
	org.omg.CORBA.Request _request = _request("getResource");
	// The name string goes first and the child second. No return type is set, so the call hands
	// nothing back to the caller.
	_request.add_in_arg().insert_string(name);
	BeanContextChildHelper.insert(_request.add_in_arg(), child);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void getResourceAsStream(String name, BeanContextChild child)
  {
	// This has the same argument layout as getResource and also returns no value; only a system
	// failure is reported.
	org.omg.CORBA.Request _request = _request("getResourceAsStream");
	_request.add_in_arg().insert_string(name);
	BeanContextChildHelper.insert(_request.add_in_arg(), child);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public org.omg.CORBA.Object instantiateChild(String name)
  {
	org.omg.CORBA.Request _request = _request("instantiateChild");
	_request.add_in_arg().insert_string(name);
	// The reply is typed as a plain CORBA Object, so callers narrow it with the matching helper
	// before calling interface-specific methods.
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_Object();
  }

  public void propertyChange(WebFlow.event.PropertyChangeEvent evt) throws WebFlow.event.PropertyVetoException
  {
	org.omg.CORBA.Request _request = _request("propertyChange");
	// Registering PropertyVetoException from WebFlow.event lets a veto reach the caller as that
	// checked exception instead of as UNKNOWN.
	_request.exceptions().add(WebFlow.event.PropertyVetoExceptionHelper.type());
	// PropertyChangeEventHelper marshals the event into the request; the method returns nothing on
	// success.
	WebFlow.event.PropertyChangeEventHelper.insert(_request.add_in_arg(), evt);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof org.omg.CORBA.UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
		org.omg.CORBA.TypeCode except = _userException.except.type();
		// A matching TypeCode is extracted and rethrown as PropertyVetoException; any other user
		// exception becomes UNKNOWN.
		if(except.equals(WebFlow.event.PropertyVetoExceptionHelper.type()))
			throw WebFlow.event.PropertyVetoExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  public void vetoablePropertyChange(WebFlow.event.PropertyChangeEvent evt) throws WebFlow.event.PropertyVetoException
  {
	// This uses the same event marshalling and veto handling as propertyChange, with a different
	// operation name.
	org.omg.CORBA.Request _request = _request("vetoablePropertyChange");
	_request.exceptions().add(WebFlow.event.PropertyVetoExceptionHelper.type());
	WebFlow.event.PropertyChangeEventHelper.insert(_request.add_in_arg(), evt);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof org.omg.CORBA.UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
		org.omg.CORBA.TypeCode except = _userException.except.type();
		if(except.equals(WebFlow.event.PropertyVetoExceptionHelper.type()))
			throw WebFlow.event.PropertyVetoExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  public org.omg.CORBA.Object addNewContext(String name) throws WebFlow.event.PropertyVetoException, WebFlow.NullPointerException
  {
	org.omg.CORBA.Request _request = _request("addNewContext");
	// Two user exceptions are registered, and the comparison chain below tests the veto exception
	// before NullPointerException.
	_request.exceptions().add(WebFlow.event.PropertyVetoExceptionHelper.type());
	_request.exceptions().add(WebFlow.NullPointerExceptionHelper.type());
	_request.add_in_arg().insert_string(name);
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof org.omg.CORBA.UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
		org.omg.CORBA.TypeCode except = _userException.except.type();
		// For example, a NullPointerException reply fails this first test, matches the second, and
		// is rethrown as WebFlow.NullPointerException.
		if(except.equals(WebFlow.event.PropertyVetoExceptionHelper.type()))
			throw WebFlow.event.PropertyVetoExceptionHelper.extract(_userException.except);
		else if(except.equals(WebFlow.NullPointerExceptionHelper.type()))
			throw WebFlow.NullPointerExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }
	// The new context reference is returned only when neither user exception nor system failure
	// was reported.
	return _request.return_value().extract_Object();
  }

  public void addContext(org.omg.CORBA.Object context, String ctxType)
  {
	org.omg.CORBA.Request _request = _request("addContext");
	// The context reference goes first and its type string second; no reply value is declared.
	_request.add_in_arg().insert_Object(context);
	_request.add_in_arg().insert_string(ctxType);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public org.omg.CORBA.Object getKeyedChild(String key)
  {
	org.omg.CORBA.Request _request = _request("getKeyedChild");
	_request.add_in_arg().insert_string(key);
	// The lookup by key returns a generic object reference that the caller must narrow before
	// using it.
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_Object();
  }

  public void removeContext(org.omg.CORBA.Object context)
  {
	org.omg.CORBA.Request _request = _request("removeContext");
	// Only the reference is sent; no reply or user exception is expected.
	_request.add_in_arg().insert_Object(context);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public int getMyColor()
  {
	org.omg.CORBA.Request _request = _request("getMyColor");
	// An IDL long reply fits a Java int exactly, so the returned value is not narrowed.
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_long();
  }

  public org.omg.CORBA.Object[] pullEvents()
  {
	org.omg.CORBA.Request _request = _request("pullEvents");
	// The reply is decoded with membersArrayHelper into a Java array of object references.
	_request.set_return_type(WebFlow.membersArrayHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return WebFlow.membersArrayHelper.extract(_request.return_value());
  }

  public org.omg.CORBA.Object getWFServer(String host, String port)
  {
	org.omg.CORBA.Request _request = _request("getWFServer");
	// Host and port both travel as strings, so the port is neither parsed nor range-checked here;
	// for example "8080" is sent verbatim.
	_request.add_in_arg().insert_string(host);
	_request.add_in_arg().insert_string(port);
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_Object();
  }

  public void removeWFServer(String host)
  {
	org.omg.CORBA.Request _request = _request("removeWFServer");
	// This is keyed by the host string alone, with no port argument, unlike getWFServer.
	_request.add_in_arg().insert_string(host);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void addWFServer(String host, org.omg.CORBA.Object obj)
  {
	org.omg.CORBA.Request _request = _request("addWFServer");
	// The host string comes before the object reference; the server reads them in this order.
	_request.add_in_arg().insert_string(host);
	_request.add_in_arg().insert_Object(obj);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void insertRemoteServer(String proxyUC, String host, org.omg.CORBA.Object proxy)
  {
	org.omg.CORBA.Request _request = _request("insertRemoteServer");
	// There are three in arguments in fixed order: proxyUC, then host, then the proxy reference.
	_request.add_in_arg().insert_string(proxyUC);
	_request.add_in_arg().insert_string(host);
	_request.add_in_arg().insert_Object(proxy);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public org.omg.CORBA.Object getContext(String name)
  {
	org.omg.CORBA.Request _request = _request("getContext");
	// Lookup by name returns a plain Object reference, or a system failure if the call fails.
	_request.add_in_arg().insert_string(name);
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_Object();
  }

  public org.omg.CORBA.Object getParentContext(String name)
  {
	org.omg.CORBA.Request _request = _request("getParentContext");
	// This has the same marshalling as getContext; only the operation name differs.
	_request.add_in_arg().insert_string(name);
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_Object();
  }

  public org.omg.CORBA.Object getContextExtended(String name, boolean bCheckParent)
  {
	org.omg.CORBA.Request _request = _request("getContextExtended");
	_request.add_in_arg().insert_string(name);
	// The boolean flag follows the name and is marshalled as an IDL boolean.
	_request.add_in_arg().insert_boolean(bCheckParent);
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_Object();
  }

  public void setChildDeleted(String name)
  {
	org.omg.CORBA.Request _request = _request("setChildDeleted");
	// The call sends only the child's name string and returns nothing.
	_request.add_in_arg().insert_string(name);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public boolean isAllChildrenDeleted()
  {
	org.omg.CORBA.Request _request = _request("isAllChildrenDeleted");
	// The reply is declared as IDL boolean and read after the exception check.
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public void deactivate()
  {
	// The call has no arguments and no reply; a remote failure surfaces as a SystemException.
	org.omg.CORBA.Request _request = _request("deactivate");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void cleanUp()
  {
	// Like deactivate, this call carries no data either way.
	org.omg.CORBA.Request _request = _request("cleanUp");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void removeLocalChildren()
  {
	// This sends a bare request with no arguments; the caller learns only whether it failed.
	org.omg.CORBA.Request _request = _request("removeLocalChildren");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void filterDeadObjects()
  {
	// No arguments and no reply; only a system failure is reported.
	org.omg.CORBA.Request _request = _request("filterDeadObjects");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void detachPushEvent(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method)
  {
	org.omg.CORBA.Request _request = _request("detachPushEvent");
	// Push variants send four arguments: source, name, target and then the method string. Pull
	// variants omit the method string.
	_request.add_in_arg().insert_Object(source);
	_request.add_in_arg().insert_string(name);
	_request.add_in_arg().insert_Object(target);
	_request.add_in_arg().insert_string(method);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void detachPullEvent(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target)
  {
	// The pull form sends three arguments; the server reads them in the order source, name,
	// target.
	org.omg.CORBA.Request _request = _request("detachPullEvent");
	_request.add_in_arg().insert_Object(source);
	_request.add_in_arg().insert_string(name);
	_request.add_in_arg().insert_Object(target);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void detachPushProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method)
  {
	org.omg.CORBA.Request _request = _request("detachPushProperty");
	// This has the same four-argument layout as detachPushEvent; the operation name selects
	// property instead of event handling.
	_request.add_in_arg().insert_Object(source);
	_request.add_in_arg().insert_string(name);
	_request.add_in_arg().insert_Object(target);
	_request.add_in_arg().insert_string(method);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void detachPullProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target)
  {
	// This has the same three-argument layout as detachPullEvent.
	org.omg.CORBA.Request _request = _request("detachPullProperty");
	_request.add_in_arg().insert_Object(source);
	_request.add_in_arg().insert_string(name);
	_request.add_in_arg().insert_Object(target);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void detachPushVetoableProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method)
  {
	org.omg.CORBA.Request _request = _request("detachPushVetoableProperty");
	// This is the four-argument push form for vetoable properties.
	_request.add_in_arg().insert_Object(source);
	_request.add_in_arg().insert_string(name);
	_request.add_in_arg().insert_Object(target);
	_request.add_in_arg().insert_string(method);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void detachPullVetoableProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target)
  {
	// This is the three-argument pull form for vetoable properties.
	org.omg.CORBA.Request _request = _request("detachPullVetoableProperty");
	_request.add_in_arg().insert_Object(source);
	_request.add_in_arg().insert_string(name);
	_request.add_in_arg().insert_Object(target);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void attachPushEvent(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method)
  {
	org.omg.CORBA.Request _request = _request("attachPushEvent");
	// attachPushEvent uses the same argument order as detachPushEvent, so the two calls take
	// matching argument lists.
	_request.add_in_arg().insert_Object(source);
	_request.add_in_arg().insert_string(name);
	_request.add_in_arg().insert_Object(target);
	_request.add_in_arg().insert_string(method);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void attachPullEvent(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target)
  {
	org.omg.CORBA.Request _request = _request("attachPullEvent");
	// The pull attach form takes the same three arguments as its detach counterpart.
	_request.add_in_arg().insert_Object(source);
	_request.add_in_arg().insert_string(name);
	_request.add_in_arg().insert_Object(target);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void attachPushProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method)
  {
	org.omg.CORBA.Request _request = _request("attachPushProperty");
	// The four arguments are in push order: source, name, target, method.
	_request.add_in_arg().insert_Object(source);
	_request.add_in_arg().insert_string(name);
	_request.add_in_arg().insert_Object(target);
	_request.add_in_arg().insert_string(method);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void attachPullProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target)
  {
	org.omg.CORBA.Request _request = _request("attachPullProperty");
	// The three arguments are in pull order: source, name, target.
	_request.add_in_arg().insert_Object(source);
	_request.add_in_arg().insert_string(name);
	_request.add_in_arg().insert_Object(target);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void attachPushVetoableProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target, String method)
  {
	org.omg.CORBA.Request _request = _request("attachPushVetoableProperty");
	// This is the vetoable push attach call; its arguments match detachPushVetoableProperty.
	_request.add_in_arg().insert_Object(source);
	_request.add_in_arg().insert_string(name);
	_request.add_in_arg().insert_Object(target);
	_request.add_in_arg().insert_string(method);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void attachPullVetoableProperty(org.omg.CORBA.Object source, String name, org.omg.CORBA.Object target)
  {
	org.omg.CORBA.Request _request = _request("attachPullVetoableProperty");
	// This is the vetoable pull attach call; its arguments match detachPullVetoableProperty.
	_request.add_in_arg().insert_Object(source);
	_request.add_in_arg().insert_string(name);
	_request.add_in_arg().insert_Object(target);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public String[] getAllWFServers()
  {
	org.omg.CORBA.Request _request = _request("getAllWFServers");
	// StringSeqHelper from the CORBA library supplies the sequence<string> TypeCode and decodes
	// the reply into a String array.
	_request.set_return_type(org.omg.CORBA.StringSeqHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return org.omg.CORBA.StringSeqHelper.extract(_request.return_value());
  }

  public String createObjectID(String argStr)
  {
	org.omg.CORBA.Request _request = _request("createObjectID");
	_request.add_in_arg().insert_string(argStr);
	// The reply type is the primitive IDL string TypeCode, and it is read back with
	// extract_string.
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_string();
  }

  public String[] getModuleList()
  {
	org.omg.CORBA.Request _request = _request("getModuleList");
	// This uses the same sequence<string> decoding as getAllWFServers, through StringSeqHelper.
	_request.set_return_type(org.omg.CORBA.StringSeqHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return org.omg.CORBA.StringSeqHelper.extract(_request.return_value());
  }

  public void removeModuleProxy(org.omg.CORBA.Object module, boolean bBreakLink)
  {
	org.omg.CORBA.Request _request = _request("removeModuleProxy");
	_request.add_in_arg().insert_Object(module);
	// The boolean flag follows the module reference as a second in argument.
	_request.add_in_arg().insert_boolean(bBreakLink);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void addModuleSlaveServer(org.omg.CORBA.Object module, String srvID)
  {
	org.omg.CORBA.Request _request = _request("addModuleSlaveServer");
	// The module reference comes first and the srvID string second.
	_request.add_in_arg().insert_Object(module);
	_request.add_in_arg().insert_string(srvID);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void addModule(org.omg.CORBA.Object module, String moduleClass)
  {
	org.omg.CORBA.Request _request = _request("addModule");
	// The module reference comes first and the class string second; no reply value is declared.
	_request.add_in_arg().insert_Object(module);
	_request.add_in_arg().insert_string(moduleClass);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public org.omg.CORBA.Object addNewModule(String name)
  {
	org.omg.CORBA.Request _request = _request("addNewModule");
	_request.add_in_arg().insert_string(name);
	// The newly created module returns as a generic Object reference for the caller to narrow.
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_Object();
  }

  public void removeModule(org.omg.CORBA.Object module)
  {
	org.omg.CORBA.Request _request = _request("removeModule");
	// Only the module reference is sent; failures surface as SystemException.
	_request.add_in_arg().insert_Object(module);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void copyModuleBinding(org.omg.CORBA.Object src, org.omg.CORBA.Object dest)
  {
	org.omg.CORBA.Request _request = _request("copyModuleBinding");
	// Order matters here: src is the first argument and dest the second, so swapping them would
	// reverse the direction of the copy on the server.
	_request.add_in_arg().insert_Object(src);
	_request.add_in_arg().insert_Object(dest);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }
}
