/*
 * Wraps a DataInputStream and swaps the bytes of each multi-byte number it reads, so the bytes 01
 * 00 00 00 give readInt 1 rather than 16777216. Floats and doubles reuse the swapped int and long
 * reads before turning the bits into a value.
 */
package org.telrazo.XSIL.PrimArray;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A DataInput for little-endian binary data: each read reverses the
 *  byte order of the big-endian reads of DataInputStream.  An
 *  EOFException is thrown at the end of the data.
 */
public class LittleEndianDecoder implements DataInput {

    DataInputStream in;

    public LittleEndianDecoder(InputStream is) {
	in = new DataInputStream(is);
    }

    public boolean readBoolean() throws IOException {
	return in.readBoolean();
    }

    public byte readByte() throws IOException {
	return in.readByte();
    }

    public char readChar() throws IOException {
	return Character.reverseBytes(in.readChar());
    }

    public double readDouble() throws IOException {
	return Double.longBitsToDouble(readLong());
    }

    public float readFloat() throws IOException {
	return Float.intBitsToFloat(readInt());
    }

    /**
     * Byte arrays, lines and UTF strings are read as DataInputStream reads them, without swapping,
     * so the length prefix of readUTF stays big-endian.
     */
    public void readFully(byte[] b) throws IOException {
	in.readFully(b);
    }

    public void readFully(byte[] b, int off, int len) throws IOException {
	in.readFully(b, off, len);
    }

    public int readInt() throws IOException {
	return Integer.reverseBytes(in.readInt());
    }

    public String readLine() throws IOException {
	return in.readLine();
    }

    public long readLong() throws IOException {
	return Long.reverseBytes(in.readLong());
    }

    public short readShort() throws IOException {
	return Short.reverseBytes(in.readShort());
    }

    public int readUnsignedByte() throws IOException {
	return in.readUnsignedByte();
    }

    public int readUnsignedShort() throws IOException {
	// The mask turns the sign-extended swapped short into 0 to 65535: the bytes FF FF give 65535
	// instead of -1.
	return readShort() & 0xFFFF;
    }

    public String readUTF() throws IOException {
	return in.readUTF();
    }

    public int skipBytes(int n) throws IOException {
	return in.skipBytes(n);
    }

}
