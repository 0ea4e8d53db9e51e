/*
 * Holds shorts in a growing Vector of fixed-size short[] blocks. Values are appended one at a time
 * through store, directly, from a DataInput, or parsed from text. Reads by index convert each
 * short to the requested type. The shared rem counter tracks how full the last block is.
 */
package org.telrazo.XSIL.PrimArray;

import java.io.DataInput;
import java.io.IOException;
import java.util.Vector;

class ShortArray extends PrimArray {

    /**
     * Returned for indices past the allocated blocks and stored when text fails to parse; starts
     * at 0 and is changed by setDefaultString.
     */
    short defaultObj;

    public ShortArray(int primType, int blockSize) {
	this.primType = primType;
	data = new Vector();
	this.blockSize = blockSize;
	rem = 0;
	defaultObj = 0;
    }

    public boolean[] getBooleanArray(int a1, int a2) {
	boolean[] ret = new boolean[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (getShort(i) != 0);
	}
	return ret;
    }

    /**
     * The cast keeps only the low 8 bits, so 300 becomes 44.
     */
    public byte[] getByteArray(int a1, int a2) {
	byte[] ret = new byte[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (byte) (getShort(i));
	}
	return ret;
    }

    public double[] getDoubleArray(int a1, int a2) {
	int size = a2-a1;
	double[] ret = new double[size];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (double) (getShort(i));
	}
	return ret;
    }

    public float[] getFloatArray(int a1, int a2) {
	int size = a2-a1;
	float[] ret = new float[size];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (float) (getShort(i));
	}
	return ret;
    }

    public int[] getIntArray(int a1, int a2) {
	int[] ret = new int[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (int) (getShort(i));
	}
	return ret;
    }

    public long[] getLongArray(int a1, int a2) {
	long[] ret = new long[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (long) (getShort(i));
	}
	return ret;
    }

    /**
     * Block is i/blockSize and slot is i%blockSize; with blockSize 4, i=9 reads block 2, slot 1.
     * Unfilled slots of the last block read 0, not defaultObj.
     */
    public short getShort(int i) {
	// blockSize = number of elements per block
	int iBlock = i / blockSize;
	if (iBlock >= data.size()) return defaultObj;
	short[] sBlock = (short[]) data.elementAt(iBlock);
	return sBlock[i % blockSize];
    }

    public short[] getShortArray(int a1, int a2) {
	short[] ret = new short[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = getShort(i);
	}
	return ret;
    }

    public String[] getStringArray(int a1, int a2) {
	int size = a2-a1;
	String[] ret = new String[size];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = Short.toString(getShort(i));
	}
	return ret;
    }

    /**
     * Unparsable text throws before the assignment, so the previous default stays.
     */
    public void setDefaultString(String def) throws NumberFormatException {
	defaultObj = (new Short(def)).shortValue();
    }    

    public void store(short value) {
	short[] lastBlock;
	// rem = number of elements already stored in the last block
	if ((data.size() == 0) || (rem == blockSize)) {
	    lastBlock = new short[blockSize];
	    data.addElement(lastBlock);
	    rem = 0;
	}
	else {
	    lastBlock = (short[]) (data.lastElement());
	}
	lastBlock[rem++] = value;
    }


    /**
     * Reads big-endian two-byte shorts and stops at the first IOException, such as end of input;
     * the returned count lets callers detect a short read.
     */
    public int storeFromStream(DataInput in, int size) {
	int actual = 0;
	try {
	    for (; actual < size; actual++) {
		store(in.readShort());
	    }
	}
	catch(IOException e) {
	}
	return actual;
    }

    /**
     * Each call appends exactly one element, using defaultObj when parsing fails.
     */
    public void storeFromString(String parseData) {
	short theData = defaultObj;
	try {
	    Short tmp = new Short(parseData);
	    theData = tmp.shortValue();
	}
	catch (NumberFormatException ne) {
	    theData = defaultObj;
	}
	store(theData);
    }


}
