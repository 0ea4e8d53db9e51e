// Stand-in for James Clark's XP (com.jclark.xml.output.UTF8XMLWriter): writes XML in UTF-8 to
// a stream; a start tag stays open for attributes until content or its end tag follows.
package com.jclark.xml.output;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class UTF8XMLWriter extends XMLWriter {
    final Writer out;
    boolean inStartTag = false;

    public UTF8XMLWriter(OutputStream out) {
        this.out = new OutputStreamWriter(out, java.nio.charset.StandardCharsets.UTF_8);
    }

    void closeStartTag() throws IOException {
        if (inStartTag) out.write('>');
        inStartTag = false;
    }

    void escape(char[] ch, int off, int len, boolean attr) throws IOException {
        for (int i = off; i < off + len; i++) {
            char c = ch[i];
            if (c == '&') out.write("&amp;");
            else if (c == '<') out.write("&lt;");
            else if (c == '>') out.write("&gt;");
            else if (c == '"' && attr) out.write("&quot;");
            else out.write(c);
        }
    }

    public void write(char[] ch, int off, int len) throws IOException {
        closeStartTag();
        escape(ch, off, len, false);
    }

    public void startElement(String name) throws IOException {
        closeStartTag();
        out.write("<" + name);
        inStartTag = true;
    }

    public void attribute(String name, String value) throws IOException {
        out.write(" " + name + "=\"");
        escape(value.toCharArray(), 0, value.length(), true);
        out.write('"');
    }

    public void endElement(String name) throws IOException {
        if (inStartTag) out.write("/>");
        else out.write("</" + name + ">");
        inStartTag = false;
    }

    public void processingInstruction(String target, String data) throws IOException {
        closeStartTag();
        out.write("<?" + target + (data.length() > 0 ? " " + data : "") + "?>");
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }
}
