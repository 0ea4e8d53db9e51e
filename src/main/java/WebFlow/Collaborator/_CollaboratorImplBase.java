/*
 * Serves a CORBA object through the Dynamic Skeleton Interface: the ORB hands each incoming call
 * to invoke as a ServerRequest, invoke finds the operation name by binary search in a sorted
 * table, and a switch on the found index calls one private _OB_op_ method. Each of those builds an
 * NVList of typed in-arguments, has the request fill it via params, calls the matching abstract
 * method that a subclass implements, and then wraps any return value in an Any for result.
 * Declared user exceptions are turned into an Any and handed to except instead of being thrown.
 * Unknown operation names end in BAD_OPERATION.
 */
package WebFlow.Collaborator;

import WebFlow.Collaborator.CollaboratorPackage.octet_sequenceHelper;
import WebFlow.IllegalArgumentExceptionHelper;
import WebFlow.NullPointerExceptionHelper;
import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceAvailableEventHelper;
import WebFlow.event.BeanContextServiceRevokedEvent;
import WebFlow.event.BeanContextServiceRevokedEventHelper;
import WebFlow.event.PropertyVetoExceptionHelper;
import WebFlow.membersArrayHelper;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

/**
 * Abstract servant base: a concrete subclass supplies every abstract operation, and this class
 * does all argument decoding and reply encoding, so the subclass only ever sees plain Java values.
 */
public abstract class _CollaboratorImplBase extends DynamicImplementation implements Collaborator
{
	// Constructor
	public _CollaboratorImplBase() {
		super();
	}
	
