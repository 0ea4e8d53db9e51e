/*
 * Lets the user copy files or directories between the local machine and a remote host using two
 * file trees. Clicking a node stores its TreePath and assembled path and shows that path under the
 * tree. Uload or Dload records the direction in transferState, reads both text fields into
 * localPath and remotePath, shows source and destination, and enables Transfer. Transfer tests
 * whether each side is a file or a directory, locally with java.io.File and remotely through the
 * RemoteFile object. It then calls the matching FileTransferBean method and disables itself, so
 * each transfer needs a fresh Uload or Dload press.
 */
package WebFlow.ToolBar;

import WebFlow.RemoteFile.RemoteFile;

import extensions.generic.FileTransferBean;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreePath;

public class UDPanel extends JPanel implements ActionListener, MouseListener, TreeExpansionListener {

	/**
	 * Root directories for the two trees. localDir becomes /tmp/ when os.name does not start with
	 * Window.
	 */
	String remoteDir = "/tmp/";
	String localDir = "C:\\";
	String osName = "";

	UDapplet applet;
	/**
	 * Null until Uload or Dload is pressed, then "upload" or "download". Transfer reads it to pick
	 * the direction.
	 */
	String transferState = null;
	FileTransferBean ftb = null;
	RemoteFile rf = null;
	/**
	 * Kept so Transfer can take the bare file name of the last clicked node when a name has to be
	 * appended to a directory path.
	 */
	TreePath tpRem; //remote tree path (selected, not expanded)
	TreePath tpLoc; //local tree path (selected, not expanded)

	JTextField srcText;
	JTextField dstText;
	JTextField statusText;
	String srcTextVal = "";
	String dstTextVal = "";
	String statusTextVal = "";
	JButton upload;
	JButton download;
	JButton transfer;

	JTextField remoteText; //text box for selected remote path
	JTextField localText; // " " " " local "   "   " "
	JTextArea temp1;
	JTextArea temp2;

	JPanel buttonPanel1;
	JPanel buttonPanel2;
	JPanel remotePanel;
	JPanel localPanel;
	JPanel basePanel1;
	JPanel basePanel2;
	JPanel directionPanel;
	JPanel commandPanel;

	JScrollPane JSPRemote;
	JScrollPane JSPLocal;

	JTree localTree;
	JTree remoteTree;

	Box bigBox;
	Box biggerBox;
	Box commandBox;

	URL leftImagePath;
	URL rightImagePath;

	/**
	 * Used only as the prefix in front of remote paths in the Source and Dest boxes.
	 */
	String URLhost = "";

	/**
	 * Set by tree clicks and again from the text fields on Uload or Dload. Transfer may append a
	 * file name to either one.
	 */
	String localPath = "";
	String remotePath = "";
	String localFile;
	String remoteFile;

