/*
 * Presents a string's bytes, encoded with the platform default charset, as an InputStream.
 */
package org.telrazo.XSIL.PrimArray;

import java.io.InputStream;

public class StringInputStream extends InputStream {

    String data;
    int pos;
    int len;
    byte[] bytes;

    public StringInputStream(String data) {
	this.data = data;
	pos = 0;
	bytes = data.getBytes();
	len = bytes.length;
    }
    
    public int available() {
	return len-pos;
    }

    public void close() {
    }

    public int read() {
	if ((pos < 0) || (pos >= len)) 
	    return -1;
	else
	    return bytes[pos++] & 0xFF;
    }

}
