// Stand-in for the Xalan 1 API's org.apache.xalan.xpath.xml.XMLParserLiaison (no registry serves
// Xalan 1): holds the output indent that the processor hands on to the JDK's javax.xml.transform.
package org.apache.xalan.xpath.xml;

public class XMLParserLiaison {
    int indent = 0;

    public void setIndent(int n) {
        indent = n;
    }

    public int getIndent() {
        return indent;
    }
}
