// Stand-in for IBM XML4J's com.ibm.xml.parser.TXElement (no registry serves XML4J):
// the element class of a TXDocument, over Xerces' ElementImpl.
package com.ibm.xml.parser;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ElementImpl;

public class TXElement extends ElementImpl {
    public TXElement(CoreDocumentImpl doc, String name) {
        super(doc, name);
    }
}
