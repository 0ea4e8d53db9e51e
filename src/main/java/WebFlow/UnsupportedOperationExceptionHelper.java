/*
 * Marshals UnsupportedOperationException for CORBA, where the exception is sent as nothing but its
 * repository id string. type() lazily builds and caches a field-less exception TypeCode with an
 * ORB from ORB.init(). insert copies the written stream into the Any under that TypeCode, and
 * extract refuses, with BAD_OPERATION, any Any of another type before reading.
 */
package WebFlow;

/**
 * Helper class for : UnsupportedOperationException
 */
public final class UnsupportedOperationExceptionHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static String id()
    {
        return "IDL:WebFlow/UnsupportedOperationException:1.0";
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
            typeCode_ = org.omg.CORBA.ORB.init().create_exception_tc(id(), "UnsupportedOperationException", new org.omg.CORBA.StructMember[0]);
        return typeCode_;
    }

    public static void insert(org.omg.CORBA.Any any, UnsupportedOperationException value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static UnsupportedOperationException extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(any.create_input_stream());
    }

    public static UnsupportedOperationException read(org.omg.CORBA.portable.InputStream in)
    {
        // Reading expects this exact id next in the stream or throws MARSHAL. Since write sends
        // only the id, any reason given at construction is lost, and the result has the plain id
        // message.
        if (!id().equals(in.read_string()))
            throw new org.omg.CORBA.MARSHAL();
        return new UnsupportedOperationException();
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, UnsupportedOperationException value)
    {
        out.write_string(id());
    }
}
