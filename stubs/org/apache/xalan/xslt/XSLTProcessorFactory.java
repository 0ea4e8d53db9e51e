// Stand-in for the Xalan 1 API's org.apache.xalan.xslt.XSLTProcessorFactory (no registry serves Xalan 1).
package org.apache.xalan.xslt;

import org.apache.xalan.xpath.xml.XMLParserLiaison;

public class XSLTProcessorFactory {
    public static XSLTProcessor getProcessor(XMLParserLiaison liaison) {
        return new XSLTProcessor(liaison);
    }
}
