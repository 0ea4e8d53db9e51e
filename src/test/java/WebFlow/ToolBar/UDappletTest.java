/*
 * A UDapplet runs inside an AppletFrame against the master. move selects a local node and a remote
 * node in the panel's two trees, chooses a direction and clicks transfer, all on the event thread.
 * The checks then read the status text and compare bytes for a single file each way and for a
 * folder each way, including a nested file and an empty one.
 */
package WebFlow.ToolBar;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import portal.Master;
import portal.PortalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The file browser against the portal's master: a file and a folder uploaded, a file and a folder downloaded */
public class UDappletTest {
    /**
     * The folder is made under /tmp because pick strips a "/tmp/" prefix and walks both trees from
     * their root.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder(new File("/tmp"));

    /** Opens each folder down to f in a tree rooted at /tmp/, selects f and clicks it */
    static void pick(JTree t, File f) {
        TreePath tp = new TreePath(t.getModel().getRoot());
        // For example, /tmp/junit1/local/up.bin is walked as junit1, then local, then up.bin.
        for (String n : f.getPath().substring("/tmp/".length()).split("/")) {
            // Collapsing first makes the expand a fresh one even when the node is already open.
            t.collapsePath(tp);
            t.expandPath(tp);
            TreeNode d = (TreeNode) tp.getLastPathComponent();
            // If no child matches a name, the path stays where it is, and the next name is
            // searched under the same node.
            for (int i = 0; i < d.getChildCount(); i++)
                if (d.getChildAt(i).toString().equals(n)) tp = tp.pathByAddingChild(d.getChildAt(i));
        }
        t.setSelectionPath(tp);
        // A single click at 0,0 is sent straight to the tree after the selection is set.
        t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
    }

    static void move(UDPanel p, JButton direction, File local, File remote) throws Exception {
        // invokeAndWait returns only after the clicks have run on the event thread, so the status
        // text is read after the transfer.
        SwingUtilities.invokeAndWait(() -> {
            pick(p.localTree, local);
            pick(p.remoteTree, remote);
            direction.doClick();
            p.transfer.doClick();
        });
    }

    static byte[] bytes(File f, int n) throws Exception {
        byte[] b = new byte[n];
        new Random(n).nextBytes(b);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), b);
        return b;
    }

    static byte[] read(File f) throws Exception {
        return Files.readAllBytes(f.toPath());
    }

    @Test
    public void filesAndFoldersArriveWhole() throws Exception {
        Master.start();
        System.setProperty("gateway.url", PortalServer.url(""));
        File local = tmp.newFolder("local"), remote = tmp.newFolder("remote"), back = tmp.newFolder("back");
        // The sizes differ so that each file has its own random content.
        byte[] up = bytes(new File(local, "up.bin"), 40000), down = bytes(new File(remote, "down.bin"), 16384);
        // A five-byte file two folders deep and an empty file check that nesting and zero length
        // survive the folder copies.
        byte[] deep = bytes(new File(local, "dir/sub/deep.bin"), 5), empty = bytes(new File(local, "dir/empty.txt"), 0);
        AppletFrame frame = new AppletFrame(new UDapplet());
        try {
            UDPanel p = ((UDapplet) frame.getContentPane().getComponent(0)).basePanel;
            move(p, p.upload, new File(local, "up.bin"), remote);
            assertEquals("Files uploaded", p.statusText.getText());
            assertArrayEquals(up, read(new File(remote, "up.bin")));
            // To download, the local pick is the target folder and the remote pick is the file.
            move(p, p.download, local, new File(remote, "down.bin"));
            assertEquals("File downloaded", p.statusText.getText());
            assertArrayEquals(down, read(new File(local, "down.bin")));
            move(p, p.upload, new File(local, "dir"), remote);
            assertEquals("Directory uploaded", p.statusText.getText());
            // The remote folder is downloaded into back, so its tree appears under back/dir.
            move(p, p.download, back, new File(remote, "dir"));
            assertEquals("Directory downloaded", p.statusText.getText());
            assertArrayEquals(deep, read(new File(back, "dir/sub/deep.bin")));
            assertArrayEquals(empty, read(new File(back, "dir/empty.txt")));
        } finally {
            frame.dispose();
        }
    }
}
