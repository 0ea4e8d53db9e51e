/*
 * Client-side proxy that forwards every call on the BeanContextServices interface to a remote
 * object through the CORBA Dynamic Invocation Interface. Each method follows the same sequence:
 * create a Request named after the remote operation, register any user-exception TypeCodes it may
 * raise, add the in-arguments in parameter order, set the return TypeCode, invoke synchronously,
 * then read the request's environment. Exceptions in the environment are rethrown, and user
 * exceptions are first mapped back to their helper-decoded Java types. Otherwise the result is
 * extracted from the return value. The stub keeps no state of its own beyond the shared repository
 * ID table returned by _ids().
 */
package WebFlow;

import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceAvailableEventHelper;
import WebFlow.event.BeanContextServiceRevokedEvent;
import WebFlow.event.BeanContextServiceRevokedEventHelper;
import WebFlow.event.PropertyVetoException;
import WebFlow.event.PropertyVetoExceptionHelper;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * All remote traffic goes through the delegate held by ObjectImpl, because _request() and _orb()
 * both use it. An ORB must therefore attach a delegate to this stub, for example via narrowing a
 * reference, before any method here is called.
 */
public class StubForBeanContextServices extends ObjectImpl implements BeanContextServices
{
  /**
   * Repository IDs of every IDL interface this stub claims to implement, with the most derived
   * interface first. ObjectImpl reports them through _ids(). Adding an inherited IDL interface
   * means adding its ID here too.
   */
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/BeanContextServices:1.0",
    "IDL:WebFlow/BeanContext:1.0",
    "IDL:WebFlow/BeanContextChild:1.0",
    "IDL:WebFlow/BeanContextServicesListener:1.0",
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0",
    "IDL:WebFlow/Collection:1.0"
  };

  // IDL operations
  public boolean IsChildProxy()
  {
	// Sends no arguments and declares a boolean result, so the reply's Any is read with
	// extract_boolean once invoke returns without error.
	org.omg.CORBA.Request _request = this._request("IsChildProxy");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	// A null exception means the call succeeded. The check must come before reading return_value,
	// because a failed request has no valid result to extract.
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (SystemException)_exception;
	boolean _result = _request.return_value().extract_boolean();
	return _result;
  }

  /**
   * Asks the remote object to compare itself with obj through its own "equals" operation. It does
   * not override java.lang.Object.equals, so local hashing and equality of stub instances stay
   * unaffected.
   */
  public boolean _equals(org.omg.CORBA.Object obj)
  {
    org.omg.CORBA.Request _request = this._request("equals");
    _request.add_in_arg().insert_Object(obj);
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
    _request.invoke();
    Exception _exception = _request.env().exception();
    if(_exception != null) throw (SystemException)_exception;
    boolean _result = _request.return_value().extract_boolean();
    return _result;
  }

  /**
   * The remote "hashCode" result is declared as IDL long, which is 32 bits and maps to a Java int
   * through extract_long.
   */
  public int _hashCode()
  {
    org.omg.CORBA.Request _request = this._request("hashCode");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
    _request.invoke();
    Exception _exception = _request.env().exception();
    if(_exception != null) throw (SystemException)_exception;
    int _result = _request.return_value().extract_long();
    return _result;
  }

  public String[] _ids()
  {
    // Returns the static array itself rather than a copy, so any caller that writes into it
    // changes the IDs for every instance of this stub.
    return _ob_ids_;
  }

  /**
   * Forwards a child object reference to the remote "add" operation. Any of the three declared
   * user exceptions raised remotely is rebuilt and rethrown here as the matching Java type.
   */
  public boolean add(org.omg.CORBA.Object child) throws IllegalArgumentException, IllegalStateException, NullPointerException
  {
	org.omg.CORBA.Request _request = this._request("add");
 	// Registering these TypeCodes in the request's exception list lets the ORB recognise the
 	// matching user exceptions in the reply. It then reports them as an UnknownUserException whose
 	// Any holds the exception body. An exception type left out here would not be decoded by the
 	// branch below.
 	_request.exceptions().add(IllegalArgumentExceptionHelper.type());
	_request.exceptions().add(IllegalStateExceptionHelper.type());
	_request.exceptions().add(NullPointerExceptionHelper.type());
	_request.add_in_arg().insert_Object(child);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();

	Exception _exception = _request.env().exception();
	// An exception that is not an UnknownUserException came from the ORB or transport and is
	// rethrown as a SystemException unchanged. Only user exceptions go through the TypeCode
	// matching.
	if(_exception != null)
	  if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		UnknownUserException _userException = (UnknownUserException)_exception;
		// The TypeCode of the Any carried by the UnknownUserException identifies which declared
		// IDL exception the server raised.
		TypeCode except = _userException.except.type();
		// The TypeCodes are compared in turn. If the server raised IllegalStateException, for
		// example, the first test fails, the second matches, and the helper decodes the Any into
		// that exception, which is thrown. A TypeCode matching none of the three ends in CORBA
		// UNKNOWN.
		if(except.equals(IllegalArgumentExceptionHelper.type()))
         	throw IllegalArgumentExceptionHelper.extract(_userException.except);
		else if(except.equals(IllegalStateExceptionHelper.type()))
      		throw IllegalStateExceptionHelper.extract(_userException.except);
		else if(except.equals(NullPointerExceptionHelper.type()))
       		throw NullPointerExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }

	// Reached only when the environment held no exception, since every exception branch above
	// throws.
	boolean _result = _request.return_value().extract_boolean();
	return _result;
  }

  /**
   * Marshals the whole collection argument through CollectionHelper as a single in-argument. No
   * user exceptions are registered for this call, so any reported exception is cast and rethrown
   * as a system exception.
   */
  public boolean addAll(Collection collection)
  {
	org.omg.CORBA.Request _request = this._request("addAll");
	CollectionHelper.insert(_request.add_in_arg(), collection);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	boolean _result = _request.return_value().extract_boolean();
	return _result;
  }

  /**
   * Registers a membership listener remotely. The operation returns nothing, so no return type is
   * set and no value is read after the exception check. NullPointerException is the only user
   * exception mapped back.
   */
  public void addBeanContextMembershipListener(BeanContextMembershipListener listener) throws NullPointerException
  {
	org.omg.CORBA.Request _request = this._request("addBeanContextMembershipListener");
	_request.exceptions().add(NullPointerExceptionHelper.type());
	BeanContextMembershipListenerHelper.insert(_request.add_in_arg(), listener);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		UnknownUserException _userException = (UnknownUserException)_exception;
		TypeCode except = _userException.except.type();
      	if(except.equals(NullPointerExceptionHelper.type()))
        	throw NullPointerExceptionHelper.extract(_userException.except);
      	else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  /**
   * Same shape as the membership listener call, but the listener is marshalled with
   * BeanContextServicesListenerHelper and sent to "addBeanContextServicesListener".
   */
  public void addBeanContextServicesListener(BeanContextServicesListener listener) throws NullPointerException
  {
	org.omg.CORBA.Request _request = this._request("addBeanContextServicesListener");
	_request.exceptions().add(NullPointerExceptionHelper.type());
	BeanContextServicesListenerHelper.insert(_request.add_in_arg(), listener);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		UnknownUserException _userException = (UnknownUserException)_exception;
		TypeCode except = _userException.except.type();
      	if(except.equals(NullPointerExceptionHelper.type()))
        	throw NullPointerExceptionHelper.extract(_userException.except);
      	else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  /**
   * Sends two in-arguments, and their order must match the IDL signature: the child reference
   * first, then its name as a string. Swapping the add_in_arg calls would send the values in the
   * wrong parameter slots.
   */
  public boolean addNamedChild(org.omg.CORBA.Object newChild, String childName) throws IllegalArgumentException, IllegalStateException, NullPointerException
  {
    org.omg.CORBA.Request _request = this._request("addNamedChild");
	_request.exceptions().add(IllegalArgumentExceptionHelper.type());
	_request.exceptions().add(IllegalStateExceptionHelper.type());
	_request.exceptions().add(NullPointerExceptionHelper.type());
	_request.add_in_arg().insert_Object(newChild);
	_request.add_in_arg().insert_string(childName);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();

	// Exception mapping works the same way as in add, with the same three registered user
	// exceptions, tried in the same order.
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		UnknownUserException _userException = (UnknownUserException)_exception;
		TypeCode except = _userException.except.type();
		if(except.equals(IllegalArgumentExceptionHelper.type()))
         	throw IllegalArgumentExceptionHelper.extract(_userException.except);
		else if(except.equals(IllegalStateExceptionHelper.type()))
      		throw IllegalStateExceptionHelper.extract(_userException.except);
		else if(except.equals(NullPointerExceptionHelper.type()))
       		throw NullPointerExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }

	  boolean _result = _request.return_value().extract_boolean();
	  return _result;
    }

    /**
     * Same argument layout and exception mapping as addNamedChild, but targets the
     * "addNamedChildSlaveServer" operation. The second string is sent as the child's class name.
     */
    public boolean addNamedChildSlaveServer(org.omg.CORBA.Object newChild, String childClassName) throws IllegalArgumentException, IllegalStateException, NullPointerException
    {
      org.omg.CORBA.Request _request = this._request("addNamedChildSlaveServer");
      _request.exceptions().add(IllegalArgumentExceptionHelper.type());
      _request.exceptions().add(IllegalStateExceptionHelper.type());
      _request.exceptions().add(NullPointerExceptionHelper.type());
      _request.add_in_arg().insert_Object(newChild);
      _request.add_in_arg().insert_string(childClassName);
      _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
      _request.invoke();

      Exception _exception = _request.env().exception();
      if(_exception != null)
	if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
        else
        {
         UnknownUserException _userException = (UnknownUserException)_exception;
         TypeCode except = _userException.except.type();
         if(except.equals(IllegalArgumentExceptionHelper.type()))
                throw IllegalArgumentExceptionHelper.extract(_userException.except);
         else if(except.equals(IllegalStateExceptionHelper.type()))
                throw IllegalStateExceptionHelper.extract(_userException.except);
         else if(except.equals(NullPointerExceptionHelper.type()))
                throw NullPointerExceptionHelper.extract(_userException.except);
         else throw new org.omg.CORBA.UNKNOWN();
	}

      boolean _result = _request.return_value().extract_boolean();
      return _result;
    }

  /**
   * Sends the property name and a listener reference, in that order, with no result and no
   * registered user exceptions.
   */
  public void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
	org.omg.CORBA.Request _request = this._request("addPropertyChangeListener");
	_request.add_in_arg().insert_string(propertyName);
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  /**
   * The service class travels as a plain string and the provider is marshalled through its helper.
   * The boolean reply is returned only when neither NullPointerException nor
   * IllegalArgumentException was raised.
   */
  public boolean addService(String serviceClass, BeanContextServiceProvider provider) throws NullPointerException, IllegalArgumentException
  {
	org.omg.CORBA.Request _request = this._request("addService");
	_request.exceptions().add(NullPointerExceptionHelper.type());
	_request.exceptions().add(IllegalArgumentExceptionHelper.type());
	_request.add_in_arg().insert_string(serviceClass);
	BeanContextServiceProviderHelper.insert(_request.add_in_arg(), provider);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		UnknownUserException _userException = (UnknownUserException)_exception;
		TypeCode except = _userException.except.type();
		// The checks run in the same order as the registration above. Because the two TypeCodes
		// differ, the order does not change which exception is thrown.
		if(except.equals(NullPointerExceptionHelper.type()))
         	throw NullPointerExceptionHelper.extract(_userException.except);
		else if(except.equals(IllegalArgumentExceptionHelper.type()))
      		throw IllegalArgumentExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }
	boolean _result = _request.return_value().extract_boolean();
	return _result;
  }

  /**
   * Mirrors addPropertyChangeListener, but registers a vetoable-change listener on the remote
   * side.
   */
  public void addVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
	org.omg.CORBA.Request _request = this._request("addVetoableChangeListener");
	_request.add_in_arg().insert_string(propertyName);
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  /**
   * Passes a single string naming the implementation to the remote "changeImpl" operation. Nothing
   * is returned.
   */
  public void changeImpl(String implName)
  {
	org.omg.CORBA.Request _request = this._request("changeImpl");
	_request.add_in_arg().insert_string(implName);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  /**
   * Sends no arguments and expects no result, so the exception check is the only outcome.
   */
  public void clear()
  {
	org.omg.CORBA.Request _request = this._request("clear");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public boolean contains(org.omg.CORBA.Object object)
  {
	// Sends one object reference and returns the remote object's boolean answer on whether it
	// holds that element.
	org.omg.CORBA.Request _request = this._request("contains");
	_request.add_in_arg().insert_Object(object);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	boolean _result = _request.return_value().extract_boolean();
	return _result;
  }

  public boolean containsAll(Collection collection)
  {
	// Like addAll, the collection argument is marshalled whole by CollectionHelper, and the remote
	// side computes the boolean answer.
	org.omg.CORBA.Request _request = this._request("containsAll");
	CollectionHelper.insert(_request.add_in_arg(), collection);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	boolean _result = _request.return_value().extract_boolean();
	return _result;
  }

  public void destroy()
  {
	// Calls the remote "destroy" operation with no arguments. The stub itself keeps its delegate
	// afterwards.
	org.omg.CORBA.Request _request = this._request("destroy");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public org.omg.CORBA.Object getBeanContext()
  {
	org.omg.CORBA.Request _request = this._request("getBeanContext");
	// The return TypeCode is the generic CORBA Object interface, so any object reference can come
	// back. The caller must narrow the result to a specific interface.
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	org.omg.CORBA.Object _result = _request.return_value().extract_Object();
	return _result;
  }

  public org.omg.CORBA.Object getBeanContextChildPeer()
  {
	// Uses the same generic Object return type as getBeanContext, so the peer arrives as an
	// untyped reference.
	org.omg.CORBA.Request _request = this._request("getBeanContextChildPeer");
  	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	org.omg.CORBA.Object _result = _request.return_value().extract_Object();
	return _result;
  }

  public Iterator getCurrentServiceClasses()
  {
	org.omg.CORBA.Request _request = this._request("getCurrentServiceClasses");
	// The return TypeCode comes from IteratorHelper, and the same helper decodes the reply. Both
	// must describe the same IDL type, or extraction fails.
	_request.set_return_type(IteratorHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	Iterator _result = IteratorHelper.extract(_request.return_value());
    	return _result;
  }

  public Iterator getCurrentServiceSelectors(String serviceClass)
  {
	org.omg.CORBA.Request _request = this._request("getCurrentServiceSelectors");
	// The service class name is the only in-argument. The iterator over its selectors is decoded
	// through IteratorHelper, as in getCurrentServiceClasses.
	_request.add_in_arg().insert_string(serviceClass);
	_request.set_return_type(IteratorHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	Iterator _result = IteratorHelper.extract(_request.return_value());
    	return _result;
  }

  public org.omg.CORBA.Object getMyProxy()
  {
	org.omg.CORBA.Request _request = this._request("getMyProxy");
  	// Returns whatever reference the remote side holds as its proxy. A nil reference is passed
  	// through as returned by extract_Object.
  	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	org.omg.CORBA.Object _result = _request.return_value().extract_Object();
	return _result;
  }

  public String getObjectID()
  {
	org.omg.CORBA.Request _request = this._request("getObjectID");
	// The result is declared as an IDL string and read with extract_string.
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	String _result = _request.return_value().extract_string();
	return _result;
  }

    public void getResource(String name, BeanContextChild bcc)
    {
	// Sends the resource name and the child, marshalled by BeanContextChildHelper. The operation
	// is declared void, so the caller receives no data from this call.
	org.omg.CORBA.Request _request = this._request("getResource");
	_request.add_in_arg().insert_string(name);
	BeanContextChildHelper.insert(_request.add_in_arg(), bcc);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    }

    public void getResourceAsStream(String name, BeanContextChild bcc)
    {
      // Same arguments and void result as getResource, sent to the "getResourceAsStream"
      // operation.
      org.omg.CORBA.Request _request = this._request("getResourceAsStream");
      _request.add_in_arg().insert_string(name);
      BeanContextChildHelper.insert(_request.add_in_arg(), bcc);
      _request.invoke();
      Exception _exception = _request.env().exception();
      if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    }

    /**
     * Requests a service object from the remote context. Four user exception types are registered,
     * and each one raised remotely is rebuilt as its Java counterpart.
     */
    public org.omg.CORBA.Object getService(BeanContextChild requestor, org.omg.CORBA.Object requestorCorbaRef, String serviceClass, org.omg.CORBA.Object serviceSelector, BeanContextServiceRevokedListener bcsrl) throws TooManyListenersException, UnsupportedOperationException, NullPointerException, IllegalArgumentException
    {
      org.omg.CORBA.Request _request = this._request("getService");
      _request.exceptions().add(TooManyListenersExceptionHelper.type());
      _request.exceptions().add(UnsupportedOperationExceptionHelper.type());
      _request.exceptions().add(NullPointerExceptionHelper.type());
      _request.exceptions().add(IllegalArgumentExceptionHelper.type());

      // The five in-arguments must stay in this exact order to match the remote signature: the
      // requesting child, its CORBA reference, the service class string, the selector reference,
      // and the revoked listener.
      BeanContextChildHelper.insert(_request.add_in_arg(), requestor);
      _request.add_in_arg().insert_Object(requestorCorbaRef);
      _request.add_in_arg().insert_string(serviceClass);
      _request.add_in_arg().insert_Object(serviceSelector);
      BeanContextServiceRevokedListenerHelper.insert(_request.add_in_arg(), bcsrl);

      // The service comes back as a generic object reference that the caller has to narrow.
      _request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
      _request.invoke();

      Exception _exception = _request.env().exception();
      if(_exception != null)
	if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
        else
	{
         UnknownUserException _userException = (UnknownUserException)_exception;
         TypeCode except = _userException.except.type();
	 // Tries the four registered TypeCodes in sequence. A user exception that is not one of them
	 // is turned into CORBA UNKNOWN instead of being passed on.
	 if(except.equals(TooManyListenersExceptionHelper.type()))
     	    	 	throw TooManyListenersExceptionHelper.extract(_userException.except);
		else if(except.equals(UnsupportedOperationExceptionHelper.type()))
      				throw UnsupportedOperationExceptionHelper.extract(_userException.except);
		else if(except.equals(NullPointerExceptionHelper.type()))
       				throw NullPointerExceptionHelper.extract(_userException.except);
		else if(except.equals(IllegalArgumentExceptionHelper.type()))
				throw IllegalArgumentExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	}

	// Extracted only after every exception path has thrown, so a returned value always comes from
	// a successful reply.
	org.omg.CORBA.Object _result = _request.return_value().extract_Object();
	return _result;
	}


  public boolean hasService(String serviceClass) throws NullPointerException
  {
	// Sends the service class as a string. NullPointerException is the one user exception decoded
	// before the boolean result is read.
	org.omg.CORBA.Request _request = this._request("hasService");
	_request.exceptions().add(NullPointerExceptionHelper.type());
	_request.add_in_arg().insert_string(serviceClass);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
        else
	{
         UnknownUserException _userException = (UnknownUserException)_exception;
         TypeCode except = _userException.except.type();
         if(except.equals(NullPointerExceptionHelper.type()))
                throw NullPointerExceptionHelper.extract(_userException.except);
         else throw new org.omg.CORBA.UNKNOWN();
	}

	boolean _result = _request.return_value().extract_boolean();
	return _result;
  }

  public org.omg.CORBA.Object instantiateChild(String childName)
  {
	// Asks the remote side to create a child from the given name. The new child comes back as a
	// generic object reference.
	org.omg.CORBA.Request _request = this._request("instantiateChild");
	_request.add_in_arg().insert_string(childName);
  	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	org.omg.CORBA.Object _result = _request.return_value().extract_Object();
	return _result;
  }

  public boolean isEmpty()
  {
	// Returns the remote collection's emptiness flag; no arguments are sent.
	org.omg.CORBA.Request _request = this._request("isEmpty");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	boolean _result = _request.return_value().extract_boolean();
	return _result;
  }

  public boolean isWFServer()
  {
	// Sends no arguments and returns the remote object's boolean flag for the "isWFServer" query.
	org.omg.CORBA.Request _request = this._request("isWFServer");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	boolean _result = _request.return_value().extract_boolean();
	return _result;
  }

  public Iterator iterator()
  {
	// Obtains an iterator from the remote collection, declared and decoded through IteratorHelper.
	org.omg.CORBA.Request _request = this._request("iterator");
	_request.set_return_type(IteratorHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	Iterator _result = IteratorHelper.extract(_request.return_value());
    	return _result;
  }

  public org.omg.CORBA.Object[] pull()
  {
	org.omg.CORBA.Request _request = this._request("pull");
	// The result type is the sequence described by membersArrayHelper, which also turns the reply
	// Any into a Java array of object references.
	_request.set_return_type(membersArrayHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	org.omg.CORBA.Object[] _result = membersArrayHelper.extract(_request.return_value());
	return _result;
  }

  public void releaseService(BeanContextChild child, org.omg.CORBA.Object requestor, org.omg.CORBA.Object service) throws NullPointerException, IllegalArgumentException
  {
	// The child goes through BeanContextChildHelper, then the requestor and service references
	// follow as plain objects, in that order. The operation has no result, so only the two
	// registered exceptions can affect the outcome.
	org.omg.CORBA.Request _request = this._request("releaseService");
	_request.exceptions().add(NullPointerExceptionHelper.type());
	_request.exceptions().add(IllegalArgumentExceptionHelper.type());
	BeanContextChildHelper.insert(_request.add_in_arg(), child);
	_request.add_in_arg().insert_Object(requestor);
	_request.add_in_arg().insert_Object(service);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
         UnknownUserException _userException = (UnknownUserException)_exception;
         TypeCode except = _userException.except.type();
	 if(except.equals(NullPointerExceptionHelper.type()))
            	throw NullPointerExceptionHelper.extract(_userException.except);
	 else if(except.equals(IllegalArgumentExceptionHelper.type()))
     		throw IllegalArgumentExceptionHelper.extract(_userException.except);
	 else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  public boolean remove(org.omg.CORBA.Object object)
  {
	// Sends one object reference to the remote "remove" operation and returns its boolean reply.
	org.omg.CORBA.Request _request = this._request("remove");
	_request.add_in_arg().insert_Object(object);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	boolean _result = _request.return_value().extract_boolean();
	return _result;
  }

  public boolean removeAll(Collection collection)
  {
	// Marshals the collection whole, as in addAll, and returns the remote boolean reply.
	org.omg.CORBA.Request _request = this._request("removeAll");
	CollectionHelper.insert(_request.add_in_arg(), collection);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	boolean _result = _request.return_value().extract_boolean();
	return _result;
  }

  public void removeBeanContextMembershipListener(BeanContextMembershipListener listener) throws NullPointerException
  {
	// Counterpart of addBeanContextMembershipListener, with the same single NullPointerException
	// mapping.
	org.omg.CORBA.Request _request = this._request("removeBeanContextMembershipListener");
	_request.exceptions().add(NullPointerExceptionHelper.type());
	BeanContextMembershipListenerHelper.insert(_request.add_in_arg(), listener);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		UnknownUserException _userException = (UnknownUserException)_exception;
		TypeCode except = _userException.except.type();
      	if(except.equals(NullPointerExceptionHelper.type()))
        	throw NullPointerExceptionHelper.extract(_userException.except);
      	else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  public void removeBeanContextServicesListener(BeanContextServicesListener listener) throws NullPointerException
  {
	// Counterpart of addBeanContextServicesListener, sent to "removeBeanContextServicesListener".
	org.omg.CORBA.Request _request = this._request("removeBeanContextServicesListener");
	_request.exceptions().add(NullPointerExceptionHelper.type());
	BeanContextServicesListenerHelper.insert(_request.add_in_arg(), listener);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		UnknownUserException _userException = (UnknownUserException)_exception;
		TypeCode except = _userException.except.type();
      	if(except.equals(NullPointerExceptionHelper.type()))
        	throw NullPointerExceptionHelper.extract(_userException.except);
      	else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  public void removeMyself()
  {
	// Takes no arguments and returns nothing, so only ORB-reported exceptions can reach the
	// caller.
	org.omg.CORBA.Request _request = this._request("removeMyself");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void removePropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
	// Same argument order as addPropertyChangeListener: the property name first, then the listener
	// reference.
	org.omg.CORBA.Request _request = this._request("removePropertyChangeListener");
	_request.add_in_arg().insert_string(propertyName);
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void removeVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
	// Same argument order as addVetoableChangeListener, sent to "removeVetoableChangeListener".
	org.omg.CORBA.Request _request = this._request("removeVetoableChangeListener");
	_request.add_in_arg().insert_string(propertyName);
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public boolean retainAll(Collection collection)
  {
	// Marshals the collection whole, as in addAll, and returns the remote boolean reply from
	// "retainAll".
	org.omg.CORBA.Request _request = this._request("retainAll");
	CollectionHelper.insert(_request.add_in_arg(), collection);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	boolean _result = _request.return_value().extract_boolean();
	return _result;
  }

  public void revokeService(String serviceName, BeanContextServiceProvider bcsp, boolean cWS) throws NullPointerException, IllegalArgumentException
  {
	// Sends three in-arguments: the service name as a string, the provider through its helper, and
	// the boolean flag.
	org.omg.CORBA.Request _request = this._request("revokeService");
	_request.exceptions().add(NullPointerExceptionHelper.type());
	_request.exceptions().add(IllegalArgumentExceptionHelper.type());
	_request.add_in_arg().insert_string(serviceName);
	BeanContextServiceProviderHelper.insert(_request.add_in_arg(), bcsp);
	// The flag is written with insert_boolean as the last argument, so it must stay after the
	// provider to line up with the remote parameter list.
	_request.add_in_arg().insert_boolean(cWS);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
         UnknownUserException _userException = (UnknownUserException)_exception;
         TypeCode except = _userException.except.type();
	 if(except.equals(NullPointerExceptionHelper.type()))
            	throw NullPointerExceptionHelper.extract(_userException.except);
	 else if(except.equals(IllegalArgumentExceptionHelper.type()))
     		throw IllegalArgumentExceptionHelper.extract(_userException.except);
	 else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  public void serviceAvailable(BeanContextServiceAvailableEvent bcmge) throws IllegalArgumentException
  {
	// The event object is marshalled through its helper from WebFlow.event.
	// IllegalArgumentException is the only user exception decoded; any other user exception
	// becomes UNKNOWN.
	org.omg.CORBA.Request _request = this._request("serviceAvailable");
	_request.exceptions().add(IllegalArgumentExceptionHelper.type());
	BeanContextServiceAvailableEventHelper.insert(_request.add_in_arg(), bcmge);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		UnknownUserException _userException = (UnknownUserException)_exception;
		TypeCode except = _userException.except.type();
      		if(except.equals(IllegalArgumentExceptionHelper.type()))
        		throw IllegalArgumentExceptionHelper.extract(_userException.except);
      		else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  public void serviceRevoked(BeanContextServiceRevokedEvent bcsre) throws IllegalArgumentException
  {
	// Mirrors serviceAvailable, using the revoked-event helper and the "serviceRevoked" operation.
	org.omg.CORBA.Request _request = this._request("serviceRevoked");
	_request.exceptions().add(IllegalArgumentExceptionHelper.type());
	BeanContextServiceRevokedEventHelper.insert(_request.add_in_arg(), bcsre);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		UnknownUserException _userException = (UnknownUserException)_exception;
		TypeCode except = _userException.except.type();
      		if(except.equals(IllegalArgumentExceptionHelper.type()))
        		throw IllegalArgumentExceptionHelper.extract(_userException.except);
      		else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  public void setAsServer()
  {
	// Sends no arguments and returns nothing.
	org.omg.CORBA.Request _request = this._request("setAsServer");
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setBeanContext(org.omg.CORBA.Object beanContext) throws PropertyVetoException
  {
	// Sends the new context reference. PropertyVetoException, from WebFlow.event, is the only user
	// exception mapped back, so the caller sees a veto from the remote side as a checked
	// exception.
	org.omg.CORBA.Request _request = this._request("setBeanContext");
	_request.exceptions().add(PropertyVetoExceptionHelper.type());
	_request.add_in_arg().insert_Object(beanContext);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		UnknownUserException _userException = (UnknownUserException)_exception;
		TypeCode except = _userException.except.type();
		if(except.equals(PropertyVetoExceptionHelper.type()))
	        	throw PropertyVetoExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  public void setBeanContextChildPeer(org.omg.CORBA.Object peer) throws NullPointerException
  {
	// Sends the peer reference. A NullPointerException raised remotely is decoded and rethrown
	// here.
	org.omg.CORBA.Request _request = this._request("setBeanContextChildPeer");
	_request.exceptions().add(NullPointerExceptionHelper.type());
	_request.add_in_arg().insert_Object(peer);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null)
	  if(!(_exception instanceof UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		UnknownUserException _userException = (UnknownUserException)_exception;
		TypeCode except = _userException.except.type();
      	if(except.equals(NullPointerExceptionHelper.type()))
        	throw NullPointerExceptionHelper.extract(_userException.except);
      	else throw new org.omg.CORBA.UNKNOWN();
	  }
  }

  public void setMyProxy(org.omg.CORBA.Object corbaProxy)
  {
	org.omg.CORBA.Request _request = this._request("setMyProxy");
	// Sends the proxy reference with no registered user exceptions and no result.
	_request.add_in_arg().insert_Object(corbaProxy);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void setObjectID(String id)
  {
	org.omg.CORBA.Request _request = this._request("setObjectID");
	// Sends the identifier string. getObjectID reads it back through a separate remote call.
	_request.add_in_arg().insert_string(id);
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public int size()
  {
	org.omg.CORBA.Request _request = this._request("size");
	// Declared as IDL long, so the size arrives as a 32-bit Java int.
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	int _result = _request.return_value().extract_long();
	return _result;
  }

  public org.omg.CORBA.Object[] toArray()
  {
	org.omg.CORBA.Request _request = this._request("toArray");
	// Uses membersArrayHelper for both the declared result type and the decoding, like pull, but
	// calls the remote "toArray" operation.
	_request.set_return_type(membersArrayHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	org.omg.CORBA.Object[] _result = membersArrayHelper.extract(_request.return_value());
	return _result;
  }

  public org.omg.CORBA.Object[] toArrayInList(org.omg.CORBA.Object[] objects)
  {
	org.omg.CORBA.Request _request = this._request("toArrayInList");
	// The given array is marshalled as the one in-argument. The result is decoded from the reply's
	// return value, so the caller's array is not filled in place.
	membersArrayHelper.insert(_request.add_in_arg(), objects);
	_request.set_return_type(membersArrayHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	org.omg.CORBA.Object[] _result = membersArrayHelper.extract(_request.return_value());
	return _result;
  }
}
