package hello;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// hello.Server and hello.Client as the README starts them, in one working folder
public class HelloTest {
  static File dir;
  static Process server;
  static BufferedReader serverOut;
  static String serverStart;

  static Process start(String main, int port) throws Exception {
    ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
        "-cp", System.getProperty("java.class.path"), "-Dcom.sun.corba.ee.ORBServerPort=" + port, main);
    return pb.directory(dir).redirectErrorStream(true).start();
  }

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
    dir = Files.createTempDirectory("hello").toFile();
    server = start("hello.Server", 8501);
    serverOut = new BufferedReader(new InputStreamReader(server.getInputStream()));
    serverStart = readUntil(serverOut, "Hello Server is Ready.");
  }

  @AfterClass
  public static void stopServer() {
    server.destroy();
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
    assertEquals("  Received credentials: mechanism Kerberos, principal " + user, serverOut.readLine());
    in.write("x\n");
    in.flush();
    assertEquals(0, client.waitFor());
  }
}
