/*
 * Client proxy that forwards every EventTest3 and bean-context child operation to a remote object
 * through the dynamic invocation interface. Each method builds a request named after the
 * operation, adds its arguments in order, sets the expected result type when there is one, and
 * invokes it synchronously. It then checks the request's environment for an exception before
 * unpacking the result. The proxy keeps no state of its own beyond the delegate that
 * EventTest3Helper sets on it, which _request and _orb depend on. Operations that declare a user
 * exception register its type code first so the typed exception can be rebuilt.
 */
package WebFlow.EventTest3;

public class StubForEventTest3 extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.EventTest3.EventTest3
{

/**
 * The answer comes from the remote object on each call; nothing is cached in the proxy.
 */
public boolean IsChildProxy ()
  {   
    org.omg.CORBA.Request r = _request("IsChildProxy");
    // The return type must be set before invoke so the reply can be decoded; operations returning
    // nothing, such as destroy, skip this step.
    r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    r.invoke();
    Exception ex;
    // The ORB records failures in the request's environment instead of throwing, so this check is
    // what turns a remote failure into a Java exception before any result is read.
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
    return r.return_value().extract_boolean();
    
   }
public void addPropertyChangeListener (String arg0, org.omg.CORBA.Object arg1)
  {   
    // Arguments are appended in parameter order, the string first and the object reference second,
    // and must match the order the server expects.
    org.omg.CORBA.Request r = _request("addPropertyChangeListener");r.add_in_arg().insert_string(arg0);
r.add_in_arg().insert_Object(arg1);
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
   }
public void addVetoableChangeListener (String arg0, org.omg.CORBA.Object arg1)
  {   
    org.omg.CORBA.Request r = _request("addVetoableChangeListener");r.add_in_arg().insert_string(arg0);
r.add_in_arg().insert_Object(arg1);
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
   }
public void changeImpl (String arg0)
  {   
    org.omg.CORBA.Request r = _request("changeImpl");r.add_in_arg().insert_string(arg0);
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
   }
public void destroy ()
  {   
    // With no arguments and no result, only the exception check follows the call.
    org.omg.CORBA.Request r = _request("destroy");
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
   }
public org.omg.CORBA.Object getBeanContext ()
  {   
    org.omg.CORBA.Request r = _request("getBeanContext");
    // The result is declared with the generic object type code rather than a specific interface,
    // so the caller gets an untyped reference.
    r.set_return_type(_orb().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
    return r.return_value().extract_Object();
    
   }
public org.omg.CORBA.Object getBeanContextChildPeer ()
  {   
    org.omg.CORBA.Request r = _request("getBeanContextChildPeer");
    r.set_return_type(_orb().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
    return r.return_value().extract_Object();
    
   }
public void getEvent (org.omg.CORBA.Object arg0)
  {   
    // The event is sent as a plain object reference; its concrete type is not checked on this
    // side.
    org.omg.CORBA.Request r = _request("getEvent");r.add_in_arg().insert_Object(arg0);
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
   }
public org.omg.CORBA.Object getMyProxy ()
  {   
    org.omg.CORBA.Request r = _request("getMyProxy");
    r.set_return_type(_orb().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
    return r.return_value().extract_Object();
    
   }
public String getObjectID ()
  {   
    org.omg.CORBA.Request r = _request("getObjectID");
    r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
    return r.return_value().extract_string();
    
   }
public boolean isWFServer ()
  {   
    org.omg.CORBA.Request r = _request("isWFServer");
    r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
    return r.return_value().extract_boolean();
    
   }
public org.omg.CORBA.Object[] pull ()
  {   
    org.omg.CORBA.Request r = _request("pull");
    // pull returns a sequence of object references, so both its type code and its decoding come
    // from membersArrayHelper rather than from a primitive kind.
    r.set_return_type(WebFlow.membersArrayHelper.type());
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
    // extract copies the sequence out of the returned Any into a Java array.
    return WebFlow.membersArrayHelper.extract(r.return_value());
    
   }
public void removeMyself ()
  {   
    org.omg.CORBA.Request r = _request("removeMyself");
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
   }
public void removePropertyChangeListener (String arg0, org.omg.CORBA.Object arg1)
  {   
    org.omg.CORBA.Request r = _request("removePropertyChangeListener");r.add_in_arg().insert_string(arg0);
r.add_in_arg().insert_Object(arg1);
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
   }
public void removeVetoableChangeListener (String arg0, org.omg.CORBA.Object arg1)
  {   
    org.omg.CORBA.Request r = _request("removeVetoableChangeListener");r.add_in_arg().insert_string(arg0);
r.add_in_arg().insert_Object(arg1);
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
   }
public void runvision2 ()
  {   
    org.omg.CORBA.Request r = _request("runvision2");
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
   }
public void serviceAvailable (WebFlow.event.BeanContextServiceAvailableEvent arg0) throws WebFlow.IllegalArgumentException
  {   
    // The user exception's type code is added to the request before invoke so the ORB can
    // recognise that exception in the reply.
    org.omg.CORBA.Request r = _request("serviceAvailable");r.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
// The event struct is marshalled through its helper, which writes it into the newly added argument
// Any.
WebFlow.event.BeanContextServiceAvailableEventHelper.insert(r.add_in_arg(),arg0);
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)
    {
      // User exceptions arrive wrapped in UnknownUserException, whose except field is an Any
      // carrying the real exception; anything else is rethrown as a system exception.
      if(ex instanceof org.omg.CORBA.UnknownUserException)
      {
	org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException)ex;
	// Only the declared IllegalArgumentException is rebuilt and thrown; a user exception of any
	// other type is reported as CORBA UNKNOWN.
	if(userEx.except.type().equals(WebFlow.IllegalArgumentExceptionHelper.type()))throw WebFlow.IllegalArgumentExceptionHelper.extract(userEx.except);
	else throw new org.omg.CORBA.UNKNOWN();
      }
      else throw (org.omg.CORBA.SystemException)ex;
    }
    
   }
public void serviceRevoked (WebFlow.event.BeanContextServiceRevokedEvent arg0) throws WebFlow.IllegalArgumentException
  {   
    // Same handling as serviceAvailable, except that the revoked-event helper marshals the
    // argument.
    org.omg.CORBA.Request r = _request("serviceRevoked");r.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
WebFlow.event.BeanContextServiceRevokedEventHelper.insert(r.add_in_arg(),arg0);
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)
    {
      if(ex instanceof org.omg.CORBA.UnknownUserException)
      {
	org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException)ex;
	if(userEx.except.type().equals(WebFlow.IllegalArgumentExceptionHelper.type()))throw WebFlow.IllegalArgumentExceptionHelper.extract(userEx.except);
	else throw new org.omg.CORBA.UNKNOWN();
      }
      else throw (org.omg.CORBA.SystemException)ex;
    }
    
   }
