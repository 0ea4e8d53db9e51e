/*
 * Client-side proxy for a remote EventTest2 object that turns every method call into a CORBA
 * dynamic invocation request named after the operation. Each method follows the same order: create
 * the request, add in-arguments in parameter order, declare the return TypeCode and any user
 * exception TypeCodes, invoke, then inspect the request's environment. A recorded exception is
 * rethrown, and only after that check is the return value unpacked from the result Any. Instances
 * get their delegate from EventTest2Helper.narrow or read, which must happen before any call since
 * _request and _orb go through it.
 */
package WebFlow.EventTest2;

import WebFlow.IllegalArgumentExceptionHelper;
import WebFlow.NullPointerExceptionHelper;
import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceAvailableEventHelper;
import WebFlow.event.BeanContextServiceRevokedEvent;
import WebFlow.event.BeanContextServiceRevokedEventHelper;
import WebFlow.event.PropertyVetoException;
import WebFlow.event.PropertyVetoExceptionHelper;
import WebFlow.membersArrayHelper;

import org.omg.CORBA.TCKind;

//##########################################################
//                   StubForEventTest2
//##########################################################

public class StubForEventTest2 extends 
    org.omg.CORBA.portable.ObjectImpl 
implements EventTest2
{
 /**
  * Repository IDs returned by _ids(), this interface first followed by the three inherited ones.
  */
 static final String _ob_ids_ [] = {"IDL:WebFlow/EventTest2/EventTest2:1.0",
				    "IDL:WebFlow/BeanContextChild:1.0",
				    "IDL:WebFlow/BeanContextServicesListener:1.0",
				    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"};

public boolean IsChildProxy () 
  {
    org.omg.CORBA.Request _request = _request ("IsChildProxy");
    // The return TypeCode must be set before invoke so the ORB can decode the boolean reply into
    // the result Any.
    _request.set_return_type (_orb ().get_primitive_tc (TCKind.tk_boolean));
    _request.invoke ();
    // Failures are reported through the request environment rather than thrown by invoke, so every
    // method checks it and rethrows the exception cast as a SystemException.
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
    // Read only once no exception was recorded.
    org.omg.CORBA.Any _result = _request.return_value ();	
    return _result.extract_boolean ();
  }
/**
 * Returns the shared static array itself, not a copy.
 */
public String[] _ids () 
  {
    return _ob_ids_;
  }
public  void addPropertyChangeListener (String prop, org.omg.CORBA.Object listener)
  {
    org.omg.CORBA.Request _request = _request ("addPropertyChangeListener");
    // Arguments are added in the order of the remote signature, the property name string first and
    // then the listener reference; swapping them would mismatch the operation's parameters.
    _request.add_in_arg ().insert_string (prop);
    _request.add_in_arg ().insert_Object (listener);
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
  }
public  void addVetoableChangeListener (String prop, org.omg.CORBA.Object listener)
  {
    org.omg.CORBA.Request _request = _request ("addVetoableChangeListener");
    _request.add_in_arg ().insert_string (prop);
    _request.add_in_arg ().insert_Object (listener);
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
  }
/**
 * Sends the string as the single in-argument; with no return type set, the call only waits for
 * completion or an exception.
 */
public  void changeImpl (String impl)
  {
    org.omg.CORBA.Request _request = _request ("changeImpl");
    _request.add_in_arg ().insert_string (impl);
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
  }
/**
 * Takes no arguments and returns nothing; only the exception check follows the invocation.
 */
public  void destroy ()
  {
    org.omg.CORBA.Request _request = _request ("destroy");
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
  }
public  org.omg.CORBA.Object getBeanContext ()
  {
    org.omg.CORBA.Request _request = _request ("getBeanContext");
    // The reply is declared with a generic CORBA Object interface TypeCode, so the caller receives
    // an untyped reference.
    _request.set_return_type (_orb ().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
    org.omg.CORBA.Any _result = _request.return_value ();	
    return _result.extract_Object ();
  }
/**
 * Same request shape as getBeanContext, returning the peer reference untyped.
 */
public  org.omg.CORBA.Object getBeanContextChildPeer ()
  {
    org.omg.CORBA.Request _request = _request ("getBeanContextChildPeer");
    _request.set_return_type (_orb ().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
    org.omg.CORBA.Any _result = _request.return_value ();	
    return _result.extract_Object ();
  }
/**
 * Passes the event as an untyped object reference; nothing is returned.
 */
public  void getEvent (org.omg.CORBA.Object event)
  {
    org.omg.CORBA.Request _request = _request ("getEvent");
    _request.add_in_arg ().insert_Object (event);
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
  }
/**
 * Also returns an untyped object reference.
 */
public  org.omg.CORBA.Object getMyProxy ()
  {
    org.omg.CORBA.Request _request = _request ("getMyProxy");
    _request.set_return_type (_orb ().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
    org.omg.CORBA.Any _result = _request.return_value ();	
    return _result.extract_Object ();
  }
public  String getObjectID ()
  {
    org.omg.CORBA.Request _request = _request ("getObjectID");
    // Declared as a CORBA string so extract_string can read the reply; a different TypeCode would
    // make extraction fail.
    _request.set_return_type (_orb ().get_primitive_tc (TCKind.tk_string));
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
    org.omg.CORBA.Any _result = _request.return_value ();	
    return _result.extract_string ();
  }
/**
 * Same boolean reply handling as IsChildProxy.
 */
public  boolean isWFServer ()
  {
    org.omg.CORBA.Request _request = _request ("isWFServer");
    _request.set_return_type (_orb ().get_primitive_tc (TCKind.tk_boolean));
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
    org.omg.CORBA.Any _result = _request.return_value ();	
    return _result.extract_boolean ();
  }
public  org.omg.CORBA.Object[] pull ()
  {
    org.omg.CORBA.Request _request = _request ("pull");
    // The sequence TypeCode from membersArrayHelper describes the reply, and the same helper turns
    // the result Any back into an array of object references.
    _request.set_return_type (membersArrayHelper.type ());
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
    org.omg.CORBA.Any _result = _request.return_value ();	
    return membersArrayHelper.extract (_result);
  }
/**
 * No arguments and no result; only the environment check follows.
 */
public  void removeMyself ()
  {
    org.omg.CORBA.Request _request = _request ("removeMyself");
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
  }
/**
 * Mirror of addPropertyChangeListener, with the same argument order of name then listener.
 */
public  void removePropertyChangeListener (String prop, org.omg.CORBA.Object listener)
  {
    org.omg.CORBA.Request _request = _request ("removePropertyChangeListener");
    _request.add_in_arg ().insert_string (prop);
    _request.add_in_arg ().insert_Object (listener);
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
  }
/**
 * The parameter name differs but the order is still name string then listener.
 */
public  void removeVetoableChangeListener (String pro, org.omg.CORBA.Object listener)
  {
    org.omg.CORBA.Request _request = _request ("removeVetoableChangeListener");
    _request.add_in_arg ().insert_string (pro);
    _request.add_in_arg ().insert_Object (listener);
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
  }
/**
 * Triggers the remote runvision2 operation with no arguments or result.
 */
public  void runvision2 ()
  {
    org.omg.CORBA.Request _request = _request ("runvision2");
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
  }
public  void serviceAvailable (BeanContextServiceAvailableEvent event)
  throws   WebFlow.IllegalArgumentException
 {
    org.omg.CORBA.Request _request = _request ("serviceAvailable");
    // Registering the user exception TypeCode lets the ORB recognise the remote
    // IllegalArgumentException and deliver it wrapped in UnknownUserException.
    _request.exceptions ().add (IllegalArgumentExceptionHelper.type ());
    // The event struct is marshalled into the new in-argument Any by its helper.
    BeanContextServiceAvailableEventHelper.insert (_request.add_in_arg (), event);
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      {
	// A user exception arrives wrapped; its Any is unpacked only if its TypeCode matches the
	// registered one, and any other user exception becomes CORBA UNKNOWN. Anything not wrapped is
	// a system exception and is rethrown as is.
	if (_exception instanceof org.omg.CORBA.UnknownUserException)
	  {
	    org.omg.CORBA.UnknownUserException it = (org.omg.CORBA.UnknownUserException) _exception;
	    if (it.except.type ().equals (IllegalArgumentExceptionHelper.type ()))
	      throw IllegalArgumentExceptionHelper.extract (it.except);
	    else
	      throw new org.omg.CORBA.UNKNOWN ();

	  }
	else

	  throw (org.omg.CORBA.SystemException) _exception;
      }
  }
/**
 * Same flow as serviceAvailable, but marshals a revoked-service event.
 */
public  void serviceRevoked (BeanContextServiceRevokedEvent event)
  throws   WebFlow.IllegalArgumentException
 {
    org.omg.CORBA.Request _request = _request ("serviceRevoked");
    _request.exceptions ().add (IllegalArgumentExceptionHelper.type ());
    BeanContextServiceRevokedEventHelper.insert (_request.add_in_arg (), event);
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      {
	if (_exception instanceof org.omg.CORBA.UnknownUserException)
	  {
	    org.omg.CORBA.UnknownUserException it = (org.omg.CORBA.UnknownUserException) _exception;
	    if (it.except.type ().equals (IllegalArgumentExceptionHelper.type ()))
	      throw IllegalArgumentExceptionHelper.extract (it.except);
	    else
	      throw new org.omg.CORBA.UNKNOWN ();

	  }
	else

	  throw (org.omg.CORBA.SystemException) _exception;
      }
  }
/**
 * Sends no arguments and expects no result.
 */
public  void setAsServer ()
  {
    org.omg.CORBA.Request _request = _request ("setAsServer");
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
  }
public  void setBeanContext (org.omg.CORBA.Object newcontext)
  throws   PropertyVetoException
 {
    org.omg.CORBA.Request _request = _request ("setBeanContext");
    // PropertyVetoException is the only user exception this call registers, so it is the only one
    // converted back to its typed form.
    _request.exceptions ().add (PropertyVetoExceptionHelper.type ());
    _request.add_in_arg ().insert_Object (newcontext);
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      {
	if (_exception instanceof org.omg.CORBA.UnknownUserException)
	  {
	    org.omg.CORBA.UnknownUserException it = (org.omg.CORBA.UnknownUserException) _exception;
	    if (it.except.type ().equals (PropertyVetoExceptionHelper.type ()))
	      throw PropertyVetoExceptionHelper.extract (it.except);
	    else
	      throw new org.omg.CORBA.UNKNOWN ();

	  }
	else

	  throw (org.omg.CORBA.SystemException) _exception;
      }
  }
public  void setBeanContextChildPeer (org.omg.CORBA.Object proxy)
  throws   WebFlow.NullPointerException
 {
    org.omg.CORBA.Request _request = _request ("setBeanContextChildPeer");
    // Here the registered user exception is the WebFlow NullPointerException, not the Java one,
    // extracted through its own helper.
    _request.exceptions ().add (NullPointerExceptionHelper.type ());
    _request.add_in_arg ().insert_Object (proxy);
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      {
	if (_exception instanceof org.omg.CORBA.UnknownUserException)
	  {
	    org.omg.CORBA.UnknownUserException it = (org.omg.CORBA.UnknownUserException) _exception;
	    if (it.except.type ().equals (NullPointerExceptionHelper.type ()))
	      throw NullPointerExceptionHelper.extract (it.except);
	    else
	      throw new org.omg.CORBA.UNKNOWN ();

	  }
	else

	  throw (org.omg.CORBA.SystemException) _exception;
      }
  }
/**
 * Sends the proxy reference as the sole argument and returns nothing.
 */
public  void setMyProxy (org.omg.CORBA.Object proxy)
  {
    org.omg.CORBA.Request _request = _request ("setMyProxy");
    _request.add_in_arg ().insert_Object (proxy);
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
  }
/**
 * The identifier travels as a CORBA string in-argument.
 */
public  void setObjectID (String id)
  {
    org.omg.CORBA.Request _request = _request ("setObjectID");
    _request.add_in_arg ().insert_string (id);
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
  }
public  String test ()
  {
    org.omg.CORBA.Request _request = _request ("test");
    // The test reply is decoded as a string, the same way as getObjectID.
    _request.set_return_type (_orb ().get_primitive_tc (TCKind.tk_string));
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
    org.omg.CORBA.Any _result = _request.return_value ();	
    return _result.extract_string ();
  }
}
