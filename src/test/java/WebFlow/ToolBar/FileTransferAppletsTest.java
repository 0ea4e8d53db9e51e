/*
 * AppletFT and AppletFTSwing are loaded by name through reflection, since classes in the default
 * package cannot be imported here. Each applet runs either from AppletFT.main or inside an
 * AppletFrame that takes its parameters from system properties. The bytes that arrive are compared
 * with random source data. One check calls FileTransfer.FileSend directly with a destination the
 * server cannot write, and expects a CORBA SystemException.
 */
package WebFlow.ToolBar;

import static org.junit.Assert.*;

import java.applet.Applet;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Random;

import javax.swing.JApplet;
import javax.swing.JProgressBar;

import WebFlow.RemoteFile.FileTransfer;
import WebFlow.RemoteFile.RemoteFileHelper;

import portal.Master;
import portal.PortalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** AppletFT and AppletFTSwing (default package) against the portal's master, from main and hosted by AppletFrame */
public class FileTransferAppletsTest {
    /**
     * JUnit creates a fresh temporary folder for each check and deletes it afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    static byte[] bytes(File f, int n) throws Exception {
        byte[] b = new byte[n];
        // Seeding with the length makes the content repeatable for a given size.
        new Random(n).nextBytes(b);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), b);
        return b;
    }

    static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Polls every 200 ms for up to 600 rounds, two minutes; the final assert fails if the
        // condition never held.
        for (int i = 0; i < 600 && !done.call(); i++)
            Thread.sleep(200);
        assertTrue(done.call());
    }

    /** The applet class named, hosted by AppletFrame; its parameters are the system properties */
    static AppletFrame host(String name, String action, File source, File dest) throws Exception {
        // The properties are set before the applet is built, because AppletFrame serves them as
        // the applet's parameters.
        System.setProperty("action", action);
        System.setProperty("source", source.getPath());
        System.setProperty("dest", dest.getPath());
        System.setProperty("ft_url", PortalServer.url("/GOW/IOR/master.txt"));
        return new AppletFrame((Applet) Class.forName(name).getDeclaredConstructor().newInstance());
    }

    @Test
    public void mainUploadsItsFileShowingProgress() throws Exception {
        Master.start();
        // standalone, AppletFT reads ./File.ref and sends upload/image4.jpg to download/image4.jpg (the master runs here too)
        File ref = new File("File.ref"), upload = new File("upload"), download = new File("download");
        try {
            Files.copy(new File("src/main/webapp/GOW/IOR/master.txt").toPath(), ref.toPath());
            byte[] data = bytes(new File(upload, "image4.jpg"), 100000);
            download.mkdir();
            // The cast to Object passes the empty array as main's single argument, not as the
            // varargs array.
            Class.forName("AppletFT").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
            Container applet = null;
            // The standalone applet has its own frame; the visible frame whose first component is
            // an AppletFT holds it.
            for (Frame f : Frame.getFrames())
                if (f.isVisible() && f.getComponentCount() > 0 && f.getComponent(0).getClass().getName().equals("AppletFT"))
                    applet = (Container) f.getComponent(0);
            // The applet's third component is the label that shows transfer progress.
            Label progress = (Label) applet.getComponent(2);
            waitFor(() -> progress.getText().equals("Transferred: 100%"));
            assertArrayEquals(data, Files.readAllBytes(new File(download, "image4.jpg").toPath()));
            ((Frame) applet.getParent()).dispose();
        } finally {
            // Files are deleted before the folders that hold them, since deleting a folder that
            // still has content fails.
            for (File f : new File[] { ref, new File(upload, "image4.jpg"), upload, new File(download, "image4.jpg"), download })
                f.delete();
        }
    }

    @Test
    public void hostedSwingAppletDownloadsAsItsParametersSay() throws Exception {
        Master.start();
        File remote = tmp.newFile("remote.bin"), local = new File(tmp.getRoot(), "local.bin");
        byte[] data = bytes(remote, 50000);
        AppletFrame frame = host("AppletFTSwing", "download", remote, local);
        try {
            // The frame's content pane holds the JApplet, and the applet's third component is the
            // progress bar.
            JProgressBar bar = (JProgressBar) ((JApplet) frame.getContentPane().getComponent(0)).getContentPane().getComponent(2);
            waitFor(() -> bar.getValue() == 100);
            assertArrayEquals(data, Files.readAllBytes(local.toPath()));
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void startedAgainTheAppletsCopyAgain() throws Exception {
        Master.start();
        for (String name : new String[] { "AppletFT", "AppletFTSwing" }) {
            File source = tmp.newFile(name + ".bin"), dest = new File(tmp.getRoot(), name + ".copy");
            byte[] data = bytes(source, 30000);
            AppletFrame frame = host(name, "upload", source, dest);
            try {
                Applet applet = (Applet) frame.getContentPane().getComponent(0);
                // main_thread is private, so it is read by reflection; a finished transfer is
                // taken to be one whose thread has ended.
                java.lang.reflect.Field main = applet.getClass().getDeclaredField("main_thread");
                main.setAccessible(true);
                waitFor(() -> dest.length() == data.length && !((Thread) main.get(applet)).isAlive());
                // The copy is deleted so the second run's arrival can be seen.
                assertTrue(dest.delete());
                // stop then start runs the transfer again in the same applet.
                applet.stop();
                applet.start();
                waitFor(() -> dest.length() == data.length && !((Thread) main.get(applet)).isAlive());
                assertArrayEquals(data, Files.readAllBytes(dest.toPath()));
            } finally {
                frame.dispose();
            }
        }
    }

    @Test
    public void missingSourceIsReported() throws Exception {
        Master.start();
        File missing = new File(tmp.getRoot(), "missing.bin");
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream was = System.err;
        // The autoflushing stream captures the applet's error output while the check waits for it.
        System.setErr(new PrintStream(err, true));
        AppletFrame frame = null;
        try {
            frame = host("AppletFT", "upload", missing, new File(tmp.getRoot(), "copy.bin"));
            // The expected text is the message a FileNotFoundException carries for a missing file
            // on this system.
            waitFor(() -> err.toString().contains(missing.getPath() + " (No such file or directory)"));
            assertFalse(new File(tmp.getRoot(), "copy.bin").exists());
        } finally {
            // System.err is restored even if the check fails.
            System.setErr(was);
            if (frame != null) frame.dispose();
        }
    }

    @Test
    public void uploadThatTheServerCannotWriteFails() throws Exception {
        File local = tmp.newFile("up.bin");
        bytes(local, 50000);
        FileTransfer ft = new FileTransfer(RemoteFileHelper.narrow(Master.start().addNewModule("RemoteFile")), null);
        try {
            ft.FileSend(local.getPath(), "/dev/full"); // no space left on that device
            // Reached only if FileSend returned normally.
            fail("the upload was taken as written");
        } catch (org.omg.CORBA.SystemException e) { }
    }
}
