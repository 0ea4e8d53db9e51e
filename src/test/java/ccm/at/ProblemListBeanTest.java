/*
 * Builds a users folder holding one user's <name>/<name>.xml problem list. Checks that
 * ProblemListBean, given that folder and the user name, returns the problemName texts in document
 * order.
 */
package ccm.at;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Vector;
import org.junit.Test;

public class ProblemListBeanTest {
  @Test
  public void readsTheUsersProblemNames() throws Exception {
    File users = Files.createTempDirectory("users").toFile();
    File dir = new File(users, "ann");
    dir.mkdir();
    FileWriter w = new FileWriter(new File(dir, "ann.xml"));
    // The file declares its elements in an internal DTD subset, so nothing outside it is needed to
    // read it.
    w.write("<?xml version=\"1.0\"?>\n<!DOCTYPE problems [\n<!ELEMENT problems (problem*)>\n"
        + "<!ELEMENT problem (problemName)>\n<!ELEMENT problemName (#PCDATA)>\n]>\n"
        + "<problems><problem><problemName>wave</problemName></problem>"
        + "<problem><problemName>heat</problemName></problem></problems>\n");
    w.close();
    ProblemListBean bean = new ProblemListBean();
    bean.setUsersDir(users.getPath());
    bean.setUserName("ann");
    Vector names = bean.getProblemNames();
    assertEquals(2, names.size());
    assertEquals("wave", names.get(0));
    assertEquals("heat", names.get(1));
  }

  @Test
  public void readsOnlyTheNamesOfAnIndentedFileEachTime() throws Exception {
    File users = Files.createTempDirectory("users").toFile();
    File dir = new File(users, "bo");
    dir.mkdir();
    FileWriter w = new FileWriter(new File(dir, "bo.xml"));
    // There is no DTD, and indenting whitespace lies between the elements: only the text wave may
    // come back, not the whitespace.
    w.write("<problems>\n  <problem>\n    <problemName>wave</problemName>\n  </problem>\n</problems>\n");
    w.close();
    ProblemListBean bean = new ProblemListBean();
    bean.setUsersDir(users.getPath());
    bean.setUserName("bo");
    assertEquals("[wave]", bean.getProblemNames().toString());
    // A second call gives the same one-element list, not names added onto the first call's.
    assertEquals("[wave]", bean.getProblemNames().toString());
  }
}
