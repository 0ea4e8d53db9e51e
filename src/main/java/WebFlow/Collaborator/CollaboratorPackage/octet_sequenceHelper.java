/*
 * Marshals byte arrays as an unbounded IDL octet sequence: on a stream as a ulong length followed
 * by the bytes, and in an Any under an alias type code of that sequence, which extract checks
 * before reading.
 */
package WebFlow.Collaborator.CollaboratorPackage;

/**
 * Helper class for : octet_sequence (sequence of octet), the blocks of a file that getBinaryBlock returns
 */
public final class octet_sequenceHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static String id()
    {
        return "IDL:WebFlow/Collaborator/Collaborator/octet_sequence:1.0";
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "octet_sequence", orb.create_sequence_tc(0,
                orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
        }
        return typeCode_;
    }

    public static void insert(org.omg.CORBA.Any any, byte[] value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // The array is first marshalled into a scratch stream that the Any then reads back as this
        // type, so the Any holds the encoded value.
        any.read_value(out.create_input_stream(), type());
    }

    public static byte[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(any.create_input_stream());
    }

    public static byte[] read(org.omg.CORBA.portable.InputStream in)
    {
        // The length comes first and sizes the array; a 3-byte block arrives as length 3 followed
        // by 3 octets.
        byte[] value = new byte[in.read_ulong()];
        in.read_octet_array(value, 0, value.length);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, byte[] value)
    {
        out.write_ulong(value.length);
        out.write_octet_array(value, 0, value.length);
    }
}
