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
    assertEquals(1, new parseRU().doParseF(f.getPath(), "x", byUser));
    assertEquals(RegistryFiles.record("ann"), byUser.get("ann"));
    assertTrue(new parseRU().removeUser(f.getPath(), null, "ann"));
    assertEquals(0, new parseRU().doParse(f.getPath(), "x", new Hashtable()));
  }
}
