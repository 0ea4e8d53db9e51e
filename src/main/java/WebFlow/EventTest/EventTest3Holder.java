/*
 * Mutable Streamable wrapper around one EventTest3 reference; _read, _write and _type all delegate
 * to EventTest3Helper, so the value travels as an object reference.
 */
package WebFlow.EventTest;

final public class EventTest3Holder implements org.omg.CORBA.portable.Streamable
{
	public EventTest3 value;
	public EventTest3Holder()
	{
	}
	public EventTest3Holder(EventTest3 initial)
	{
		value = initial;
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		EventTest3Helper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return EventTest3Helper.type();
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = EventTest3Helper.read(in);
	}
}
