// Stand-in for James Clark's XP (com.jclark.xml.parse.EntityManagerImpl): opens a document file.
package com.jclark.xml.parse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class EntityManagerImpl {
    public static OpenEntity openFile(String name) throws IOException {
        if (!new File(name).canRead())
            throw new FileNotFoundException(name);
        return new OpenEntity(name);
    }
}
