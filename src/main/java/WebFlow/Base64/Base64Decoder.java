package WebFlow.Base64;

/**
 * Decodes a base64 string, such as the user:password of a Basic
 * Authorization header.
 */
public class Base64Decoder
{
    String encoded;

    public Base64Decoder(String encoded)
    {
	this.encoded = encoded;
    }

    public String processString() throws Exception
    {
	return new String(java.util.Base64.getMimeDecoder().decode(encoded), "ISO-8859-1");
    }
}
