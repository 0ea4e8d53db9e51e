// Stand-in for James Clark's XP (com.jclark.xml.parse), which no registry serves:
// a document entity opened for parsing, here the file it names.
package com.jclark.xml.parse;

public class OpenEntity {
    final String file;

    OpenEntity(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }
}
