/*
 * Holds one EventTest3 reference so it can be passed as an out or inout value; _read, _write and
 * _type all delegate to EventTest3Helper, and value starts as null.
 */
package WebFlow.EventTest3;

public final class EventTest3Holder implements org.omg.CORBA.portable.Streamable
{
  public WebFlow.EventTest3.EventTest3 value = null;

  public EventTest3Holder ()
  {
  }

  public EventTest3Holder (WebFlow.EventTest3.EventTest3 initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = EventTest3Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    EventTest3Helper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return EventTest3Helper.type ();
  }

}
