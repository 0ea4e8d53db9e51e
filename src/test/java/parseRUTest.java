/*
 * Tests parseRU on a fresh empty registry file from RegistryFiles. The cases are adding, reading
 * and removing a user; failing when the path is a file URL the parser can read but cannot write
 * back; and parsing the same file twice with one parser.
 */
import static org.junit.Assert.*;

import entry.RegistryFiles;
import java.io.File;
import java.util.Hashtable;
import org.junit.Test;

public class parseRUTest {
  @Test
  public void addReadAndRemoveUser() throws Exception {
    File f = RegistryFiles.emptyRegistry();
    assertTrue(new parseRU().addUser(f.getPath(), null, RegistryFiles.user("ann")));
    Hashtable byUser = new Hashtable();
    // The test expects the number of users read, 1, and an entry in byUser under the user name.
    assertEquals(1, new parseRU().doParseF(f.getPath(), "x", byUser));
    assertEquals(RegistryFiles.record("ann"), byUser.get("ann"));
    assertTrue(new parseRU().removeUser(f.getPath(), null, "ann"));
    // After the removal no users remain to be counted.
    assertEquals(0, new parseRU().doParse(f.getPath(), "x", new Hashtable()));
  }

  @Test
  public void aFileThatCannotBeWrittenBackIsAFailure() throws Exception {
    File f = RegistryFiles.emptyRegistry();
    assertTrue(new parseRU().addUser(f.getPath(), null, RegistryFiles.user("ann")));
    String url = f.toURI().toString();  // the parser reads it, a FileWriter cannot open it
    // Both changes must report failure by returning false, not by throwing.
    assertFalse(new parseRU().addUser(url, null, RegistryFiles.user("bob")));
    assertFalse(new parseRU().removeUser(url, null, "ann"));
  }

  @Test
  public void oneParserReadsTheFileAfresh() throws Exception {
    File f = RegistryFiles.emptyRegistry();
    parseRU p = new parseRU();
    assertTrue(p.addUser(f.getPath(), null, RegistryFiles.user("ann")));
    Hashtable byUser = new Hashtable();
    assertEquals(1, p.doParseF(f.getPath(), "x", byUser));
    // A second parse with the same parser and map still counts one user, so earlier results do not
    // add up.
    assertEquals(1, p.doParseF(f.getPath(), "x", byUser));
    assertEquals(RegistryFiles.record("ann"), byUser.get("ann"));
  }
}
