package org.telrazo.XSIL;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A node of an XSIL document, and the reader of XSIL files.
 *
 * <code>new XSIL(file)</code> stands for the root element of the file;
 * its children are the element children of the root, and so on down.
 * The class of a node is chosen by its tag: <code>Param</code>,
 * <code>Table</code>, <code>Column</code>, <code>Array</code> and
 * <code>Stream</code> have their own classes here, and an
 * <code>XSIL</code> element with a <code>Type</code> attribute is an
 * object of the extension class of that name: Type="generic.parseJob"
 * makes an <code>extensions.generic.parseJob</code>.  Extension classes
 * extend XSIL and have a public no-argument constructor.
 *
 * When the file has been read, <code>construct()</code> is run on every
 * node, children before their parent, so that a node can use what its
 * children have constructed.
 */
public class XSIL {

    String classtag = "XSIL";
    String file;
    AttributesImpl attributes = new AttributesImpl();
    StringBuffer text = new StringBuffer();
    Vector children = new Vector();

    public XSIL() {
    }

    /** Read an XSIL file and construct its nodes.
     *  @exception IOException if the file cannot be read or is not well-formed
     */
    public XSIL(String file) throws IOException {
	read(file, new ErrorEater(null), true);
    }

    /** Read an XSIL file; errors are printed on System.err.
     *  @param construct run <code>construct()</code> on every node
     */
    public XSIL(String file, boolean construct) {
	this(file, new ErrorEater(null), construct);
    }

    /** Read an XSIL file and construct its nodes; errors go to the eater.
     */
    public XSIL(String file, ErrorEater eater) {
	this(file, eater, true);
    }

    XSIL(String file, ErrorEater eater, boolean construct) {
	try {
	    read(file, eater, construct);
	}
	catch (IOException e) {
	    eater.eat(file + ": " + e.getMessage());
	}
    }

    void read(String file, final ErrorEater eater, final boolean construct) throws IOException {
	final String path = file;
	DefaultHandler handler = new DefaultHandler() {
		Vector stack = new Vector();

		public void startElement(String uri, String local, String qName, Attributes atts) {
		    XSIL node = XSIL.this;
		    if (!stack.isEmpty()) {
			node = create(qName, atts.getValue("Type"), eater);
			((XSIL) stack.lastElement()).children.addElement(node);
		    }
		    node.classtag = qName;
		    node.file = path;
		    node.attributes = new AttributesImpl(atts);
		    stack.addElement(node);
		}

		public void endElement(String uri, String local, String qName) {
		    XSIL node = (XSIL) stack.lastElement();
		    stack.removeElementAt(stack.size() - 1);
		    if (construct) node.construct();
		}

		public void characters(char[] ch, int start, int length) {
		    ((XSIL) stack.lastElement()).text.append(ch, start, length);
		}

		// the DTD named in a DOCTYPE is not fetched
		public InputSource resolveEntity(String publicId, String systemId) {
		    return new InputSource(new StringReader(""));
		}

		public void warning(org.xml.sax.SAXParseException e) {
		    eater.warning(e);
		}

		public void error(org.xml.sax.SAXParseException e) {
		    eater.error(e);
		}

		public void fatalError(org.xml.sax.SAXParseException e) throws SAXException {
		    eater.fatalError(e);
		}
	    };
	try {
	    SAXParserFactory.newDefaultInstance().newSAXParser().parse(new File(file), handler);
	}
	catch (SAXException e) {
	    throw new IOException(e.getMessage());
	}
	catch (javax.xml.parsers.ParserConfigurationException e) {
	    throw new IOException(e.getMessage());
	}
    }

    /** Make the node for an element: by its tag, or for an XSIL element
     *  with a Type, by the extension class extensions.Type.
     */
    static XSIL create(String tag, String type, ErrorEater eater) {
	if (tag.equals("Param")) return new Param();
	if (tag.equals("Table")) return new Table();
	if (tag.equals("Column")) return new Column();
	if (tag.equals("Array")) return new Array();
	if (tag.equals("Stream")) return new Stream();
	if (tag.equals("XSIL") && type != null) {
	    try {
		return (XSIL) Class.forName("extensions." + type).newInstance();
	    }
	    catch (Exception e) {
		eater.eat("No class for Type " + type + ": " + e);
	    }
	}
	return new XSIL();
    }

    /** Called on each node when its file has been read, after its
     *  children.  Subclasses override it to take up their children.
     */
    public void construct() {
    }

    public XSIL getChild(int i) {
	return (XSIL) children.elementAt(i);
    }

    public int getChildCount() {
	return children.size();
    }

    /** @return the element tag of this node: XSIL, Param, Array ... */
    public String getClasstag() {
	return classtag;
    }

    /** @return the Name attribute, or null */
    public String getName() {
	return attributes.getValue("Name");
    }

    public String toLongString() {
	StringBuffer s = new StringBuffer(classtag);
	for (int i = 0; i < attributes.getLength(); i++) {
	    s.append(" " + attributes.getQName(i) + "=\"" + attributes.getValue(i) + "\"");
	}
	String t = text.toString().trim();
	if (t.length() > 0) s.append(": " + t);
	s.append(" (" + getChildCount() + " children)\n");
	return s.toString();
    }

    public String toString() {
	String name = getName();
	return (name == null) ? classtag : classtag + " " + name;
    }

    /** Write this node and its children as XSIL.
     *  @param nodeHash the nodes written so far; a node already in it
     *  is not written again
     */
    public void toXSILString(PrintStream out, Hashtable nodeHash) {
	if (nodeHash.containsKey(this)) return;
	nodeHash.put(this, classtag);
	out.print("<" + classtag);
	for (int i = 0; i < attributes.getLength(); i++) {
	    out.print(" " + attributes.getQName(i) + "=\"" + escape(attributes.getValue(i)) + "\"");
	}
	String t = text.toString().trim();
	if (t.length() == 0 && getChildCount() == 0) {
	    out.println("/>");
	    return;
	}
	out.print(">" + escape(t));
	if (getChildCount() > 0) out.println();
	for (int i = 0; i < getChildCount(); i++) {
	    getChild(i).toXSILString(out, nodeHash);
	}
	out.println("</" + classtag + ">");
    }

    static String escape(String s) {
	StringBuffer b = new StringBuffer();
	for (int i = 0; i < s.length(); i++) {
	    char c = s.charAt(i);
	    if (c == '&') b.append("&amp;");
	    else if (c == '<') b.append("&lt;");
	    else if (c == '>') b.append("&gt;");
	    else if (c == '"') b.append("&quot;");
	    else b.append(c);
	}
	return b.toString();
    }

}
