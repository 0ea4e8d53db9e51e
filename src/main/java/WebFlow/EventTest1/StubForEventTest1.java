/*
 * Client-side proxy for a remote EventTest1 object that turns each Java call into a CORBA dynamic
 * invocation. Every operation follows the same steps: build a Request named after the IDL
 * operation, add the in arguments in declaration order, and declare the return TypeCode and any
 * user exception TypeCodes. It then invokes synchronously and reads the exception out of the
 * request's environment before touching the return value. The object reference travels through the
 * delegate inherited from ObjectImpl, so a delegate must be set before any operation is called.
 * _ids reports the repository IDs the stub answers to, EventTest1 first.
 */
package WebFlow.EventTest1;

import WebFlow.membersArrayHelper;

/**
 * The no-argument constructor leaves the delegate unset. _request and _orb both go through it, so
 * every operation fails until a delegate is attached, for example with _set_delegate.
 */
public class StubForEventTest1 extends org.omg.CORBA.portable.ObjectImpl
	implements WebFlow.EventTest1.EventTest1 
{    
  // Constructors 
  public StubForEventTest1 () 
  { 
  }

  // IDL operations 

  public boolean IsChildProxy()
  {
    // _request creates a Request bound to the remote object; nothing is sent until invoke.
    org.omg.CORBA.Request r = _request("IsChildProxy");
    // The return TypeCode has to be set before invoke so the reply can be decoded as a boolean
    // into the request's return Any.
    r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    r.invoke();
    org.omg.CORBA.Any _any;
    // DII reports failures through the request's environment instead of throwing from invoke, so
    // this check has to come before return_value is read.
    Exception ex = r.env().exception();
    // No user exception types were registered for this operation, so any reported exception is
    // rethrown as an unchecked SystemException.
    if (ex != null)
      throw (org.omg.CORBA.SystemException)ex;
    _any = r.return_value();
    boolean ___result;
    // extract_boolean matches the tk_boolean TypeCode declared before invoke.
    ___result = _any.extract_boolean();
    return ___result;
  } 
  
  
  // Type-specific CORBA::Object operations
  static final String[] __ids = {
    "IDL:WebFlow/EventTest1/EventTest1:1.0", 
    "IDL:WebFlow/BeanContextChild:1.0", 
    "IDL:WebFlow/BeanContextServicesListener:1.0", 
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"};

  /**
   * Returns the shared static array itself, so a caller that writes into it changes the answer for
   * every instance. The EventTest1 ID comes first, followed by the BeanContextChild ID and the two
   * listener IDs that StubForBeanContextChild also lists.
   */
  public String[] _ids()
    { return __ids; }

    public void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
{
// Two in arguments are added, propertyName then listener; DII arguments are positional, so the
// order must match the IDL parameter order.
org.omg.CORBA.Request r = _request("addPropertyChangeListener");
org.omg.CORBA.Any _any;
_any = r.add_in_arg();
_any.insert_string(propertyName);
_any = r.add_in_arg();
_any.insert_Object(listener);
// No return type was declared, so invoke only waits for completion or failure.
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
}
public void addVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
{
// Same request shape as addPropertyChangeListener; only the operation name differs.
org.omg.CORBA.Request r = _request("addVetoableChangeListener");
org.omg.CORBA.Any _any;
_any = r.add_in_arg();
_any.insert_string(propertyName);
_any = r.add_in_arg();
_any.insert_Object(listener);
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
}
public void changeImpl(String implementationname)
{
// changeImpl sends a single string argument and expects no result.
org.omg.CORBA.Request r = _request("changeImpl");
org.omg.CORBA.Any _any;
_any = r.add_in_arg();
_any.insert_string(implementationname);
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
}
public void destroy()
{
// destroy carries no arguments and no result; only the environment check tells the caller whether
// it failed.
org.omg.CORBA.Request r = _request("destroy");
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
}
public org.omg.CORBA.Object getBeanContext()
{
org.omg.CORBA.Request r = _request("getBeanContext");
// The result is declared as a plain CORBA Object, so the returned reference is not narrowed and
// callers narrow it to the interface they expect.
r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
r.invoke();
org.omg.CORBA.Any _any;
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
_any = r.return_value();
org.omg.CORBA.Object ___result;
___result = _any.extract_Object();
return ___result;
}
public org.omg.CORBA.Object getBeanContextChildPeer()
{
org.omg.CORBA.Request r = _request("getBeanContextChildPeer");
// As in getBeanContext, the reference comes back unnarrowed.
r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
r.invoke();
org.omg.CORBA.Any _any;
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
_any = r.return_value();
org.omg.CORBA.Object ___result;
___result = _any.extract_Object();
return ___result;
}
public org.omg.CORBA.Object getMyProxy()
{
org.omg.CORBA.Request r = _request("getMyProxy");
r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
r.invoke();
org.omg.CORBA.Any _any;
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
_any = r.return_value();
org.omg.CORBA.Object ___result;
___result = _any.extract_Object();
return ___result;
}
public String getObjectID()
{
org.omg.CORBA.Request r = _request("getObjectID");
// A string result uses the primitive tk_string TypeCode and is read with extract_string.
r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
r.invoke();
org.omg.CORBA.Any _any;
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
_any = r.return_value();
String ___result;
___result = _any.extract_string();
return ___result;
}
public boolean isWFServer()
{
org.omg.CORBA.Request r = _request("isWFServer");
r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
r.invoke();
org.omg.CORBA.Any _any;
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
_any = r.return_value();
boolean ___result;
___result = _any.extract_boolean();
return ___result;
}
public org.omg.CORBA.Object[] pull()
{
org.omg.CORBA.Request r = _request("pull");
// membersArrayHelper supplies the sequence TypeCode declared here, and its extract later turns the
// returned Any into the Object array.
r.set_return_type(membersArrayHelper.type());
r.invoke();
org.omg.CORBA.Any _any;
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
_any = r.return_value();
org.omg.CORBA.Object[] ___result;
___result = membersArrayHelper.extract(_any);
return ___result;
}
public void removeMyself()
{
org.omg.CORBA.Request r = _request("removeMyself");
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
}
public void removePropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
{
// Same two-argument shape as the add calls, name first.
org.omg.CORBA.Request r = _request("removePropertyChangeListener");
org.omg.CORBA.Any _any;
_any = r.add_in_arg();
_any.insert_string(propertyName);
_any = r.add_in_arg();
_any.insert_Object(listener);
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
}
public void removeVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
{
org.omg.CORBA.Request r = _request("removeVetoableChangeListener");
org.omg.CORBA.Any _any;
_any = r.add_in_arg();
_any.insert_string(propertyName);
_any = r.add_in_arg();
_any.insert_Object(listener);
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
}
public void runfire()
{
// Each of the run operations is a call with no arguments and no result, so a failure shows only
// through the environment check.
org.omg.CORBA.Request r = _request("runfire");
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
}
public void runquit()
{
org.omg.CORBA.Request r = _request("runquit");
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
}
public void runreset()
{
org.omg.CORBA.Request r = _request("runreset");
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
}
public void runvision1()
{
org.omg.CORBA.Request r = _request("runvision1");
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
}
public void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent event) throws WebFlow.IllegalArgumentException
{
// serviceAvailable is one of four operations here that declare a user exception.
org.omg.CORBA.Request r = _request("serviceAvailable");
// Registering the IllegalArgumentException TypeCode before invoke lets the ORB report that
// exception as an UnknownUserException whose Any can be decoded.
r.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
org.omg.CORBA.Any _any;
_any = r.add_in_arg();
// The event is an IDL-defined type, so its helper marshals it into the new argument Any instead of
// an Any insert method.
WebFlow.event.BeanContextServiceAvailableEventHelper.insert(_any, event);
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
// A user exception arrives wrapped in UnknownUserException; the TypeCode of the Any it carries
// decides whether it is rethrown as the declared checked exception.
if (ex instanceof org.omg.CORBA.UnknownUserException) {
org.omg.CORBA.UnknownUserException _uuex = (org.omg.CORBA.UnknownUserException) ex;
if (_uuex.except.type().equals(WebFlow.IllegalArgumentExceptionHelper.type())) {
throw WebFlow.IllegalArgumentExceptionHelper.extract(_uuex.except);
} else {
// Any other user exception has no Java counterpart here and is reported as the UNKNOWN system
// exception.
throw new org.omg.CORBA.UNKNOWN();
}
} else {
// Everything else is a system exception and is rethrown as it is.
throw (org.omg.CORBA.SystemException)ex;
}
} // if
}
public void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent event) throws WebFlow.IllegalArgumentException
{
// Same exception handling as serviceAvailable, with the revoked event's helper doing the
// marshalling.
org.omg.CORBA.Request r = _request("serviceRevoked");
r.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
org.omg.CORBA.Any _any;
_any = r.add_in_arg();
WebFlow.event.BeanContextServiceRevokedEventHelper.insert(_any, event);
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
if (ex instanceof org.omg.CORBA.UnknownUserException) {
org.omg.CORBA.UnknownUserException _uuex = (org.omg.CORBA.UnknownUserException) ex;
if (_uuex.except.type().equals(WebFlow.IllegalArgumentExceptionHelper.type())) {
throw WebFlow.IllegalArgumentExceptionHelper.extract(_uuex.except);
} else {
throw new org.omg.CORBA.UNKNOWN();
}
} else {
throw (org.omg.CORBA.SystemException)ex;
}
} // if
}
public void setAsServer()
{
org.omg.CORBA.Request r = _request("setAsServer");
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
}
public void setBeanContext(org.omg.CORBA.Object newcontext) throws WebFlow.event.PropertyVetoException
{
org.omg.CORBA.Request r = _request("setBeanContext");
// Here the registered user exception is PropertyVetoException, so that exception raised by the
// server surfaces as the checked Java type.
r.exceptions().add(WebFlow.event.PropertyVetoExceptionHelper.type());
org.omg.CORBA.Any _any;
_any = r.add_in_arg();
_any.insert_Object(newcontext);
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
if (ex instanceof org.omg.CORBA.UnknownUserException) {
org.omg.CORBA.UnknownUserException _uuex = (org.omg.CORBA.UnknownUserException) ex;
if (_uuex.except.type().equals(WebFlow.event.PropertyVetoExceptionHelper.type())) {
throw WebFlow.event.PropertyVetoExceptionHelper.extract(_uuex.except);
} else {
throw new org.omg.CORBA.UNKNOWN();
}
} else {
throw (org.omg.CORBA.SystemException)ex;
}
} // if
}
public void setBeanContextChildPeer(org.omg.CORBA.Object newPeer) throws WebFlow.NullPointerException
{
org.omg.CORBA.Request r = _request("setBeanContextChildPeer");
// This NullPointerException is the WebFlow IDL user exception, not java.lang's, and is rethrown as
// that checked type.
r.exceptions().add(WebFlow.NullPointerExceptionHelper.type());
org.omg.CORBA.Any _any;
_any = r.add_in_arg();
_any.insert_Object(newPeer);
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
if (ex instanceof org.omg.CORBA.UnknownUserException) {
org.omg.CORBA.UnknownUserException _uuex = (org.omg.CORBA.UnknownUserException) ex;
if (_uuex.except.type().equals(WebFlow.NullPointerExceptionHelper.type())) {
throw WebFlow.NullPointerExceptionHelper.extract(_uuex.except);
} else {
throw new org.omg.CORBA.UNKNOWN();
}
} else {
throw (org.omg.CORBA.SystemException)ex;
}
} // if
}
public void setMyProxy(org.omg.CORBA.Object proxy)
{
org.omg.CORBA.Request r = _request("setMyProxy");
org.omg.CORBA.Any _any;
_any = r.add_in_arg();
_any.insert_Object(proxy);
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
}
public void setObjectID(String objectid)
{
org.omg.CORBA.Request r = _request("setObjectID");
org.omg.CORBA.Any _any;
_any = r.add_in_arg();
_any.insert_string(objectid);
r.invoke();
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
}
public String test()
{
org.omg.CORBA.Request r = _request("test");
// test returns a string decoded the same way as getObjectID.
r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
r.invoke();
org.omg.CORBA.Any _any;
Exception ex = r.env().exception();
if (ex != null) {
throw (org.omg.CORBA.SystemException)ex;
} // if
_any = r.return_value();
String ___result;
___result = _any.extract_string();
return ___result;
}
} // class StubForEventTest1
