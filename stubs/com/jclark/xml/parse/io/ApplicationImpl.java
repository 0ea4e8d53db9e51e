// Stand-in for James Clark's XP (com.jclark.xml.parse.io.ApplicationImpl): the receiver of a
// parser's events, each doing nothing until a subclass overrides it.
package com.jclark.xml.parse.io;

import java.io.IOException;

import com.jclark.xml.parse.CharacterDataEvent;
import com.jclark.xml.parse.EndElementEvent;
import com.jclark.xml.parse.ProcessingInstructionEvent;
import com.jclark.xml.parse.StartElementEvent;

public class ApplicationImpl {
    public void startElement(StartElementEvent event) throws IOException {
    }

    public void endElement(EndElementEvent event) throws IOException {
    }

    public void characterData(CharacterDataEvent event) throws IOException {
    }

    public void processingInstruction(ProcessingInstructionEvent event) throws IOException {
    }

    public void endDocument() throws IOException {
    }
}
