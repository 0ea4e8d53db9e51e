/*
 * Runs each XML tool as its own Java process, with this JVM's class path, in a fresh temporary
 * folder that holds the input file, then checks what the tool prints or writes. run collects the
 * process's merged output and dirWith makes the folder. The DTD test also parses the tool's output
 * file with a validating parser.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Scanner;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/** The XML4J command-line tools, each started as its users start it, in a folder of its own. */
public class XmlToolsTest {
  /**
   * Builds "java -cp <this class path>" followed by args, so args may open with -D options before
   * the main class name and its arguments.
   */
  static String run(File dir, String... args) throws Exception {
    String[] cmd = new String[args.length + 3];
    cmd[0] = System.getProperty("java.home") + "/bin/java";
    cmd[1] = "-cp";
    cmd[2] = System.getProperty("java.class.path");
    System.arraycopy(args, 0, cmd, 3, args.length);
    // Error output is merged into standard output, so messages from both streams end up in the
    // returned text.
    Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
    // The \A delimiter makes next() return the whole stream as one token. The stream is read to
    // its end before waitFor, so the child never blocks on a full pipe. An empty output makes
    // next() throw NoSuchElementException.
    String out = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
    p.waitFor();
    return out;
  }

  static File dirWith(String name, String text) throws Exception {
    File dir = Files.createTempDirectory("xml").toFile();
    FileWriter w = new FileWriter(new File(dir, name));
    w.write(text);
    w.close();
    return dir;
  }

  @Test
  public void comandLineFindingPrintsTheApplicationsDescriptor() throws Exception {
    // The DOCTYPE points at a host under the reserved .invalid domain, which never resolves.
    File dir = dirWith("apps.xml", "<!DOCTYPE applications SYSTEM \"http://nohost.invalid/a.dtd\">\n"
        + "<applications>\n  <application name=\"g\" descriptor=\"gaussian.xml\"/>\n</applications>\n");
    assertTrue(run(dir, "ComandLineFinding", "apps.xml").contains("This XML file is: gaussian.xml"));
  }

  @Test
  public void testFindCommandPrintsTheCommandLine() throws Exception {
    // No file name is passed, so the tool's only input here is opfile.xml in its working folder;
    // the expected line is path plus exec, /bin/ + ls.
    File dir = dirWith("opfile.xml", "<Command path=\"/bin/\" exec=\"ls\"/>\n");
    assertTrue(run(dir, "testFindCommand").contains("This Command Line is: /bin/ls"));
    // The same Command nested inside a Task must give the same line.
    dir = dirWith("opfile.xml", "<Task><Name>t</Name>\n  <Command path=\"/bin/\" exec=\"ls\"/>\n</Task>\n");
    assertTrue(run(dir, "testFindCommand").contains("This Command Line is: /bin/ls"));
  }

  @Test
  public void testGDWritesATaskDescriptorThatItsDTDAccepts() throws Exception {
    File dir = Files.createTempDirectory("xml").toFile();
    File dtd = new File("src/main/resources/ATD/descriptorDTD.dtd").getAbsoluteFile();
    run(dir, "-DtestGD.dtd=" + dtd, "testGD", "job1.xml");
    File atd = new File(dir, "ATD.xml");
    Files.copy(dtd.toPath(), new File(dir, "descriptorDTD.dtd").toPath());
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setValidating(true);
    javax.xml.parsers.DocumentBuilder b = f.newDocumentBuilder();
    // DefaultHandler ignores validity errors, so this handler rethrows them and any breach of the
    // DTD fails the parse.
    b.setErrorHandler(new DefaultHandler() {
      public void error(SAXParseException e) throws SAXParseException { throw e; }
    });
    org.w3c.dom.Document doc = b.parse(atd);
    assertEquals("Task", doc.getDoctype().getName());
    org.w3c.dom.Element name = (org.w3c.dom.Element) doc.getElementsByTagName("TaskName").item(0);
    assertEquals("job1", name.getAttribute("name"));
    assertEquals("job1.xml", name.getAttribute("descriptor"));
  }
}
