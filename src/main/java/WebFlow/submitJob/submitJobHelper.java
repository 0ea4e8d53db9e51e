/*
 * Marshals submitJob references. insert and write store the reference, with insert also tagging
 * the Any with the interface TypeCode. extract and read turn a received reference back into a
 * submitJob through narrow.
 */
package WebFlow.submitJob;

/**
 * Helper class for : submitJob
 */
public final class submitJobHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static String id()
    {
        return "IDL:WebFlow/submitJob/submitJob:1.0";
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "submitJob");
        return typeCode_;
    }

    public static void insert(org.omg.CORBA.Any any, submitJob value)
    {
        any.insert_Object(value, type());
    }

    public static submitJob extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return narrow(any.extract_Object());
    }

    public static submitJob read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, submitJob value)
    {
        out.write_Object(value);
    }

    public static submitJob narrow(org.omg.CORBA.Object obj)
    {
        // A null reference narrows to null rather than failing.
        if (obj == null)
            return null;
        try
        {
            // An object that already implements submitJob is returned as is; otherwise the cast
            // fails and the remote check follows.
            return (submitJob)obj;
        }
        catch (ClassCastException e) {}
        // _is_a asks the object whether it supports this ID. If it does, a new stub shares its
        // delegate, so calls go through the same ORB binding; if not, narrow returns null instead
        // of throwing.
        if (obj._is_a(id()))
        {
            StubForsubmitJob s = new StubForsubmitJob();
            s._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return s;
        }
        return null;
    }
}
