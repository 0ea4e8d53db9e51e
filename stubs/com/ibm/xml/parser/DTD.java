// Stand-in for IBM XML4J's com.ibm.xml.parser.DTD (no registry serves XML4J):
// the DOCTYPE node of a TXDocument, over Xerces' DocumentTypeImpl.
package com.ibm.xml.parser;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.DocumentTypeImpl;

public class DTD extends DocumentTypeImpl {
    public DTD(CoreDocumentImpl doc, String name, ExternalID id) {
        super(doc, name, id == null ? null : id.pubid, id == null ? null : id.system);
    }
}