	// Get the repository id
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/Collaborator/Collaborator:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	}; 
	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the answer
	 * for every instance.
	 */
	public String[] _ids() { return _ob_ids_; }
	
	// Dynamic invocation
	public final void invoke(ServerRequest req) {
		// The operation name as sent by the client; matching below is exact and case-sensitive.
		String opName = req.op_name();
		// This table must stay sorted in String.compareTo order because the search below depends
		// on it, and each position must equal the case number in the switch. "IsChildProxy" comes
		// first because an upper-case letter has a lower code point than any lower-case letter.
		// Adding an operation means inserting it in order and renumbering every case after it.
		String ops[] = {
			"IsChildProxy",
				"addPropertyChangeListener",
				"addVetoableChangeListener",
				"changeImpl",
				"destroy",
				"getBeanContext",
				"getBeanContextChildPeer",
				"getBinaryBlock",
				"getCollabMode",
				"getEvent",
				"getEventFlag",
				"getIsMaster",
				"getMyProxy",
				"getObjectID",
				"getUserId",
				"isWFServer",
				"pull",
				"readFile",
				"removeMyself",
				"removePropertyChangeListener",
				"removeVetoableChangeListener",
				"runfireEvent",
				"serviceAvailable",
				"serviceRevoked",
				"setAsServer",
				"setBeanContext",
				"setBeanContextChildPeer",
				"setCollabMode",
				"setCollabProperties",
				"setEventFlag",
				"setIsMaster",
				"setMyProxy",
				"setObjectID",
				"setUserId",
				"test",
				"writeFile",
				"writeJPG",
				"writeJSP",
				"writeJSPInitial",
				"writePullFile"
		};		
		
		// binary search over the sorted operation names
		int left = 0;
		// right is an exclusive bound, so the search covers the half-open range [left, right) and
		// ends when the range is empty.
		int right = ops.length;
		// -1 is kept when no entry matches, and it falls through to the default branch of the
		// switch.
		int opName_index = -1;
		while (left < right) {
			// Worked trace for "pull" over 40 entries: middle 20 "removeVetoableChangeListener"
			// sorts after it, so right=20; middle 10 "getEventFlag" sorts before, so left=11;
			// middle 15 "isWFServer" gives left=16; middle 18 "removeMyself" gives right=18;
			// middle 17 "readFile" gives right=17; middle 16 is "pull", a match after six probes.
			int middle = (left + right) / 2;
			int result = ops[middle].compareTo(opName);
			if (result == 0) {
				opName_index = middle;
				break;
			}
			// A positive result means the table entry sorts after the requested name, so the match
			// can only be in the lower half.
			if (result > 0)
				right = middle;
			else
				left = middle + 1;
		}
		
		// Case numbers are positions in ops, not values tied to the names, so the two lists must
		// change together.
		switch (opName_index) { 
			case 0:
				_OB_op_IsChildProxy(req);
				break;
			case 1:
				_OB_op_addPropertyChangeListener(req);
				break;
			case 2:
				_OB_op_addVetoableChangeListener(req);
				break;
			case 3:
				_OB_op_changeImpl(req);
				break;
			case 4:
				_OB_op_destroy(req);
				break;
			case 5:
				_OB_op_getBeanContext(req);
				break;
			case 6:
				_OB_op_getBeanContextChildPeer(req);
				break;
			case 7:
				_OB_op_getBinaryBlock(req);
				break;
			case 8:
				_OB_op_getCollabMode(req);
				break;
			case 9:
				_OB_op_getEvent(req);
				break;
			case 10:
				_OB_op_getEventFlag(req);
				break;
			case 11:
				_OB_op_getIsMaster(req);
				break;
			case 12:
				_OB_op_getMyProxy(req);
				break;
			case 13:
				_OB_op_getObjectID(req);
				break;
			case 14:
				_OB_op_getUserId(req);
				break;
			case 15:
				_OB_op_isWFServer(req);
				break;
			case 16:
				_OB_op_pull(req);
				break;
			case 17:
				_OB_op_readFile(req);
				break;
			case 18:
				_OB_op_removeMyself(req);
				break;
			case 19:
				_OB_op_removePropertyChangeListener(req);
				break;
			case 20:
				_OB_op_removeVetoableChangeListener(req);
				break;
			case 21:
				_OB_op_runfireEvent(req);
				break;
			case 22:
				_OB_op_serviceAvailable(req);
				break;
			case 23:
				_OB_op_serviceRevoked(req);
				break;
			case 24:
				_OB_op_setAsServer(req);
				break;
			case 25:
				_OB_op_setBeanContext(req);
				break;
			case 26:
				_OB_op_setBeanContextChildPeer(req);
				break;
			case 27:
				_OB_op_setCollabMode(req);
				break;
			case 28:
				_OB_op_setCollabProperties(req);
				break;
			case 29:
				_OB_op_setEventFlag(req);
				break;
			case 30:
				_OB_op_setIsMaster(req);
				break;
			case 31:
				_OB_op_setMyProxy(req);
				break;
			case 32:
				_OB_op_setObjectID(req);
				break;
			case 33:
				_OB_op_setUserId(req);
				break;
			case 34:
				_OB_op_test(req);
				break;
			case 35:
				_OB_op_writeFile(req);
				break;
			case 36:
				_OB_op_writeJPG(req);
				break;
			case 37:
				_OB_op_writeJSP(req);
				break;
			case 38:
				_OB_op_writeJSPInitial(req);
				break;
			case 39:
				_OB_op_writePullFile(req);
				break;
			default:
				// A name missing from the table reaches the client as a BAD_OPERATION system
				// exception.
				throw new BAD_OPERATION();
			
		}
	}
	public abstract boolean IsChildProxy();
	/**
	 * Even with no arguments the empty list is still passed to params, so the request is read
	 * before a result is set; the boolean return then goes back through an Any.
	 */
	private final void _OB_op_IsChildProxy(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		boolean _result = IsChildProxy();
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}
	public abstract void addPropertyChangeListener( String propertyName, org.omg.CORBA.Object listener);
	/**
	 * Arguments are added in the same order as the operation's parameters, first the property name
	 * as a string, then the listener, because params fills the list positionally. Each Any gets
	 * its type first so the ORB knows how to decode it, and the values are read only after params
	 * has filled them.
	 */
	private final void _OB_op_addPropertyChangeListener(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _propertyName = _orb().create_any();
		_propertyName.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_propertyName,ARG_IN.value);
		Any _listener = _orb().create_any();
		// The typecode for the generic CORBA Object interface, so any object reference is accepted
		// as the listener.
		_listener.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_listener,ARG_IN.value);
		req.params(_list);
		// The operation returns nothing, so no result is set and the reply carries no value.
		addPropertyChangeListener( _propertyName.extract_string(),_listener.extract_Object());
	}
	public abstract void addVetoableChangeListener( String propertyName, org.omg.CORBA.Object listener);
	/**
	 * Same decoding as addPropertyChangeListener: a string name and then a generic object
	 * reference, in that order.
	 */
	private final void _OB_op_addVetoableChangeListener(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _propertyName = _orb().create_any();
		_propertyName.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_propertyName,ARG_IN.value);
		Any _listener = _orb().create_any();
		_listener.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_listener,ARG_IN.value);
		req.params(_list);
		addVetoableChangeListener( _propertyName.extract_string(),_listener.extract_Object());
	}
	public abstract void changeImpl( String backend);
	/**
	 * One string in-argument, decoded and passed straight to the subclass; there is no return
	 * value.
	 */
	private final void _OB_op_changeImpl(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _backend = _orb().create_any();
		_backend.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_backend,ARG_IN.value);
		req.params(_list);
		changeImpl( _backend.extract_string());
	}
	public abstract void destroy();
	/**
	 * No arguments and no result; params is still called on the empty list before the subclass
	 * method runs.
	 */
	private final void _OB_op_destroy(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		destroy();
	}
	public abstract org.omg.CORBA.Object getBeanContext();
	/**
	 * The returned object reference is put into an Any with insert_Object and sent as the reply.
	 */
	private final void _OB_op_getBeanContext(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		org.omg.CORBA.Object _result = getBeanContext();
		Any _any = _orb().create_any();
		_any.insert_Object(_result);
		req.result(_any);
	}
	public abstract org.omg.CORBA.Object getBeanContextChildPeer();
	private final void _OB_op_getBeanContextChildPeer(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		org.omg.CORBA.Object _result = getBeanContextChildPeer();
		Any _any = _orb().create_any();
		_any.insert_Object(_result);
		req.result(_any);
	}
	public abstract byte[] getBinaryBlock();
	/**
	 * The byte array is inserted by octet_sequenceHelper, which supplies the sequence-of-octet
	 * type along with the data.
	 */
	private final void _OB_op_getBinaryBlock(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		byte _result[] = getBinaryBlock();
		Any _any = _orb().create_any();
		octet_sequenceHelper.insert(_any,_result);
		req.result(_any);
	}
	public abstract int getCollabMode();
	/**
	 * A Java int maps to the 32-bit IDL long, which is why insert_long is used here.
	 */
	private final void _OB_op_getCollabMode(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		int _result = getCollabMode();
		Any _any = _orb().create_any();
		_any.insert_long(_result);
		req.result(_any);
	}
	public abstract void getEvent( org.omg.CORBA.Object client);
	/**
	 * The client reference is decoded as a generic CORBA Object; nothing is returned.
	 */
	private final void _OB_op_getEvent(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _client = _orb().create_any();
		_client.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_client,ARG_IN.value);
		req.params(_list);
		getEvent( _client.extract_Object());
	}
	public abstract boolean getEventFlag();
	/**
	 * Returns the flag as a boolean; its paired setter is _OB_op_setEventFlag.
	 */
	private final void _OB_op_getEventFlag(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		boolean _result = getEventFlag();
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}
	public abstract boolean getIsMaster();
	/**
	 * Returns a boolean that setIsMaster sets through _OB_op_setIsMaster.
	 */
	private final void _OB_op_getIsMaster(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		boolean _result = getIsMaster();
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}
	public abstract org.omg.CORBA.Object getMyProxy();
	/**
	 * Returns an object reference the same way getBeanContext does.
	 */
	private final void _OB_op_getMyProxy(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		org.omg.CORBA.Object _result = getMyProxy();
		Any _any = _orb().create_any();
		_any.insert_Object(_result);
		req.result(_any);
	}
	public abstract String getObjectID();
	/**
	 * The returned String goes back through insert_string.
	 */
	private final void _OB_op_getObjectID(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		String _result = getObjectID();
		Any _any = _orb().create_any();
		_any.insert_string(_result);
		req.result(_any);
	}
	public abstract String getUserId();
	private final void _OB_op_getUserId(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		String _result = getUserId();
		Any _any = _orb().create_any();
		_any.insert_string(_result);
		req.result(_any);
	}
	public abstract boolean isWFServer();
	/**
	 * No arguments; the boolean answer is wrapped in an Any for the reply.
	 */
	private final void _OB_op_isWFServer(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		boolean _result = isWFServer();
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}
	public abstract org.omg.CORBA.Object[] pull();
	/**
	 * The array of object references is encoded by membersArrayHelper, which supplies the sequence
	 * type for the reply.
	 */
	private final void _OB_op_pull(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		org.omg.CORBA.Object _result[] = pull();
		Any _any = _orb().create_any();
		membersArrayHelper.insert(_any,_result);
		req.result(_any);
	}
	public abstract boolean readFile( String path);
	/**
	 * Decodes one string path, then sends the subclass's boolean answer back as the result.
	 */
	private final void _OB_op_readFile(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _path = _orb().create_any();
		_path.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_path,ARG_IN.value);
		req.params(_list);
		boolean _result = readFile( _path.extract_string());
		Any _any = _orb().create_any();
		_any.insert_boolean(_result);
		req.result(_any);
	}
	public abstract void removeMyself();
	/**
	 * No arguments and no result; the subclass method runs right after params.
	 */
	private final void _OB_op_removeMyself(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		removeMyself();
	}
	public abstract void removePropertyChangeListener( String propertyName, org.omg.CORBA.Object listener);
	/**
	 * Mirrors addPropertyChangeListener: a string name and then a listener reference, decoded in
	 * that order.
	 */
	private final void _OB_op_removePropertyChangeListener(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _propertyName = _orb().create_any();
		_propertyName.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_propertyName,ARG_IN.value);
		Any _listener = _orb().create_any();
		_listener.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_listener,ARG_IN.value);
		req.params(_list);
		removePropertyChangeListener( _propertyName.extract_string(),_listener.extract_Object());
	}
	public abstract void removeVetoableChangeListener( String propertyName, org.omg.CORBA.Object listener);
	/**
	 * Mirrors addVetoableChangeListener with the same two arguments in the same order.
	 */
	private final void _OB_op_removeVetoableChangeListener(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _propertyName = _orb().create_any();
		_propertyName.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_propertyName,ARG_IN.value);
		Any _listener = _orb().create_any();
		_listener.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_listener,ARG_IN.value);
		req.params(_list);
		removeVetoableChangeListener( _propertyName.extract_string(),_listener.extract_Object());
	}
	public abstract void runfireEvent( String port, String senderID);
	/**
	 * Two string in-arguments decoded in order, port first and then senderID.
	 */
	private final void _OB_op_runfireEvent(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _port = _orb().create_any();
		_port.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_port,ARG_IN.value);
		Any _senderID = _orb().create_any();
		_senderID.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_senderID,ARG_IN.value);
		req.params(_list);
		runfireEvent( _port.extract_string(),_senderID.extract_string());
	}
	public abstract void serviceAvailable( BeanContextServiceAvailableEvent event) throws WebFlow.IllegalArgumentException;
	/**
	 * The event's typecode comes from its helper and must be set before params so the ORB can
	 * decode the struct. Extraction happens outside the try, so only the declared
	 * WebFlow.IllegalArgumentException thrown by the subclass is turned into a user-exception
	 * reply via except. Any other exception leaves invoke unhandled.
	 */
	private final void _OB_op_serviceAvailable(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _event = _orb().create_any();
		_event.type(BeanContextServiceAvailableEventHelper.type());
		_list.add_value("",_event,ARG_IN.value);
		req.params(_list);
		BeanContextServiceAvailableEvent _event1;
		_event1 = BeanContextServiceAvailableEventHelper.extract(_event);
		try {
			serviceAvailable( _event1);
		}
		catch(WebFlow.IllegalArgumentException _ex) {
			Any _ex_any = _orb().create_any();
			IllegalArgumentExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}
	public abstract void serviceRevoked( BeanContextServiceRevokedEvent event) throws WebFlow.IllegalArgumentException;
	/**
	 * Same pattern as serviceAvailable, with the revoked-event struct type and the same declared
	 * exception mapped to except.
	 */
	private final void _OB_op_serviceRevoked(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _event = _orb().create_any();
		_event.type(BeanContextServiceRevokedEventHelper.type());
		_list.add_value("",_event,ARG_IN.value);
		req.params(_list);
		BeanContextServiceRevokedEvent _event1;
		_event1 = BeanContextServiceRevokedEventHelper.extract(_event);
		try {
			serviceRevoked( _event1);
		}
		catch(WebFlow.IllegalArgumentException _ex) {
			Any _ex_any = _orb().create_any();
			IllegalArgumentExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}
	public abstract void setAsServer();
	/**
	 * No arguments and no result.
	 */
	private final void _OB_op_setAsServer(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		setAsServer();
	}
	public abstract void setBeanContext( org.omg.CORBA.Object _bc) throws WebFlow.event.PropertyVetoException;
	/**
	 * The context is decoded as a generic object reference. A WebFlow.event.PropertyVetoException
	 * from the subclass becomes a user-exception reply, encoded by PropertyVetoExceptionHelper.
	 */
	private final void _OB_op_setBeanContext(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any __bc = _orb().create_any();
		__bc.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",__bc,ARG_IN.value);
		req.params(_list);
		org.omg.CORBA.Object __bc1;
		__bc1 = __bc.extract_Object();
		try {
			setBeanContext( __bc1);
		}
		catch(WebFlow.event.PropertyVetoException _ex) {
			Any _ex_any = _orb().create_any();
			PropertyVetoExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}
	public abstract void setBeanContextChildPeer( org.omg.CORBA.Object peer) throws WebFlow.NullPointerException;
	/**
	 * The exception caught here is the WebFlow IDL exception type, not
	 * java.lang.NullPointerException. A runtime Java NullPointerException is not caught and leaves
	 * invoke.
	 */
	private final void _OB_op_setBeanContextChildPeer(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _peer = _orb().create_any();
		_peer.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",_peer,ARG_IN.value);
		req.params(_list);
		org.omg.CORBA.Object _peer1;
		_peer1 = _peer.extract_Object();
		try {
			setBeanContextChildPeer( _peer1);
		}
		catch(WebFlow.NullPointerException _ex) {
			Any _ex_any = _orb().create_any();
			NullPointerExceptionHelper.insert(_ex_any,_ex);
			req.except(_ex_any);
		}
	}
	public abstract void setCollabMode( int _mode);
	/**
	 * The argument is typed as IDL long, so extract_long yields a Java int.
	 */
	private final void _OB_op_setCollabMode(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any __mode = _orb().create_any();
		__mode.type(_orb().get_primitive_tc(TCKind.tk_long));
		_list.add_value("",__mode,ARG_IN.value);
		req.params(_list);
		setCollabMode( __mode.extract_long());
	}
	public abstract void setCollabProperties( String backend);
	/**
	 * One string argument, decoded exactly as in changeImpl.
	 */
	private final void _OB_op_setCollabProperties(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _backend = _orb().create_any();
		_backend.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_backend,ARG_IN.value);
		req.params(_list);
		setCollabProperties( _backend.extract_string());
	}
	public abstract void setEventFlag( boolean _eventFlag);
	/**
	 * A boolean in-argument; its type must be tk_boolean for extract_boolean to read it.
	 */
	private final void _OB_op_setEventFlag(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any __eventFlag = _orb().create_any();
		__eventFlag.type(_orb().get_primitive_tc(TCKind.tk_boolean));
		_list.add_value("",__eventFlag,ARG_IN.value);
		req.params(_list);
		setEventFlag( __eventFlag.extract_boolean());
	}
	public abstract void setIsMaster( boolean _isMaster);
	/**
	 * Same boolean decoding as setEventFlag, then passed to setIsMaster.
	 */
	private final void _OB_op_setIsMaster(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any __isMaster = _orb().create_any();
		__isMaster.type(_orb().get_primitive_tc(TCKind.tk_boolean));
		_list.add_value("",__isMaster,ARG_IN.value);
		req.params(_list);
		setIsMaster( __isMaster.extract_boolean());
	}
	public abstract void setMyProxy( org.omg.CORBA.Object _client);
	/**
	 * Decodes a generic object reference and passes it to setMyProxy; getMyProxy reads it back.
	 */
	private final void _OB_op_setMyProxy(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any __client = _orb().create_any();
		__client.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		_list.add_value("",__client,ARG_IN.value);
		req.params(_list);
		setMyProxy( __client.extract_Object());
	}
	public abstract void setObjectID( String _obid);
	/**
	 * One string argument passed to setObjectID.
	 */
	private final void _OB_op_setObjectID(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any __obid = _orb().create_any();
		__obid.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",__obid,ARG_IN.value);
		req.params(_list);
		setObjectID( __obid.extract_string());
	}
	public abstract void setUserId( String _userId);
	/**
	 * One string argument passed to setUserId.
	 */
	private final void _OB_op_setUserId(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any __userId = _orb().create_any();
		__userId.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",__userId,ARG_IN.value);
		req.params(_list);
		setUserId( __userId.extract_string());
	}
	public abstract String test();
	/**
	 * No arguments; the String from the subclass is returned through insert_string.
	 */
	private final void _OB_op_test(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		req.params(_list);
		String _result = test();
		Any _any = _orb().create_any();
		_any.insert_string(_result);
		req.result(_any);
	}
	public abstract void writeFile( String path, String content);
	/**
	 * Path is added before content, so a client must send them in that order; both are strings.
	 */
	private final void _OB_op_writeFile(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _path = _orb().create_any();
		_path.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_path,ARG_IN.value);
		Any _content = _orb().create_any();
		_content.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_content,ARG_IN.value);
		req.params(_list);
		writeFile( _path.extract_string(),_content.extract_string());
	}
	public abstract void writeJPG( String path, String content);
	/**
	 * Same two string arguments as writeFile, path first and content second.
	 */
	private final void _OB_op_writeJPG(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _path = _orb().create_any();
		_path.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_path,ARG_IN.value);
		Any _content = _orb().create_any();
		_content.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_content,ARG_IN.value);
		req.params(_list);
		writeJPG( _path.extract_string(),_content.extract_string());
	}
	public abstract void writeJSP( String path);
	/**
	 * One string path in-argument and no result.
	 */
	private final void _OB_op_writeJSP(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _path = _orb().create_any();
		_path.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_path,ARG_IN.value);
		req.params(_list);
		writeJSP( _path.extract_string());
	}
	public abstract void writeJSPInitial( String path);
	/**
	 * Decoded the same way as writeJSP, with one string path.
	 */
	private final void _OB_op_writeJSPInitial(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _path = _orb().create_any();
		_path.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_path,ARG_IN.value);
		req.params(_list);
		writeJSPInitial( _path.extract_string());
	}
	public abstract void writePullFile( String path, String content);
	/**
	 * Two strings, path then content, decoded the same way as writeFile.
	 */
	private final void _OB_op_writePullFile(ServerRequest req) {
		NVList _list = _orb().create_list(0);
		Any _path = _orb().create_any();
		_path.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_path,ARG_IN.value);
		Any _content = _orb().create_any();
		_content.type(_orb().get_primitive_tc(TCKind.tk_string));
		_list.add_value("",_content,ARG_IN.value);
		req.params(_list);
		writePullFile( _path.extract_string(),_content.extract_string());
	}
	
}
