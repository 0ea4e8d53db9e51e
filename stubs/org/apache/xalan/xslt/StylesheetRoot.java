// Stand-in for the Xalan 1 API's org.apache.xalan.xslt.StylesheetRoot (no registry serves Xalan 1):
// a compiled stylesheet, run with the JDK's javax.xml.transform.
package org.apache.xalan.xslt;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class StylesheetRoot {
    public boolean m_useXercesSerializers = false;
    Templates templates;
    String method;

    StylesheetRoot(Templates templates) {
        this.templates = templates;
    }

    public void setOutputMethod(String method) {
        this.method = method;
    }

    public void process(XSLTProcessor processor, Node source, XSLTResultTarget target) throws SAXException {
        try {
            Transformer t = templates.newTransformer();
            if (method != null)
                t.setOutputProperty(OutputKeys.METHOD, method);
            if (processor.liaison != null && processor.liaison.getIndent() > 0) {
                t.setOutputProperty(OutputKeys.INDENT, "yes");
                t.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "" + processor.liaison.getIndent());
            }
            t.transform(new DOMSource(source), new StreamResult(target.out));
            target.out.flush();
        } catch (Exception e) {
            throw new SAXException(e);
        }
    }
}
