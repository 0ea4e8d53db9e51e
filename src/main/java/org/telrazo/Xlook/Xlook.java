/*
 * Swing browser for one XML file: a tree of XSIL nodes on the left, the raw file text on the right
 * and a message area below. Every load in this class goes through refreshUI. It checks that the
 * file opens, rebuilds the tree model via parseFile, fills the source pane via readXMLFile and
 * then describes the root node. Tree selections arrive in nodeSelected, which stores the chosen
 * XSIL node in xSelect, and the View and Save commands act only on that stored node. Menu actions
 * are dispatched in actionPerformed by comparing the command text with the label constants.
 */
package org.telrazo.Xlook;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.BadLocationException;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.telrazo.XSIL.ErrorEater;
import org.telrazo.XSIL.XSIL;

/**
 * Registers itself as the listener for every menu item, so all menu commands arrive in
 * actionPerformed.
 */
public class Xlook extends JFrame implements ActionListener
{
	
  /**
   * Model for the currently loaded file; a new adapter replaces it on each parse, and its root is
   * described after every successful load.
   */
  XSILAdapter         xTreeModel = null;
  /**
   * Last XSIL node chosen in the tree; it stays null until a selection, and while null the View
   * and Save commands do nothing.
   */
  XSIL                xSelect;
  public static final boolean DEBUG = false;
  static final String title = "Xlooker";

  /**
   * Menu labels double as action commands, since a JMenuItem's command defaults to its text;
   * renaming a label changes the command matched in actionPerformed.
   */
  static final String openString = "Open";
  static final String viewString = "View Selection";
  static final String printXSILString = "Save Selection As XSIL...";
  static final String printMatlabString = "Save Selection As Matlab...";
  static final String quitString = "Quit";
  static final String reloadString = "Reload current XML file";
  static final String expandString = "Expand Tree";
  static final String collapseString  = "Collapse Tree";
  
  /**
   * Last file name that opened successfully; Reload parses it again.
   */
  String fname;
  JTree m_tree;
  
  JTextArea sourceText;
  JTextArea messageText;

  /**
   * Character offset in the source text where each line starts, plus one final entry for the end
   * of the text; readXMLFile rebuilds it.
   */
  Vector textLine;

  /* dialogs are created on first use from the file menu */
  OpenDialog openDialog = null;
  SaveAsDialog saveAsDialog = null;

  public Xlook()
  {
    this(title, null);
  }

  /**
   * The filename may be null, which leaves the panes empty and posts a message instead of loading.
   */
  public Xlook(String iTitle, String filename)
  {
    super(iTitle);
	
    //Add file menu
    fname = filename;
    JMenuBar menuBar = new JMenuBar();
    JMenu fileMenu = new JMenu("File");
	
    JMenuItem m = new JMenuItem(openString);
    fileMenu.add(m);
    m.addActionListener(this);
	
    m = new JMenuItem(printXSILString);
    fileMenu.add(m);
    m.addActionListener(this);

    m = new JMenuItem(printMatlabString);
    fileMenu.add(m);
    m.addActionListener(this);

    m = new JMenuItem(quitString);
    fileMenu.add(m);
    m.addActionListener(this);

    //Add view menu
    JMenu viewMenu = new JMenu("View");
    m = new JMenuItem(viewString);
    viewMenu.add(m);
    m.addActionListener(this);

    //Add commands menu
    JMenu commandsMenu = new JMenu("Shortcuts");

    m = new JMenuItem(expandString);
    commandsMenu.add(m);
    m.addActionListener(this);

    m = new JMenuItem(collapseString);
    commandsMenu.add(m);
    m.addActionListener(this);
	
    m = new JMenuItem(reloadString);
    commandsMenu.add(m);
    m.addActionListener(this);	
	
    menuBar.add(fileMenu);
    menuBar.add(viewMenu);
    menuBar.add(commandsMenu);
    setJMenuBar(menuBar);

    // createUI both builds the panes and performs the first load of fname.
    getContentPane().add(createUI(fname));
  }

