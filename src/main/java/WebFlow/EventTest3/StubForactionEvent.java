/*
 * Client proxy for the actionEvent interface. Each call builds a dynamic request by name, sets the
 * expected result type and invokes it. Any exception the request records is rethrown as a system
 * exception; otherwise the unpacked result is returned.
 */
package WebFlow.EventTest3;

public class StubForactionEvent extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.EventTest3.actionEvent
{

public String eventType ()
  {   
    org.omg.CORBA.Request r = _request("eventType");
    r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
    return r.return_value().extract_string();
    
   }
public org.omg.CORBA.Object getSource ()
  {   
    org.omg.CORBA.Request r = _request("getSource");
    // The source is declared with the generic object type code, so the result is typed only as a
    // plain object reference.
    r.set_return_type(_orb().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
    r.invoke();
    Exception ex;
    if((ex = r.env().exception())!= null)throw (org.omg.CORBA.SystemException)ex;
    
    return r.return_value().extract_Object();
    
   }

  // repository Ids of interfaces
  static final java.lang.String[] _ob_ids_ = {"IDL:WebFlow/EventTest3/actionEvent:1.0"};
  
  public java.lang.String[] _ids() { return _ob_ids_; }

}
