/*
 * Writes a tiny problem XML and a stylesheet that puts the problem name in an h1. Runs
 * entry.Transform and ccm.pdt.Transform through their main methods with -xml, -xsl and -html, then
 * checks each HTML file.
 */
package entry;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import org.junit.Test;

public class TransformTest {
  @Test
  public void bothTransformsWriteTheHtml() throws Exception {
    File dir = Files.createTempDirectory("xsl").toFile();
    // The DOCTYPE names a host in the reserved .invalid domain, which never resolves.
    write(new File(dir, "p.xml"), "<!DOCTYPE problem SYSTEM \"http://nohost.invalid/pd.dtd\">"
        + "<problem name=\"water\"/>");
    write(new File(dir, "p.xsl"), "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
        + "<xsl:template match=\"/problem\"><html><body><h1><xsl:value-of select=\"@name\"/></h1></body></html>"
        + "</xsl:template></xsl:stylesheet>");
    String[] args = {"-xml", dir + "/p.xml", "-xsl", dir + "/p.xsl", "-html", dir + "/e.html"};
    Transform.main(args);
    // Only the output path changes, so both transforms share the same input arguments.
    args[5] = dir + "/c.html";
    ccm.pdt.Transform.main(args);
    for (String html : new String[] {"e.html", "c.html"})
      assertTrue(new String(Files.readAllBytes(new File(dir, html).toPath())).contains("<h1>water</h1>"));
  }

  static void write(File f, String text) throws Exception {
    FileWriter w = new FileWriter(f);
    w.write(text);
    w.close();
  }
}