  public void actionPerformed(ActionEvent e)
  {
    // Commands are matched by label text; a command that matches no label does nothing.
    if (e.getActionCommand().equals(quitString)) 
      {
	System.exit(0);
      }
    //create open dialog box if needed, then run it
    else if (e.getActionCommand().equals(openString))
      {
	// The dialog is built once and reused, so the chooser keeps its last directory between opens.
	if (openDialog == null)
	  openDialog = new OpenDialog(this);
	refreshUI(openDialog.runit());
      }
    else if (e.getActionCommand().equals(expandString))
      {
	expandTree();
      }
    else if (e.getActionCommand().equals(collapseString))
      {
	int rowCount = m_tree.getRowCount();
	for (int i = 0; i < rowCount; i++)
	  m_tree.collapseRow(i);
      }
    else if (e.getActionCommand().equals(reloadString))
      refreshUI(fname);
    else if (e.getActionCommand().equals(viewString))
      {
	if (xSelect != null) new Viewer(xSelect).setVisible(true);
      }
    else if (e.getActionCommand().equals(printXSILString))
      {
	// A fresh table is handed to each export and is not kept afterwards.
	Hashtable nodeHash = new Hashtable();

	if (xSelect == null) return;
	if (saveAsDialog == null)
	  saveAsDialog = new SaveAsDialog(this);
	String outfile;
	outfile = saveAsDialog.runit();
	// A cancelled chooser returns null, which ends the save before any file is touched.
	if (outfile == null) return;
	System.out.println("Save to " + outfile);
	// A FileNotFoundException from opening the stream is an IOException, so a bad path is only
	// reported on standard output.
	try
	  {
	    File thatFile = new File(outfile);
	    FileOutputStream ostream = new FileOutputStream(thatFile);
	    PrintStream pstream = new PrintStream(ostream);
	    xSelect.toXSILString(pstream, nodeHash);
	    pstream.close();
	  }
	catch (IOException ioe)
	  {
	    System.out.println("Cannot open " + outfile);
	  }

      }
    else if (e.getActionCommand().equals(printMatlabString))
      {
	if (xSelect == null) return;
	if (saveAsDialog == null)
	  saveAsDialog = new SaveAsDialog(this);
	String outfile;
	outfile = saveAsDialog.runit();
	if (outfile == null) return;
	System.out.println("Save to " + outfile);
	// Passes the selection, the chosen path and that path with ".mat" appended.
	Matlab tomatlab = new Matlab(xSelect, outfile, outfile + ".mat");
	    
      }
  }

  /**
   * The tree starts with Swing's default model until parseFile installs the real one.
   */
  void createJTree()
  {
    m_tree = new JTree();
    if (m_tree == null)
      {
	System.out.println("Null Tree!!");
	return;
      }
    // set the row height to be a bit higher than the default
    m_tree.setRowHeight( 24 );
    m_tree.setFont( new Font( "Helvetica", Font.PLAIN, 12 ) );
  }

