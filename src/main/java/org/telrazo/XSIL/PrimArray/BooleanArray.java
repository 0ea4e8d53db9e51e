/*
 * Stores booleans in a growing Vector of fixed-size blocks, so appends never copy earlier values.
 * Values are read back singly, or as ranges converted to each primitive type (true as 1, false as
 * 0) or to strings. They arrive one at a time through store, from binary input or from text.
 * Indices beyond the last block read as the default value.
 */
package org.telrazo.XSIL.PrimArray;

import java.io.DataInput;
import java.io.IOException;
import java.util.Vector;

class BooleanArray extends PrimArray {

    /**
     * Returned for indices in blocks not yet created and stored for unrecognised text; false
     * unless setDefaultString changes it.
     */
    boolean defaultObj;

    public BooleanArray(int primType, int blockSize) {
	this.primType = primType;
	data = new Vector();
	this.blockSize = blockSize;
	rem = 0;
	defaultObj = false;
    }

    public boolean getBoolean(int i) {
	// blockSize = number of elements per block
	int iBlock = i / blockSize;
	// With blockSize 4, i=9 is block 2, slot 1. Unfilled slots of the last block read false, the
	// array's initial value, not defaultObj.
	if (iBlock >= data.size()) return defaultObj;
	boolean[] sBlock = (boolean[]) data.elementAt(iBlock);
	return sBlock[i % blockSize];
    }

    public boolean[] getBooleanArray(int a1, int a2) {
	// Half-open range a1 to a2-1; a2 below a1 throws NegativeArraySizeException.
	boolean[] ret = new boolean[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = getBoolean(i);
	}
	return ret;
    }

    public byte[] getByteArray(int a1, int a2) {
	byte[] ret = new byte[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (byte) (getBoolean(i) ? 1 : 0);
	}
	return ret;
    }

    public short[] getShortArray(int a1, int a2) {
	short[] ret = new short[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (short) (getBoolean(i) ? 1 : 0);
	}
	return ret;
    }

    public int[] getIntArray(int a1, int a2) {
	int[] ret = new int[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (int) (getBoolean(i) ? 1 : 0);
	}
	return ret;
    }

    public long[] getLongArray(int a1, int a2) {
	long[] ret = new long[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (long) (getBoolean(i) ? 1 : 0);
	}
	return ret;
    }

    public float[] getFloatArray(int a1, int a2) {
	float[] ret = new float[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (float) (getBoolean(i) ? 1 : 0);
	}
	return ret;
    }

    public double[] getDoubleArray(int a1, int a2) {
	double[] ret = new double[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (double) (getBoolean(i) ? 1 : 0);
	}
	return ret;
    }

    public String[] getStringArray(int a1, int a2) {
	String[] ret = new String[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = String.valueOf(getBoolean(i));
	}
	return ret;
    }

    public void setDefaultString(String def) {
	// new Boolean(def) is true only for "true" in any case; any other text, or null, gives false.
	defaultObj = (new Boolean(def)).booleanValue();
    }

    public void store(boolean value) {
	boolean[] lastBlock;
	// rem = number of elements already stored in the last block
	if ((data.size() == 0) || (rem == blockSize)) {
	    lastBlock = new boolean[blockSize];
	    data.addElement(lastBlock);
	    rem = 0;
	}
	else {
	    lastBlock = (boolean[]) (data.lastElement());
	}
	lastBlock[rem++] = value;
    }

    public int storeFromStream(DataInput in, int size) {
	int actual = 0;
	try {
	    // Reads up to size values; an IOException, such as end of input, stops early, and the
	    // number actually stored is returned.
	    for (; actual < size; actual++) {
		store(in.readBoolean());
	    }
	}
	catch(IOException e) {
	}
	return actual;
    }

    public void storeFromString(String parseData) {
	// only "true" and "false" are read, anything else gives the default
	if (parseData.equalsIgnoreCase("true"))
	    store(true);
	else if (parseData.equalsIgnoreCase("false"))
	    store(false);
	else
	    store(defaultObj);
    }

}
