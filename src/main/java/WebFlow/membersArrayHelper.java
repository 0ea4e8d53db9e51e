/*
 * Marshals the IDL type membersArray, an unbounded sequence of object references, as a Java array.
 * write puts a ulong count followed by each reference, and read rebuilds the array in the same
 * order. insert and extract carry the value through an Any tagged with the cached alias TypeCode.
 */
package WebFlow;

/**
 * Helper class for : membersArray (sequence of Object)
 */
public final class membersArrayHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static String id()
    {
        return "IDL:WebFlow/membersArray:1.0";
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built once, lazily, on the singleton ORB; the bound 0 given to create_sequence_tc marks
        // the sequence as unbounded.
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "membersArray", orb.create_sequence_tc(0,
                orb.create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object")));
        }
        return typeCode_;
    }

    public static void insert(org.omg.CORBA.Any any, org.omg.CORBA.Object[] value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static org.omg.CORBA.Object[] extract(org.omg.CORBA.Any any)
    {
        // An Any of any other type is rejected with BAD_OPERATION before reading.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.Object[] read(org.omg.CORBA.portable.InputStream in)
    {
        // The count prefix sizes the array, so a count of 0 gives an empty array.
        org.omg.CORBA.Object[] value = new org.omg.CORBA.Object[in.read_ulong()];
        for (int i = 0; i < value.length; i++)
            value[i] = in.read_Object();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, org.omg.CORBA.Object[] value)
    {
        out.write_ulong(value.length);
        for (int i = 0; i < value.length; i++)
            out.write_Object(value[i]);
    }
}
