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
    assertEquals(2, new parseRU().doParseF(f.getPath(), "x", byUser));
    assertEquals(RegistryFiles.record("bob"), byUser.get("bob"));

    Hashtable byField = new Hashtable();
    assertEquals(2, new parseRU().doParse(f.getPath(), "x", byField));
    assertEquals("city-ann::city-bob::", byField.get("city"));
    assertFalse("01/01/2000  10:00".equals(byField.get("lastUpdate")));

    assertTrue(new parseRU().removeUser(f.getPath(), null, "ann"));
    byUser.clear();
    assertEquals(1, new parseRU().doParseF(f.getPath(), "x", byUser));
    assertNull(byUser.get("ann"));
  }

  @Test
  public void missingFileNameParsesNothing() {
    assertEquals(0, new parseRU().doParseF("some.xml", null, new Hashtable()));
  }
}
