/*
 * Holds text elements in a Vector, one entry per stored string, and converts them on request into
 * other primitive arrays. Values arrive through store or storeFromString, which append in order.
 * Each typed get method walks the range from start inclusive to finish exclusive, reads each
 * element through getString and parses it with the matching wrapper class, so text that does not
 * parse as that type makes the call throw.
 */
package org.telrazo.XSIL.PrimArray;

import java.io.DataInput;
import java.util.Vector;

class StringArray extends PrimArray {

    /**
     * The blockSize argument is not kept, since elements sit directly in the Vector rather than in
     * fixed-size blocks.
     */
    public StringArray(int primType, int blockSize) {
	this.primType = primType;
	data = new Vector();
    }

    public boolean[] getBooleanArray(int a1, int a2) {
	boolean[] ret = new boolean[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    // Boolean parsing gives true only for text equal to "true" ignoring case; anything else,
	    // including the "null" returned for an out-of-range index, gives false.
	    boolean tmp = (new Boolean(getString(i))).booleanValue();
	    ret[i-a1] = tmp;
	}
	return ret;
    }

    public byte[] getByteArray(int a1, int a2) {
	byte[] ret = new byte[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    Byte tmp = new Byte(getString(i));
	    ret[i-a1] = tmp.byteValue();
	}
	return ret;
    }

    public double[] getDoubleArray(int a1, int a2) {
	int size = a2-a1;
	double[] ret = new double[size];
	for (int i=a1; i<a2; i++) {
	    Double tmp = new Double (getString(i));
	    ret[i-a1] = tmp.doubleValue();
	}
	return ret;
    }

    public float[] getFloatArray(int a1, int a2) {
	int size = a2-a1;
	float[] ret = new float[size];
	for (int i=a1; i<a2; i++) {
	    Float tmp = new Float (getString(i));
	    ret[i-a1] = tmp.floatValue();
	}
	return ret;
    }

    public int[] getIntArray(int a1, int a2) {
	int[] ret = new int[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    Integer tmp = new Integer(getString(i));
	    ret[i-a1] = tmp.intValue();
	}
	return ret;
    }

    public long[] getLongArray(int a1, int a2) {
	long[] ret = new long[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    Long tmp = new Long(getString(i));
	    ret[i-a1] = tmp.longValue();
	}
	return ret;
    }

    public short[] getShortArray(int a1, int a2) {
	short[] ret = new short[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    Short tmp = new Short(getString(i));
	    ret[i-a1] = tmp.shortValue();
	}
	return ret;
    }

    public String getString(int a1) {
	// An index at or past the end returns the four-letter text "null" instead of failing; a
	// negative index goes on to the Vector, which throws.
	if (a1 >= data.size()) return "null";
	else 
	    return (String) data.elementAt(a1);
    }

    public String[] getStringArray(int a1, int a2) {
	int size = a2-a1;
	String[] ret = new String[size];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = getString(i);
	}
	return ret;
    }

    /**
     * Counts Vector entries directly, so the block arithmetic of the base size method does not
     * apply here.
     */
    public int size() {
	return data.size();
    }

    public void store(String s) {
	data.addElement(s);
    }

    /**
     * Reads nothing from the stream and reports zero elements stored.
     */
    public int storeFromStream(DataInput din, int size) {
	return 0;
    }

    public void storeFromString(String s) {
	store(s);
    }

}
