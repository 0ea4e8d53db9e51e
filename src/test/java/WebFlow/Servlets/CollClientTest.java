package WebFlow.Servlets;

import static org.junit.Assert.*;
import static portal.PortalServer.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.Socket;
import org.junit.Test;

public class CollClientTest {
  /** A request to servlet listens on port; the lines a peer sends there come out in the page. */
  static void copiesThePeersLines(String servlet, int port) throws Exception {
    // A request left listening by another test is ended first.
    sendUntilClosed(port); // a request left by another test ends first
    HttpURLConnection c = open("/GOW/servlet/WebFlow.Servlets." + servlet);
    c.setReadTimeout(10000);
    // Reading the response code on another thread sends the request without blocking this one; the
    // servlet then listens on port.
    new Thread(() -> { try { c.getResponseCode(); } catch (Exception e) { } }).start();
    Socket peer = null;
    // Retries every 100 ms, about ten seconds, until the servlet listens.
    for (int i = 0; peer == null; i++) {
      try { peer = new Socket("localhost", port); } catch (java.net.ConnectException e) { if (i > 100) throw e; Thread.sleep(100); }
    }
    PrintWriter out = new PrintWriter(peer.getOutputStream(), true);
    out.println("hello from " + port);
    out.println("second line");
    out.println("<b>bold</b> & more");
    peer.close();
    BufferedReader page = new BufferedReader(new InputStreamReader(c.getInputStream()));
    assertEquals("hello from " + port, page.readLine());
    assertEquals("second line", page.readLine());
    // The peer's text is HTML-escaped in the page.
    assertEquals("&lt;b&gt;bold&lt;/b&gt; &amp; more", page.readLine());
    // Closes the page's reader; the servlet ends on its next write.
    c.disconnect();
  }

  /** Peers send a line to port until it is closed: the request listening there ends once its page's reader has gone. */
  static void sendUntilClosed(int port) throws Exception {
    // Up to 50 sends 200 ms apart; each send makes the servlet write, so one whose reader has gone
    // ends. A refused connection means the port is closed.
    for (int i = 0; i < 50; i++) {
      try (Socket peer = new Socket("localhost", port)) {
        peer.getOutputStream().write("line\n".getBytes());
      } catch (java.net.ConnectException e) {
        return;
      }
      Thread.sleep(200);
    }
    fail("port " + port + " is still listening");
  }

  /** A second request while the first listens gets the error; the first keeps its own page, and ends when its reader goes. */
  static void secondRequestMeanwhile(String servlet, int port) throws Exception {
    sendUntilClosed(port);
    HttpURLConnection first = open("/GOW/servlet/WebFlow.Servlets." + servlet);
    first.setReadTimeout(10000);
    new Thread(() -> { try { first.getResponseCode(); } catch (Exception e) { } }).start();
    for (int i = 0; ; i++) { // until the first listens
      try { new Socket("localhost", port).close(); break; } catch (java.net.ConnectException e) { if (i > 100) throw e; Thread.sleep(100); }
    }
    // While the first request holds the port, a second one gets a page reporting BindException.
    assertTrue(read(open("/GOW/servlet/WebFlow.Servlets." + servlet)).contains("BindException"));
    Socket peer = new Socket("localhost", port);
    new PrintWriter(peer.getOutputStream(), true).println("for the first page");
    peer.close();
    assertEquals("for the first page", new BufferedReader(new InputStreamReader(first.getInputStream())).readLine());
    first.disconnect();
    sendUntilClosed(port);
    // Once the first has ended, the port is free for a new request.
    copiesThePeersLines(servlet, port); // and the port is free for the next request
  }

  @Test
  public void collClientCopiesThePeersLinesFromPort9595() throws Exception {
    copiesThePeersLines("CollClient", 9595);
  }

  @Test
  public void collClient1CopiesThePeersLinesFromPort9898() throws Exception {
    copiesThePeersLines("CollClient1", 9898);
  }

  @Test
  public void collClientAnswersASecondRequestAndEndsWhenItsReaderHasGone() throws Exception {
    secondRequestMeanwhile("CollClient", 9595);
  }

  @Test
  public void collClient1AnswersASecondRequestAndEndsWhenItsReaderHasGone() throws Exception {
    secondRequestMeanwhile("CollClient1", 9898);
  }
}
