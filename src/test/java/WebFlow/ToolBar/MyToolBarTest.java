/*
 * MonitorJobServ is driven with form posts that update, query and clean up job lines. The tool bar
 * is then opened through GOWControl, and its items are clicked in turn: the web browser command,
 * job submission from a SerialHash table, the job monitor applet and the file browser. File > Exit
 * ends the whole process, so it runs in a separate JVM through main, and the parent reads that
 * JVM's output.
 */
package WebFlow.ToolBar;

import static org.junit.Assert.*;

import WebFlow.Control.GOWControl;

import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import portal.Master;
import portal.PortalServer;

import org.junit.Test;

/** The GOW tool bar (GOWControl, MyToolBar) against the portal's master, and MonitorJobServ */
public class MyToolBarTest {

    /**
     * browserCmd is the command that the web browser item runs; descDir ends with a slash.
     */
    static Properties props(File dir, String browserCmd) throws Exception {
        Properties p = new Properties();
        p.setProperty("UrlString", PortalServer.url(""));
        p.setProperty("descDir", dir + "/");
        p.setProperty("browserCmd", browserCmd);
        return p;
    }

    static String monitor(String form) throws Exception {
        return PortalServer.read(PortalServer.post("/GOW/servlet/WebFlow.Servlets.MonitorJobServ",
            "application/x-www-form-urlencoded", form));
    }

    @Test
    public void monitorJobServRecordsAndCleansUpJobs() throws Exception {
        // %0A is a form-encoded newline, so the value sent is "42" followed by a line break.
        assertTrue(monitor("event=update&append=42%0A&job=m1").contains("m1 42\n"));
        assertTrue(monitor("event=update&append=7&job=m2").contains("m1 42\nm2 7\n"));
        // Updating m1 again changes its line where it stands: m1 stays before m2.
        assertTrue(monitor("event=update&append=finished&job=m1").contains("m1 finished\nm2 7\n"));
        String left = monitor("event=cleanup&job=m1");
        assertTrue(left.contains("m2 7\n") && !left.contains("m1"));
        // Once every job is cleaned up, the cleanup reply matches a plain query.
        assertTrue(monitor("event=cleanup&job=m2").equals(monitor("event=query")));
    }

    @Test
    public void submitJobMonitorFileBrowserAndWebBrowser() throws Exception {
        Master.start();
        File dir = Files.createTempDirectory("gow").toFile(), browsed = new File(dir, "browsed");
        System.setProperty("pbs.bin", "");
        // Constructing GOWControl shows the tool bar, which is then found by scanning the open
        // frames.
        new GOWControl("0", props(dir, "touch " + browsed));
        MyToolBar tb = null;
        for (Frame f : Frame.getFrames())
            if (f instanceof MyToolBar && f.isVisible())
                tb = (MyToolBar)f;
        assertEquals("GOW Tool Bar", tb.getTitle());

        // The browser command touches the browsed file, so its existence shows the command ran;
        // waits up to 50 × 100 ms.
        tb.WBOpen.doClick();
        for (int i = 0; i < 50 && !browsed.exists(); i++)
            Thread.sleep(100);
        assertTrue(browsed.exists());

        // a job table and the job's problem, whose session names the machine
        String table = dir + "/gateway/probHash";
        tb.sh.openHash(table);
        // The command starts sleep in the background and echoes its process id, which the monitor
        // later lists.
        tb.sh.appendHash("run1", "localhost+gateway+sleep 60 >/dev/null 2>&1 & echo $!");
        tb.sh.closeHash();
        tb.cm.addProblem("run1");
        tb.cm.selectSession("run1", "s1");
        tb.cm.setCurrentSessionProperty("MachineName", "localhost");

        // The job menu is selected so its items exist; the item at index 2 is expected to be the
        // job just added.
        tb.JobMenu.setSelected(true);
        CmdMenuItem item = (CmdMenuItem)tb.JobMenu.getItem(2);
        assertEquals("run1", item.getText());
        // Submitting removes the job from the table and records "run1 pid" in the monitor, checked
        // below.
        item.doClick();
        tb.JobMenu.setSelected(false);
        tb.sh.openHash(table);
        assertEquals(0, tb.sh.getHashNames().length);
        Matcher m = Pattern.compile("run1 (\\d+)\n").matcher(monitor("event=query"));
        assertTrue(m.find());
        String pid = m.group(1);

        tb.JMOpen.doClick();
        assertTrue(tb.jmApplet.isVisible());
        TrackPanel tp = ((TrackerApplet)tb.jmApplet.getContentPane().getComponent(0)).basePanel;
        tp.update.doClick();
        tp.jobList.setSelectedValue("run1 " + pid, false);
        tp.viewstat.doClick();
        // The last line of the queue text must show the pid, the sleep command, state R and queue
        // batch.
        assertTrue(tp.queueText.getText(), tp.queueText.getText().matches("(?s).*\n" + pid + " +sleep .* R batch\n"));
        // Kills the background sleep started by the submitted job.
        new ProcessBuilder("kill", pid).start().waitFor();

        // Marking the job finished gives it the "run1 finished" line that is selected and deleted
        // next.
        monitor("event=update&append=finished&job=run1");
        tp.update.doClick();
        tp.jobList.setSelectedValue("run1 finished", false);
        tp.delete.doClick();
        assertFalse(monitor("event=query").contains("run1"));
        tb.JMClose.doClick();
        assertFalse(tb.jmApplet.isVisible());

        tb.FBOpen.doClick();
        assertTrue(tb.fbApplet.isVisible());
        tb.FBClose.doClick();
        assertFalse(tb.fbApplet.isVisible());
    }

    /** In a JVM of its own: GOWControl's command, then File > Exit */
    public static void main(String[] args) throws Exception {
        // The arguments are passed straight to GOWControl.main, as a command line would pass them.
        GOWControl.main(args);
        for (Frame f : Frame.getFrames())
            if (f instanceof MyToolBar) {
                // The title line is printed before Exit so that the parent can check it in the
                // output file.
                System.out.println("opened " + f.getTitle());
                ((MyToolBar)f).ExitItem.doClick();
            }
    }

    @Test
    public void exitEndsTheToolBar() throws Exception {
        Master.start();
        File dir = Files.createTempDirectory("gowx").toFile(), conf = new File(dir, "gow.properties"), out = new File(dir, "out");
        FileOutputStream o = new FileOutputStream(conf);
        props(dir, "true").store(o, null);
        o.close();
        // The child JVM uses the same classpath and runs this class's main with "0" and the
        // properties file; its errors go to the same output file.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true", "-cp", System.getProperty("java.class.path"),
            "WebFlow.ToolBar.MyToolBarTest", "0", conf.getPath()).redirectErrorStream(true).redirectOutput(out).start();
        // Waits up to two minutes for Exit to end the child process.
        assertTrue(p.waitFor(120, TimeUnit.SECONDS));
        String text = new String(Files.readAllBytes(out.toPath()));
        // The output text is the failure message, so a failing exit shows what the child printed.
        assertEquals(text, 0, p.exitValue());
        assertTrue(text, text.contains("opened GOW Tool Bar"));
    }
}
