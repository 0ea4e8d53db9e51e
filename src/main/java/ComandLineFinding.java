/*
 * Loads an XML file named on the command line with the IBM XML parser and returns the descriptor
 * attribute of an application element directly under the root. instantiateParser must succeed
 * before GetADFileName runs, because the latter reads the static doc field that the former sets;
 * main keeps that order. A missing file, a document with parse errors or any exception is reported
 * on standard output and makes instantiateParser return false.
 */
import com.ibm.xml.parser.Parser;

import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ComandLineFinding {

	String msg_;
	org.omg.CORBA.Object peer;
	private static Parser parser;
	private static Document doc;
	public String[] piplist;
	public String[] poplist;
	String[] ipfiles;
	String[] opfiles;
	String str;

	public static String GetADFileName() {

		System.out.println("function entered.......");
		Vector IPnode = new Vector();
		Vector OPnode = new Vector();
		String FileName = "";
		try {
			IPnode = getAllTags(doc.getDocumentElement(), "application");
			int size = IPnode.size();
			for (int i = 0; i < size; i++) {
				Element FileElement = (Element) IPnode.elementAt(i);
				// With several application children, each pass overwrites FileName, so the last
				// one's descriptor is returned; with none, the empty string is returned.
				FileName = FileElement.getAttribute("descriptor");
			}
		} catch (Exception e) {
			System.out.println(e);
			e.printStackTrace();
		}
		System.out.println("The FileName is" + FileName);
		return FileName;
	}
	public static Vector getAllTags(Node top, String searchstr) {

		Vector v = new Vector();
		// Only direct children of top are scanned, not deeper descendants, and the element name
		// must match exactly.
		Node n = top.getFirstChild();
		while (n != null) {
			if (n instanceof Element) {
				if (n.getNodeName().equals(searchstr)) {
					v.addElement(n);
				}
			}
			n = n.getNextSibling();
		}
		return v;
	}
	public static boolean instantiateParser(String filename) {

		boolean instantiated = false;
		try {
			if ((new File(filename)).exists() == true) {
				FileInputStream in = new FileInputStream(filename);
				parser = new Parser(filename);
				doc = parser.readStream(in);
				// doc is already assigned here, but a document with any parse errors is still
				// reported as not instantiated.
				if (parser.getNumberOfErrors() > 0) {
					System.out.println("Sorry, the xml document has errors");
				} else
					instantiated = true;
			} else {
				System.out.println("Sorry, file " + filename + " does not exist");
			}
		} catch (Exception e) {
			System.out.println(e);
			e.printStackTrace();
		}

		return instantiated;
	}
	// main method to test the Comand line processing
	public static void main(String[] argv) {

		String filename = argv[0];
		String myxml = "";
		System.out.println("the name=" + filename);
		if (instantiateParser(filename)) {
			myxml = GetADFileName();
			System.out.println("This XML file is: " + myxml);
		} else
			System.out.println("This XML file is not exited!");

	}
}
