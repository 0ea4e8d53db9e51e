/*
 * Runs a CORBA hello server in a child JVM for the whole class. It is reached from a second child
 * JVM and from the client servlet inside the portal. Each JVM gets its own ORB port through a
 * system property. The server's output is read line by line across tests, which shows which
 * credentials arrive with each hello.
 */
package hello;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Writer;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static portal.PortalServer.*;

// hello.Server, hello.Client and hello.ClientServlet as the README starts them, in the portal's working folder
public class HelloTest {
  static File dir;
  static Process server;
  static BufferedReader serverOut;
  static String serverStart;

  /**
   * Starts main with this test's own JVM and classpath in the working folder, merging stderr into
   * stdout so that one reader sees both.
   */
  static Process start(String main, int port) throws Exception {
    ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
        "-cp", System.getProperty("java.class.path"), "-Dcom.sun.corba.ee.ORBServerPort=" + port, main);
    return pb.directory(dir).redirectErrorStream(true).start();
  }

  /**
   * Collects lines up to and including the first one containing end, and fails with the text read
   * so far if the stream ends first.
   */
  static String readUntil(BufferedReader in, String end) throws Exception {
    StringBuilder sb = new StringBuilder();
    for (String line = ""; !line.contains(end); sb.append(line).append('\n')) {
      line = in.readLine();
      assertNotNull(sb.toString(), line);
    }
    return sb.toString();
  }

  @BeforeClass
  public static void startServer() throws Exception {
    dir = new File(System.getProperty("user.dir"));
    server = start("hello.Server", 8501);
    serverOut = new BufferedReader(new InputStreamReader(server.getInputStream()));
    // This blocks until the server is ready, so its reference file exists before any test runs.
    serverStart = readUntil(serverOut, "Hello Server is Ready.");
  }

  @AfterClass
  public static void stopServer() {
    server.destroy();
    // Deletes the reference file the server wrote into the working folder.
    new File(dir, "Hello.ref").delete();
  }

  @Test
  public void serverAuthenticatesAndWritesItsReference() throws Exception {
    assertTrue(serverStart, serverStart.contains("Own credentials: mechanism Kerberos, principal gateway/host01.example@realm.example"));
    assertTrue(new String(Files.readAllBytes(new File(dir, "Hello.ref").toPath())).startsWith("IOR:"));
  }

  @Test(timeout = 60000)
  public void clientSaysHelloWithItsCredentials() throws Exception {
    Process client = start("hello.Client", 8502);
    BufferedReader out = new BufferedReader(new InputStreamReader(client.getInputStream()));
    String user = System.getProperty("user.name");
    String shown = readUntil(out, "Enter 'h' for hello or 'x' for exit:");
    assertTrue(shown, shown.contains("Own credentials: mechanism Kerberos, principal " + user + "\n"));
    assertTrue(shown, shown.contains("Target credentials: mechanism Kerberos, principal gateway/host01.example@realm.example"));
    Writer in = new java.io.OutputStreamWriter(client.getOutputStream());
    in.write("h\n");
    in.flush();
    // After "h", the server prints the credentials it received, which name the user running the
    // test.
    assertEquals("  Received credentials: mechanism Kerberos, principal " + user, serverOut.readLine());
    in.write("x\n");
    in.flush();
    // "x" ends the client, which must exit with status 0.
    assertEquals(0, client.waitFor());
  }

  @Test(timeout = 60000)
  public void clientServletWritesItsPageThenSaysHelloInsideThePortal() throws Exception {
    InputStream stdin = System.in;
    PipedOutputStream typed = new PipedOutputStream();
    PipedInputStream pipe = new PipedInputStream(typed);
    // The servlet's client takes its keystrokes from System.in, so a pipe stands in and the test
    // types into it.
    System.setIn(pipe);
    // A port of its own keeps this ORB apart from the server's (8501) and the client's (8502).
    System.setProperty("com.sun.corba.ee.ORBServerPort", "8503");
    try {
      String page = read(open("/GOW/servlet/hello.ClientServlet"));
      assertTrue(page, page.contains("WebFlow server is starting now...(1)"));
      typed.write("h\n".getBytes());
      typed.flush();
      assertEquals("  Received credentials: mechanism Kerberos, principal " + System.getProperty("user.name"),
          serverOut.readLine());
      typed.write("x\n".getBytes());
      typed.flush();
      while (pipe.available() > 0) Thread.sleep(100);
      Thread.sleep(1000); // the portal lives on once the client has ended
    } finally {
      System.setIn(stdin);
      // Both the standard input and the port property are restored even when an assertion fails.
      System.clearProperty("com.sun.corba.ee.ORBServerPort");
    }
  }
}
