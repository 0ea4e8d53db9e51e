package org.telrazo.XSIL.PrimArray;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

/**
 * This class is defined for the convenience of reading binary data.
 *
 * The binary primitive data types include boolean, byte, short, int,
 * long, float, double, complex, and string.  Many XSIL elements can
 * contain binary data, including, <code>Text</code>, <code>Column</code>, 
 * and <code>Param</code>.
 *
 * This class stores a series of primitive data.  At
 * the heart of the class is a member <code>java.util.Vector data</code>.
 * Data is obtained from this class using the set of <code>get</code>
 * methods.  Each of these methods gets the data as a primitive data 
 * type, either scalar or array.  <code>PrimArray</code> performs
 * type-conversions, so a request for double data to be obtained
 * from <code>short</code> data will work (with loss of precision,
 * presumably).  Only sensible conversions are permitted, meaning
 * that not all values of all types can be converted to all
 * other types.  (As an example, many many text strings cannot be
 * converted to a <code>double</code>.)
 *
 * The preferred method for storing data is via the set of
 * <code>store</code> parsing methods.  Generally, these functions
 * are passed a string, which is then parsed into the appropriate
 * primitive data type.  Currently, functions exist for storing
 * directly from streams and URLs, since this simplifies the process
 * of handling the big-endian to little-endian conversion, which 
 * is performed by other functions.
 *
 * PrimArray subclasses provide the mechanism for storing different
 * types of data.
 *
 * The complex number type <code>doublecomplex</code> is problematic,
 * since XSIL's method of its representation does not map directly
 * onto Java's. At this point, no <code>Complex</code> object is 
 * defined. In theory, a suitable substitute could be defined quite
 * easily.
 *
*/

// blockSize - number of elements to reserve as a time when space needs to be allocated
// size - number of elements that have been put in the array
// rem - number of elements stored in the last block of the vector data

public class PrimArray {

    /**
     * Subclasses keep their elements in blocks inside this vector. Every block but the last holds
     * blockSize elements, and the last holds rem; size() depends on this layout.
     */
    Vector data;
    /**
     * primType holds one of the type codes below. The base class never assigns blockSize or
     * primType; subclass constructors do.
     */
    int rem, blockSize, primType;
    /**
     * This is shared by every instance. While it is true, each store call prints a line to
     * standard output.
     */
    static boolean debug = true;

    /** primitive binary types
     */
    public static final int BYTE = 1;
    /**
     * The codes BYTE through STRING run from 1 to 10 with no gaps. create returns null for any
     * other code, and getTypeFromString returns -1 for an unknown name.
     */
    public static final int SHORT = 2;
    public static final int INT = 3;
    public static final int LONG = 4;
    public static final int BOOLEAN = 5;
    public static final int FLOAT = 6;
    public static final int DOUBLE = 7;
    public static final int FLOATCOMPLEX = 8;
    public static final int DOUBLECOMPLEX = 9;
    public static final int STRING = 10;

    /**
     * The overloads that take no size pass this as the requested element count. It is
     * 1,000,000,000, which is below the int maximum of 2,147,483,647.
     */
    int BIG_INT = 1000000000;

    /** create an PrimArray subclass from a primitive
     *  binary type.  This function is the basic creation
     *  function.
     *
     *  @return null for unknown primType, a new <code>PrimArray</code>
     *  subclass otherwise
     *  @param primType primitive binary type
     */
    
    static public PrimArray create(int primType) {
	// The default is blocks of 1000 elements.
	return create(primType, 1000);
    }

    /** create an PrimArray subclass from a primitive
     *  binary type with a requested block size.
     *
     *  The block size is used when allocating memory in the array.
     *  A large block size can be used to generate a minimal number
     *  of memory requests for known large arrays.  Conversely, a 
     *  smaller block size results in smaller memory allocations.
     *  This is useful in limited memory situations, or when data size
     *  is not known.
     *
     *  @return null for unknown primType, a new <code>PrimArray</code>
     *  subclass otherwise
     *
     *  @param primType primitive binary type
     *  @param blockSize The number of elements to request as a block.
     */
    
    static public PrimArray create(int primType, int blockSize) {
	// Each subclass receives the code it was chosen for, so getType reports that code back. An
	// unknown code, including the -1 from getTypeFromString, yields null, so callers must check
	// the result before using it.
	switch (primType) {
	case BYTE:
	    return new ByteArray(primType, blockSize);
	case SHORT:
	    return new ShortArray(primType, blockSize);
	case INT:
	    return new IntArray(primType, blockSize);
	case LONG:
	    return new LongArray(primType, blockSize);
	case BOOLEAN:
	    return new BooleanArray(primType, blockSize);
	case FLOAT:
	    return new FloatArray(primType, blockSize);
	case DOUBLE:
	    return new DoubleArray(primType, blockSize);
	case FLOATCOMPLEX:
	    return new FloatComplexArray(primType, blockSize);
	case DOUBLECOMPLEX:
	    return new DoubleComplexArray(primType, blockSize);
	case STRING:
	    return new StringArray(primType, blockSize);
	default: 
	    return null;
	}
    }
    
