/*
 * A Swing window where the user types a directory and browses it as a tree whose children load
 * only when a node is expanded. Pressing Enter stores the text in root and calls createTree, which
 * builds a fresh model whose root has one placeholder child "c", so the root shows as expandable.
 * On expansion, treeExpanded joins the path components with the platform separator, replaces the
 * node's children with the entries FBrowCtr lists and gives each directory its own placeholder. A
 * single click writes the clicked node's joined path to the status field.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class FBro2
	extends JFrame
	implements MouseListener, TreeExpansionListener {

	protected DefaultMutableTreeNode rootNode;
	protected DefaultTreeModel treeModel;
	DefaultMutableTreeNode gen;
	JTextField status;
	JTree tree;
	JMenuBar bar;
	JTextField text;
	JMenu filemenu;
	/**
	 * Set true once treeExpanded inserts an entry; while it is false, an expansion clears the
	 * root's children instead of the expanded node's.
	 */
	boolean added = false;
	int exprow = 0;
	JFrame F;
	boolean test = false;
	JScrollPane JSP;
	boolean proc = false;
	String TotalPath;
	String root;
	boolean once = false; //To check if its run once
	FBrowCtr ctr = new FBrowCtr();
  boolean found=false;
	Vector hierarchy;
	DefaultMutableTreeNode p1;
	DefaultMutableTreeNode p2;
	/**
	 * Reused by treeExpanded as the node receiving new entries; the local of the same name in
	 * addObject(Object) hides it there.
	 */
	DefaultMutableTreeNode parentNode; // My added node
	JPanel JTreePanel;

	public FBro2() {
		//Now, let's create a TextField for Entering the root
		getContentPane().setLayout(new BorderLayout());
		JPanel tempJP = new JPanel();
		// The grid places components in insertion order, one per row: menu bar, prompt label, text
		// field.
		tempJP.setLayout(new GridLayout(3, 1));
		bar = new JMenuBar();
		tempJP.add(bar,BorderLayout.NORTH);

		tempJP.add(new JLabel("Enter the Directory here:"));
		text = new JTextField();
		tempJP.add(text);

		getContentPane().add(tempJP,BorderLayout.NORTH);
		JTreePanel=new JPanel();
		JTreePanel.setLayout(new BorderLayout());
		// The tree sits inside JTreePanel, so createTree can swap trees by removing and adding on
		// the panel without touching the scroll pane.
		JSP = new JScrollPane(JTreePanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
		  JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);



		getContentPane().add(JSP,BorderLayout.CENTER);
		status = new JTextField();
		getContentPane().add(status, BorderLayout.SOUTH); // go in the south
		filemenu = new JMenu("File");
		JMenuItem temp = new JMenuItem("Exit");
		filemenu.add(temp);
		bar.add(filemenu);
		System.out.println("the root uis " + root);

		temp.addActionListener(new FBro2Closure());

		text.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The typed text becomes the root node's label, and so the first component of
				// every path later joined from the tree.
				root = text.getText();
				System.out.println("Presssed");
				proc = true; //Done working with User Input
				status.setText("");
				createTree();
			}
		});

	}



	/**
	 * Inserts under the selected node, or under the root when nothing is selected, and scrolls the
	 * new node into view.
	 */
	public DefaultMutableTreeNode addObject(Object child) {
		DefaultMutableTreeNode parentNode = null;
		TreePath parentPath = tree.getSelectionPath();
		if (parentPath == null) {
			parentNode = rootNode;
		} else {
			parentNode = (DefaultMutableTreeNode) (parentPath.getLastPathComponent());
		}

		return addObject(parentNode, child, true);
	}

	public DefaultMutableTreeNode addObject(
		DefaultMutableTreeNode parent,
		Object child) {
		return addObject(parent, child, false);
	}

	/**
	 * Inserting through treeModel fires an insertion event so a displayed JTree updates; the child
	 * goes after parent's existing children, and a null parent falls back to rootNode.
	 */
	public DefaultMutableTreeNode addObject(
		DefaultMutableTreeNode parent,
		Object child,
		boolean shouldBeVisible) {
		DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(child);

		if (parent == null) {
			parent = rootNode;
		}

		treeModel.insertNodeInto(childNode, parent, parent.getChildCount());

		// Make sure the user can see the lovely new node.

		if (shouldBeVisible) {
			tree.scrollPathToVisible(new TreePath(childNode.getPath()));
		}
		return childNode;
	}
	void createTree() {
			// When the check fails nothing is rebuilt, so any tree already shown stays.
			if (ctr.checkforexist(root))		//If it exists - Else Forget it
				{
				status.setText("Command Successful");
				System.out.println("Check exists");
				rootNode = new DefaultMutableTreeNode(root);
				treeModel =
					new DefaultTreeModel(rootNode);
					// once is only true after a first tree was built, so remove is called only
					// when an earlier tree is in the panel.
					if(once) //Remove Old Previous Tree
					JTreePanel.remove(tree);
				tree = new JTree(treeModel);
				once = true;
				// The placeholder makes the root expandable; expanding it runs treeExpanded, which
				// replaces it with real entries.
				addObject(null, "c");
				System.out.println(
					"Frtom root node" + rootNode.getChildCount());
				System.out.println(
					" root node re p" + rootNode.toString());
				tree.addMouseListener(this);
				tree.addTreeExpansionListener(this);
JTreePanel.add(tree,BorderLayout.CENTER);
				// Lays the panel out again so the newly added tree appears.
				JTreePanel.validate();
			} else {
				System.out.println("check no exists");
				status.setText("File does not exist");
		}
	} //End of createTree

