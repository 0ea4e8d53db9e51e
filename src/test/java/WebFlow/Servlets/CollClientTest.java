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
    HttpURLConnection c = open("/GOW/servlet/WebFlow.Servlets." + servlet);
    c.setReadTimeout(10000);
    new Thread(() -> { try { c.getResponseCode(); } catch (Exception e) { } }).start();
    Socket peer = null;
    for (int i = 0; peer == null; i++) {
      try { peer = new Socket("localhost", port); } catch (java.net.ConnectException e) { if (i > 100) throw e; Thread.sleep(100); }
    }
    PrintWriter out = new PrintWriter(peer.getOutputStream(), true);
    out.println("hello from " + port);
    out.println("second line");
    peer.close();
    BufferedReader page = new BufferedReader(new InputStreamReader(c.getInputStream()));
    assertEquals("hello from " + port, page.readLine());
    assertEquals("second line", page.readLine());
    c.disconnect();
  }

  @Test
  public void collClientCopiesThePeersLinesFromPort9595() throws Exception {
    copiesThePeersLines("CollClient", 9595);
  }

  @Test
  public void collClient1CopiesThePeersLinesFromPort9898() throws Exception {
    copiesThePeersLines("CollClient1", 9898);
  }
}