    /** Get data at a point. Return a <code>boolean</code>
     *
     *  Prefer the use of the array versions over the
     *  scalar versions, since the array versions minimize
     *  method invocation overhead.
     *
     *  @param i index into the data
     *  @return <code>boolean</code> value at element <code>i</code>
     */
    
    public boolean getBoolean(int i) {
	// The scalar getters all fetch the one-element range [i, i+1) and take entry 0. If the array
	// getter returns null, as the base versions do, this line throws NullPointerException.
	return getBooleanArray(i, i + 1)[0];
    }

    /** Get data at a point. Return a <code>boolean</code> array
     *
     *  @param start initial index into the data array, inclusive
     *  @param finish final index into the data array, exclusive
     *  @return <code>boolean</code> array of values between <code>start</code>,
     *  inclusive, and <code>finish</code>, exclusive
     */
    
    public boolean[] getBooleanArray(int start, int finish) {
	// The base class returns null here. Only subclasses that override this method supply values.
	return null;
    }

    /** Get data at a point. Return a <code>byte</code>
     *
     *  @param i index into the data
     *  @return <code>byte</code> value at element <code>i</code>
     */
    
    public byte getByte(int i) {
	return getByteArray(i, i + 1)[0];
    }

    /** Get data at a point. Return a <code>byte</code> array
     *
     *  @param start initial index into the data array, inclusive
     *  @param finish final index into the data array, exclusive
     *  @return <code>byte</code> array of values between <code>start</code>,
     *  inclusive, and <code>finish</code>, exclusive
     */
    
    public byte[] getByteArray(int start, int finish) {
	return null;
    }

    /** Get data at a point. Return a <code>double</code>
     *
     *  Note: this is the real part of the number.
     *
     *  @param i index into the data
     *  @return <code>double</code> value at element <code>i</code>
     */
    
    public double getDouble(int i) {
	return getDoubleArray(i, i + 1)[0];
    }

    /** Get data at a point. Return a <code>double</code> array
     *
     *  Note: this is the real part of the number.
     *
     *  @param start initial index into the data array, inclusive
     *  @param finish final index into the data array, exclusive
     *  @return <code>double</code> array of values between <code>start</code>,
     *  inclusive, and <code>finish</code>, exclusive
     */
    
    public double[] getDoubleArray(int start, int finish) {
	return null;
    }

    /** Get data at a point. Return an imaginary <code>double</code>
     *
     *  @param i index into the data
     *  @return <code>double</code> value at element <code>i</code>
     */
    
    public double getDoubleImag(int i) {
	return getDoubleImagArray(i, i + 1)[0];
    }

    /** Get data at a point. Return an imaginary <code>double</code> array
     *
     *  @param start initial index into the data array, inclusive
     *  @param finish final index into the data array, exclusive
     *  @return <code>double</code> array of values between <code>start</code>,
     *  inclusive, and <code>finish</code>, exclusive
     */
    
    public double[] getDoubleImagArray(int start, int finish) {
	// Types without an imaginary part report zero for every element. If finish is less than start,
	// the size is negative and the array allocation throws NegativeArraySizeException.
	int size = finish - start;
	double[] ret = new double[size];
	for (int i=0; i<size; i++) {
	    ret[i] = 0;
	}
	return ret;
    }

    /** Get data at a point. Return an <code>float</code>
     *
     *  Note: this is the real part of the number.
     *
     *  @param i index into the data
     *  @return <code>float</code> value at element <code>i</code>
     */
    
    public float getFloat(int i) {
	return getFloatArray(i, i + 1)[0];
    }

    /** Get data at a point. Return a <code>float</code> array
     *
     *  Note: this is the real part of the number.
     *
     *  @param start initial index into the data array, inclusive
     *  @param finish final index into the data array, exclusive
     *  @return <code>float</code> array of values between <code>start</code>,
     *  inclusive, and <code>finish</code>, exclusive
     */
    
    public float[] getFloatArray(int start, int finish) {
	return null;
    }

    /** Get data at a point. Return an imaginary <code>float</code>
     *
     *  @param i index into the data
     *  @return <code>float</code> value at element <code>i</code>
     */
    
    public float getFloatImag(int i) {
	return getFloatImagArray(i, i + 1)[0];
    }

    /** Get data at a point. Return an imaginary <code>float</code> array
     *
     *  @param start initial index into the data array, inclusive
     *  @param finish final index into the data array, exclusive
     *  @return <code>float</code> array of values between <code>start</code>,
     *  inclusive, and <code>finish</code>, exclusive
     */
    
