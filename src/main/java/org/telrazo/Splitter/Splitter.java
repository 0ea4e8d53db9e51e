/*
 * Command-line entry that requires exactly one XML path argument and hands it to SplitterApp,
 * whose parse call does the splitting.
 */
package org.telrazo.Splitter;

import java.io.IOException;

public class Splitter {

  public static void main(String[] args) throws IOException {

    if (args.length != 1) {
      System.err.print(
        "Usage: java Splitter file.xml\n"+
        "The xml file is split into metadata and data files. The metadata is called\n"+
        "file_split.xml and the data files file1.dat, file2.dat, etc.\n"
      );  
      // Nonzero status stops here, so SplitterApp is never built without a path.
      System.exit(1);
    }
    SplitterApp app = new SplitterApp(args[0]);

    app.parse();
  }
}
