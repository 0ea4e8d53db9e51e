/*
 * Client-side CORBA stub that forwards each EventTest2 operation to a remote object through the
 * Dynamic Invocation Interface. Every method builds a fresh Request named after the operation,
 * adds its in-arguments in order, sets a return TypeCode when a value comes back, and invokes it.
 * It then reads the Request's Environment instead of catching from invoke. A non-null exception is
 * rethrown, and a null one means the reply's Any holds the result. The class keeps no per-call
 * state beyond the static repository ID table, so the stub itself needs no call order.
 */
package WebFlow.EventTest;

/* 
* generated from CORBA IDL.
*/

public class StubForEventTest2 extends org.omg.CORBA.portable.ObjectImpl
	implements WebFlow.EventTest.EventTest2
{

	/**
	 * The boolean return TypeCode must be set before invoke so the ORB can decode the reply, and
	 * extract_boolean below has to match it.
	 */
	public boolean IsChildProxy()
	{
		org.omg.CORBA.Request _request = _request("IsChildProxy");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		_request.invoke();

		// Failures of the call are recorded in the Request's Environment rather than thrown by
		// invoke, so they are fetched and rethrown here; a null exception means the reply carries
		// a valid result.
		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
			org.omg.CORBA.Any _any = _request.return_value();
			boolean _result;
			_result = _any.extract_boolean();
			return _result;
		}
	}
	// Type-specific CORBA::Object operations
	static final String[] _ob_ids_ = { 
		"IDL:WebFlow/EventTest/EventTest2:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
		};

	/**
	 * Gives ObjectImpl the repository IDs this reference claims to support, most derived interface
	 * first, then the inherited ones; the shared static array is returned itself, so callers must
	 * not modify it.
	 */
	public String[] _ids()
	{ return _ob_ids_; }

	/**
	 * Arguments are added name first, then listener, because the server reads in-arguments by
	 * position; with no return type set this is a void call, and the empty else branch is the
	 * success path.
	 */
	public void addPropertyChangeListener(String name, org.omg.CORBA.Object  listener)
	{
		org.omg.CORBA.Request _request = _request("addPropertyChangeListener");
		_request.add_in_arg().insert_string(name);
		_request.add_in_arg().insert_Object(listener);

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * Same two-argument, positional shape as addPropertyChangeListener, but it sends the
	 * vetoable-change operation name.
	 */
	public void addVetoableChangeListener(String name, org.omg.CORBA.Object  listener)
	{
		org.omg.CORBA.Request _request = _request("addVetoableChangeListener");
		_request.add_in_arg().insert_string(name);
		_request.add_in_arg().insert_Object(listener);

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * Sends the class name as the only string in-argument; the server's reply carries no value.
	 */
	public void changeImpl(String className)
	{
		org.omg.CORBA.Request _request = _request("changeImpl");
		_request.add_in_arg().insert_string(className);

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * A void call with no arguments; only the operation name travels in the request, and only
	 * errors come back.
	 */
	public void destroy()
	{
		org.omg.CORBA.Request _request = _request("destroy");

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * The return TypeCode is the generic CORBA Object interface, so the result is an untyped
	 * reference that has to be narrowed before it can be used through a specific interface.
	 */
	public org.omg.CORBA.Object getBeanContext()
	{
		org.omg.CORBA.Request _request = _request("getBeanContext");
		_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
			org.omg.CORBA.Any _any = _request.return_value();
			org.omg.CORBA.Object _result;
			_result = _any.extract_Object();
			return _result;
		}
	}

	/**
	 * Decodes the peer as a generic object reference, the same way getBeanContext decodes its
	 * result.
	 */
	public org.omg.CORBA.Object getBeanContextChildPeer()
	{
		org.omg.CORBA.Request _request = _request("getBeanContextChildPeer");
		_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
			org.omg.CORBA.Any _any = _request.return_value();
			org.omg.CORBA.Object _result;
			_result = _any.extract_Object();
			return _result;
		}
	}

	/**
	 * The event is passed as a plain object reference, so the server receives a remote reference
	 * rather than a copied event value.
	 */
	public void getEvent( org.omg.CORBA.Object  e)
	{
		org.omg.CORBA.Request _request = _request("getEvent");
		_request.add_in_arg().insert_Object(e);

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * Returns the proxy reference with the same generic Object TypeCode used by the other getters.
	 */
	public org.omg.CORBA.Object getMyProxy()
	{
		org.omg.CORBA.Request _request = _request("getMyProxy");
		_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
			org.omg.CORBA.Any _any = _request.return_value();
			org.omg.CORBA.Object _result;
			_result = _any.extract_Object();
			return _result;
		}
	}

	/**
	 * The string TypeCode set here and extract_string below must agree, or the reply cannot be
	 * decoded.
	 */
	public java.lang.String getObjectID()
	{
		org.omg.CORBA.Request _request = _request("getObjectID");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
			org.omg.CORBA.Any _any = _request.return_value();
			java.lang.String _result;
			_result = _any.extract_string();
			return _result;
		}
	}

	/**
	 * Has the same boolean return pattern as IsChildProxy, under a different operation name.
	 */
	public boolean isWFServer()
	{
		org.omg.CORBA.Request _request = _request("isWFServer");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
			org.omg.CORBA.Any _any = _request.return_value();
			boolean _result;
			_result = _any.extract_boolean();
			return _result;
		}
	}

	/**
	 * The reply is a sequence, so membersArrayHelper supplies both the return TypeCode and the
	 * extraction; both calls must refer to the same sequence type for decoding to succeed.
	 */
	public org.omg.CORBA.Object[] pull()
	{
		org.omg.CORBA.Request _request = _request("pull");
		_request.set_return_type(WebFlow.membersArrayHelper.type());
		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
			org.omg.CORBA.Any _any = _request.return_value();
			org.omg.CORBA.Object[] _result;
			_result = WebFlow.membersArrayHelper.extract(_any);
			return _result;
		}
	}

	/**
	 * A void, argument-free call whose only outcome besides success is a rethrown system
	 * exception.
	 */
	public void removeMyself()
	{
		org.omg.CORBA.Request _request = _request("removeMyself");

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * Passes the same name and listener pair as addPropertyChangeListener, in the same order.
	 */
	public void removePropertyChangeListener(String name, org.omg.CORBA.Object  listener)
	{
		org.omg.CORBA.Request _request = _request("removePropertyChangeListener");
		_request.add_in_arg().insert_string(name);
		_request.add_in_arg().insert_Object(listener);

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * Mirrors addVetoableChangeListener, sending the same positional arguments to the removal
	 * operation.
	 */
	public void removeVetoableChangeListener(String name, org.omg.CORBA.Object  listener)
	{
		org.omg.CORBA.Request _request = _request("removeVetoableChangeListener");
		_request.add_in_arg().insert_string(name);
		_request.add_in_arg().insert_Object(listener);

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * A void call with no arguments; only the operation name is sent.
	 */
	public void runvision2()
	{
		org.omg.CORBA.Request _request = _request("runvision2");

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * The declared exception's TypeCode is registered in exceptions() before invoke so the ORB can
	 * report it as an UnknownUserException wrapping an Any; the event struct is marshalled by its
	 * own helper rather than inserted directly.
	 */
	public void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent e) throws WebFlow.IllegalArgumentException
	{
		org.omg.CORBA.Request _request = _request("serviceAvailable");
		_request.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
		WebFlow.event.BeanContextServiceAvailableEventHelper.insert(_request.add_in_arg(), e);

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			if (_sysEx instanceof org.omg.CORBA.UnknownUserException)
			{
				// A user exception arrives as an Any, and its TypeCode is compared with the
				// declared one so the typed exception can be rebuilt and thrown; any other user
				// exception becomes a CORBA UNKNOWN system exception.
				org.omg.CORBA.UnknownUserException _usrEx = 
				(org.omg.CORBA.UnknownUserException)_sysEx;
				if (_usrEx.except.type().equals(WebFlow.IllegalArgumentExceptionHelper.type())) {
					throw WebFlow.IllegalArgumentExceptionHelper.extract(_usrEx.except);
				}
				throw new org.omg.CORBA.UNKNOWN();
			}
			else
				throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * Handles the revoked event exactly like serviceAvailable: it registers the same declared
	 * exception and marshals the struct through its helper.
	 */
	public void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent e) throws WebFlow.IllegalArgumentException
	{
		org.omg.CORBA.Request _request = _request("serviceRevoked");
		_request.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
		WebFlow.event.BeanContextServiceRevokedEventHelper.insert(_request.add_in_arg(), e);

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			if (_sysEx instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException _usrEx = 
				(org.omg.CORBA.UnknownUserException)_sysEx;
				if (_usrEx.except.type().equals(WebFlow.IllegalArgumentExceptionHelper.type())) {
					throw WebFlow.IllegalArgumentExceptionHelper.extract(_usrEx.except);
				}
				throw new org.omg.CORBA.UNKNOWN();
			}
			else
				throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	public void setAsServer()
	{
		org.omg.CORBA.Request _request = _request("setAsServer");

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * A PropertyVetoException raised on the server reaches the caller as that checked type through
	 * the unwrap below; other user exceptions surface as UNKNOWN.
	 */
	public void setBeanContext(org.omg.CORBA.Object obj) throws WebFlow.event.PropertyVetoException
	{
		org.omg.CORBA.Request _request = _request("setBeanContext");
		_request.exceptions().add(WebFlow.event.PropertyVetoExceptionHelper.type());
		_request.add_in_arg().insert_Object(obj);

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			if (_sysEx instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException _usrEx = 
				(org.omg.CORBA.UnknownUserException)_sysEx;
				if (_usrEx.except.type().equals(WebFlow.event.PropertyVetoExceptionHelper.type())) {
					throw WebFlow.event.PropertyVetoExceptionHelper.extract(_usrEx.except);
				}
				throw new org.omg.CORBA.UNKNOWN();
			}
			else
				throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * The declared exception is the IDL-defined WebFlow.NullPointerException, not java.lang's, so
	 * callers handle it as a checked exception.
	 */
	public void setBeanContextChildPeer(org.omg.CORBA.Object target) throws WebFlow.NullPointerException
	{
		org.omg.CORBA.Request _request = _request("setBeanContextChildPeer");
		_request.exceptions().add(WebFlow.NullPointerExceptionHelper.type());
		_request.add_in_arg().insert_Object(target);

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			if (_sysEx instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException _usrEx = 
				(org.omg.CORBA.UnknownUserException)_sysEx;
				if (_usrEx.except.type().equals(WebFlow.NullPointerExceptionHelper.type())) {
					throw WebFlow.NullPointerExceptionHelper.extract(_usrEx.except);
				}
				throw new org.omg.CORBA.UNKNOWN();
			}
			else
				throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * Sends the proxy as an object reference in-argument; nothing is returned.
	 */
	public void setMyProxy(org.omg.CORBA.Object proxy)
	{
		org.omg.CORBA.Request _request = _request("setMyProxy");
		_request.add_in_arg().insert_Object(proxy);

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * Sends the identifier string that getObjectID later reads back from the server.
	 */
	public void setObjectID(java.lang.String name)
	{
		org.omg.CORBA.Request _request = _request("setObjectID");
		_request.add_in_arg().insert_string(name);

		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
		}
	}

	/**
	 * Returns the server's string reply, which is decoded with the string TypeCode set before
	 * invoke.
	 */
	public String test()
	{
		org.omg.CORBA.Request _request = _request("test");
		_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.invoke();

		org.omg.CORBA.Environment _env = _request.env();
		java.lang.Exception _sysEx = _env.exception();
		if (_sysEx != null)
			throw (org.omg.CORBA.SystemException) _sysEx;
		else
		{
			org.omg.CORBA.Any _any = _request.return_value();
			String _result;
			_result = _any.extract_string();
			return _result;
		}
	}
} // class StubForEventTest2
