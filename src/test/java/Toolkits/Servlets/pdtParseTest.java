/*
 * Runs the same steps on two problem-description parsers, pdtParse and parsePDT. Each test adds
 * problem entries to a user file that has a DOCTYPE, writes a blank problem description, and
 * parses a two-problem file into a hashtable keyed by input file. A third test checks that addUser
 * refuses a truncated file and leaves it unchanged. It also checks that buildNodes records tag
 * names and joined text values from mixed content.
 */
package Toolkits.Servlets;

import static org.junit.Assert.*;

import com.ibm.xml.parser.Parser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Hashtable;
import org.junit.Test;

/** The problem-description library: pdtParse and its copy parsePDT. */
public class pdtParseTest {
  /**
   * A user file with no problem entries; its DOCTYPE line must survive the rewrites that
   * createProblemEntry makes.
   */
  static final String USER = "<!DOCTYPE problemDescriptions SYSTEM \"http://nohost.invalid/user.dtd\">\n"
      + "<problemDescriptions timeStamp=\"\">\n</problemDescriptions>\n";
  static final String PROBLEMS = "<problemDescriptions timeStamp=\"t\">\n"
      + "  <problem name=\"water\"><application name=\"g\"><inputFile>w.in</inputFile>"
      + "<outputFile>w.out</outputFile><type>opt</type></application></problem>\n"
      + "  <problem name=\"heat\"><application name=\"a\"><inputFile>h.in</inputFile>"
      + "<outputFile>h.out</outputFile><type>sp</type></application></problem>\n</problemDescriptions>\n";

  /**
   * Writes text to a new file in dir and returns that file; the writer is closed first, so the
   * text is on disk before the code under test reads it.
   */
  static File write(File dir, String name, String text) throws Exception {
    File f = new File(dir, name);
    FileWriter w = new FileWriter(f);
    w.write(text);
    w.close();
    return f;
  }

  static String read(File f) throws Exception {
    return new String(Files.readAllBytes(f.toPath()));
  }

  @Test
  public void pdtParseWritesEntriesAndDescriptionsAndReadsProblems() throws Exception {
    File dir = Files.createTempDirectory("pdt").toFile();
    File user = write(dir, "ann.xml", USER);
    pdtParse p = new pdtParse();
    // Each entry is stored in the user file as problem/problem.xml, built with the platform's file
    // separator.
    assertTrue(p.createProblemEntry(dir.getPath(), user.getPath(), "user.dtd", "ann", "water"));
    assertTrue(p.createProblemEntry(dir.getPath(), user.getPath(), "user.dtd", "ann", "heat"));
    String text = read(user);
    assertTrue(text.contains("<!DOCTYPE problemDescriptions SYSTEM \"http://nohost.invalid/user.dtd\">"));
    assertTrue(text.contains("water" + File.separator + "water.xml</problemDescription>"));
    assertTrue(text.contains("heat" + File.separator + "heat.xml</problemDescription>"));

    File pd = new File(dir, "pd.xml");
    // A new description holds placeholder element text rather than the given values; inputFile is
    // the element checked here.
    assertTrue(p.createProblemDescription(pd.getPath(), "pd", "g", "opt"));
    assertTrue(read(pd).contains("<inputFile>Input File name</inputFile>"));

    Hashtable h = new Hashtable();
    // doParseF returns 2 for the two-problem file, and the entry for h.in joins h.in, h.out and
    // sp, each followed by '::'.
    assertEquals(2, new pdtParse().doParseF("ann", write(dir, "p.xml", PROBLEMS).getPath(), "pd.dtd", h));
    assertEquals("h.in::h.out::sp::", h.get("h.in"));
  }

  @Test
  public void parsePDTWritesEntriesAndDescriptionsAndReadsProblems() throws Exception {
    File dir = Files.createTempDirectory("pdt").toFile();
    File user = write(dir, "ann.xml", USER);
    parsePDT p = new parsePDT();
    assertTrue(p.createProblemEntry(dir.getPath(), user.getPath(), "g", "ann", "water"));
    assertTrue(read(user).contains("water" + File.separator + "water.xml</problemDescription>"));

    File pd = new File(dir, "pd.xml");
    assertTrue(p.createProblemDescription(pd.getPath(), "g", "ann", "w.in"));
    assertTrue(read(pd).contains("<type>Type of calculation</type>"));

    Hashtable h = new Hashtable();
    // The same file read by parsePDT fills the entry for w.in with w.in, w.out and opt, each
    // followed by '::'.
    assertEquals(2, new parsePDT().doParseF("g", write(dir, "p.xml", PROBLEMS).getPath(), "out", h));
    assertEquals("w.in::w.out::opt::", h.get("w.in"));
  }

  /** addUser leaves a user file it cannot read as it was; buildNodes keeps a new tag after a repeated one */
  @Test
  public void addUserKeepsAnUnreadableFileAndBuildNodesKeepsNewTags() throws Exception {
    File dir = Files.createTempDirectory("pdt").toFile();
    // The root element is never closed, so the file cannot be parsed; both versions of addUser
    // must return false and leave its bytes as they were.
    String cut = "<problemDescriptions timeStamp=\"\">\n<problemDescription>a</problemDescription>\n";
    File user = write(dir, "cut.xml", cut);
    assertFalse(new pdtParse().addUser(user.getPath(), "ann", new Hashtable()));
    assertEquals(cut, read(user));
    assertFalse(new parsePDT().addUser(user.getPath(), "ann", new Hashtable()));
    assertEquals(cut, read(user));

    // Mixed content: the text 2 follows element a, and the text 3 follows the empty element b.
    String mixed = "<r><a>1</a>2<b/>3</r>";
    pdtParse p = new pdtParse();
    p.buildNodes(new Parser("m").readStream(new ByteArrayInputStream(mixed.getBytes())).getDocumentElement().getChildNodes(), null);
    // a's own text 1 and the text 2 after it are joined with '::', and the text 3 after b becomes
    // b's value.
    assertEquals("[a, b] [1::2, 3]", p.nVec + " " + p.vVec);
    parsePDT q = new parsePDT();
    q.buildNodes(new Parser("m").readStream(new ByteArrayInputStream(mixed.getBytes())).getDocumentElement().getChildNodes(), null);
    assertEquals("[a, b] [1::2, 3]", q.nVec + " " + q.vVec);
  }
}
