package WebFlow.ToolBar;

import java.io.File;
import java.util.Arrays;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * A tree of the files on this machine: a directory's entries are listed
 * each time it is expanded. A directory's path ends with a separator.
 */
public class LocalTree {
    String separator = File.separator;
    DefaultTreeModel model;

    public JTree createTree(String dir) {
	DefaultMutableTreeNode root = new DefaultMutableTreeNode(dir);
	model = new DefaultTreeModel(root, true);
	listChildren(root, dir);
	return new JTree(model);
    }

    public void expandChild(TreePath tp) {
	DefaultMutableTreeNode node = (DefaultMutableTreeNode) tp.getLastPathComponent();
	node.removeAllChildren();
	listChildren(node, assembleDir(tp));
	model.nodeStructureChanged(node);
    }

    void listChildren(DefaultMutableTreeNode node, String dir) {
	String[] names = list(dir);
	for (int i = 0; i < names.length; i++)
	    node.add(new DefaultMutableTreeNode(names[i], isDirectory(dir + names[i])));
    }

    /** The path of the node tp ends at */
    public String assembleDir(TreePath tp) {
	Object[] nodes = tp.getPath();
	String path = nodes[0].toString();
	for (int i = 1; i < nodes.length; i++) {
	    path += nodes[i];
	    if (((DefaultMutableTreeNode) nodes[i]).getAllowsChildren())
		path += separator;
	}
	return path;
    }

    public String getFileName(TreePath tp) {
	return tp.getLastPathComponent().toString();
    }

    String[] list(String dir) {
	String[] names = new File(dir).list();
	if (names == null)
	    return new String[0];
	Arrays.sort(names);
	return names;
    }

    boolean isDirectory(String path) {
	return new File(path).isDirectory();
    }
}
