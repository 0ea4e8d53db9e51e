package extensions.generic;

import static org.junit.Assert.*;

import WebFlow.ContextManager.ContextManager;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import portal.Master;
import portal.PortalServer;

/** The portal's WebFlow client: modules attached to JSPClient in the running master, saved contexts restored */
public class moduleServerBeanTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** A moduleServerBean inited as a page does, its properties file naming dir and user */
  static moduleServerBean init(File dir, String user) throws Exception {
    // The properties file lives in the test's own folder, so each test starts from an empty
    // descDir.
    File props = new File(dir, "GOW.properties");
    FileWriter w = new FileWriter(props);
    w.write("descDir=" + dir + "\nuserName=" + user + "\n");
    w.close();
    // This is set before Master.start and init, so the bean reads this file's descDir and userName
    // rather than another one.
    System.setProperty("gow.properties", props.getPath());
    Master.start();
    moduleServerBean b = new moduleServerBean();
    b.init(PortalServer.url("/GOW/IOR/master.txt"));
    return b;
  }

  /** The user's ContextManager from the running master, with the current session water/run1 */
  public static ContextManager session(File dir, String user) throws Exception {
    // Tests elsewhere use this helper to get a session that has already been selected; the assert
    // fails there if water/run1 cannot be chosen.
    ContextManager cm = init(dir, user).getContextManager();
    cm.addProblem("water");
    assertTrue(cm.selectSession("water", "run1"));
    return cm;
  }

  @Test
  public void attachesTheModulesAndRestoresTheSavedContexts() throws Exception {
    moduleServerBean b = init(tmp.getRoot(), "ann");
    b.getRemoteFile().test();
    b.getSubmitJob().test();
    b.getFileBrowser().test();
    b.getSerialHash().test();
    ContextManager cm = b.getContextManager();
    assertTrue(cm.addProblem("water"));
    assertTrue(cm.selectSession("water", "run1"));
    assertTrue(cm.setCurrentSessionProperty("codeName", "ansys"));

    // the next page's bean finds them saved under descDir/userName
    ContextManager cm2 = init(tmp.getRoot(), "ann").getContextManager();
    // Only water is listed, so the second bean sees exactly what the first saved, with nothing
    // added.
    assertArrayEquals(new String[] { "water" }, cm2.listProblems());
    assertTrue(cm2.selectSession("water", "run1"));
    assertEquals("ansys", cm2.getCurrentSessionProperty("codeName"));
    // The session folder is descDir/userName/problem/session, for example <root>/ann/water/run1.
    assertEquals(tmp.getRoot() + "/ann/water/run1", cm2.getCurrentSessionProperty("Directory"));
  }
}
