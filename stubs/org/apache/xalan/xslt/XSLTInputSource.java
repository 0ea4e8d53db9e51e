// Stand-in for the Xalan 1 API's org.apache.xalan.xslt.XSLTInputSource (no registry serves Xalan 1):
// an XML source named by a file name or URL.
package org.apache.xalan.xslt;

import org.xml.sax.InputSource;

public class XSLTInputSource extends InputSource {
    public XSLTInputSource(String name) {
        super(XSLTProcessor.toURL(name));
    }
}
