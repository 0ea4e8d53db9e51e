// Stand-in for IBM XML4J's com.ibm.xml.parser.TXText (no registry serves XML4J):
// the text class of a TXDocument, over Xerces' TextImpl.
package com.ibm.xml.parser;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.TextImpl;
import org.w3c.dom.Node;

public class TXText extends TextImpl {
    public TXText(CoreDocumentImpl doc, String data) {
        super(doc, data);
    }

    /** Whitespace in element content: marked so by a DTD, or whitespace-only text beside an element. */
    public boolean getIsIgnorableWhitespace() {
        if (isIgnorableWhitespace())
            return true;
        if (getData().trim().length() > 0 || getParentNode() == null)
            return false;
        for (Node n = getParentNode().getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() == Node.ELEMENT_NODE)
                return true;
        return false;
    }
}
