/*
 * Builds a small directory tree in a temporary folder and enters its path in an FBro2 browser's
 * text field. It then checks the children each tree node gets when its row is expanded. The tree's
 * row count after each expansion confirms how many nodes are shown.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FBrowsTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Collects a node's child labels as a set, so the checks do not depend on the order the browser
   * lists directory entries in.
   */
  static HashSet<String> names(TreeNode n) {
    HashSet<String> s = new HashSet<String>();
    for (int i = 0; i < n.getChildCount(); i++) s.add(n.getChildAt(i).toString());
    return s;
  }

  @Test
  public void treeListsEachDirectoryWhenItIsExpanded() throws Exception {
    File root = tmp.getRoot();
    new File(root, "a/x").mkdirs();
    new File(root, "a/y").createNewFile();
    new File(root, "b").createNewFile();
    final FBro2 f = new FBro2();
    try {
      f.text.setText(root.getPath());
      SwingUtilities.invokeAndWait(() -> {
        f.text.postActionEvent();
        f.tree.expandRow(0);
      });
      assertEquals("Command Successful", f.status.getText());
      assertEquals(new HashSet<String>(Arrays.asList("a", "b")), names(f.rootNode));
      // Three rows here: the root, a and b.
      assertEquals(3, f.tree.getRowCount());
      // Row 0 is the root, so directory a is on row 1 if it is the first child and on row 2
      // otherwise; its child index is that row minus one.
      final int a = f.rootNode.getChildAt(0).toString().equals("a") ? 1 : 2;
      SwingUtilities.invokeAndWait(() -> f.tree.expandRow(a));
      assertEquals(new HashSet<String>(Arrays.asList("a", "b")), names(f.rootNode));
      TreeNode an = f.rootNode.getChildAt(a - 1);
      assertEquals(new HashSet<String>(Arrays.asList("x", "y")), names(an));
      assertEquals("c", an.getChildAt(an.getChildAt(0).toString().equals("x") ? 0 : 1).getChildAt(0).toString());
      // Five rows: the root, a, x, y and b.
      assertEquals(5, f.tree.getRowCount());
    } finally {
      f.dispose();
    }
  }
}
