// Stand-in for ORBAsec's orbasec.corba.Opaque: a principal's name in the byte
// form that PrincipalAuthenticator.authenticate takes.
package orbasec.corba;

public class Opaque
{
    private byte[] encoding_;

    private Opaque(byte[] encoding)
    {
        encoding_ = encoding;
    }

    public static Opaque encodeKerberosName(String name)
    {
        return new Opaque(name.getBytes());
    }

    public byte[] getEncoding()
    {
        return encoding_;
    }
}
