/*
 * Tests the registry parser against temporary XML files. Users are appended with addUser, or the
 * first one is written by createProfile, and then read back in two ways: doParseF keys each record
 * by user, and doParse joins each field's values across users. Users are dropped with removeUser.
 * One test checks that a single parser instance sees each change made to the file, and the others
 * cover a location it cannot write back and a name with no file behind it.
 */
package entry;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Hashtable;
import org.junit.Test;

public class parseRUTest {
  @Test
  public void addReadAndRemoveUsers() throws Exception {
    File f = RegistryFiles.emptyRegistry();
    new parseRU().addUser(f.getPath(), null, RegistryFiles.user("ann"));
    new parseRU().addUser(f.getPath(), null, RegistryFiles.user("bob"));

    Hashtable byUser = new Hashtable();
    // doParseF fills byUser keyed by user name and returns the record count, so two adds give 2.
    assertEquals(2, new parseRU().doParseF(f.getPath(), "x", byUser));
    assertEquals(RegistryFiles.record("bob"), byUser.get("bob"));

    Hashtable byField = new Hashtable();
    assertEquals(2, new parseRU().doParse(f.getPath(), "x", byField));
    // doParse appends each user's value for a field followed by "::", in file order, so ann's city
    // comes before bob's.
    assertEquals("city-ann::city-bob::", byField.get("city"));
    assertFalse("01/01/2000  10:00".equals(byField.get("lastUpdate")));

    // removeUser returns true once the user is found and the file is rewritten, and the next parse
    // counts 1.
    assertTrue(new parseRU().removeUser(f.getPath(), null, "ann"));
    // The table is cleared so that the assertNull below sees only what the second parse put in.
    byUser.clear();
    assertEquals(1, new parseRU().doParseF(f.getPath(), "x", byUser));
    assertNull(byUser.get("ann"));
  }

  @Test
  public void createProfileStartsAFileThatAddUserAndDoParseFRead() throws Exception {
    File f = File.createTempFile("rUser", ".xml");
    // createProfile starts a file that holds its first user, so addUser can append to a file that
    // was empty.
    assertTrue(new parseRU().createProfile(f.getPath(), null, RegistryFiles.user("ann")));
    new parseRU().addUser(f.getPath(), null, RegistryFiles.user("bob"));
    Hashtable byUser = new Hashtable();
    assertEquals(2, new parseRU().doParseF(f.getPath(), "x", byUser));
    assertEquals(RegistryFiles.record("ann"), byUser.get("ann"));
    assertEquals(RegistryFiles.record("bob"), byUser.get("bob"));
  }

  @Test
  public void oneParserReadsTheFileAfresh() throws Exception {
    File f = RegistryFiles.emptyRegistry();
    parseRU p = new parseRU();
    p.addUser(f.getPath(), null, RegistryFiles.user("ann"));
    p.addUser(f.getPath(), null, RegistryFiles.user("bob"));
    Hashtable byUser = new Hashtable();
    assertEquals(2, p.doParseF(f.getPath(), "x", byUser));
    // Parsing twice into the same table still returns 2, so the result counts the records in the
    // file, not the entries in the table.
    assertEquals(2, p.doParseF(f.getPath(), "x", byUser));
    assertEquals(RegistryFiles.record("bob"), byUser.get("bob"));
    Hashtable byField = new Hashtable();
    p.doParse(f.getPath(), "x", byField);
    assertEquals("city-ann::city-bob::", byField.get("city"));
    assertTrue(p.removeUser(f.getPath(), null, "ann"));
    byUser.clear();
    assertEquals(1, p.doParseF(f.getPath(), "x", byUser));
    assertEquals(RegistryFiles.record("bob"), byUser.get("bob"));
  }

  @Test
  public void aFileThatCannotBeWrittenBackIsAFailure() throws Exception {
    File f = RegistryFiles.emptyRegistry();
    new parseRU().addUser(f.getPath(), null, RegistryFiles.user("ann"));
    String url = f.toURI().toString();  // the parser reads it, a FileWriter cannot open it
    // addUser reports success with the exact string "Wrote doc OK", and any other return counts as
    // failure; removeUser gives false for the same location.
    assertFalse("Wrote doc OK".equals(new parseRU().addUser(url, null, RegistryFiles.user("bob"))));
    assertFalse(new parseRU().removeUser(url, null, "ann"));
  }

  @Test
  public void missingFileNameParsesNothing() {
    // A relative name with no file behind it gives 0 rather than an exception, even with a null
    // second argument.
    assertEquals(0, new parseRU().doParseF("some.xml", null, new Hashtable()));
  }
}
