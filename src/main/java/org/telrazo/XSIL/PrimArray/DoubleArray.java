/*
 * Keeps doubles in fixed-size blocks appended to a Vector, so the array grows without copying.
 * Ranges are returned converted to other primitive types by Java casts, or as strings. Values
 * arrive through store, from binary DataInput, or parsed from text. defaultObj stands in for text
 * that is not a number and for indices past the stored blocks.
 */
package org.telrazo.XSIL.PrimArray;

import java.io.DataInput;
import java.io.IOException;
import java.util.Vector;

class DoubleArray extends PrimArray {

    double defaultObj;

    public DoubleArray(int primType, int blockSize) {
	this.primType = primType;
	data = new Vector();
	this.blockSize = blockSize;
	rem = 0;
	defaultObj = 0;
    }

    public boolean[] getBooleanArray(int a1, int a2) {
	boolean[] ret = new boolean[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    // Any nonzero value, NaN included, becomes true.
	    ret[i-a1] = (getDouble(i) != 0);
	}
	return ret;
    }

    public byte[] getByteArray(int a1, int a2) {
	byte[] ret = new byte[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    // Narrowing cast: the double is truncated toward zero to an int and then its low 8 bits
	    // are kept, so 300.7 becomes 44.
	    ret[i-a1] = (byte) (getDouble(i));
	}
	return ret;
    }

    public short[] getShortArray(int a1, int a2) {
	short[] ret = new short[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (short) (getDouble(i));
	}
	return ret;
    }

    public int[] getIntArray(int a1, int a2) {
	int[] ret = new int[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    // Truncates toward zero and clamps to the int range, so -2.9 gives -2 and NaN gives 0.
	    ret[i-a1] = (int) (getDouble(i));
	}
	return ret;
    }

    public long[] getLongArray(int a1, int a2) {
	long[] ret = new long[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (long) (getDouble(i));
	}
	return ret;
    }

    public float[] getFloatArray(int a1, int a2) {
	float[] ret = new float[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (float) (getDouble(i));
	}
	return ret;
    }

    public double getDouble(int i) {
	// blockSize = number of elements per block
	int iBlock = i / blockSize;
	// Blocks not yet created give defaultObj; unfilled slots of the last block give 0.0.
	if (iBlock >= data.size()) return defaultObj;
	double[] sBlock = (double[]) data.elementAt(iBlock);
	return sBlock[i % blockSize];
    }

    public double[] getDoubleArray(int a1, int a2) {
	double[] ret = new double[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = getDouble(i);
	}
	return ret;
    }

    public String[] getStringArray(int a1, int a2) {
	String[] ret = new String[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = Double.toString(getDouble(i));
	}
	return ret;
    }

    public void setDefaultString(String def) throws NumberFormatException {
	// Text that is not a number throws NumberFormatException and leaves the previous default in
	// place.
	defaultObj = (new Double(def)).doubleValue();
    }

    public void store(double value) {
	double[] lastBlock;
	// rem = number of elements already stored in the last block
	if ((data.size() == 0) || (rem == blockSize)) {
	    lastBlock = new double[blockSize];
	    data.addElement(lastBlock);
	    rem = 0;
	}
	else {
	    lastBlock = (double[]) (data.lastElement());
	}
	lastBlock[rem++] = value;
    }

    /**
     * Stops at the first IOException and returns how many values were stored; asking for 10 with 3
     * doubles left returns 3.
     */
    public int storeFromStream(DataInput in, int size) {
	int actual = 0;
	try {
	    for (; actual < size; actual++) {
		store(in.readDouble());
	    }
	}
	catch(IOException e) {
	}
	return actual;
    }

    public void storeFromString(String parseData) {
	double theData = defaultObj;
	try {
	    // Text that Double accepts, such as " 2.5 " or "NaN", is stored; other text stores
	    // defaultObj instead of throwing.
	    theData = (new Double(parseData)).doubleValue();
	}
	catch (NumberFormatException ne) {
	    theData = defaultObj;
	}
	store(theData);
    }

}
