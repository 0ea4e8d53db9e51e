/*
 * ClientPull is requested through the portal with gateway.url set. The reply must take at least
 * ten seconds, send a Refresh header pointing at the main page, and end with a closing html line
 * followed by a date close to the current time.
 */
package WebFlow.Servlets;

import static org.junit.Assert.*;
import static portal.PortalServer.*;

import java.net.HttpURLConnection;
import java.util.Date;
import org.junit.Test;

public class ClientPullTest {
  @Test
  public void refreshesToTheMainPageAndGivesTheDateTenSecondsLater() throws Exception {
    System.setProperty("gateway.url", url(""));
    long start = System.currentTimeMillis();
    HttpURLConnection c = open("/GOW/servlet/WebFlow.Servlets.ClientPull");
    String page = read(c);
    assertEquals("0; URL=" + url("/GOW/Generic/Main.jsp"), c.getHeaderField("Refresh"));
    assertTrue(System.currentTimeMillis() - start >= 10000);
    String[] lines = page.trim().split("\n");
    assertEquals("</html>", lines[0]);
    // The date is written after the wait, so it must be within five seconds of the time the page
    // is read.
    assertTrue(Math.abs(Date.parse(lines[1]) - System.currentTimeMillis()) < 5000);
  }
}
