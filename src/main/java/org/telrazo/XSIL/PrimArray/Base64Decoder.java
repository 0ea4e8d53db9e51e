package org.telrazo.XSIL.PrimArray;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.Base64;

/** An InputStream that reads base64 text from another stream and gives
 *  the decoded bytes.  Line breaks and other characters outside the
 *  base64 alphabet (such as the indentation of XML text) are skipped.
 */
public class Base64Decoder extends FilterInputStream {

    public Base64Decoder(InputStream in) {
	super(Base64.getMimeDecoder().wrap(in));
    }

}
