// Stand-in for James Clark's XP (com.jclark.xml.parse.io.Parser): parses a document, handing its events to an application.
package com.jclark.xml.parse.io;

import java.io.IOException;

import com.jclark.xml.parse.OpenEntity;

public interface Parser {
    void setApplication(ApplicationImpl application);

    void parseDocument(OpenEntity entity) throws IOException;
}
