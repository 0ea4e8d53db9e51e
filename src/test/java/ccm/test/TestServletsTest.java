/*
 * Calls the servlets of package ccm.test through the portal server with PortalServer's open, read,
 * upload and post helpers, and checks the pages and status codes they return. Requests arrive as
 * the user gateway, as the greeting and REMOTE_USER lines show. The upload tests cover a good
 * multipart body, a wrong content type, a body of unknown length and a plain GET.
 */
package ccm.test;

import static org.junit.Assert.*;
import static portal.PortalServer.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import org.junit.Test;

public class TestServletsTest {
  /**
   * URL prefix under which each servlet is reached by its class name.
   */
  static final String S = "/MiraLix/servlet/ccm.test.";

  @Test
  public void helloGreetsTheUserWithTownAndState() throws Exception {
    String page = read(open(S + "HelloWorldExample"));
    assertTrue(page, page.contains("<H1>Hello gateway</H1>"));
    assertTrue(page, page.contains("We are in Syracuse, NY"));
  }

  @Test
  public void formInputEchoesParametersAndRequestData() throws Exception {
    HttpURLConnection c = open(S + "formInputTest?town=Utica");
    c.setRequestProperty("Referer", "http://localhost/form.html");
    String page = read(c);
    assertTrue(page, page.contains("<B>town</B> : Utica"));
    assertTrue(page, page.contains("<B>REMOTE_USER</B> : gateway"));
    assertTrue(page, page.contains("http://localhost/form.html"));
  }

  @Test
  public void fileUploadReportsEachPart() throws Exception {
    PrintStream old = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // FileUploadServlet reports each part on System.out, so the stream is captured here and
    // restored in finally before the log is checked.
    System.setOut(new PrintStream(log, true));
    try {
      HttpURLConnection c = upload(S + "FileUploadServlet", "ccm-up.txt", "one\ntwo");
      assertEquals(200, c.getResponseCode());
      assertEquals("You won big!", read(c).trim());
    } finally {
      System.setOut(old);
    }
    assertTrue(log.toString(), log.toString().contains("Body part #1"));
    assertTrue(log.toString(), log.toString().contains("file name      :ccm-up.txt"));
  }

  @Test
  public void fileUploadOfTheWrongTypeIsABadRequest() throws Exception {
    assertEquals(400, post(S + "FileUploadServlet", "text/plain", "one").getResponseCode());
  }

  @Test
  public void jklUploadSavesTheFileAndListsIt() throws Exception {
    // jklUploadTest saves into /tmp/Multipart, which must exist beforehand.
    new File("/tmp/Multipart").mkdirs();
    String page = read(upload(S + "jklUploadTest", "ccm-jkl.txt", "saved"));
    assertTrue(page, page.contains("note = hi"));
    assertTrue(page, page.contains("filename: ccm-jkl.txt"));
    assertEquals("saved", new String(Files.readAllBytes(new File("/tmp/Multipart/ccm-jkl.txt").toPath())));
  }

  @Test
  public void jklUploadWithoutMultipartShowsTheError() throws Exception {
    new File("/tmp/Multipart").mkdirs();
    String page = read(open(S + "jklUploadTest"));
    // The apostrophe comes HTML-escaped as &#39; in the page.
    assertTrue(page, page.contains("Posted content type isn&#39;t multipart/form-data"));
  }

  @Test
  public void listRuntimeEnvironmentRunsEnv() throws Exception {
    String page = read(open(S + "ListRuntimeEnvironment"));
    assertTrue(page, page.contains("Unix command:env produced"));
    // The env output must contain stubs/bin followed by a colon, as in a search path.
    assertTrue(page, page.contains("stubs/bin:"));
  }

  @Test
  public void runEchoRunsTestecho() throws Exception {
    String page = read(open(S + "RunEcho"));
    // Paramater2 is spelled as testecho prints it.
    assertTrue(page, page.contains("STDOUT:<PRE>\nParameter1 Paramater2\n</PRE>"));
  }

  @Test
  public void fileUploadOfUnknownLengthIsABadRequest() throws Exception {
    HttpURLConnection c = open(S + "FileUploadServlet");
    c.setDoOutput(true);
    // Chunked mode with length 0 takes the default chunk size and sends no Content-Length, so the
    // server cannot know the body's length.
    c.setChunkedStreamingMode(0);
    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
    c.getOutputStream().write("--b\r\nContent-Disposition: form-data; name=\"note\"\r\n\r\nhi\r\n--b--\r\n".getBytes());
    assertEquals(400, c.getResponseCode());
  }
}
