/*
 * Converts between the BeanContextServiceAvailableEvent interface and CORBA's generic forms: Any
 * values, marshalling streams and untyped object references. Both extract and read produce their
 * typed reference through narrow.
 */
package WebFlow.event;

/**
 * Helper class for : BeanContextServiceAvailableEvent
 */
public final class BeanContextServiceAvailableEventHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static String id()
    {
        return "IDL:WebFlow/event/BeanContextServiceAvailableEvent:1.0";
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built once, from the singleton ORB, and reused.
        if (typeCode_ == null)
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "BeanContextServiceAvailableEvent");
        return typeCode_;
    }

    public static void insert(org.omg.CORBA.Any any, BeanContextServiceAvailableEvent value)
    {
        any.insert_Object(value, type());
    }

    public static BeanContextServiceAvailableEvent extract(org.omg.CORBA.Any any)
    {
        // An Any holding any other type is rejected rather than narrowed.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return narrow(any.extract_Object());
    }

    public static BeanContextServiceAvailableEvent read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, BeanContextServiceAvailableEvent value)
    {
        out.write_Object(value);
    }

    public static BeanContextServiceAvailableEvent narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        try
        {
            // A reference that already implements the interface, such as a local servant or stub,
            // is returned as is.
            return (BeanContextServiceAvailableEvent)obj;
        }
        catch (ClassCastException e) {}
        // Otherwise the object is asked remotely whether it supports the id; if it does, a DII
        // stub sharing its delegate is returned, else null.
        if (obj._is_a(id()))
        {
            StubForBeanContextServiceAvailableEvent s = new StubForBeanContextServiceAvailableEvent();
            s._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return s;
        }
        return null;
    }
}
