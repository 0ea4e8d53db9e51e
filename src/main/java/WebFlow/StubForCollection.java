/*
 * Acts as a client proxy for a remote collection: each Java call becomes a dynamic CORBA request
 * whose operation name matches the IDL. Every method follows the same steps: create the request,
 * register any user exception TypeCodes, add in arguments in parameter order, declare the reply
 * TypeCode, invoke synchronously, check the environment for an exception, then decode the reply.
 * The class declares no instance fields, so no state is carried from one call to the next.
 * Collection arguments are marshalled through CollectionHelper, and arrays of member references
 * through membersArrayHelper.
 */
package WebFlow;

/**
 * Client stub (DII) for the WebFlow IDL interface Collection.
 */
public class StubForCollection extends org.omg.CORBA.portable.ObjectImpl implements Collection
{
  /**
   * _ids returns this same array; its single entry is the repository ID for the Collection
   * interface.
   */
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/Collection:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

  public int size()
  {
	// The server dispatches on this string, so it must match the IDL operation name exactly.
	org.omg.CORBA.Request _request = _request("size");
	// IDL long is 32 bits, the same as a Java int, so extract_long gives the size without
	// narrowing. The reply type must be set before invoke so that the ORB can decode the result.
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
	_request.invoke();
	Exception _exception = _request.env().exception();
	// size registers no user exceptions, so any exception left in the environment is cast to
	// SystemException and rethrown, and no value is extracted.
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_long();
  }

  public boolean isEmpty()
  {
	org.omg.CORBA.Request _request = _request("isEmpty");
	// The reply is declared as IDL boolean to match the extract_boolean call that reads it after
	// the exception check.
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  public boolean contains(org.omg.CORBA.Object obj)
  {
	org.omg.CORBA.Request _request = _request("contains");
	// The argument travels as a CORBA object reference, so the server gets a reference to the
	// object and not a copy of it.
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
	// These three registrations list the user exceptions that add may raise. Their order does not
	// affect decoding, but the comparison chain below tests them in the same order.
	_request.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
	_request.exceptions().add(WebFlow.IllegalStateExceptionHelper.type());
	_request.exceptions().add(WebFlow.NullPointerExceptionHelper.type());
	_request.add_in_arg().insert_Object(obj);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	// A non-null exception that is not an UnknownUserException is an ORB-level failure and is
	// rethrown as is. A user exception arrives wrapped, with the real exception in the Any field
	// except.
	if(_exception != null)
	  if(!(_exception instanceof org.omg.CORBA.UnknownUserException))
		throw (org.omg.CORBA.SystemException)_exception;
	  else
	  {
		org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;
		org.omg.CORBA.TypeCode except = _userException.except.type();
		// Matching uses TypeCode equality. For example, a NullPointerException reply fails the
		// first two comparisons, matches the third, and is extracted and thrown as
		// WebFlow.NullPointerException.
		if(except.equals(WebFlow.IllegalArgumentExceptionHelper.type()))
			throw WebFlow.IllegalArgumentExceptionHelper.extract(_userException.except);
		else if(except.equals(WebFlow.IllegalStateExceptionHelper.type()))
			throw WebFlow.IllegalStateExceptionHelper.extract(_userException.except);
		else if(except.equals(WebFlow.NullPointerExceptionHelper.type()))
			throw WebFlow.NullPointerExceptionHelper.extract(_userException.except);
		else throw new org.omg.CORBA.UNKNOWN();
	  }
	// This line is reached only when no exception was reported, so the reply holds the decoded
	// boolean.
	return _request.return_value().extract_boolean();
  }

  public boolean addNamedChild(org.omg.CORBA.Object bc, String objectID) throws WebFlow.IllegalArgumentException, WebFlow.IllegalStateException, WebFlow.NullPointerException
  {
	org.omg.CORBA.Request _request = _request("addNamedChild");
	_request.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
	_request.exceptions().add(WebFlow.IllegalStateExceptionHelper.type());
	_request.exceptions().add(WebFlow.NullPointerExceptionHelper.type());
	// The arguments are sent in order, the reference first and then the ID string. The server
	// reads them by position, so swapping these two lines would break the call.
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
	// This has the same wire shape as addNamedChild; only the operation name differs, so the
	// server alone decides how the two calls behave differently.
	org.omg.CORBA.Request _request = _request("addNamedChildSlaveServer");
	_request.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
	_request.exceptions().add(WebFlow.IllegalStateExceptionHelper.type());
	_request.exceptions().add(WebFlow.NullPointerExceptionHelper.type());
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
	// CollectionHelper writes the Collection argument into the Any. containsAll, addAll, removeAll
	// and retainAll all marshal their argument this way and differ only in the operation name.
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
	org.omg.CORBA.Request _request = _request("clear");
	// clear sets no return type, so after invoke the method only checks for an exception.
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public Iterator iterator()
  {
	org.omg.CORBA.Request _request = _request("iterator");
	// The iterator is returned as an IDL interface, so both the reply TypeCode and the extraction
	// come from IteratorHelper.
	_request.set_return_type(IteratorHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return IteratorHelper.extract(_request.return_value());
  }

  public org.omg.CORBA.Object[] toArray()
  {
	org.omg.CORBA.Request _request = _request("toArray");
	// membersArrayHelper supplies the sequence TypeCode for the reply, and its extract turns the
	// reply into a Java array of object references.
	_request.set_return_type(WebFlow.membersArrayHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return WebFlow.membersArrayHelper.extract(_request.return_value());
  }

  public org.omg.CORBA.Object[] toArrayInList(org.omg.CORBA.Object[] a)
  {
	org.omg.CORBA.Request _request = _request("toArrayInList");
	// a is sent only as an in argument, so the method returns the decoded reply array and does not
	// fill a.
	WebFlow.membersArrayHelper.insert(_request.add_in_arg(), a);
	_request.set_return_type(WebFlow.membersArrayHelper.type());
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return WebFlow.membersArrayHelper.extract(_request.return_value());
  }

  /**
   * Because it is named _equals with a CORBA Object parameter, it does not override Object.equals.
   * It sends the remote "equals" operation, and each call costs a network round trip.
   */
  public boolean _equals(org.omg.CORBA.Object obj)
  {
	org.omg.CORBA.Request _request = _request("equals");
	_request.add_in_arg().insert_Object(obj);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_boolean();
  }

  /**
   * Likewise, this does not override Object.hashCode. The remote "hashCode" result comes back as
   * an IDL long.
   */
  public int _hashCode()
  {
	org.omg.CORBA.Request _request = _request("hashCode");
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
	_request.invoke();
	Exception _exception = _request.env().exception();
	if(_exception != null) throw (org.omg.CORBA.SystemException)_exception;
	return _request.return_value().extract_long();
  }
}
