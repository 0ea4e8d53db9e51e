/*
 * Drives the Toolkits and MiraLix pdtServlet classes in two ways. It runs a full problem lifecycle
 * over HTTP through the portal, and it calls service directly with proxy request and response
 * objects. Class setup starts the portal master, points webflow.url at the portal, runs
 * ServerServlet once and gives webflow.descDir a fresh temporary directory. The direct tests hold
 * one request inside the servlet while a second one runs, to check that each page stays with its
 * own request.
 */
package Toolkits.Servlets;

import static org.junit.Assert.*;

import WebFlow.ServerServlet;

import java.io.ByteArrayOutputStream;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import portal.Master;
import portal.PortalServer;

import org.junit.BeforeClass;
import org.junit.Test;

/** Both PDT servlets through the portal, over the signed-in user's ContextManager that ServerServlet makes */
public class pdtServletTest {

  @BeforeClass
  public static void master() throws Exception {
    Master.start();
    // ServerServlet looks for the master at this URL, so the property is set before run.
    System.setProperty("webflow.url", PortalServer.url(""));
    new ServerServlet(null).run(); // ServerServlet's own start, on this master (ClientModulesTest empties the master)
    System.setProperty("webflow.descDir", Files.createTempDirectory("pdt").toString());
  }

  /**
   * Fetches the page of a servlet, named by class, under the MiraLix servlet path with the given
   * query string.
   */
  static String get(String servlet, String query) throws Exception {
    return PortalServer.read(PortalServer.open("/MiraLix/servlet/" + servlet + "?" + query));
  }

  /** new, create, list, select, set property, delete; a missing option and an unknown problem */
  static String manage(String servlet, String p, String create) throws Exception {
    assertTrue(get(servlet, "option=new").contains("value=\"create\""));
    String created = get(servlet, "option=create&ProjectContextName=" + p + create);
    assertTrue(get(servlet, "option=list").contains("value=\"" + p + "\""));
    String page = get(servlet, "option=select&ProjectContextName=" + p);
    assertTrue(page.contains(new SimpleDateFormat("yyyy-MMM-d").format(new Date())));
    // URLEncoder turns the space in 'set property' into '+', which the server decodes back to a
    // space.
    page = get(servlet, "option=" + URLEncoder.encode("set property", "UTF-8") + "&ProjectContextName=" + p
        + "&pname=MyValue&pvalue=forty-two");
    assertTrue(page.contains("<td>forty-two<td>"));
    // After delete, the list page no longer offers the problem, and selecting it reports that it
    // cannot be found.
    assertFalse(get(servlet, "option=delete&ProjectContextName=" + p).contains("value=\"" + p + "\""));
    assertTrue(get(servlet, "option=select&ProjectContextName=" + p).contains("cannot find " + p));
    assertTrue(get(servlet, "ProjectContextName=" + p).contains("no option given"));
    return created;
  }

  @Test
  public void toolkitsServletManagesTheUsersProblems() throws Exception {
    // Only the Toolkits servlet gets track=true, and its create page then reports the trackUser
    // call.
    assertTrue(manage("Toolkits.Servlets.pdtServlet", "tk", "&track=true").contains("Called trackUser"));
  }

  @Test
  public void miraLixServletManagesTheUsersProblems() throws Exception {
    assertTrue(manage("MiraLix.Servlets.pdtServlet", "ml", "").contains("value=\"ml\""));
  }

  /** A response: its page, and the status sendError sets */
  static class Page extends ServletOutputStream {
    /**
     * Collects every byte written; status stays 200 unless sendError is called.
     */
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    int status = 200;
    public void write(int b) { text.write(b); }
    public boolean isReady() { return true; }
    public void setWriteListener(WriteListener l) {}
    HttpServletResponse response() {
      // In the proxy, getOutputStream returns this Page and sendError stores its first argument as
      // the status; every other call returns null.
      return (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
          new Class[] { HttpServletResponse.class }, (o, m, a) -> {
            if (m.getName().equals("getOutputStream")) return this;
            if (m.getName().equals("sendError")) status = (Integer) a[0];
            return null;
          });
    }
  }

  /** A GET of option with the Basic credentials given; reading ProjectContextName opens in and waits for go */
  static HttpServletRequest request(String credentials, String option, CountDownLatch in, CountDownLatch go) {
    // Every header asked for gets the same Basic value, and getParameter answers only option. When
    // a go latch is given, asking for ProjectContextName first counts down in and then blocks
    // until go opens, which holds the servlet mid-request.
    return (HttpServletRequest) Proxy.newProxyInstance(pdtServletTest.class.getClassLoader(),
        new Class[] { HttpServletRequest.class }, (o, m, a) -> {
          if (m.getName().equals("getMethod")) return "GET";
          if (m.getName().equals("getHeader")) return "Basic " + credentials;
          if (!m.getName().equals("getParameter")) return null;
          if (a[0].equals("option")) return option;
          if (a[0].equals("ProjectContextName") && go != null) { in.countDown(); go.await(); }
          return null;
        });
  }

  static String credentials(String user) {
    // Basic credentials are the base64 of user:password, with the password fixed as x.
    return Base64.getEncoder().encodeToString((user + ":x").getBytes());
  }

  /** Two users at once: each gets its own page; credentials that cannot be decoded get 401, not the last user's list */
  static void concurrentAndUndecodable(HttpServlet s) throws Exception {
    Page a = new Page(), b = new Page();
    // in tells the main thread that request a is inside the servlet, and go releases it.
    CountDownLatch in = new CountDownLatch(1), go = new CountDownLatch(1);
    Thread ta = new Thread(() -> { try { s.service(request(credentials("gateway"), "new", in, go), a.response()); } catch (Exception e) {} });
    ta.start();
    // Request b starts only once a is parked while reading ProjectContextName.
    in.await();
    Thread tb = new Thread(() -> { try { s.service(request(credentials("gateway"), "list", null, null), b.response()); } catch (Exception e) {} });
    tb.start();
    // Polls until b has finished or is blocked on a lock that thread a owns, so a servlet that
    // serialises requests is caught mid-block before a is released.
    while (tb.getState() != Thread.State.TERMINATED
        && ManagementFactory.getThreadMXBean().getThreadInfo(tb.getId()).getLockOwnerId() != ta.getId())
      Thread.sleep(10);
    go.countDown();
    ta.join();
    tb.join();
    // a's new page must not contain b's list, and b must still get its list.
    assertTrue(a.text.toString().contains("Create a New Problem"));
    assertFalse(a.text.toString().contains("List of Exisitng Problems"));
    assertTrue(b.text.toString().contains("List of Exisitng Problems"));

    Page c = new Page();
    // The single character 'a' is not a whole base64 group and cannot be decoded, so the servlet
    // must answer 401 and show no list.
    s.service(request("a", "list", null, null), c.response());
    assertEquals(401, c.status);
    assertFalse(c.text.toString().contains("List of Exisitng Problems"));
  }

  @Test
  public void servletsKeepEachRequestApart() throws Exception {
    // Each servlet class is checked with its own fresh instance.
    concurrentAndUndecodable(new pdtServlet());
    concurrentAndUndecodable(new MiraLix.Servlets.pdtServlet());
  }
}
