/*
 * Builds a document root with an empty registry at Data/rUser.xml plus profile.xsl, and adds user
 * ann with parseRU. Checks that EntryBean looks up the display name, writes the user's profile.xml
 * under Descriptors/users, and turns it into profile.html with the stylesheet.
 */
package entry;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class EntryBeanTest {
  @Test
  public void getUserNameWritesTheProfileAndViewProfileTurnsItIntoHtml() throws Exception {
    File root = Files.createTempDirectory("docroot").toFile();
    new File(root, "Data").mkdirs();
    Files.copy(RegistryFiles.emptyRegistry().toPath(), new File(root, "Data/rUser.xml").toPath());
    Files.copy(new File("src/main/webapp/WEB-INF/Data/profile.xsl").toPath(), new File(root, "Data/profile.xsl").toPath());
    new parseRU().addUser(root + "/Data/rUser.xml", null, RegistryFiles.user("ann"));

    EntryBean bean = new EntryBean();
    bean.setDocumentRoot(root + "/");
    bean.setUserName("ann");
    // The name joins firstName, middleName and lastName with four spaces and then two.
    assertEquals("firstName-ann    middleName-ann  lastName-ann", bean.getUserName("ann"));
    assertTrue(new File(root, "Descriptors/users/ann/profile.xml").exists());
    assertTrue(bean.viewProfile());
    String html = new String(Files.readAllBytes(new File(root, "Descriptors/users/ann/profile.html").toPath()));
    assertTrue(html.contains("city-ann"));
    // Asking again after viewProfile gives the same name.
    assertEquals("firstName-ann    middleName-ann  lastName-ann", bean.getUserName("ann"));
  }

  @Test
  public void anUnknownIdAfterAKnownOneGivesTheInvalidDefault() throws Exception {
    File root = Files.createTempDirectory("docroot").toFile();
    new File(root, "Data").mkdirs();
    Files.copy(RegistryFiles.emptyRegistry().toPath(), new File(root, "Data/rUser.xml").toPath());
    new parseRU().addUser(root + "/Data/rUser.xml", null, RegistryFiles.user("ann"));

    EntryBean bean = new EntryBean();
    bean.setDocumentRoot(root + "/");
    bean.setUserName("ann");
    assertEquals("firstName-ann    middleName-ann  lastName-ann", bean.getUserName("ann"));
    // The earlier hit on ann must not carry over: an id that is not in the registry gives inValid.
    assertEquals("inValid", bean.getUserName("nobody"));
  }
}
