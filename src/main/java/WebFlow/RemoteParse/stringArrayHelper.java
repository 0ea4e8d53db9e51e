/*
 * Converts String arrays to and from the CORBA wire form of an unbounded string sequence aliased
 * as stringArray: write sends a count then each string, read reverses this, and insert and extract
 * carry the same form inside an Any tagged with type().
 */
package WebFlow.RemoteParse;

public final class stringArrayHelper {

  private static org.omg.CORBA.TypeCode typeCode_;

  public static String[] extract (org.omg.CORBA.Any any)
  {
    if (any.type().equal(type()))
      return read(any.create_input_stream());
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static String id () {
    return "IDL:WebFlow/RemoteParse/stringArray:1.0";
  }

  public static void insert (org.omg.CORBA.Any any, String[] that) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static String[] read (org.omg.CORBA.portable.InputStream _in) {
    // The count read here sizes the array, so the stream must hold exactly that many strings after
    // it.
    int _len0 = _in.read_ulong();
    String _value[] = new String[_len0];
    for (int _o1 = 0;_o1 < _value.length; ++_o1)
      _value[_o1] = _in.read_string();
    return _value;
  }

  public static org.omg.CORBA.TypeCode type () {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Built on first call and then cached in the static field; a bound of 0 makes the sequence
      // unbounded.
      typeCode_ = orb.create_alias_tc(id(), "stringArray", orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string)));
    }
    return typeCode_;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, String[] that)
  {
    // Count first, matching the order read expects.
    out.write_ulong(that.length);
    for (int _i0 = 0;_i0 < that.length; ++_i0)
      out.write_string(that[_i0]);
  }

}
