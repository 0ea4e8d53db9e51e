/*
 * Converts Collaborator references to and from CORBA Anys and streams: insert and write pass the
 * reference as a plain object, while extract and read turn what comes back into a Collaborator
 * through narrow.
 */
package WebFlow.Collaborator;

/**
 * Helper class for : Collaborator
 */
public final class CollaboratorHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static String id()
    {
        return "IDL:WebFlow/Collaborator/Collaborator:1.0";
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The type code is created on first use with an ORB from the no-argument init and kept in
        // the static field; later calls return the same object.
        if (typeCode_ == null)
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "Collaborator");
        return typeCode_;
    }

    public static void insert(org.omg.CORBA.Any any, Collaborator value)
    {
        any.insert_Object(value, type());
    }

    public static Collaborator extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return narrow(any.extract_Object());
    }

    public static Collaborator read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, Collaborator value)
    {
        out.write_Object(value);
    }

    public static Collaborator narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        try
        {
            return (Collaborator)obj;
        }
        catch (ClassCastException e) {}
        // An object that is not a Collaborator in this process but whose type answers to the
        // Collaborator ID gets a new StubForCollaborator sharing its delegate; any other object
        // yields null rather than an exception.
        if (obj._is_a(id()))
        {
            StubForCollaborator s = new StubForCollaborator();
            s._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return s;
        }
        return null;
    }
}
