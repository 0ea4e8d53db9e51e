/*
 * Exercises the two registry parsers, entry.RUparser and ccm.entry.RUparser, on files from
 * RegistryFiles. The tests add users, read them back with doParseF into a map keyed by userID,
 * remove them and parse a missing file. Counting this process's open descriptors checks that each
 * call closes the file again. The tests also check that ccm.entry.EntryBean finds a display name
 * in registeredUser.xml, under the folder named by the ccm.entry.DocumentRoot property.
 */
package entry;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import org.junit.Test;

/** The XML4J registry stores: entry.RUparser, and ccm.entry.RUparser through ccm.entry.EntryBean. */
public class RUparserTest {
  static final int FIELDS = 19;

  @Test
  public void addReadAndRemoveUsers() throws Exception {
    File f = RegistryFiles.emptyRegistry();
    Hashtable ann = RegistryFiles.user("ann");
    // An empty street2 shows how a blank value is stored: the record gets an empty slot, as in
    // "street1-ann::::mailStop-ann".
    ann.put("street2", "");
    assertTrue(new RUparser().addUser(f.getPath(), null, ann));
    assertTrue(new RUparser().addUser(f.getPath(), null, RegistryFiles.user("bob")));

    Hashtable byUser = new Hashtable();
    // doParseF returns the number of users and maps each userID to its record.
    assertEquals(2, new RUparser().doParseF(f.getPath(), "x", byUser));
    String bob = RegistryFiles.record("bob");
    // Only the part before machineID is compared: the first 19 values, userID through faxNumber,
    // each followed by "::".
    assertEquals(bob.substring(0, bob.indexOf("machineID")), byUser.get("bob"));
    String annRecord = RegistryFiles.record("ann").replace("street2-ann", "");
    assertEquals(annRecord.substring(0, annRecord.indexOf("machineID")), byUser.get("ann"));

    assertTrue(new RUparser().removeUser(f.getPath(), null, "ann"));
    byUser.clear();
    assertEquals(1, new RUparser().doParseF(f.getPath(), "x", byUser));
    assertNull(byUser.get("ann"));
  }

  @Test
  public void ccmEntryBeanFindsTheUserName() throws Exception {
    File reg = new File(Files.createTempDirectory("Data").toFile(), "registeredUser.xml");
    Files.copy(RegistryFiles.emptyRegistry().toPath(), reg.toPath());
    Hashtable ann = RegistryFiles.user("ann");
    ann.put("street2", "");
    assertTrue(new ccm.entry.RUparser().addUser(reg.getPath(), null, ann));
    assertTrue(new ccm.entry.RUparser().addUser(reg.getPath(), null, RegistryFiles.user("bob")));
    Hashtable byUser = new Hashtable();
    assertEquals(2, new ccm.entry.RUparser().doParseF(reg.getPath(), "x", byUser));
    String annRecord = RegistryFiles.record("ann").replace("street2-ann", "");
    assertEquals(annRecord.substring(0, annRecord.indexOf("machineID")), byUser.get("ann"));

    // The bean looks for registeredUser.xml in this folder; the property is cleared in finally so
    // later tests do not see it.
    System.setProperty("ccm.entry.DocumentRoot", reg.getParent() + File.separator);
    try {
      assertEquals("firstName-bob    middleName-bob  lastName-bob", new ccm.entry.EntryBean().getUserName("bob"));
    } finally {
      System.clearProperty("ccm.entry.DocumentRoot");
    }
  }

  @Test
  public void bothParsersReadTheFileAfreshAndReleaseIt() throws Exception {
    File f = RegistryFiles.emptyRegistry();
    RUparser p = new RUparser();
    ccm.entry.RUparser c = new ccm.entry.RUparser();
    // Class loading can open files of its own; doing it here keeps that out of the count taken
    // next.
    new RUparser().addUser(RegistryFiles.emptyRegistry().getPath(), null, RegistryFiles.user("x"));  // loads the classes
    int open = openFiles();
    assertTrue(p.addUser(f.getPath(), null, RegistryFiles.user("ann")));
    assertTrue(c.addUser(f.getPath(), null, RegistryFiles.user("bob")));
    assertTrue(p.removeUser(f.getPath(), null, "ann"));
    assertFalse(c.removeUser(f.getPath(), null, "nobody"));
    // An unchanged count means every add and remove, including the failed one, closed the file.
    assertEquals(open, openFiles());
    String bob = RegistryFiles.record("bob");
    // Both rounds give the same single user, so each parse reads the file anew and keeps nothing
    // from the one before.
    for (int i = 0; i < 2; i++) {
      Hashtable byUser = new Hashtable();
      assertEquals(1, p.doParseF(f.getPath(), "x", byUser));
      assertEquals(bob.substring(0, bob.indexOf("machineID")), byUser.get("bob"));
      byUser.clear();
      assertEquals(1, c.doParseF(f.getPath(), "x", byUser));
      assertEquals(bob.substring(0, bob.indexOf("machineID")), byUser.get("bob"));
    }
  }

  @Test
  public void aMissingFileParsesNothing() {
    Hashtable h = new Hashtable();
    // Neither parser throws for a file that does not exist, and the map stays empty.
    new RUparser().doParse("missing.xml", "x", h);
    new ccm.entry.RUparser().doParse("missing.xml", "x", h);
    assertTrue(h.isEmpty());
  }

  @Test
  public void ccmEntryBeanGivesTheInvalidMarkerForAnUnknownUser() throws Exception {
    File reg = new File(Files.createTempDirectory("Data").toFile(), "registeredUser.xml");
    Files.copy(RegistryFiles.emptyRegistry().toPath(), reg.toPath());
    System.setProperty("ccm.entry.DocumentRoot", reg.getParent() + File.separator);
    try {
      ccm.entry.EntryBean bean = new ccm.entry.EntryBean();
      assertEquals("inValid", bean.getUserName("bob"));
      assertTrue(new ccm.entry.RUparser().addUser(reg.getPath(), null, RegistryFiles.user("bob")));
      // The same bean finds bob once he is added, so it rereads the registry on each lookup.
      assertEquals("firstName-bob    middleName-bob  lastName-bob", bean.getUserName("bob"));
      assertEquals("inValid", bean.getUserName("nobody"));
    } finally {
      System.clearProperty("ccm.entry.DocumentRoot");
    }
  }

  static int openFiles() {
    // Counts entries in /proc/self/fd, which exists on Linux; elsewhere list() returns null and
    // this line throws.
    return new File("/proc/self/fd").list().length;
  }
}
