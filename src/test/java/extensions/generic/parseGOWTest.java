/*
 * Edits an application descriptor XSIL file with parseGOW and reads the result back with
 * parseXMLBean. Each test works on its own copy in a temporary folder. The hash given to
 * addApplication, modifyHostname and removeHostname carries the form's fields: per-host lists are
 * joined by "+" in host order, and "host+NAME" keys carry one host's environment values. When a
 * file cannot be read or does not exist, the edits return false and leave the disk as it was.
 */
package extensions.generic;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Hashtable;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The application-descriptor editor, as its page calls it; parseXMLBean reads the file back */
public class parseGOWTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The fixture is copied again on each call, replacing any earlier copy, so edits never touch the
   * resource itself.
   */
  String copy() throws Exception {
    File f = new File(tmp.getRoot(), "apps.xml");
    Files.copy(new File("src/test/resources/xsil/apps.xml").toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
    return f.getPath();
  }

  /**
   * Builds one application's form fields. hostName, queueType, execPath, workDir, qsubPath and
   * classPath hold one "+"-separated entry per host, so the second entry of each belongs to the
   * second host.
   */
  static Hashtable app(String name, String hosts, String oldHosts, String queues, String execs) {
    Hashtable h = new Hashtable();
    h.put("applName", name);
    h.put("paramInNum", "1");
    h.put("infileNum", "0");
    h.put("paramOutNum", "0");
    h.put("outfileNum", "1");
    h.put("iostyle", "StandardIO");
    h.put("hostName", hosts);
    h.put("oldhostName", oldHosts);
    h.put("queueType", queues);
    h.put("execPath", execs);
    h.put("workDir", "/scratch+/tmp");
    h.put("qsubPath", "/usr/bin/qsub+none");
    h.put("classPath", ".+.");
    return h;
  }

  @Test
  public void editsAnApplicationKeepingItsHostsEnvironment() throws Exception {
    String f = copy();
    // The static init names the file that beans created afterwards will read, so the bean given to
    // setXML sees this copy.
    parseXMLBean.init(f);
    parseGOW g = new parseGOW();
    g.setXML(new parseXMLBean());
    // the edit page removes the application, then writes it again from the form and the old hosts' environment
    assertTrue(g.removeApplication(f, "ansys"));
    // oldhostName lists the hosts before the edit: the first host is in both lists, the second old
    // host is dropped and the second new host is added.
    Hashtable h = app("ansys", "node1.example.org+node3.example.org", "node1.example.org+node2.example.org",
        "PBS+fork", "/opt/ansys/bin/ansys+/usr/bin/ansys");
    // The host name comes before the "+" in each key, and only the first host gets environment
    // values, so the second host's environment comes back empty.
    h.put("node1.example.org+ANSYS57_PRODUCT", "ansysmech");
    h.put("node1.example.org+LM_LICENSE_FILE", "2000@lic");
    h.put("vizName", "gnuplot");
    h.put("vizHost", "node3.example.org");
    h.put("vizPath", "/usr/bin/gnuplot");
    assertTrue(g.addApplication(f, h, false));

    // init is called again so that the new bean reads the file as rewritten, not the state from
    // before the edit.
    parseXMLBean.init(f);
    parseXMLBean b = new parseXMLBean();
    // The application added again comes after the one that stayed in the file.
    assertEquals("[parssim, ansys]", b.getApplications().toString());
    assertEquals("[node1.example.org, node3.example.org]", b.getHostListNames("ansys").toString());
    assertEquals("StandardIO", b.getIOStyle("ansys"));
    assertEquals("1", b.getNumberOfOutFiles("ansys"));
    // The second entries of queueType and execPath go to the second host, giving fork and
    // /usr/bin/ansys.
    assertEquals("fork", b.getMatchTag("ansys", "node3.example.org", "QueueType"));
    assertEquals("/usr/bin/ansys", b.getMatchTag("ansys", "node3.example.org", "ExecPath"));
    Hashtable env = b.getEnvironHash("ansys", "node1.example.org");
    assertEquals("2000@lic", env.get("LM_LICENSE_FILE"));
    assertEquals("ansysmech", env.get("ANSYS57_PRODUCT"));
    assertEquals(0, b.getEnvironHash("ansys", "node3.example.org").size());
    assertEquals("[gnuplot]", b.getVtkList("ansys").toString());
    assertEquals("/usr/bin/gnuplot", b.getMatchTagViz("ansys", "node3.example.org", "gnuplot", "VizPath"));
  }

  @Test
  public void addsAndRemovesHosts() throws Exception {
    String f = copy();
    parseGOW g = new parseGOW();
    assertTrue(g.addApplication(f, app("grid", "node5.example.org", "node5.example.org", "PBS", "/bin/grid"), true));
    Hashtable host = app("grid", "node6.example.org", "node6.example.org", "LSF", "/opt/grid");
    // modifyHostname gives grid another host, with its own queue and executable path.
    assertTrue(g.modifyHostname(f, "grid", host));
    // Removing a host from an application that does not list it returns false.
    assertFalse(g.removeHostname(f, "parssim", host));
    // Removal succeeds on hostName alone, with the other per-host fields left empty.
    assertTrue(g.removeHostname(f, "grid", app("grid", "node5.example.org", "", "", "")));
    // The count of 3 is the fixture's two applications plus grid.
    assertEquals(3, g.doParse(f));

    parseXMLBean.init(f);
    parseXMLBean b = new parseXMLBean();
    assertEquals("[node6.example.org]", b.getHostListNames("grid").toString());
    assertEquals("/opt/grid", b.getMatchTag("grid", "node6.example.org", "ExecPath"));
    // grid was added without any viz fields, so its viz list is empty.
    assertEquals("[]", b.getVtkList("grid").toString());
  }

  @Test
  public void leavesAFileItCannotReadAsItIs() throws Exception {
    File bad = tmp.newFile("bad.xml");
    // The bare "&" makes this XML unreadable, and removeApplication must fail without rewriting
    // the file.
    String text = "<XSIL><XSIL Name=\"Applications\"><XSIL Name=\"a\"/><XSIL Name=\"b\">&</XSIL></XSIL></XSIL>";
    Files.write(bad.toPath(), text.getBytes());
    parseGOW g = new parseGOW();
    assertFalse(g.removeApplication(bad.getPath(), "a"));
    assertEquals(text, new String(Files.readAllBytes(bad.toPath())));
    File missing = new File(tmp.getRoot(), "missing.xml");
    assertFalse(g.addApplication(missing.getPath(), app("grid", "node5.example.org", "node5.example.org", "PBS", "/bin/grid"), true));
    assertFalse(g.removeHostname(missing.getPath(), "grid", app("grid", "node5.example.org", "", "", "")));
    // Failed adds and removes on a path that does not exist must not create the file.
    assertFalse(missing.exists());
  }

  @Test
  public void doParseKeepsATagThatFollowsARepeatedOne() throws Exception {
    File f = tmp.newFile("note.xml");
    Files.write(f.toPath(), ("<XSIL><XSIL Name=\"Applications\"><XSIL Name=\"a\"><Param Name=\"IOStyle\">StandardIO</Param>"
        + "<Param Name=\"Note\">see<b/>below</Param></XSIL></XSIL></XSIL>").getBytes());
    parseGOW g = new parseGOW();
    assertEquals(1, g.doParse(f.getPath()));
    // Values are appended with "+" per tag name. "see" is the Note text before the nested element,
    // so it joins the Param values, while "below", the text after it, is stored under b.
    assertEquals("StandardIO+see+", g.hash.get("Param"));
    assertEquals("below+", g.hash.get("b"));
  }
}