    public float[] getFloatImagArray(int start, int finish) {
	// As with the double version, each element is zero, and a range where finish is before start
	// throws on allocation.
	int size = finish - start;
	float[] ret = new float[size];
	for (int i=0; i<size; i++) {
	    ret[i] = 0;
	}
	return ret;
    }

    /** Get data at a point. Return an <code>int</code>
     *
     *  @param i index into the data
     *  @return <code>int</code> value at element <code>i</code>
     */
    
    public int getInt(int i) {
	return getIntArray(i, i + 1)[0];
    }

    /** Get data at a point. Return an <code>int</code> array
     *
     *  @param start initial index into the data array, inclusive
     *  @param finish final index into the data array, exclusive
     *  @return <code>int</code> array of values between <code>start</code>,
     *  inclusive, and <code>finish</code>, exclusive
     */
    
    public int[] getIntArray(int start, int finish) {
	return null;
    }

    /** Get data at a point. Return an <code>long</code>
     *
     *  @param i index into the data
     *  @return <code>long</code> value at element <code>i</code>
     */
    
    public long getLong(int i) {
	return getLongArray(i, i + 1)[0];
    }

    /** Get data at a point. Return a <code>long</code> array
     *
     *  @param start initial index into the data array, inclusive
     *  @param finish final index into the data array, exclusive
     *  @return <code>long</code> array of values between <code>start</code>,
     *  inclusive, and <code>finish</code>, exclusive
     */
    
    public long[] getLongArray(int start, int finish) {
	return null;
    }

    /** Get data at a point. Return an <code>short</code>
     *
     *  @param i index into the data
     *  @return <code>short</code> value at element <code>i</code>
     */
    
    public short getShort(int i) {
	return getShortArray(i, i + 1)[0];
    }

    /** Get data at a point. Return a <code>short</code> array
     *
     *  @param start initial index into the data array, inclusive
     *  @param finish final index into the data array, exclusive
     *  @return <code>short</code> array of values between <code>start</code>,
     *  inclusive, and <code>finish</code>, exclusive
     */
    
    public short[] getShortArray(int start, int finish) {
	return null;
    }

    /** Get data at a point. Return an <code>String</code>
     *
     *  @param i index into the data
     *  @return <code>String</code> value at element <code>i</code>
     */
    
    public String getString(int i) {
	return getStringArray(i, i + 1)[0];
    }

    /** Get data at a point. Return an <code>String</code> array
     *
     *  @param start initial index into the data array, inclusive
     *  @param finish final index into the data array, exclusive
     *  @return <code>String</code> array of values between <code>start</code>,
     *  inclusive, and <code>finish</code>, exclusive
     */
    
    public String[] getStringArray(int start, int finish) {
	return null;
    }

    /** Retrieve the primitive type being stored.
     *
     *  @return The primitive binary type
     */
    
    public int getType() {
	return primType;
    }

    /** Retrieve the primitive type associated with a String.
     *
     *  This function is a convenience.  It performs no checking for
     *  validity of the type in XSIL.  For example, "char" is accepted
     *  here.
     *
     *  @return The primitive binary type
     */
    
    public static int getTypeFromString(String typ) {
	// The name is trimmed and lower-cased, so " REAL_8 " matches "real_8". A null name throws
	// NullPointerException.
	String ttmp = typ.toLowerCase().trim();
	if (ttmp.equals("byte"))
	    return BYTE;
	if (ttmp.equals("short"))
	    return SHORT;

	// Sized names map by byte width: int_2u to SHORT, int_4u and int_4s to INT, and real_4 and
	// real_8 to FLOAT and DOUBLE. The unsigned forms land on the signed type of the same width.
	if (ttmp.equals("int_2u"))
	    return SHORT;
	if (ttmp.equals("int"))
	    return INT;
	if (ttmp.equals("int_4u"))
	    return INT;
	if (ttmp.equals("int_4s"))
	    return INT;
	if (ttmp.equals("long"))
	    return LONG;
	if (ttmp.equals("boolean"))
	    return BOOLEAN;
	if (ttmp.equals("float"))
	    return FLOAT;
	if (ttmp.equals("real_4"))
	    return FLOAT;
	if (ttmp.equals("double"))
	    return DOUBLE;
	if (ttmp.equals("real_8"))
	    return DOUBLE;
	if (ttmp.equals("floatcomplex"))
	    return FLOATCOMPLEX;
	// For complex names, the suffix is the width of each part: complex_4 is float pairs and
	// complex_8 is double pairs.
	if (ttmp.equals("complex_4"))
	    return FLOATCOMPLEX;
	if (ttmp.equals("doublecomplex"))
	    return DOUBLECOMPLEX;
	if (ttmp.equals("complex_8"))
	    return DOUBLECOMPLEX;
	// A bare "complex" means double precision.
	if (ttmp.equals("complex"))
	    return DOUBLECOMPLEX;
	if (ttmp.equals("string"))
	    return STRING;
	if (ttmp.equals("char"))
	    return STRING;
	if (ttmp.equals("character"))
	    return STRING;
	// The else binds only to this last test. Every earlier match returns, so any unmatched name
	// reaches -1.
	if (ttmp.equals("lstring"))
	    return STRING;
	else
	    return -1;
    }

