/*
 * Marshals TooManyListenersException for CORBA, where the exception travels as its repository id
 * string alone, with no fields. The TypeCode is built on first use from ORB.init() with an empty
 * member list. insert writes through a stream and loads it into the Any under that TypeCode, and
 * extract checks the Any's type before reading.
 */
package WebFlow;

/**
 * Helper class for : TooManyListenersException
 */
public final class TooManyListenersExceptionHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static String id()
    {
        return "IDL:WebFlow/TooManyListenersException:1.0";
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
            typeCode_ = org.omg.CORBA.ORB.init().create_exception_tc(id(), "TooManyListenersException", new org.omg.CORBA.StructMember[0]);
        return typeCode_;
    }

    public static void insert(org.omg.CORBA.Any any, TooManyListenersException value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static TooManyListenersException extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(any.create_input_stream());
    }

    public static TooManyListenersException read(org.omg.CORBA.portable.InputStream in)
    {
        // A stream whose next string is not this id fails with MARSHAL. The reason is never
        // written, so a read exception carries the bare id message.
        if (!id().equals(in.read_string()))
            throw new org.omg.CORBA.MARSHAL();
        return new TooManyListenersException();
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, TooManyListenersException value)
    {
        out.write_string(id());
    }
}
