/*
 * Converts EventTest3 references to and from CORBA Any values and portable streams, and narrows
 * generic object references. insert writes the reference to a fresh output stream and loads that
 * stream into the Any under type(); extract reads back only when the Any's type code matches, else
 * throws BAD_OPERATION. read and narrow try a plain cast first, otherwise wrapping the object's
 * delegate in a new StubForEventTest3 so calls reach the same remote object.
 */
package WebFlow.EventTest;

import org.omg.CORBA.TypeCode;

final public class EventTest3Helper
{
	/**
	 * Built once by type() from id() and then reused.
	 */
	private static TypeCode typeCode_ = null;

	//read, insert, extract, &  type methods for EventTest3
	public static void insert(org.omg.CORBA.Any any, EventTest3 that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static EventTest3 extract(org.omg.CORBA.Any any)
	{
		if ( any.type().equal(type()) )
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static EventTest3 read(org.omg.CORBA.portable.InputStream _in)
	{
		org.omg.CORBA.Object obj = _in.read_Object();
		try {
			return (EventTest3) obj;
		} catch (ClassCastException c) {
			org.omg.CORBA.portable.ObjectImpl _ob = (org.omg.CORBA.portable.ObjectImpl) obj;
			StubForEventTest3 s = new StubForEventTest3();
			s._set_delegate(_ob._get_delegate());
			return s;
		}
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc( id(), "EventTest3" );
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:WebFlow/EventTest/EventTest3:1.0";
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, EventTest3 that)
	{
		out.write_Object((org.omg.CORBA.Object)that);
	}
	public static EventTest3 narrow(org.omg.CORBA.Object that)
	{
		if (that == null)
			return null;
		try {
			return (EventTest3) that;
		} catch (ClassCastException e) {
			// Null input, or an object failing this repository id check, yields null.
			if (that._is_a(id())) {
				org.omg.CORBA.portable.ObjectImpl _ob = (org.omg.CORBA.portable.ObjectImpl) that;
				StubForEventTest3 s = new StubForEventTest3 ();
				s._set_delegate(_ob._get_delegate());
				return s;
			}
		}
		return null;
	}

}