    /** Set the default value for a string.
     *
     *  This function is used when an array is created and filled with
     *  values.  If the array is first filled partially, and the size
     *  expanded via direct access (rather than serial filling via
     *  its store functions), then default values are used for the
     *  element at each location.  This function sets the value used
     *  when default values are needed.
     *
     *  This function does nothing in this class.
     *
     *  @param val Default value for all
     */
    
    public void setDefaultString(String val) {
    }

    /** The <code>size</code> method returns the number of records of
     *  the type stored in the object.
     *
     *  @return Number of elements stored
     */
    
    public int size() {
	// blockSize - number of elements to reserve as a time when space needs to be allocated
	// size - number of elements that have been put in the array
	// rem - number of elements stored in the last block
	int sz = data.size();
	// An empty vector has no last block, so the formula below would give rem - blockSize. That
	// case must return 0 first.
	if (sz == 0 ) return 0;
	// For example, with blockSize 1000, three blocks and rem 250, the size is 2 * 1000 + 250 =
	// 2250.
	return (sz - 1) * blockSize + rem;
    }
    
    public int storeFromBase64String(String s, int size, boolean littleEndian) {
	if (debug) System.out.println("Storing from Base64 String, wanted=" + size);
	// The base64 flag is always true here, whatever the caller has, because the string is base64
	// text.
	return storeFromInputStream(new StringInputStream(s), size, true, littleEndian);
    }

    public int storeFromBase64String(String s, boolean littleEndian) {
	return storeFromBase64String(s, BIG_INT, littleEndian);
    }

    public int storeFromFile(String f, int size, boolean base64, boolean littleEndian) throws FileNotFoundException {
	if (debug) System.out.println("Storing from File, name=" + f + " wanted=" + size);
	// Buffering lets the decoders read small pieces without a system call for each byte. A missing
	// file throws FileNotFoundException before any data is read.
	return storeFromInputStream(new BufferedInputStream(new FileInputStream(f)), size, base64, littleEndian);
    }
    
    public int storeFromFile(String f, boolean base64, boolean littleEndian) throws FileNotFoundException {
	return storeFromFile(f, BIG_INT, base64, littleEndian);
    }

    public int storeFromInputStream(InputStream im, int size, boolean base64, boolean littleEndian) {
	if (debug) {
	    // available() is only used in the debug line, so its IOException is dropped and the store
	    // goes ahead.
	    try {
		System.out.println("Storing from Stream, wanted= " + size + " available=" + im.available());
	    }
	    catch (IOException ioe) {
	    }
	}
	// Base64 decoding must wrap the raw stream first, and the byte-order reader must wrap the
	// decoded bytes. The other order would apply byte order to the base64 text itself.
	InputStream is = im;
	if (base64) {
	    is = new Base64Decoder(im);
	}
	if (littleEndian) {
	    return storeFromStream(new LittleEndianDecoder(is), size);
	}
	else {
	    // DataInputStream reads multi-byte values big-endian, as java.io.DataInput requires. That
	    // is why only the little-endian case needs a separate reader.
	    return storeFromStream(new DataInputStream(is), size);
	}
    }
    
    public int storeFromStream(DataInput in) {
	return storeFromStream(in, BIG_INT);
    }

    public int storeFromStream(DataInput in, int size) {
	// The base class stores nothing and reports 0 elements. Subclasses override this to do the
	// reading.
	return 0;
    }

    /**
     * The base class ignores the string. Subclasses override this to parse and store it.
     */
    public void storeFromString(String s) {
    }

    public int storeFromURL(String file, int size, boolean base64, boolean littleEndian) throws MalformedURLException, IOException {
	if (debug) System.out.println("Storing from URL, name=" + file + " wanted=" + size);
	// Malformed text throws MalformedURLException here. A failure in openStream propagates as
	// IOException.
	URL u = new URL(file);
	return storeFromInputStream(new BufferedInputStream(u.openStream()), size, base64, littleEndian);
    }
    
    public int storeFromURL(String file, boolean base64, boolean littleEndian) throws MalformedURLException, IOException {
	return storeFromURL(file, BIG_INT, base64, littleEndian);
    }

}