	public UDPanel(UDapplet applet) {
		this.applet = applet;
		ftb = applet.getFileTransferBean();
		rf = applet.getRemoteFileObj();
		rf.test();
		URLhost = "gateway.example";
		try {
			// Icon addresses are built from the gateway.url system property. A malformed value is
			// printed, and both URLs stay null.
			leftImagePath = new URL(System.getProperty("gateway.url", "http://gateway.example:8001") + "/GOW/applets/left.gif");
			rightImagePath = new URL(System.getProperty("gateway.url", "http://gateway.example:8001") + "/GOW/applets/right.gif");

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		System.out.println("OS name: " + System.getProperty("os.name"));
		System.out.println("OS arch: " + System.getProperty("os.arch"));
		System.out.println("OS version: " + System.getProperty("os.version"));

		osName = System.getProperty("os.name");

		// Any os.name starting with Window, e.g. Windows 10, keeps C:\ as the local root. The same
		// test later picks the separator used when downloading into a directory.
		if (!osName.startsWith("Window"))
			localDir = "/tmp/";
		// Both trees must exist before initGui, which places them in scroll panes.
		localTree = applet.getLocalTree().createTree( localDir );
		localTree.addMouseListener( this );
		localTree.addTreeExpansionListener( this );
		remoteTree = applet.getRemoteTree().createTree( remoteDir );
		remoteTree.addMouseListener( this );
		remoteTree.addTreeExpansionListener( this );
		initGui();
	}

	public void actionPerformed(ActionEvent ae) {
		Object src = ae.getSource();

		if (src == upload) // upload files
		{

			transferState = "upload";
			transfer.setEnabled(true);

			// source, dest and status boxes update
			statusTextVal = "Upload files to remote host.";
			updateText(statusText, statusTextVal);

			// get local path
			localPath = localText.getText();
			// The path is read from the text field, so a typed path overrides the last tree click.
			srcTextVal = "localhost:" + localPath;
			updateText(srcText, srcTextVal);

			// get remote path
			remotePath = remoteText.getText();
			dstTextVal = URLhost + ":" + remotePath;
			updateText(dstText, dstTextVal);
		}

		else if (src == download) // download files
		{
			transferState = "download";
			transfer.setEnabled(true);

			// source, dest and status boxes update
			statusTextVal = "Download files from remote host.";
			updateText(statusText, statusTextVal);

			// get remote path
			remotePath = remoteText.getText();
			srcTextVal = URLhost + ":" + remotePath;
			updateText(srcText, srcTextVal);

			// get local path
			localPath = localText.getText();
			dstTextVal = "localhost:" + localPath;
			updateText(dstText, dstTextVal);

		}

		else if (src == transfer) // transfer files
		{
			if (transferState == null) // no state selected yet
			{
				updateText(statusText, "Please select Uload or Dload");
			}

			else if (transferState.equals("upload")) // then upload files to server
			{

				updateText(statusText, "Uploading file(s)");
				try {
					// local is a file, remote is a file
					if (new File(localPath).isFile() && rf.isFile(remotePath)) {
						ftb.FileSend(localPath, remotePath);
						updateText(statusText, "Files uploaded");
					}
					// local is a file, remote is a dir, assemble path
					else if (new File(localPath).isFile() && rf.isDirectory(remotePath)) {
						// get local file, assemble real path
						localFile = applet.getLocalTree().getFileName(tpLoc);

						remotePath += localFile;
						rf.createNewFile(remotePath);
						ftb.FileSend(localPath, remotePath);
						updateText(statusText, "Files uploaded");
					} else if (new File(localPath).isDirectory() && rf.isDirectory(remotePath)) {
						ftb.DirectorySend(localPath, remotePath);
						updateText(statusText, "Directory uploaded");
					} // local is a dir, remote is a file
					else if (new File(localPath).isDirectory() && rf.isFile(remotePath)) {
						updateText(statusText, "Error: cannot upload directory to a file");
					}
				}

				catch (Exception e) {
					updateText(statusText, "Error: could not upload");
					System.out.println("Error in FileSend");
					e.printStackTrace();

				}

			}
			else if (transferState.equals("download")) {
				updateText(statusText, "Downloading file(s)");
				try {
					// The same file-or-directory tests as for upload. Unmatched combinations leave
					// the status at "Downloading file(s)".
					if (new File(localPath).isFile() && rf.isFile(remotePath)) {
						ftb.FileReceive(localPath, remotePath);
						updateText(statusText, "File downloaded");
					} else if (new File(localPath).isFile() && rf.isDirectory(remotePath)) {
						updateText(statusText, "Error: cannot download directory to a file");
					} else if (new File(localPath).isDirectory() && rf.isDirectory(remotePath)) {
						ftb.DirectoryReceive(localPath, remotePath);
						updateText(statusText, "Directory downloaded");
					} // local is a dir, remote is a file
					else if (new File(localPath).isDirectory() && rf.isFile(remotePath)) {
						// get remote file name
						remoteFile = applet.getRemoteTree().getFileName(tpRem);
						// On Windows a backslash is inserted; elsewhere the name is appended as
						// is. For example, C:\tmp plus a.txt gives C:\tmp\a.txt, and /tmp/ plus
						// a.txt gives /tmp/a.txt.
						if (osName.startsWith("Window"))
							remoteFile = "\\" + remoteFile;
						localPath += remoteFile;
						//now create
						new FileOutputStream(localPath).close();
						ftb.FileReceive(localPath, remotePath);
						updateText(statusText, "File downloaded");
					}
				} catch (Exception e) {
					updateText(statusText, "Error: could not download");
					System.out.println("Error in FileSend");
					e.printStackTrace();

				}
			}

			// Runs after every attempt, successful or not. Because localPath or remotePath may now
			// carry an appended name, the next transfer needs Uload or Dload again, which re-reads
			// both fields.
			transfer.setEnabled(false);

		} else {
			System.err.println("Event not found");
		}
	}

	/**
	 * Stacks, from top to bottom: the direction buttons; the remote tree beside the local tree
	 * with a 50-pixel gap; a 15-pixel gap; then the Source, Dest, Status and Transfer rows.
	 * Transfer starts disabled, and the three status fields are read-only, so only updateText
	 * changes them.
	 */
	private void initGui() {
		commandBox = Box.createVerticalBox();
		bigBox = Box.createHorizontalBox();
		biggerBox = Box.createVerticalBox();
		basePanel1 = new JPanel();
		basePanel1.setLayout(new BorderLayout());
		basePanel2 = new JPanel();
		basePanel2.setLayout(new BorderLayout());
		directionPanel = new JPanel();
		upload = new JButton("Uload", new ImageIcon(leftImagePath));
		upload.addActionListener(this);
		download = new JButton("Dload", new ImageIcon(rightImagePath));
		download.addActionListener(this);
		directionPanel.add(upload);
		directionPanel.add(download);
		commandPanel = new JPanel();
		commandPanel.setLayout(new GridLayout(4, 1));

		JPanel sourceRow = new JPanel();
		JPanel destRow = new JPanel();
		JPanel statusRow = new JPanel();
		JPanel transferRow = new JPanel();
		srcText = new JTextField(10);
		srcText.setEditable(false);
		dstText = new JTextField(10);
		dstText.setEditable(false);
		statusText = new JTextField(10);
		statusText.setEditable(false);
		transfer = new JButton("Transfer Files!");
		transfer.addActionListener(this);
		transfer.setEnabled(false);

		sourceRow.setLayout(new BorderLayout());
		destRow.setLayout(new BorderLayout());

		sourceRow.add(new JLabel("Source:"), BorderLayout.WEST);
		sourceRow.add(srcText, BorderLayout.CENTER);
		destRow.add(new JLabel("Dest:"), BorderLayout.WEST);
		destRow.add(dstText, BorderLayout.CENTER);
		statusRow.setLayout(new BorderLayout());
		statusRow.add(new JLabel("Status:"), BorderLayout.WEST);
		statusRow.add(statusText, BorderLayout.CENTER);
		transferRow.add(transfer);
		commandBox.add(sourceRow);
		commandBox.add(destRow);
		commandBox.add(statusRow);

		commandBox.add(transferRow);
		JPanel commandRow = new JPanel();
		commandRow.setLayout(new BorderLayout());
		commandRow.add(commandBox, BorderLayout.SOUTH);

		remoteText = new JTextField( 20 );
		localText = new JTextField( 20 );
		////////////////////start of panel stuff

		// make 2 Jpanels, one to put under remote tree, local tree
		buttonPanel1 = new JPanel();
		buttonPanel1.setLayout( new BorderLayout());
		buttonPanel2 = new JPanel();
		buttonPanel2.setLayout( new BorderLayout());
		buttonPanel1.add( new JLabel("Remote File:"), BorderLayout.WEST );
		buttonPanel1.add( remoteText, BorderLayout.CENTER );
		buttonPanel2.add( new JLabel("Local File:"), BorderLayout.WEST );
		buttonPanel2.add( localText, BorderLayout.CENTER );

		// put remote and local trees in respective scroll pane
		JSPRemote = new JScrollPane(remoteTree, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		JSPRemote.setPreferredSize(new Dimension(100, 150));
		JSPLocal = new JScrollPane(localTree, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		JSPLocal.setPreferredSize(new Dimension(100, 150));

		basePanel1.add( JSPRemote, BorderLayout.CENTER );
		basePanel1.add( buttonPanel1, BorderLayout.SOUTH);
		basePanel2.add( JSPLocal, BorderLayout.CENTER);
		basePanel2.add( buttonPanel2, BorderLayout.SOUTH);

		/////////////////////end of panel stuff
		bigBox.add( basePanel1);
		bigBox.add( Box.createHorizontalStrut(50) );
		bigBox.add( basePanel2);

		biggerBox.add(directionPanel);
		biggerBox.add(bigBox);
		biggerBox.add(Box.createVerticalStrut(15));
		biggerBox.add(commandRow);
		add(biggerBox);
	}

	/**
	 * Only the two trees register this listener. A click records the selected path and shows the
	 * assembled path string, which Uload or Dload reads later.
	 */
	public void mouseClicked(MouseEvent me) {
		Object src = me.getSource();
		if (src == remoteTree) {
			tpRem = remoteTree.getSelectionPath();
			remotePath = applet.getRemoteTree().assembleDir(tpRem);
			remoteText.setText(remotePath);
		} else if (src == localTree) {
			tpLoc = localTree.getSelectionPath();
			localPath = applet.getLocalTree().assembleDir(tpLoc);
			localText.setText(localPath);
		}
	}

	public void mouseEntered( MouseEvent e ) {}
	public void mouseExited( MouseEvent e ) {}
	public void mousePressed( MouseEvent e ) {}
	public void mouseReleased( MouseEvent e ) {}
	public void treeCollapsed( TreeExpansionEvent event ) 
	{
	}

	/**
	 * Forwards the expanded path to the helper object that built the tree that fired the event.
	 */
	public void treeExpanded( TreeExpansionEvent event ) 
	{
		Object src = event.getSource(); // the tree that was expanded
		if ( src == remoteTree ) {
			applet.getRemoteTree().expandChild( event.getPath() );

		} else if ( src == localTree ) {
			applet.getLocalTree().expandChild( event.getPath() );

		}
	}
	/**
	 * Makes the field editable only around setText and leaves it read-only again afterwards.
	 */
	private void updateText( JTextField jtt, String val ) 
	{
		jtt.setEditable( true );
		jtt.setText( val );
		jtt.setEditable( false );
	}
}
