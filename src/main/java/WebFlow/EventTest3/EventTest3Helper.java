/*
 * Converts EventTest3 references to and from CORBA streams, Any values and plain object
 * references. read and narrow share one path: a null reference stays null, and a reference that
 * already implements EventTest3 is returned as is. Any other reference has its delegate moved onto
 * a new StubForEventTest3, so calls on it go out through that stub. insert and extract pair with
 * type(), whose type code is built once and cached.
 */
package WebFlow.EventTest3;

final public class EventTest3Helper
{
  private static String  _id = "IDL:WebFlow/EventTest3/EventTest3:1.0";

  public static void insert (org.omg.CORBA.Any a, WebFlow.EventTest3.EventTest3 that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The value is written to a fresh stream and then read back into the Any with the interface
    // type code, which sets both its contents and its type.
    a.read_value (out.create_input_stream (), type ());
  }

  public static WebFlow.EventTest3.EventTest3 extract (org.omg.CORBA.Any a)
  {
    // An Any holding any other type code is refused here rather than read as an object reference.
    if (!a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The type code is created on first use from the default ORB and reused on later calls.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (WebFlow.EventTest3.EventTest3Helper.id (), "EventTest3");
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static WebFlow.EventTest3.EventTest3 read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    else if (obj instanceof WebFlow.EventTest3.EventTest3)
      return (WebFlow.EventTest3.EventTest3)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      StubForEventTest3 stub = new StubForEventTest3 ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WebFlow.EventTest3.EventTest3 value)
  {
    ostream.write_Object (value);
  }

  /**
   * Unlike read, narrow first asks the object whether it supports this id, and returns null on a
   * no instead of throwing.
   */
  public static WebFlow.EventTest3.EventTest3 narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof WebFlow.EventTest3.EventTest3)
      return (WebFlow.EventTest3.EventTest3)obj;
    else if (!obj._is_a (id ()))
      return null;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      StubForEventTest3 stub = new StubForEventTest3 ();
      stub._set_delegate(delegate);
      return stub;
    }
  }
}
