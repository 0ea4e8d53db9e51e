/*
 * Mounts two servlets in the portal server and fetches them, so CTUtilities runs with a real
 * request and servlet context. Page chains the helpers: it writes a template into the user's
 * folder, fills it, copies it to the back end, runs it, copies it back and lists the folder. It
 * prints each result in that order for the test to match. FilePage aims the file helpers at a path
 * outside that folder, and a third test runs a noisy local command directly.
 */
package ccm.ct.util;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.Test;

import portal.PortalServer;

/** CTUtilities as a portal page calls it, with the signed-in user's request and the portal's context */
public class CTUtilitiesTest {

  /** The page: a template in the user's folder filled from the form, copied to the back end and run there */
  public static class Page extends HttpServlet {
    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
      CTUtilities ct = new CTUtilities();
      ServletContext ctx = getServletContext();
      String dir = ct.userDir(req, ctx);
      new File(dir).mkdirs();
      // Placeholders have the form @@**key**@@; code appears twice to show that every occurrence
      // is replaced, giving "echo parssim on node1.example parssim".
      ct.StringToFile(req, ctx, dir + "/job.tmpl", "echo @@**code**@@ on @@**host**@@ @@**code**@@\n");
      Hashtable h = new Hashtable();
      // Hashtable rejects null values, so a request missing code or host throws
      // NullPointerException here.
      h.put("code", req.getParameter("code"));
      h.put("host", req.getParameter("host"));
      ct.processTemplateFile(dir + "/job.tmpl", dir + "/job.sh", h);
      PrintWriter out = res.getWriter();
      out.println(dir);
      out.print(ct.FileToString(req, ctx, dir + "/job.sh"));
      out.print(ct.copyFileToBackend("", dir + "/job.sh", "gateway", req.getParameter("host"), dir + "/remote.sh"));
      out.print(ct.execCommandOnBackend(req.getParameter("host"), "gateway", "sh " + dir + "/remote.sh"));
      out.print(ct.copyFileFromBackend("p", "gateway", req.getParameter("host"), dir + "/remote.sh", dir + "/back.sh"));
      out.print(ct.execCommandLocally("ls " + dir));
    }
  }

  /** A page that writes and reads back the file the form names */
  public static class FilePage extends HttpServlet {
    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
      CTUtilities ct = new CTUtilities();
      String f = req.getParameter("file");
      res.getWriter().print(ct.StringToFile(req, getServletContext(), f, "new") + " "
          + ct.FileToString(req, getServletContext(), f));
    }
  }

  @Test
  public void fillsTheUsersTemplateAndRunsItOnTheBackEnd() throws Exception {
    PortalServer.url("");
    PortalServer.context.addServlet(new ServletHolder(new Page()), "/MiraLix/test/ctutil");
    File dir = new File("src/main/webapp/WEB-INF/Descriptors/users/gateway");
    try {
      String page = PortalServer.read(PortalServer.open("/MiraLix/test/ctutil?code=parssim&host=node1.example"));
      // The page opens with the user folder, which resolves to users/gateway under the web app,
      // and then shows the filled script.
      assertTrue(page, page.startsWith(dir.getCanonicalPath() + "\necho parssim on node1.example parssim\n"));
      assertTrue(page, page.contains("STATUS: 0\nSTDOUT:\nparssim on node1.example parssim\n"));
      assertTrue(page, page.endsWith("STATUS: 0\nSTDOUT:\nback.sh\njob.sh\njob.tmpl\nremote.sh\n\nSTDERR:\n"));
      // Four command logs each report STATUS: 0: copy there, run, copy back and ls. The page ends
      // in non-empty text, so split yields five pieces and 5 - 1 = 4.
      assertEquals(4, page.split("STATUS: 0").length - 1);
    } finally {
      // File.delete removes a folder only when it is empty, so users and Descriptors survive if
      // they hold anything else.
      for (File f : dir.listFiles()) f.delete();
      dir.delete();
      dir.getParentFile().delete();
      dir.getParentFile().getParentFile().delete();
    }
  }

  @Test
  public void touchesNoFileOutsideTheUsersFolder() throws Exception {
    PortalServer.url("");
    PortalServer.context.addServlet(new ServletHolder(new FilePage()), "/MiraLix/test/ctfile");
    File f = File.createTempFile("notes", ".txt");
    try {
      Files.write(f.toPath(), "kept".getBytes());
      // false is StringToFile's refusal and null is what FileToString returns for the same path.
      assertEquals("false null", PortalServer.read(PortalServer.open("/MiraLix/test/ctfile?file=" + f.getPath())));
      assertEquals("kept", new String(Files.readAllBytes(f.toPath())));
    } finally {
      f.delete();
    }
  }

  @Test(timeout = 20000)
  public void runsALocalCommandThatWritesMuchToItsErrorStream() throws Exception {
    File script = File.createTempFile("much", ".sh");
    try {
      Files.write(script.toPath(), "yes error | head -n 20000 >&2\necho done\n".getBytes());
      String log = new CTUtilities().execCommandLocally("sh " + script);
      // 20000 lines of "error" make 120000 bytes on the error stream; the log must hold all of
      // them after the stdout section.
      assertTrue(log.equals("COMMAND: sh " + script + "\nSTATUS: 0\nSTDOUT:\ndone\n\nSTDERR:\n" + "error\n".repeat(20000)));
    } finally {
      script.delete();
    }
  }
}
