// Stand-in for the Xalan 1 API's org.apache.xalan.xslt.XSLTResultTarget (no registry serves Xalan 1):
// the stream a transform writes to.
package org.apache.xalan.xslt;

import java.io.OutputStream;

public class XSLTResultTarget {
    OutputStream out;

    public XSLTResultTarget(OutputStream out) {
        this.out = out;
    }
}
