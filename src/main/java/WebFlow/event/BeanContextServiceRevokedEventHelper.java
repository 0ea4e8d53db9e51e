/*
 * Converts BeanContextServiceRevokedEvent object references to and from CORBA Any values and
 * streams. insert writes the reference and loads it into the Any under the interface TypeCode,
 * while extract checks that TypeCode before reading it back. read narrows the reference taken from
 * the stream, wrapping it in a stub when a direct cast fails.
 */
package WebFlow.event;

/**
 * Helper class for : BeanContextServiceRevokedEvent
 */
public final class BeanContextServiceRevokedEventHelper
{

    /**
     * Filled on the first call to type() and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_;


    public static WebFlow.event.BeanContextServiceRevokedEvent extract(org.omg.CORBA.Any any)
    {
        // An Any holding any other type is rejected with BAD_OPERATION.
        if (any.type().equal(type()))
        {
            return read(any.create_input_stream());
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static java.lang.String id()
    {
        return "IDL:WebFlow/event/BeanContextServiceRevokedEvent:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, WebFlow.event.BeanContextServiceRevokedEvent value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static WebFlow.event.BeanContextServiceRevokedEvent narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        try
        {
            // A local implementation is returned unchanged; a failed cast falls through to the
            // remote type check.
            return (WebFlow.event.BeanContextServiceRevokedEvent)obj;
        }
        catch (ClassCastException e) {}
        // An object that does not report this repository id yields null instead of an exception.
        if (obj._is_a(id()))
        {
            org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
            WebFlow.event.StubForBeanContextServiceRevokedEvent s = new WebFlow.event.StubForBeanContextServiceRevokedEvent();
            // The stub shares the original delegate, so its calls reach the same remote object.
            s._set_delegate(o._get_delegate());
            return s;
        } else
        {
            return null;
        }
    }

    public static WebFlow.event.BeanContextServiceRevokedEvent read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "BeanContextServiceRevokedEvent");
        }
        return typeCode_;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, WebFlow.event.BeanContextServiceRevokedEvent value)
    {
        out.write_Object(value);
    }

}
