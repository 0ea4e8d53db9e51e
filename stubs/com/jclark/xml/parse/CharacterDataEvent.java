// Stand-in for James Clark's XP (com.jclark.xml.parse.CharacterDataEvent): a run of character data.
package com.jclark.xml.parse;

import java.io.IOException;
import java.io.Writer;

public class CharacterDataEvent {
    final char[] ch;
    final int start, length;

    public CharacterDataEvent(char[] ch, int start, int length) {
        this.ch = ch;
        this.start = start;
        this.length = length;
    }

    public void writeChars(Writer w) throws IOException {
        w.write(ch, start, length);
    }
}
