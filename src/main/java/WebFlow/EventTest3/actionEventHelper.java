/*
 * Static conversions for the actionEvent interface: its repository ID, a cached TypeCode, Any
 * insertion and extraction, and stream read and write. extract and read both go through narrow to
 * turn a plain object reference into an actionEvent.
 */
package WebFlow.EventTest3;

/**
 * Helper class for : actionEvent
 */
public final class actionEventHelper
{
    /**
     * Built lazily by type() and then reused.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static String id()
    {
        return "IDL:WebFlow/EventTest3/actionEvent:1.0";
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "actionEvent");
        return typeCode_;
    }

    public static void insert(org.omg.CORBA.Any any, actionEvent value)
    {
        any.insert_Object(value, type());
    }

    public static actionEvent extract(org.omg.CORBA.Any any)
    {
        // The TypeCode check comes first, so an Any holding another type throws BAD_OPERATION
        // instead of being narrowed.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return narrow(any.extract_Object());
    }

    public static actionEvent read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, actionEvent value)
    {
        out.write_Object(value);
    }

    public static actionEvent narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        try
        {
            // An object that already implements actionEvent is returned as it is; otherwise the
            // cast fails and the exception is ignored.
            return (actionEvent)obj;
        }
        catch (ClassCastException e) {}
        // _is_a asks the object whether it supports this ID. On yes, a new stub shares the
        // original reference's delegate; on no, the result is null rather than an exception.
        if (obj._is_a(id()))
        {
            StubForactionEvent s = new StubForactionEvent();
            s._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return s;
        }
        return null;
    }
}
