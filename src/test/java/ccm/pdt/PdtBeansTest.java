/*
 * Starts one master and the ServerServlet before all tests, sets the WebFlow URL and descriptor
 * folder as system properties, and builds a temporary web root holding the two XML templates. Each
 * bean is driven as a JSP page drives it: setters first, then parseOption or a named call. Output
 * goes to an in-memory stream, and results are checked through ServerServlet's per-user
 * ContextManager or the files written under the root. The master and its ContextManagers last for
 * the whole class, so tests use different users or delete their own problems.
 */
package ccm.pdt;

import static org.junit.Assert.*;

import WebFlow.ContextManager.ContextManager;
import WebFlow.ServerServlet;
import Toolkits.Servlets.pdtBean;
import Toolkits.Servlets.pdtNew;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;

import portal.Master;
import portal.PortalServer;

import org.junit.BeforeClass;
import org.junit.Test;

/** The PDT JSP beans called as a page calls them, over the user's ContextManager that ServerServlet makes */
public class PdtBeansTest {
  /**
   * Temporary web root shared by the file-writing tests; its WEB-INF/Data holds copies of the
   * templates.
   */
  static File root;

  @BeforeClass
  public static void master() throws Exception {
    Master.start();
    System.setProperty("webflow.url", PortalServer.url(""));
    new ServerServlet(null).run(); // ServerServlet's own start, on this master (ClientModulesTest empties the master)
    System.setProperty("webflow.descDir", Files.createTempDirectory("pdtb").toString());
    root = Files.createTempDirectory("MiraLix").toFile();
    Path data = Files.createDirectories(root.toPath().resolve("WEB-INF/Data"));
    for (String t : new String[] { "userXML.template", "pdXML.template" })
      Files.copy(Paths.get("src/main/webapp/WEB-INF/Data", t), data.resolve(t));
  }

  /** A page's out */
  static class Page extends ServletOutputStream {
    /**
     * Keeps every byte written, so a test can search the page text.
     */
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    public void write(int b) { text.write(b); }
    /**
     * Always reporting ready and ignoring listeners keeps the stream in plain blocking mode.
     */
    public boolean isReady() { return true; }
    public void setWriteListener(WriteListener l) {}
  }

  @Test
  public void entryBeanCreatesListsSelectsAndDeletes() throws Exception {
    EntryBean b = new EntryBean();
    Page out = new Page();
    b.setOut(out);
    b.setUserName("carol");
    b.setProblemName("wave");
    b.setTrack("true");
    // With track set to true, create reports a call to trackUser on the page.
    b.parseOption("create");
    assertTrue(out.text.toString().contains("Called trackUser"));
    b.parseOption("list");
    assertEquals(Arrays.asList("wave"), Arrays.asList(b.getLp()));
    b.parseOption("select");
    // select leaves a Date property on the current problem that parses as a positive long.
    assertTrue(Long.parseLong(ServerServlet.getContextManager("carol").getCurrentProblemProperty("Date")) > 0);
    b.parseOption("delete");
    assertEquals(0, b.getLp().length);
    // The second delete finds nothing and writes the refusal to the page instead of throwing.
    b.parseOption("delete");
    assertTrue(out.text.toString().contains("cannot delete wave"));
  }

  @Test
  public void pdtBeanCreatesListsAndDeletes() throws Exception {
    pdtBean b = new pdtBean();
    Page out = new Page();
    b.setOut(out);
    b.setUserName("carol");
    b.setProblemName("heat");
    b.setTrack("false");
    b.parseOption("new");
    assertTrue(out.text.toString().contains("Called trackAdv"));
    b.parseOption("list");
    // carol's wave from the other test is deleted there, so this list holds only heat whichever
    // order the tests run in.
    assertEquals(Arrays.asList("heat"), Arrays.asList(b.getLp()));
    b.parseOption("delete");
    assertEquals(0, b.getLp().length);
  }

  @Test
  public void pdtBeanWithoutContextManagerSaysSo() throws Exception {
    pdtBean b = new pdtBean();
    // No user name was set, so the error marker comes back as the first list entry.
    b.listProblems();
    assertEquals("Error accessing CM", b.getLp()[0]);
  }