  /**
   * Builds the three titled panels, loads the initial file, then nests them: tree and source side
   * by side in a horizontal split, with the messages under them in a vertical split. The load
   * comes after the text areas and tree are created because refreshUI writes into all three.
   */
  JComponent createUI(String filename )
  {
    // Create Text Area for messages
    messageText = new JTextArea( 3, 40 );
    messageText.setFont(new Font( "Helvetica", Font.PLAIN, 12 ) );
    JPanel msgPanel = new  JPanel( new BorderLayout() );
    msgPanel.add( new MessageScrollPane(this, messageText), BorderLayout.CENTER );
    msgPanel.setBorder( BorderFactory.createCompoundBorder( 
       BorderFactory.createTitledBorder( "Messages" ),
       BorderFactory.createEmptyBorder( 4, 4, 4, 4 ) ) );

    // Create Text Area for source display
    sourceText = new JTextArea();
    sourceText.setFont( new Font( "Courier", Font.PLAIN, 10 ) );
    sourceText.setBackground(Color.white);
    sourceText.setForeground(Color.black);
    sourceText.setSelectedTextColor(Color.black);
    sourceText.setSelectionColor(Color.red);
    sourceText.setEditable( false );
    JPanel sourcePanel = new JPanel(new BorderLayout());
    sourcePanel.add(new SourceScrollPane(this, sourceText),
		    BorderLayout.CENTER);
    sourcePanel.setBorder(BorderFactory.createCompoundBorder(
		       BorderFactory.createTitledBorder("Source View"),
		       BorderFactory.createEmptyBorder( 4, 4, 4, 4)));

    // Create Tree View
    JPanel treePanel = new JPanel(new BorderLayout());
    createJTree();
    treePanel.add(new TreeScrollPane(this, m_tree),
		    BorderLayout.CENTER );
    treePanel.setBorder(BorderFactory.createCompoundBorder(
		       BorderFactory.createTitledBorder("Tree View"),
		       BorderFactory.createEmptyBorder( 4, 4, 4, 4 ) ) );

    // fill GUI with the initial file
    refreshUI(filename);

    // put them all together
    JSplitPane upperPane =
      new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, treePanel, sourcePanel);
    JSplitPane allPane =
      new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, upperPane, msgPanel);
    return allPane;
  }

  /**
   * Runs five passes and re-reads the row count each time; expanding a row reveals its children as
   * new rows, so a later pass can open them, and the pass count bounds how deep the expansion
   * reaches.
   */
  void expandTree()
  {
    int counter = 0;
    for (int i = 0; i <= 4; i++)
      {
	int rowCount = m_tree.getRowCount();
	for(int j = 0; j < rowCount; j++)
	  m_tree.expandRow(j);
      }
  }

  /**
   * With no argument the window opens empty and reports that no file was given; otherwise the
   * first argument is loaded and shown in the title.
   */
  public static void main( String[] argv )
  {
    Xlook window = null;
    if (argv.length < 1)
      window = new Xlook();
    else
      window =  new Xlook("Xlooker: " + argv[0], argv[0]);
    // Closing the window ends the process, as the Quit command does.
    window.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e) {System.exit(0);}
    });
    window.setSize(790, 790);
    window.setVisible(true);
  }

  /**
   * Called with false from the tree listener and after each load, so a normal selection writes the
   * node's long description into the message area; true opens a Viewer instead. Any XSIL node
   * passed here becomes the target of View and Save.
   */
  public void nodeSelected(Object obj, boolean showViewer)
  {
    if (obj instanceof XSIL)
      {
	xSelect = (XSIL)obj;

	// pop up a Viewer window, else show the long description
	if(showViewer)
	  {
	    new Viewer(xSelect).setVisible(true);
	  }
	else
	  {
	    messageText.append(xSelect.toLongString());
	  }

      }
    else
      messageText.append("Strange Object: " + obj );
  }

  //create object tree, assumes tree exists
  public void parseFile(String filename)
  {
    // The ErrorEater is given the message area, so it has somewhere visible to put parse problems.
    ErrorEater eater = new ErrorEater(messageText);
      
    // A new model on each call, so reloading replaces the previous tree rather than merging with
    // it.
    xTreeModel = new XSILAdapter();
    xTreeModel.fill(filename, eater);
      
    m_tree.setModel( xTreeModel );
    m_tree.setShowsRootHandles(true);
    // Row 0 is the root; refreshUI expands the tree again after this returns.
    m_tree.collapseRow(0);

    //define renderer here
    m_tree.setCellRenderer(new XMLTreeCellRenderer(this));

    m_tree.getSelectionModel().setSelectionMode
      ( TreeSelectionModel.SINGLE_TREE_SELECTION );
    
    // one listener, however often the file is reloaded
    if (m_tree.getTreeSelectionListeners().length == 0)
    m_tree.addTreeSelectionListener(new TreeSelectionListener() {
	public void valueChanged(TreeSelectionEvent e)
	  {
	    // The last element of the event's path is the node itself.
	    TreePath tp = e.getPath();
	    Object oo =  tp.getLastPathComponent();
	    nodeSelected( oo,false );
	  }
      });
  }

  /**
   * Nothing changes if the name is empty or the file cannot be opened or read, because the text
   * area is replaced only after the whole file has been read.
   */
  synchronized void readXMLFile(String xmlFilename, JTextArea text)
  {
    if (xmlFilename == null || xmlFilename.equals("")) return;
    
    File xmlFile = new File( xmlFilename );
    InputStream is;
    BufferedReader reader = null;
    
    try
      {
	is = new FileInputStream( xmlFile );
	reader = new BufferedReader(new InputStreamReader(is));
      }
    catch (FileNotFoundException ex)
      {
	System.out.println("ERROR: XML4J.readXMLFile: " + ex);
	return;
      }
    
    // label text with line numbers + file seek
    int nline = 0;
    int fseek = 0;
    textLine = new Vector();
    String lsep = "\n";
    int lseplen = lsep.length();

    // Read in the whole XML file at once
    String TRstring;
    StringBuffer mystring = new StringBuffer();
    try
      {
	// readLine drops the line terminator and "\n" is appended instead, so offsets match the text
	// area whatever the file's line endings. Example: lines "ab" and "cde" record offsets 0 and 3,
	// then 7 for the end.
	while ((TRstring = reader.readLine()) != null)
	  {
	    mystring.append(TRstring + lsep);
	    textLine.addElement(new Integer(fseek));
	    fseek += TRstring.length() + lseplen;
	  }
	// add info for end of file , just in case
	textLine.addElement(new Integer(fseek));
      }
    catch (IOException ioe)
      {
	System.out.println(ioe);
	return;
      }

    try {
      // Removes the whole current content; the end offset of the last line is the end of the text.
      text.replaceRange("", 0,
			text.getLineEndOffset(text.getLineCount() - 1));
    }
    catch (BadLocationException e) {}
    text.insert(mystring.toString(), 0);
  }

  //Clear current text areas and fill with contents of new file
  void refreshUI(String filename )
  {
    //Clear pre-existing message
    try
      {
	// Clearing comes first so each attempt, failed or not, starts with an empty message area.
	messageText.replaceRange("",0,
		  messageText.getLineEndOffset(messageText.getLineCount() - 1));
      }
    catch (BadLocationException e){}
    
    //Report and return if empty/null string entered
    if (filename == null || filename.equals(""))
      {
	messageText.setForeground(Color.red);
	messageText.append("No input XML filename specified:" + filename + "\n");
	return;
      }

    //Return if can't open file
    File xmlFile;
    InputStream is;
    try 
      {
	// Opening a stream here only checks that the file is readable before anything is replaced; on
	// failure the current tree and source stay as they were.
	xmlFile = new File( filename );
	is = new FileInputStream( xmlFile );
      }
    catch (FileNotFoundException ex)
      {
	messageText.setForeground(Color.red);
	messageText.append("Cannot open" + filename + "\n");
	System.out.println("Cannot open" + filename);
	return;
      }
    // fname changes only after the check, so Reload keeps pointing at the last file that opened.
    fname = filename;

    //parse new file
    parseFile(fname);
    
    //Fill source text area
    readXMLFile(fname, sourceText);
    // Moves the caret to the start and leaves no text selected.
    sourceText.select(0,0);
    setTitle("Xlooker: " + filename);

    // expand the tree a bit
    if (m_tree != null) expandTree();
    // describe the root node in the message area
    nodeSelected(xTreeModel.root, false);
  }

  // JTree for XML tree views
  static class XMLTreeCellRenderer extends DefaultTreeCellRenderer
  {
    private final Xlook xlook;
    
    XMLTreeCellRenderer(Xlook xlook)
      {
	super();
	this.xlook = xlook;
      }

    /**
     * The superclass call sets the text and colours for the row; this method then changes only the
     * background on selection and the icon for XSIL nodes.
     */
    public java.awt.Component getTreeCellRendererComponent 
      (JTree tree, 
       Object value, 
       boolean selected,
       boolean expanded,
       boolean leaf,
       int row,
       boolean hasFocus)
    {
      Component xC =
	super.getTreeCellRendererComponent(tree, value, selected, expanded,
					   leaf, row, hasFocus);
      if(selected)
	{
	  xC.setBackground(Color.blue);
	}

      if (value != null)
	{
	  if (value instanceof XSIL)
	    {
	      XSIL xval = (XSIL)value;
	      // The icon file name comes from the node's class tag and is resolved relative to the
	      // working directory, so icons show only when run from a directory holding an icon
	      // folder.
	      setIcon(new ImageIcon("icon/" + xval.getClasstag() +
				    ".gif"));

	    }
	}
      return xC;
    }
    
  }

  // Dialog for opening local files
  static class OpenDialog extends JFrame
  {
    private final Xlook xlook;
    
    JFileChooser jfc;
    String file;

    public OpenDialog(Xlook xlook)
      {
	super("Open File");
	this.xlook = xlook;
	
	file = "";
	final String[] xml = {"xml"};
	jfc = new JFileChooser(".");
	jfc.setMultiSelectionEnabled(false);
	// Adds a filter for the "xml" extension; the chooser's default all-files filter remains
	// available too.
	jfc.addChoosableFileFilter(new SimpleFileFilter(xml,
							"XML files (*.xml)"));
	getContentPane().add(jfc);
      }
    
    /**
     * Shows a modal chooser; on approval it returns the absolute path of the chosen file.
     */
    public String runit()
      {
	if (jfc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
	  {
	    file = jfc.getSelectedFile().getAbsolutePath();
	    System.out.println("OpenDialog: file " + file);
	  }
	else
	  file = "null";
	return file;
      }

  }
  
  // Dialog for choosing a local file to save to
  static class SaveAsDialog extends JFrame
  {
    private final Xlook xlook;
    
    JFileChooser jfc;
    String file;

    public SaveAsDialog(Xlook xlook)
      {
	super("Save Selection As ");
	this.xlook = xlook;
	
	file = "";
	jfc = new JFileChooser(".");
	getContentPane().add(jfc);
      }
    
    /**
     * Returns the absolute path of the chosen file, or null when the dialog is cancelled or
     * closed.
     */
    public String runit()
      {
	if (jfc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)
	  {
	    file = jfc.getSelectedFile().getAbsolutePath();
	    System.out.println("SaveAsDialog: file " + file);
	  }
	else
	  file = null;
	return file;
      }

  }
  
} // ends main JFrame Xlook
