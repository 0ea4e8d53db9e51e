/*
 * Converts RemoteParse references to and from CORBA Any values and portable streams. It also turns
 * untyped object references into RemoteParse ones, either by a direct cast or by wrapping their
 * delegate in a StubForRemoteParse. Insert, extract and the holder all rest on read, write and one
 * lazily built type code.
 */
package WebFlow.RemoteParse;

final public class RemoteParseHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public RemoteParseHelper ()
  {
  }

  public static WebFlow.RemoteParse.RemoteParse extract (org.omg.CORBA.Any any)
  {
    // Any other type code raises BAD_OPERATION instead of reading.
    if (any.type ().equal (type ()))
      return read (any.create_input_stream ());
  else
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static java.lang.String id ()
  {
    return "IDL:WebFlow/RemoteParse/RemoteParse:1.0";
  }

  public static void insert (org.omg.CORBA.Any any, WebFlow.RemoteParse.RemoteParse s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static WebFlow.RemoteParse.RemoteParse narrow(org.omg.CORBA.Object obj) 
{
if (obj !=null){
  try {
    return (WebFlow.RemoteParse.RemoteParse) obj;
    }
  catch (ClassCastException ex) {
    // Asks the remote object whether it supports this repository id; if it does not, or if obj is
    // null, narrow returns null.
    if(obj._is_a(id())) {
      org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
      StubForRemoteParse stub = new StubForRemoteParse();
      stub._set_delegate(objImpl._get_delegate());
      return (RemoteParse) stub;
      }
    }
  }
return null;
}
  public static WebFlow.RemoteParse.RemoteParse read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj==null) return null;
    try {
      return (WebFlow.RemoteParse.RemoteParse) obj;
     }
    catch (ClassCastException ex) {
       // Unlike narrow, no _is_a check is made here before wrapping.
       org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
       StubForRemoteParse stub = new StubForRemoteParse();
       stub._set_delegate(objImpl._get_delegate());
       return (RemoteParse) stub;
       }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // The ORB and the type code are created on the first call and reused afterward.
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      typeCode_ = orb.create_interface_tc (id (), "RemoteParse");
    }
    return typeCode_;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WebFlow.RemoteParse.RemoteParse s)
  {
    ostream.write_Object ((org.omg.CORBA.Object) s);
  }

}
