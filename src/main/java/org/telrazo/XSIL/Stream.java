package org.telrazo.XSIL;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

import org.telrazo.XSIL.PrimArray.Base64Decoder;
import org.telrazo.XSIL.PrimArray.LittleEndianDecoder;
import org.telrazo.XSIL.PrimArray.PrimArray;
import org.telrazo.XSIL.PrimArray.StringInputStream;

/**
 * The data of an Array or a Table.
 *
 * Text data is split at the Delimiter (default ",") and at line ends.
 * An Encoding of "BigEndian" or "LittleEndian", with ",base64" when the
 * binary data is written as base64 text, means binary data.
 * With Type="Remote" the content is the name of the file that holds the
 * data, relative to the XSIL file.
 */
class Stream extends XSIL {

    /** @return an empty PrimArray of the type named, of strings if the type is unknown */
    static PrimArray createArray(String type) {
	// A missing type or a negative code falls back to strings.
	int t = (type == null) ? -1 : PrimArray.getTypeFromString(type);
	return PrimArray.create((t < 0) ? PrimArray.STRING : t);
    }

    /** Store the values, one to each array in turn.
     *  @return the number of complete rows stored
     */
    int store(PrimArray[] arrays) {
	// Trimmed so that outer whitespace neither forms an empty token nor becomes part of a file
	// name.
	String data = text.toString().trim();
	String enc = attributes.getValue("Encoding");
	enc = (enc == null) ? "" : enc.toLowerCase();
	// Case is ignored, so "LittleEndian,base64" is binary, base64 and little-endian.
	boolean binary = enc.indexOf("endian") >= 0 || enc.indexOf("base64") >= 0;
	InputStream in = null;
	try {
	    in = new StringInputStream(data);
	    if ("Remote".equalsIgnoreCase(attributes.getValue("Type"))) {
		File f = new File(data);
		// A relative name resolves against the XSIL file's directory, not the working directory.
		if (!f.isAbsolute()) f = new File(new File(file).getAbsoluteFile().getParentFile(), data);
		in = new BufferedInputStream(new FileInputStream(f));
		// A text file is read whole so that the token splitting below applies to it.
		if (!binary) {
		    ByteArrayOutputStream b = new ByteArrayOutputStream();
		    for (int c = in.read(); c >= 0; c = in.read()) b.write(c);
		    // written as UTF-8 with & < > escaped (Splitter's UTF8XMLWriter)
		    data = b.toString("UTF-8").trim().replace("&lt;", "<").replace("&gt;", ">")
			.replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
		}
	    }
	    if (binary) {
		if (enc.indexOf("base64") >= 0) in = new Base64Decoder(in);
		DataInput din = (enc.indexOf("little") >= 0)
		    ? (DataInput) new LittleEndianDecoder(in) : new DataInputStream(in);
		// Values are read one per array per row. A read that falls short ends the loop, leaves the
		// arrays before it one element longer, and that row is not counted.
		for (int row = 0; ; row++) {
		    for (int i = 0; i < arrays.length; i++) {
			if (arrays[i].storeFromStream(din, 1) < 1) {
			    in.close();
			    return row;
			}
		    }
		}
	    }
	    in.close();
	}
	catch (IOException e) {
	    System.err.println("Stream: " + e);
	    try { if (in != null) in.close(); } catch (IOException e2) {}
	    return 0;
	}
	// Empty text stores nothing, since splitting it would give one empty token.
	if (data.length() == 0) return 0;
	String d = attributes.getValue("Delimiter");
	if (d == null) d = ",";
	String[] tokens;
	if (d.trim().length() == 0) {
	    // A blank delimiter splits on any run of whitespace, line ends included.
	    tokens = data.split("\\s+");
	}
	else {
	    // One trailing delimiter is dropped, so "1,2," gives two tokens.
	    if (data.endsWith(d)) data = data.substring(0, data.length() - d.length());
	    // Limit -1 keeps empty tokens, so "1,,3" stores a default for the middle value.
	    tokens = data.split("\\s*" + Pattern.quote(d) + "\\s*|\\s*\n\\s*", -1);
	}
	for (int i = 0; i < tokens.length; i++) {
	    arrays[i % arrays.length].storeFromString(tokens[i]);
	}
	// Integer division: 7 tokens over 3 arrays count as 2 rows, although the seventh value is
	// stored.
	return tokens.length / arrays.length;
    }

}