  @Test
  public void maintenanceBeanDeletes() throws Exception {
    ServerServlet.getContextManager("dan").addProblem("old");
    MaintenanceBean b = new MaintenanceBean();
    b.setUserName("dan");
    b.setProblemDescriptionName("old");
    assertTrue(b.parseOption("delete", "old"));
    assertEquals(0, ServerServlet.getContextManager("dan").listProblems().length);
    // The problem is already gone, so a second delete returns false.
    assertFalse(b.parseOption("delete", "old"));
  }

  @Test
  public void pdtNewBeanAddsTheProblemThatProblemListBeanLists() throws Exception {
    PDTnewBean b = new PDTnewBean();
    b.setRootDir(root + File.separator);
    System.setProperty("portal.url", PortalServer.url(""));
    assertTrue(b.newProblem("erin", "wave"));
    assertTrue(b.getMessage().endsWith("true\n"));
    assertArrayEquals(new String[] { "wave" }, ServerServlet.getContextManager("erin").listProblems());
    ccm.at.ProblemListBean l = new ccm.at.ProblemListBean();
    l.setUsersDir(root + "/WEB-INF/Descriptors/users");
    l.setUserName("erin");
    // ProblemListBean reads the user file that newProblem wrote and lists the full path of the
    // problem file.
    assertEquals(Arrays.asList(root + "/WEB-INF/Descriptors/users/erin/wave/wave.xml"), l.getProblemNames());
  }

  @Test
  public void pdtNewWritesTheUserAndProblemFilesFromTheTemplates() throws Exception {
    System.setProperty("Toolkits.Servlets.rootDir", root + "/WEB-INF/");
    assertTrue(new pdtNew().newProblem("fay", "wave"));
    String users = root + "/WEB-INF/Descriptors/users/fay/";
    String u = new String(Files.readAllBytes(Paths.get(users + "fay.xml")));
    // Both attributes must be filled: lastUpdate with digits, slashes, colons and spaces, and
    // timeStamp with digits and spaces.
    assertTrue(u, u.matches("(?s).*<problemDescriptions lastUpdate=\"[0-9/: ]+\" timeStamp=\"[0-9 ]+\">.*"));
    assertTrue(u.contains(">" + users + "wave/wave.xml</problemDescription>"));
    String w = new String(Files.readAllBytes(Paths.get(users + "wave/wave.xml")));
    assertTrue(w.endsWith("<problem>\n</problem>\n"));
    // Creating an existing problem again returns false and, by the two checks below, rewrites
    // neither file.
    assertFalse(new pdtNew().newProblem("fay", "wave"));
    assertEquals(w, new String(Files.readAllBytes(Paths.get(users + "wave/wave.xml"))));
    assertEquals(u, new String(Files.readAllBytes(Paths.get(users + "fay.xml"))));
  }

  @Test
  public void adderBeansWriteTheOperationAndOperands() throws Exception {
    System.setProperty("ccm.pdt.DocumentRoot", root + "/");
    System.setProperty("test.pdt.DocumentRoot", root + "/");
    AdderBean a = new AdderBean();
    a.setType("add");
    a.setOperand1("1");
    a.setOperand2("2");
    a.setFileName("ccm");
    assertTrue(a.IF());
    test.pdt.AdderBean t = new test.pdt.AdderBean();
    t.setType("mul");
    t.setOperand1("3");
    t.setOperand2("4");
    t.setFileName("test");
    assertTrue(t.IF());
    // Each bean writes type, then both operands, one per line, to WEB-INF/Data/Test plus the file
    // name: ccm gives Testccm holding add, 1 and 2.
    assertEquals("add\n1\n2\n", new String(Files.readAllBytes(Paths.get(root + "/WEB-INF/Data/Testccm"))));
    assertEquals("mul\n3\n4\n", new String(Files.readAllBytes(Paths.get(root + "/WEB-INF/Data/Testtest"))));
  }

  @Test
  public void adderBeansReportAFileTheyCannotOpen() throws Exception {
    System.setProperty("ccm.pdt.DocumentRoot", root + "/");
    System.setProperty("test.pdt.DocumentRoot", root + "/");
    AdderBean a = new AdderBean();
    // /missing/ccm makes the path WEB-INF/Data/Test/missing/ccm, whose folder does not exist, so
    // IF returns false.
    a.setFileName("/missing/ccm");
    assertFalse(a.IF());
    test.pdt.AdderBean t = new test.pdt.AdderBean();
    t.setFileName("/missing/test");
    assertFalse(t.IF());
  }
}
