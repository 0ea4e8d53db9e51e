/*
 * Serves a page of 1522 bytes from a local HttpServer on port 8400 and runs test.main against it
 * with output captured. The page must come out in blocks of at most 1024 bytes, each after an
 * icount line, with the end reported as icount=-1. A second case checks that getBlock answers
 * "EOF" when a read throws.
 */
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import org.junit.Test;

public class testTest {
  @Test
  public void mainPrintsThePageInBlocks() throws Exception {
    StringBuilder page = new StringBuilder("<html><body>");
    while (page.length() < 1500) page.append("block text ");
    final byte[] body = page.append("</body></html>").toString().getBytes("ISO-8859-1");
    // The port is fixed, so it must be free; the URL set below names the same port.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8400), 0);
    server.createContext("/page.html", x -> {
      x.sendResponseHeaders(200, body.length);
      OutputStream o = x.getResponseBody();
      o.write(body);
      o.close();
    });
    server.start();
    System.setProperty("test.url", "http://127.0.0.1:8400/page.html");
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      test.main(new String[0]);
    } finally {
      System.setOut(old);
      server.stop(0);
    }
    // The page holds no newline, so each block is exactly one output line between its icount
    // lines.
    String[] lines = out.toString("ISO-8859-1").split("\n");
    assertEquals("nothing", lines[0]);
    assertEquals("icount=1024", lines[1]);
    // With 1522 bytes, the second block counts 1522 - 1024 = 498.
    assertEquals("icount=" + (body.length - 1024), lines[3]);
    assertEquals(new String(body, "ISO-8859-1"), lines[2] + lines[4]);
    assertEquals("icount=-1", lines[5]);
  }

  @Test
  public void aReadErrorEndsTheBlocks() throws Exception {
    // Every read of this stream throws, as on a reset connection, and it is set as the static
    // input getBlock reads.
    test.bif = new BufferedInputStream(new InputStream() {
      public int read() throws IOException { throw new IOException("Connection reset"); }
    });
    try {
      assertEquals("EOF", test.getBlock());
    } finally {
      // bif is static, so it is cleared to keep it from reaching other tests.
      test.bif = null;
    }
  }
}
