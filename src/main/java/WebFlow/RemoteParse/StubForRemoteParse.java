/*
 * Client-side proxy that carries out each RemoteParse operation on a remote object through the
 * CORBA dynamic invocation interface. Every method builds a Request named after the operation and
 * adds its arguments as in-parameters in call order. When a value comes back, it sets a return
 * type code before invoking synchronously, then checks the request's environment for an exception.
 * Operations without declared user exceptions rethrow whatever is reported as a SystemException.
 * The four that declare one register its type code first, so a matching user exception can be
 * extracted and rethrown as its typed Java class. The stub reaches the server through a delegate
 * set by RemoteParseHelper.
 */
package WebFlow.RemoteParse;

public class StubForRemoteParse extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.RemoteParse.RemoteParse
{
  /**
   * Repository ids returned by _ids: the RemoteParse interface first, then three further
   * interfaces this stub also answers to.
   */
  static final java.lang.String[] _ob_ids_ = {
    "IDL:WebFlow/RemoteParse/RemoteParse:1.0",
    "IDL:WebFlow/BeanContextChild:1.0",
    "IDL:WebFlow/BeanContextServicesListener:1.0",
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
  };

  public boolean IsChildProxy () 
  {
    // The operation name passed to _request must match the IDL operation name exactly, because it
    // is the only thing identifying which server method runs.
    org.omg.CORBA.Request r = this._request ("IsChildProxy");
    // The return type code must be set before invoke so the ORB can decode the boolean reply into
    // return_value.
    r.set_return_type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
    r.invoke ();
    // Failures are read from the request environment after invoke; null means no exception was
    // recorded and the result can be extracted.
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      // For operations that declare no user exceptions, anything reported is cast to
      // SystemException and reaches the caller as an unchecked exception.
      throw (org.omg.CORBA.SystemException) ex;
    }
    boolean $result;
    $result = r.return_value ().extract_boolean ();
    return $result;
  }

  public java.lang.String[] _ids ()
  {
    // Returns the shared static array itself, so a caller that changes its elements changes them
    // for every stub.
    return _ob_ids_;
  }

  public void addJob (java.lang.String jobName) 
  {
    org.omg.CORBA.Request r = this._request ("addJob");
    // Arguments are marshalled in the order add_in_arg is called, which must follow the IDL
    // parameter order.
    r.add_in_arg ().insert_string (jobName);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void addJobParams (java.lang.String jobName, java.lang.String paramName, java.lang.String paramValue) 
  {
    org.omg.CORBA.Request r = this._request ("addJobParams");
    // Three in-arguments go in the order job name, parameter name, parameter value; swapping two
    // of these calls would swap the values the server receives.
    r.add_in_arg ().insert_string (jobName);
    r.add_in_arg ().insert_string (paramName);
    r.add_in_arg ().insert_string (paramValue);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void addParseJobNode (java.lang.String nodeName) 
  {
    org.omg.CORBA.Request r = this._request ("addParseJobNode");
    r.add_in_arg ().insert_string (nodeName);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void addPropertyChangeListener (java.lang.String propertyName, org.omg.CORBA.Object theListener) 
  {
    org.omg.CORBA.Request r = this._request ("addPropertyChangeListener");
    r.add_in_arg ().insert_string (propertyName);
    // The listener is sent as a plain object reference, so no narrowing to a listener interface
    // happens on the client.
    r.add_in_arg ().insert_Object (theListener);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void addVetoableChangeListener (java.lang.String propertyName, org.omg.CORBA.Object theListener) 
  {
    org.omg.CORBA.Request r = this._request ("addVetoableChangeListener");
    // Same argument order as addPropertyChangeListener: property name first, then the listener
    // reference.
    r.add_in_arg ().insert_string (propertyName);
    r.add_in_arg ().insert_Object (theListener);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void changeImpl (java.lang.String impl) 
  {
    org.omg.CORBA.Request r = this._request ("changeImpl");
    // The impl string is sent unchanged as the single in-argument.
    r.add_in_arg ().insert_string (impl);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void destroy () 
  {
    // Takes no arguments and expects no result, so only the exception check follows invoke.
    org.omg.CORBA.Request r = this._request ("destroy");
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public org.omg.CORBA.Object getBeanContext () 
  {
    org.omg.CORBA.Request r = this._request ("getBeanContext");
    // The return is declared with the generic CORBA Object type code, so the caller gets an
    // untyped reference and must narrow it to use it.
    r.set_return_type (_orb().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
    org.omg.CORBA.Object $result;
    $result = r.return_value ().extract_Object ();
    return $result;
  }

  public org.omg.CORBA.Object getBeanContextChildPeer () 
  {
    org.omg.CORBA.Request r = this._request ("getBeanContextChildPeer");
    r.set_return_type (_orb().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
    org.omg.CORBA.Object $result;
    $result = r.return_value ().extract_Object ();
    return $result;
  }

  public java.lang.String[] getJobNames () 
  {
    org.omg.CORBA.Request r = this._request ("getJobNames");
    // The sequence type code comes from stringArrayHelper, and the same helper decodes the reply,
    // so both steps must agree on the format.
    r.set_return_type (stringArrayHelper.type ());
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
    java.lang.String[] $result;
    $result = stringArrayHelper.extract (r.return_value ());
    return $result;
  }

  public java.lang.String[] getJobParamNames (java.lang.String jobName) 
  {
    org.omg.CORBA.Request r = this._request ("getJobParamNames");
    // The job name is added before the return type is set; the order of these two calls does not
    // affect the marshalled arguments.
    r.add_in_arg ().insert_string (jobName);
    r.set_return_type (stringArrayHelper.type ());
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
    java.lang.String[] $result;
    $result = stringArrayHelper.extract (r.return_value ());
    return $result;
  }

  public java.lang.String getJobParamValue (java.lang.String jobName, java.lang.String paramName) 
  {
    org.omg.CORBA.Request r = this._request ("getJobParamValue");
    r.add_in_arg ().insert_string (jobName);
    r.add_in_arg ().insert_string (paramName);
    // A string result uses the primitive tk_string type code and is read back with extract_string.
    r.set_return_type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
    java.lang.String $result;
    $result = r.return_value ().extract_string ();
    return $result;
  }

  public org.omg.CORBA.Object getMyProxy () 
  {
    org.omg.CORBA.Request r = this._request ("getMyProxy");
    r.set_return_type (_orb().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
    org.omg.CORBA.Object $result;
    $result = r.return_value ().extract_Object ();
    return $result;
  }

  public java.lang.String getObjectID () 
  {
    org.omg.CORBA.Request r = this._request ("getObjectID");
    r.set_return_type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
    java.lang.String $result;
    $result = r.return_value ().extract_string ();
    return $result;
  }

  public java.lang.String[] getTaskNames () 
  {
    org.omg.CORBA.Request r = this._request ("getTaskNames");
    r.set_return_type (stringArrayHelper.type ());
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
    java.lang.String[] $result;
    $result = stringArrayHelper.extract (r.return_value ());
    return $result;
  }

  public void init (java.lang.String xmlFile, java.lang.String url) 
  {
    // xmlFile and url are both sent as strings in that order; the client only passes the names and
    // reads no file itself.
    org.omg.CORBA.Request r = this._request ("init");
    r.add_in_arg ().insert_string (xmlFile);
    r.add_in_arg ().insert_string (url);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public boolean isWFServer () 
  {
    org.omg.CORBA.Request r = this._request ("isWFServer");
    // Same boolean reply handling as IsChildProxy.
    r.set_return_type (_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
    boolean $result;
    $result = r.return_value ().extract_boolean ();
    return $result;
  }

  public org.omg.CORBA.Object[] pull () 
  {
    org.omg.CORBA.Request r = this._request ("pull");
    // pull returns a sequence of object references whose type code and decoding both come from
    // WebFlow.membersArrayHelper.
    r.set_return_type (WebFlow.membersArrayHelper.type ());
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
    org.omg.CORBA.Object[] $result;
    $result = WebFlow.membersArrayHelper.extract (r.return_value ());
    return $result;
  }

  public void removeJob (java.lang.String jobName) 
  {
    org.omg.CORBA.Request r = this._request ("removeJob");
    // Mirrors addJob: only the job name is sent.
    r.add_in_arg ().insert_string (jobName);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void removeMyself () 
  {
    // No arguments or result; the remote object is identified solely by this stub's delegate.
    org.omg.CORBA.Request r = this._request ("removeMyself");
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void removeParseJobNode (java.lang.String nodeName) 
  {
    org.omg.CORBA.Request r = this._request ("removeParseJobNode");
    // Mirrors addParseJobNode, sending just the node name.
    r.add_in_arg ().insert_string (nodeName);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void removePropertyChangeListener (java.lang.String propertyName, org.omg.CORBA.Object theListener) 
  {
    org.omg.CORBA.Request r = this._request ("removePropertyChangeListener");
    r.add_in_arg ().insert_string (propertyName);
    // Argument order matches addPropertyChangeListener so the server can pair removal with the
    // earlier registration.
    r.add_in_arg ().insert_Object (theListener);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void removeVetoableChangeListener (java.lang.String propertyName, org.omg.CORBA.Object theListener) 
  {
    org.omg.CORBA.Request r = this._request ("removeVetoableChangeListener");
    r.add_in_arg ().insert_string (propertyName);
    r.add_in_arg ().insert_Object (theListener);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void saveDocToFile () 
  {
    // Takes no arguments; which document and file are used is decided entirely on the server.
    org.omg.CORBA.Request r = this._request ("saveDocToFile");
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void serviceAvailable (WebFlow.event.BeanContextServiceAvailableEvent serviceAvailableEvent) throws WebFlow.IllegalArgumentException 
  {
    org.omg.CORBA.Request r = this._request ("serviceAvailable");
    // Registering IllegalArgumentException's type code lets the ORB recognise that user exception
    // in the reply and hand it back wrapped in UnknownUserException.
    org.omg.CORBA.ExceptionList el = r.exceptions ();
    el.add (WebFlow.IllegalArgumentExceptionHelper.type ());
    // The event struct is marshalled into the argument Any by its own helper rather than by a
    // primitive insert.
    WebFlow.event.BeanContextServiceAvailableEventHelper.insert (r.add_in_arg (),serviceAvailableEvent);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      // A declared user exception arrives wrapped in UnknownUserException, with the actual
      // exception held in its except Any.
      if (ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException euu = (org.omg.CORBA.UnknownUserException) ex;
        // Only an Any whose type code equals IllegalArgumentException's is extracted and rethrown
        // as that typed exception.
        if (euu.except.type ().equals (WebFlow.IllegalArgumentExceptionHelper.type ()))
        {
          throw WebFlow.IllegalArgumentExceptionHelper.extract (euu.except);
        }
        // Any other user exception is not declared by this operation, so it is reported as a CORBA
        // UNKNOWN system exception.
        throw new org.omg.CORBA.UNKNOWN ();
      }
      else
      {
        // Anything not wrapped as a user exception is treated as a system exception.
        throw (org.omg.CORBA.SystemException) ex;
      }
    }
  }

  public void serviceRevoked (WebFlow.event.BeanContextServiceRevokedEvent serviceRevokedEvent) throws WebFlow.IllegalArgumentException 
  {
    // Uses the same user-exception handling as serviceAvailable, with the revoked-event helper
    // marshalling the argument.
    org.omg.CORBA.Request r = this._request ("serviceRevoked");
    org.omg.CORBA.ExceptionList el = r.exceptions ();
    el.add (WebFlow.IllegalArgumentExceptionHelper.type ());
    WebFlow.event.BeanContextServiceRevokedEventHelper.insert (r.add_in_arg (),serviceRevokedEvent);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      if (ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException euu = (org.omg.CORBA.UnknownUserException) ex;
        if (euu.except.type ().equals (WebFlow.IllegalArgumentExceptionHelper.type ()))
        {
          throw WebFlow.IllegalArgumentExceptionHelper.extract (euu.except);
        }
        throw new org.omg.CORBA.UNKNOWN ();
      }
      else
      {
        throw (org.omg.CORBA.SystemException) ex;
      }
    }
  }

  public void setAsServer () 
  {
    org.omg.CORBA.Request r = this._request ("setAsServer");
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void setBeanContext (org.omg.CORBA.Object proxy) throws WebFlow.event.PropertyVetoException 
  {
    org.omg.CORBA.Request r = this._request ("setBeanContext");
    org.omg.CORBA.ExceptionList el = r.exceptions ();
    // setBeanContext declares PropertyVetoException instead, so that is the type code registered
    // here and matched below.
    el.add (WebFlow.event.PropertyVetoExceptionHelper.type ());
    r.add_in_arg ().insert_Object (proxy);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      if (ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException euu = (org.omg.CORBA.UnknownUserException) ex;
        if (euu.except.type ().equals (WebFlow.event.PropertyVetoExceptionHelper.type ()))
        {
          throw WebFlow.event.PropertyVetoExceptionHelper.extract (euu.except);
        }
        throw new org.omg.CORBA.UNKNOWN ();
      }
      else
      {
        throw (org.omg.CORBA.SystemException) ex;
      }
    }
  }

  public void setBeanContextChildPeer (org.omg.CORBA.Object proxy) throws WebFlow.NullPointerException 
  {
    org.omg.CORBA.Request r = this._request ("setBeanContextChildPeer");
    org.omg.CORBA.ExceptionList el = r.exceptions ();
    // The declared user exception is WebFlow.NullPointerException, a different class from
    // java.lang.NullPointerException, decoded by its own helper.
    el.add (WebFlow.NullPointerExceptionHelper.type ());
    r.add_in_arg ().insert_Object (proxy);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      if (ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException euu = (org.omg.CORBA.UnknownUserException) ex;
        if (euu.except.type ().equals (WebFlow.NullPointerExceptionHelper.type ()))
        {
          throw WebFlow.NullPointerExceptionHelper.extract (euu.except);
        }
        throw new org.omg.CORBA.UNKNOWN ();
      }
      else
      {
        throw (org.omg.CORBA.SystemException) ex;
      }
    }
  }

  public void setMyProxy (org.omg.CORBA.Object proxy) 
  {
    org.omg.CORBA.Request r = this._request ("setMyProxy");
    // The proxy reference goes as a plain CORBA object; getMyProxy returns it through the generic
    // Object type code.
    r.add_in_arg ().insert_Object (proxy);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void setObjectID (java.lang.String id) 
  {
    org.omg.CORBA.Request r = this._request ("setObjectID");
    // setObjectID and getObjectID both carry the id as a plain CORBA string.
    r.add_in_arg ().insert_string (id);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void test () 
  {
    org.omg.CORBA.Request r = this._request ("test");
    // Takes no arguments and returns nothing; only a recorded exception changes the outcome for
    // the caller.
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

  public void updateParseJobNode (java.lang.String nodeName) 
  {
    org.omg.CORBA.Request r = this._request ("updateParseJobNode");
    // Like the add and remove node calls, this sends only the node name and returns once the
    // synchronous reply arrives.
    r.add_in_arg ().insert_string (nodeName);
    r.invoke ();
    java.lang.Exception ex = r.env ().exception ();
    if (ex != null)
    {
      throw (org.omg.CORBA.SystemException) ex;
    }
  }

}
