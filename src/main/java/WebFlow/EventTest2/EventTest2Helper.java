/*
 * Converts EventTest2 references to and from CORBA Any values and streams, and turns generic
 * references into typed ones; insert and extract go through write and read, tagging each Any with
 * the TypeCode that type() builds from id() on first use and then caches.
 */
package WebFlow.EventTest2;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class EventTest2Helper
{
  
  private static TypeCode typeCode_;
  
  public static EventTest2 extract (Any a)
  {
    // A mismatched TypeCode raises BAD_OPERATION instead of unpacking.
    if (a.type ().equal (type ()))
      return read (a.create_input_stream ());
    else
      throw new BAD_OPERATION ();
  }
  
  public static String id ()
  {
    return "IDL:WebFlow/EventTest2/EventTest2:1.0";
  }
  
  public static void insert (Any a, EventTest2 that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  
  public static EventTest2 narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
      {
	return (EventTest2) obj;
      }
    catch (ClassCastException c)
      {
	// Other Java types are wrapped in a stub sharing the same delegate only if the remote object
	// confirms this repository ID; otherwise null is returned.
	if (obj._is_a (id ()))
	  {
	    StubForEventTest2 stub = new StubForEventTest2 ();
	    stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
	    return stub;
	  }
      }
    return null;
  }
  
  public static EventTest2 read (InputStream istream)
  {
    org.omg.CORBA.Object obj = (org.omg.CORBA.Object) istream.read_Object ();
    if (obj == null)
      return null;
    try
      {       
	return (EventTest2) obj;
      }
    catch (ClassCastException c)
      {
	// Unlike narrow, no remote type check is made before wrapping.
	StubForEventTest2 stub = new StubForEventTest2 ();
	stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
	return stub;
      }
  }
  
  public static TypeCode type ()
  {
    if (typeCode_ == null)
      typeCode_ = ORB.init ().create_interface_tc (id (), "EventTest2");
    return typeCode_;
  }
  
  public static void write (OutputStream ostream, EventTest2 value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }
}