public void mouseClicked(MouseEvent e) {
	int selRow = tree.getRowForLocation(e.getX(), e.getY());
	TreePath selPath = tree.getPathForLocation(e.getX(), e.getY());
	// Row -1 means the click hit no node; double clicks are ignored.
	if (selRow != -1 && e.getClickCount() == 1){
		Object[] objarr = new Object[selPath.getPathCount()];
		objarr = selPath.getPath();
		TotalPath = "";
		System.out.println("the objaaray length is " + objarr.length);
			// Example: with root "/home", clicking child "user" with '/' as separator gives
			// "/home/user"; only the last component gets no trailing separator.
			for (int i = 0; i < objarr.length; i++) {
				if (i == objarr.length - 1)
					TotalPath += objarr[i].toString();
				else {
					TotalPath += objarr[i].toString()
						   + File.separatorChar;
			   System.out.println("The tp is .............." + TotalPath);}
		}
			System.out.println("The path is " + TotalPath);
		status.setText("The Path is " + TotalPath);

	}
		} //End of mouseClicked Event

	public void mouseEntered(MouseEvent e) {
	}
	public void mouseExited(MouseEvent e) {
	}
	public void mousePressed(MouseEvent e) {
	}
	public void mouseReleased(MouseEvent e) {
	} // no need to impleemt

	public void treeCollapsed(TreeExpansionEvent e) {
		System.out.println("Tree Collapsed");
	}
	public void treeExpanded(TreeExpansionEvent e) {
		System.out.println("Path =" + e.getPath().getLastPathComponent());
		String path1 = e.getPath().getLastPathComponent().toString();
		int pathcount = e.getPath().getPathCount();
		String br = "";
		// Only the first pathcount-1 components get a trailing separator; the expanded node's own
		// name is appended after the loop.
		for (int t = 0; t < pathcount - 1; t++)//Run only for part of path
			br = br + e.getPath().getPathComponent(t).toString() + File.separatorChar;
		String fpath = br + e.getPath().getLastPathComponent().toString();
		System.out.println("The FPath = " + fpath);
		gen = new DefaultMutableTreeNode(path1);

		// Clearing first drops the placeholder or an earlier listing, so expanding the same node
		// again lists each entry once.
		if (added) {
				DefaultMutableTreeNode n =
			 (DefaultMutableTreeNode) e.getPath().getLastPathComponent();
		 System.out.println(
			"The b4 remove vhild i s" + e.getPath().toString());
		 n.removeAllChildren();
		 System.out.println(
			"The no fo children i s" + parentNode.getChildCount());
		} else {
			rootNode.removeAllChildren();
		}
		// fpath plus a separator names the directory whose entries become the expanded node's
		// children.
		String[] flist = ctr.getFileList(fpath + File.separatorChar);
		for (int i = 0; i < flist.length; i++) {
	        parentNode = null;
			// Both branches pick the expanded node, so the current selection does not change where
			// entries go.
			if (tree.getSelectionPath() == null) {
			 parentNode = (DefaultMutableTreeNode) e.getPath().getLastPathComponent();
		} else {
			parentNode =
				(DefaultMutableTreeNode) (e
					.getPath()
					.getLastPathComponent());
		}
			System.out.println(
				"The Parent node i s" + parentNode.toString());
			// Passing true scrolls each new entry into view as it is added.
			p2=addObject(parentNode, flist[i], true);
			System.out.println("Iam here");
			added = true;
			System.out.println("Added and made true");


			// directories get a placeholder child so they can be expanded
			if (ctr.checkForDirectory(fpath + File.separatorChar + flist[i]))
				{
				// The check uses the entry's full path, so plain files get no child and appear as
				// leaves.
				addObject(p2, "c");
			}
		} //End of For loop
		// removeAllChildren edits the node directly and sends no model event, so this call makes
		// the JTree reload the node's subtree.
		treeModel.nodeStructureChanged((DefaultMutableTreeNode) e.getPath().getLastPathComponent());
		System.out.println("Tree removed and added");
	} //End of treeExpanded




}
