/*
 * Client stub for actionEvent that sends each call to the remote object as a dynamic request and
 * returns the decoded reply, rethrowing any reported exception as a CORBA system exception.
 */
package WebFlow.EventTest2;

import org.omg.CORBA.TCKind;

//##########################################################
//                   StubForactionEvent
//##########################################################

public class StubForactionEvent extends 
    org.omg.CORBA.portable.ObjectImpl 
implements actionEvent
{
 /**
  * The one repository ID this stub reports through _ids().
  */
 static final String _ob_ids_ [] = {"IDL:WebFlow/EventTest2/actionEvent:1.0"};
 

public String[] _ids () 
  {
    return _ob_ids_;
  }
public  String eventType ()
  {
    org.omg.CORBA.Request _request = _request ("eventType");
    // The string TypeCode is set before invoke so the reply can be read with extract_string.
    _request.set_return_type (_orb ().get_primitive_tc (TCKind.tk_string));
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
    org.omg.CORBA.Any _result = _request.return_value ();	
    return _result.extract_string ();
  }
public  org.omg.CORBA.Object getSource ()
  {
    org.omg.CORBA.Request _request = _request ("getSource");
    // The reply is decoded as a plain CORBA object reference, so it is returned untyped and a
    // typed reference needs a helper's narrow.
    _request.set_return_type (_orb ().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
    _request.invoke ();
    java.lang.Exception _exception = _request.env ().exception ();
    if (_exception != null)
      throw (org.omg.CORBA.SystemException) _exception;
    org.omg.CORBA.Any _result = _request.return_value ();	
    return _result.extract_Object ();
  }
}
