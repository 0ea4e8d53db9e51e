/*
 * Keeps complex floats in a Vector of float blocks, each holding blockSize interleaved (real,
 * imaginary) pairs. Values are appended by store, directly, from binary pairs read off a
 * DataInput, or from "re,im" text, and all three paths share the rem counter for the last block.
 * Reads go through getPart, so each typed get method casts the real part, while the Imag variants
 * give the imaginary part and getStringArray gives both.
 */
package org.telrazo.XSIL.PrimArray;

import java.io.DataInput;
import java.io.IOException;
import java.util.Vector;

/** Complex numbers: element i is the (real, imaginary) pair at
 *  2*(i%blockSize) and 2*(i%blockSize)+1 of block i/blockSize.
 *  The plain get methods give the real part.
 */
class FloatComplexArray extends PrimArray {

    /**
     * These are returned for indexes whose block has not been created, and stored in place of text
     * that fails to parse.
     */
    float defaultRe, defaultIm;

    public FloatComplexArray(int primType, int blockSize) {
	this.primType = primType;
	data = new Vector();
	this.blockSize = blockSize;
	rem = 0;
	defaultRe = 0;
	defaultIm = 0;
    }

    /**
     * Part 0 is the real value and part 1 the imaginary one: with blockSize 4 and i 6, the block
     * is 1 and the pair sits at slots 4 and 5.
     */
    float getPart(int i, int part) {
	int iBlock = i / blockSize;
	if (iBlock >= data.size()) return (part == 0) ? defaultRe : defaultIm;
	float[] sBlock = (float[]) data.elementAt(iBlock);
	return sBlock[2 * (i % blockSize) + part];
    }

    public boolean[] getBooleanArray(int a1, int a2) {
	boolean[] ret = new boolean[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (getPart(i, 0) != 0);
	}
	return ret;
    }

    public byte[] getByteArray(int a1, int a2) {
	byte[] ret = new byte[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (byte) (getPart(i, 0));
	}
	return ret;
    }

    public short[] getShortArray(int a1, int a2) {
	short[] ret = new short[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (short) (getPart(i, 0));
	}
	return ret;
    }

    public int[] getIntArray(int a1, int a2) {
	int[] ret = new int[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (int) (getPart(i, 0));
	}
	return ret;
    }

    public long[] getLongArray(int a1, int a2) {
	long[] ret = new long[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (long) (getPart(i, 0));
	}
	return ret;
    }

    public float[] getFloatArray(int a1, int a2) {
	float[] ret = new float[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (float) (getPart(i, 0));
	}
	return ret;
    }

    public float[] getFloatImagArray(int a1, int a2) {
	float[] ret = new float[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (float) (getPart(i, 1));
	}
	return ret;
    }

    public double[] getDoubleArray(int a1, int a2) {
	double[] ret = new double[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (double) (getPart(i, 0));
	}
	return ret;
    }

    public double[] getDoubleImagArray(int a1, int a2) {
	double[] ret = new double[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    ret[i-a1] = (double) (getPart(i, 1));
	}
	return ret;
    }

    public String[] getStringArray(int a1, int a2) {
	String[] ret = new String[a2 - a1];
	for (int i=a1; i<a2; i++) {
	    // This "re,im" form is the one storeFromString and setDefaultString parse back.
	    ret[i-a1] = getPart(i, 0) + "," + getPart(i, 1);
	}
	return ret;
    }

    /** @param def "re,im", or "re" for an imaginary part of 0 */
    public void setDefaultString(String def) throws NumberFormatException {
	int comma = def.indexOf(',');
	if (comma < 0) {
	    defaultRe = (new Float(def)).floatValue();
	    defaultIm = 0;
	}
	else {
	    defaultRe = (new Float(def.substring(0, comma))).floatValue();
	    defaultIm = (new Float(def.substring(comma + 1))).floatValue();
	}
    }

    public void store(float re, float im) {
	float[] lastBlock;
	// rem = number of elements already stored in the last block
	if ((data.size() == 0) || (rem == blockSize)) {
	    lastBlock = new float[2 * blockSize];
	    data.addElement(lastBlock);
	    rem = 0;
	}
	else {
	    lastBlock = (float[]) (data.lastElement());
	}
	lastBlock[2 * rem] = re;
	lastBlock[2 * rem + 1] = im;
	rem++;
    }

    public int storeFromStream(DataInput in, int size) {
	int actual = 0;
	try {
	    // Each element takes two floats, real first. If the input ends between them, that element
	    // is not stored, and the count returned covers only complete pairs.
	    for (; actual < size; actual++) {
		float re = in.readFloat();
		store(re, in.readFloat());
	    }
	}
	catch(IOException e) {
	}
	return actual;
    }

    public void storeFromString(String parseData) {
	float re = defaultRe, im = defaultIm;
	try {
	    int comma = parseData.indexOf(',');
	    // With no comma, the whole text is the real part and the imaginary part is 0, not
	    // defaultIm.
	    if (comma < 0) {
		re = (new Float(parseData)).floatValue();
		im = 0;
	    }
	    else {
		re = (new Float(parseData.substring(0, comma))).floatValue();
		im = (new Float(parseData.substring(comma + 1))).floatValue();
	    }
	}
	catch (NumberFormatException ne) {
	    // A bad number in either part replaces both, so "2,x" stores the default pair rather than
	    // 2 with a default imaginary part.
	    re = defaultRe;
	    im = defaultIm;
	}
	store(re, im);
    }

}