/**
 * Like destroy and removeMyself, this only triggers a remote action and returns nothing.
 */
public void setAsServer ()
  {   
    org.omg.CORBA.Request r = _request("setAsServer");
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
   }
public void setBeanContext (org.omg.CORBA.Object arg0) throws WebFlow.event.PropertyVetoException
  {   
    // setBeanContext can fail with a veto, so the PropertyVetoException type code is registered
    // here and matched after the call.
    org.omg.CORBA.Request r = _request("setBeanContext");r.exceptions().add(WebFlow.event.PropertyVetoExceptionHelper.type());
r.add_in_arg().insert_Object(arg0);
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)
    {
      if(ex instanceof org.omg.CORBA.UnknownUserException)
      {
	org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException)ex;
	if(userEx.except.type().equals(WebFlow.event.PropertyVetoExceptionHelper.type()))throw WebFlow.event.PropertyVetoExceptionHelper.extract(userEx.except);
	else throw new org.omg.CORBA.UNKNOWN();
      }
      else throw (org.omg.CORBA.SystemException)ex;
    }
    
   }
public void setBeanContextChildPeer (org.omg.CORBA.Object arg0) throws WebFlow.NullPointerException
  {   
    // The registered user exception is WebFlow's own NullPointerException type, matched and
    // extracted through its helper.
    org.omg.CORBA.Request r = _request("setBeanContextChildPeer");r.exceptions().add(WebFlow.NullPointerExceptionHelper.type());
r.add_in_arg().insert_Object(arg0);
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)
    {
      if(ex instanceof org.omg.CORBA.UnknownUserException)
      {
	org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException)ex;
	if(userEx.except.type().equals(WebFlow.NullPointerExceptionHelper.type()))throw WebFlow.NullPointerExceptionHelper.extract(userEx.except);
	else throw new org.omg.CORBA.UNKNOWN();
      }
      else throw (org.omg.CORBA.SystemException)ex;
    }
    
   }
public void setMyProxy (org.omg.CORBA.Object arg0)
  {   
    // The reference goes out as an in argument only, and nothing comes back.
    org.omg.CORBA.Request r = _request("setMyProxy");r.add_in_arg().insert_Object(arg0);
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
   }
public void setObjectID (String arg0)
  {   
    org.omg.CORBA.Request r = _request("setObjectID");r.add_in_arg().insert_string(arg0);
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
   }
public String test ()
  {   
    org.omg.CORBA.Request r = _request("test");
    // The string result is decoded with the primitive string type code.
    r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
    return r.return_value().extract_string();
    
   }

  // repository Ids of interfaces
  static final java.lang.String[] _ob_ids_ = {"IDL:WebFlow/EventTest3/EventTest3:1.0","IDL:WebFlow/BeanContextChild:1.0", "IDL:WebFlow/BeanContextServicesListener:1.0", "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"};
  
  /**
   * Lists the repository ids this proxy claims: EventTest3 first, then the bean-context child and
   * the two listener interfaces, in that order.
   */
  public java.lang.String[] _ids() { return _ob_ids_; }

}
