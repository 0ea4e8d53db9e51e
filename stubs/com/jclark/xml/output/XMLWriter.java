// Stand-in for James Clark's XP (com.jclark.xml.output.XMLWriter), which no registry serves:
// a Writer of XML; text written to it is character data and is escaped.
package com.jclark.xml.output;

import java.io.IOException;
import java.io.Writer;

public abstract class XMLWriter extends Writer {
    public abstract void startElement(String name) throws IOException;

    public abstract void attribute(String name, String value) throws IOException;

    public abstract void endElement(String name) throws IOException;

    public abstract void processingInstruction(String target, String data) throws IOException;
}
