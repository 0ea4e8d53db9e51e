// Stand-in for IBM XML4J's com.ibm.xml.parser.TXDocument (no registry serves XML4J):
// a DOM document over Xerces' DocumentImpl whose nodes are TXElement/TXText,
// printed with Xerces' serializer.
package com.ibm.xml.parser;

import java.io.IOException;
import java.io.Writer;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class TXDocument extends DocumentImpl {
    String version = "1.0";

    public TXDocument() {
    }

    public Element createElement(String name) {
        return new TXElement(this, name);
    }

    public Text createTextNode(String data) {
        return new TXText(this, data);
    }

    public DTD createDTD(String rootName, ExternalID id) {
        return new DTD(this, rootName, id);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /** Writes the document, its DOCTYPE included, indented, and flushes the writer. */
    public void printWithFormat(Writer pw) throws IOException {
        OutputFormat format = new OutputFormat(this, "UTF-8", true);
        format.setVersion(version);
        new XMLSerializer(pw, format).serialize(this);
        pw.flush();
    }
}
