// Stand-in for James Clark's XP (com.jclark.xml.parse.NotWellFormedException): the document is not well-formed XML.
package com.jclark.xml.parse;

import java.io.IOException;

public class NotWellFormedException extends IOException {
    public NotWellFormedException(String message) {
        super(message);
    }
}
