// Stand-in for the Xalan 1 API's org.apache.xalan.xpath.dtm.DTMLiaison (no registry serves
// Xalan 1): the liaison that callers load by name.
package org.apache.xalan.xpath.dtm;

import org.apache.xalan.xpath.xml.XMLParserLiaison;

public class DTMLiaison extends XMLParserLiaison {
    public DTMLiaison() {
    }
}
