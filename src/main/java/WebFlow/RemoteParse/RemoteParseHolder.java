/*
 * Carries one RemoteParse reference for out and inout parameters, reading and writing it through
 * RemoteParseHelper so the helper's stream form and type code apply.
 */
package WebFlow.RemoteParse;

final public class RemoteParseHolder implements org.omg.CORBA.portable.Streamable
{
  public WebFlow.RemoteParse.RemoteParse value;

  public RemoteParseHolder ()
  {
  }

  public RemoteParseHolder (final WebFlow.RemoteParse.RemoteParse initial)
  {
    value = initial;
  }

  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    value = RemoteParseHelper.read (in);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RemoteParseHelper.type ();
  }

  public void _write (final org.omg.CORBA.portable.OutputStream out)
  {
    RemoteParseHelper.write (out,value);
  }

}
