/*
 * Carries an EventTest2 reference as an out or inout parameter, delegating its stream reading,
 * writing and TypeCode to EventTest2Helper.
 */
package WebFlow.EventTest2;

import org.omg.CORBA.TypeCode;

//##########################################################
//                   EventTest2Holder
//##########################################################


public final class EventTest2Holder
    implements org.omg.CORBA.portable.Streamable
{
  public  EventTest2 value;
  
  public EventTest2Holder() 
    {
    }
  
  public EventTest2Holder(EventTest2 value) 
    {
      this.value = value;
    }
  
  /**
   * Replaces value with the reference read from the stream, which may be null or a new stub.
   */
  public void _read(org.omg.CORBA.portable.InputStream istream) 
    {
      value = EventTest2Helper.read(istream);
    }
  
  public TypeCode _type() 
    {
      return EventTest2Helper.type();
    }
  
  public void _write(org.omg.CORBA.portable.OutputStream ostream) 
    {
      EventTest2Helper.write(ostream, value);
    }
}
