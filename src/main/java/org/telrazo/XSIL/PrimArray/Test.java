/*
 * Runs a console demonstration of loading PrimArray objects from each supported source and
 * printing every element. It fills an int array from Base64 text in little-endian order and reads
 * it back as floats. It then fills a doublecomplex array from comma-separated text lines and reads
 * it back as strings. Finally it loads doublecomplex arrays from four sample files covering big-
 * and little-endian order, raw and Base64, and reads them back as ints.
 */
package org.telrazo.XSIL.PrimArray;

import java.io.FileNotFoundException;

public class Test {

    public static void main(String[] argv) {

	System.out.println("Reading from LittleEndian Base64 String");
	String base64 = "AAAAAAEAAAACAAAAAwAAAAQAAAAFAAAABgAAAAcAAAAIAAAACQAAAA==";
	PrimArray parry = PrimArray.create(PrimArray.INT);
	// Passing true selects little-endian decoding; no count is given, so BIG_INT serves as the
	// element limit, and the printed number is the method's return value.
	int gotd = parry.storeFromBase64String(base64, true);
	System.out.println(gotd + " stored");
	for (int i=0; i<parry.size();i++) {
	    System.out.println("element " + i + " is " + parry.getFloat(i));
	}

	System.out.println("Reading from Strings");
	parry = PrimArray.create(PrimArray.DOUBLECOMPLEX);
	parry.storeFromString("3,1");
	parry.storeFromString("4,1");
	parry.storeFromString("5,1");
	parry.storeFromString("6,1");
	parry.storeFromString("7,1");
	parry.storeFromString("8,1");
	parry.storeFromString("9,1");
	// The real part of this entry is not numeric text, so it shows what the doublecomplex array
	// does with input it cannot parse.
	parry.storeFromString("hd836,1");
	parry.storeFromString("10.3,1");
	parry.storeFromString("11,1");
	for (int i=0; i<parry.size();i++) {
	    System.out.println("element " + i + " is " + parry.getString(i));
	}


	System.out.println("Reading from File");
	parry = PrimArray.create(PrimArray.DOUBLECOMPLEX);
	try {
	    // The arguments are the path, then the base64 flag, then the littleEndian flag. Paths are
	    // relative to the working directory, and a missing file is reported before the demo moves
	    // on to the next case.
	    gotd = parry.storeFromFile("samples/BigEnd_double.bin", false, false);
	    System.out.println(gotd + " stored");
	    for (int i=0; i<parry.size();i++) {
		System.out.println("element " + i + " is " + parry.getInt(i));
	    }
	}
	catch (FileNotFoundException fe1) {
	    System.out.println("file not found");
	}

	System.out.println("Reading from Little Endian Files");
	parry = PrimArray.create(PrimArray.DOUBLECOMPLEX);
	try {
	    gotd = parry.storeFromFile("samples/LitEnd_double.bin", false, true);
	    System.out.println(gotd + " stored");
	    for (int i=0; i<parry.size();i++) {
		System.out.println("element " + i + " is " + parry.getInt(i));
	    }
	}
	catch (FileNotFoundException fe1) {
	    System.out.println("file not found");
	}

	System.out.println("Reading from Base64 Files");
	parry = PrimArray.create(PrimArray.DOUBLECOMPLEX);
	try {
	    gotd = parry.storeFromFile("samples/BigEnd_double_base64.txt", true, false);
	    System.out.println(gotd + " stored");
	    for (int i=0; i<parry.size();i++) {
		System.out.println("element " + i + " is " + parry.getInt(i));
	    }
	}
	catch (FileNotFoundException fe1) {
	    System.out.println("file not found");
	}

	System.out.println("Reading from Base64 Little Endian Files");
	parry = PrimArray.create(PrimArray.DOUBLECOMPLEX);
	try {
	    gotd = parry.storeFromFile("samples/LitEnd_double_base64.txt", true, true);
	    System.out.println(gotd + " stored");
	    for (int i=0; i<parry.size();i++) {
		System.out.println("element " + i + " is " + parry.getInt(i));
	    }
	}
	catch (FileNotFoundException fe1) {
	    System.out.println("file not found");
	}
	
	System.out.println("Exiting");

    }

}
