/*
 * Keeps ints in a Vector of int blocks of blockSize each, appended in order by store from raw
 * values, binary reads or decimal text, and read back by index through getInt. The typed get
 * methods convert each int with a Java cast, so bytes and shorts keep only the low bits and floats
 * may round large values.
 */
package org.telrazo.XSIL.PrimArray;

import java.io.DataInput;
import java.io.IOException;
import java.util.Vector;

class IntArray extends PrimArray {

    /**
     * getInt gives this value for indexes in blocks not yet created, and storeFromString stores it
     * for text that does not parse.
     */
    int defaultObj;

    public IntArray(int primType, int blockSize) {
	this.primType = primType;
	data = new Vector();
	this.blockSize = blockSize;
	rem = 0;
	defaultObj = 0;
    }

    public boolean[] getBooleanArray(int a1, int a2) {
	boolean[] ret = new boolean[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (getInt(i) != 0);
	}
	return ret;
    }

    public byte[] getByteArray(int a1, int a2) {
	byte[] ret = new byte[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (byte) (getInt(i));
	}
	return ret;
    }

    public short[] getShortArray(int a1, int a2) {
	short[] ret = new short[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (short) (getInt(i));
	}
	return ret;
    }

    /**
     * With blockSize 3, index 7 lies in block 2 at slot 1.
     */
    public int getInt(int i) {
	// blockSize = number of elements per block
	int iBlock = i / blockSize;
	if (iBlock >= data.size()) return defaultObj;
	int[] sBlock = (int[]) data.elementAt(iBlock);
	return sBlock[i % blockSize];
    }

    public int[] getIntArray(int a1, int a2) {
	int[] ret = new int[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = getInt(i);
	}
	return ret;
    }

    public long[] getLongArray(int a1, int a2) {
	long[] ret = new long[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (long) (getInt(i));
	}
	return ret;
    }

    public float[] getFloatArray(int a1, int a2) {
	float[] ret = new float[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (float) (getInt(i));
	}
	return ret;
    }

    public double[] getDoubleArray(int a1, int a2) {
	double[] ret = new double[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (double) (getInt(i));
	}
	return ret;
    }

    public String[] getStringArray(int a1, int a2) {
	String[] ret = new String[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = Integer.toString(getInt(i));
	}
	return ret;
    }

    public void setDefaultString(String def) throws NumberFormatException {
	defaultObj = (new Integer(def)).intValue();
    }

    public void store(int value) {
	int[] lastBlock;
	// rem = number of elements already stored in the last block
	if ((data.size() == 0) || (rem == blockSize)) {
	    lastBlock = new int[blockSize];
	    data.addElement(lastBlock);
	    rem = 0;
	}
	else {
	    lastBlock = (int[]) (data.lastElement());
	}
	lastBlock[rem++] = value;
    }

    public int storeFromStream(DataInput in, int size) {
	int actual = 0;
	try {
	    // The loop stops at the first IOException, such as the end of the data, and returns how
	    // many ints were stored, which can be fewer than size.
	    for (; actual < size; actual++) {
		store(in.readInt());
	    }
	}
	catch(IOException e) {
	}
	return actual;
    }

    public void storeFromString(String parseData) {
	int theData = defaultObj;
	try {
	    theData = (new Integer(parseData)).intValue();
	}
	catch (NumberFormatException ne) {
	    theData = defaultObj;
	}
	store(theData);
    }

}
