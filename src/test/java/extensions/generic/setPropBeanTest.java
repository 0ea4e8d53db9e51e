/*
 * Drives setPropBean through real HTTP requests. A servlet registered on the portal builds a new
 * bean per request, wires in the shared session, a descriptor reader and helper beans, and copies
 * request parameters into the ContextManager. Three pages run in order against one session, and
 * the test checks its properties after each.
 */
package extensions.generic;

import static org.junit.Assert.*;

import WebFlow.ContextManager.ContextManager;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lorvito.jobInfoBean;

import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import portal.PortalServer;

/** setPropBean as the job pages call it, on the portal's requests, into the user's ContextManager */
public class setPropBeanTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * This is static so that the servlet, which the portal instantiates, writes into the session the
   * test created.
   */
  static ContextManager cm;

  /** The pages: /job picks code and machine, /io gives the job's inputs and outputs, /viz the plot's data */
  public static class Page extends HttpServlet {
    protected void doGet(HttpServletRequest req, HttpServletResponse res) {
      setPropBean b = new setPropBean();
      b.setCM(cm);
      b.setXML(new parseXMLBean());
      b.setSI(new jobInfoBean());
      b.setNE(new nameEncodeBean());
      b.setRequests(req);
      // true handles the job's input and output lists, and false handles the viz page's data
      // paths.
      if (req.getPathInfo().equals("/io")) b.setIOArrayRequests(req, true);
      if (req.getPathInfo().equals("/viz")) b.setIOArrayRequests(req, false);
    }
  }

  static void get(String page) throws Exception {
    assertEquals(200, PortalServer.open("/GOW/test/setProp" + page).getResponseCode());
  }

  @Test
  public void storesTheFormAndTheApplicationsSettingsInTheSession() throws Exception {
    // The descriptor fixture is set before any page builds its parseXMLBean.
    parseXMLBean.init("src/test/resources/xsil/apps.xml");
    cm = moduleServerBeanTest.session(tmp.getRoot(), "ann");
    PortalServer.context.addServlet(new ServletHolder(new Page()), "/GOW/test/setProp/*");

    get("/job?codeName=ansys&machineName=node1.example.org&psmode=landscape");
    assertEquals("landscape", cm.getCurrentSessionProperty("psmode"));
    // Choosing a code and machine copies that host's settings from the descriptor into the
    // session: execpath, qsubpath, queue type, work folder, IOStyle and the four counts.
    assertEquals("/opt/ansys/bin/ansys", cm.getCurrentSessionProperty("execpath"));
    assertEquals("/usr/bin/qsub", cm.getCurrentSessionProperty("qsubpath"));
    assertEquals("PBS", cm.getCurrentSessionProperty("QueueType"));
    assertEquals("/scratch/work", cm.getCurrentSessionProperty("WorkDir"));
    assertEquals("CArgument", cm.getCurrentSessionProperty("IOStyle"));
    // The four counts, joined by spaces, are input params, input files, output params and output
    // files.
    assertEquals("2 1 0 3", cm.getCurrentSessionProperty("NumInParams") + " " + cm.getCurrentSessionProperty("NumInFiles")
        + " " + cm.getCurrentSessionProperty("NumOutParams") + " " + cm.getCurrentSessionProperty("NumOutFiles"));

    get("/io?inputparameter=2&inputparameter=5&inputpath=/data/a.in&outputpath=a.out&outputpath=b.out&outputpath=c.out");
    // Repeated request parameters are joined with "+" after each value.
    assertEquals("2+5+", cm.getCurrentSessionProperty("inputParam"));
    assertEquals("/data/a.in+", cm.getCurrentSessionProperty("inputFiles"));
    assertEquals("a.out+b.out+c.out+", cm.getCurrentSessionProperty("outputFiles"));
    // The request has no outputparameter, and the property holds the string "null", not a Java
    // null.
    assertEquals("null", cm.getCurrentSessionProperty("outputParams"));

    get("/viz?VtkCode=gnuplot&datapaths=a.out&datapaths=c.out");
    // Choosing gnuplot sets the type to VIZ and takes its path from the descriptor.
    assertEquals("VIZ", cm.getCurrentSessionProperty("VtkType"));
    assertEquals("/usr/bin/gnuplot", cm.getCurrentSessionProperty("Vtkexecpath"));
    assertEquals("a.out+c.out+", cm.getCurrentSessionProperty("DataFiles"));
  }
}
