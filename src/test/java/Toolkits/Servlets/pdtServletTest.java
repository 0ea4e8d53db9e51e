package Toolkits.Servlets;

import static org.junit.Assert.*;

import WebFlow.ServerServlet;

import java.net.URLEncoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import portal.Master;
import portal.PortalServer;

import org.junit.BeforeClass;
import org.junit.Test;

/** Both PDT servlets through the portal, over the signed-in user's ContextManager that ServerServlet makes */
public class pdtServletTest {

  @BeforeClass
  public static void master() throws Exception {
    Master.start();
    System.setProperty("webflow.url", PortalServer.url(""));
    new ServerServlet(null).run(); // ServerServlet's own start, on this master (ClientModulesTest empties the master)
    System.setProperty("webflow.descDir", Files.createTempDirectory("pdt").toString());
  }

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
    page = get(servlet, "option=" + URLEncoder.encode("set property", "UTF-8") + "&ProjectContextName=" + p
        + "&pname=MyValue&pvalue=forty-two");
    assertTrue(page.contains("<td>forty-two<td>"));
    assertFalse(get(servlet, "option=delete&ProjectContextName=" + p).contains("value=\"" + p + "\""));
    assertTrue(get(servlet, "option=select&ProjectContextName=" + p).contains("cannot find " + p));
    assertTrue(get(servlet, "ProjectContextName=" + p).contains("no option given"));
    return created;
  }

  @Test
  public void toolkitsServletManagesTheUsersProblems() throws Exception {
    assertTrue(manage("Toolkits.Servlets.pdtServlet", "tk", "&track=true").contains("Called trackUser"));
  }

  @Test
  public void miraLixServletManagesTheUsersProblems() throws Exception {
    assertTrue(manage("MiraLix.Servlets.pdtServlet", "ml", "").contains("value=\"ml\""));
  }
}
