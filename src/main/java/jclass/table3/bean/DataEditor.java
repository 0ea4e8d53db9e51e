/*
 * Edits a table's data source as a bean property, in one of two modes chosen by radio buttons. In
 * table mode the user edits cells and labels directly in the embedded tableView. In file mode a
 * BeanFileDataSource is loaded from a typed or browsed file name. tableSource keeps the in-table
 * vector source while a file is shown, so switching back restores it. The editor registers as data
 * listener on whichever source is current and removes itself before a source is swapped. Every
 * change ends in a "dataSource" property change, and getJavaInitializationString writes the state
 * out as a DataWrapper constructor call.
 */
package jclass.table3.bean;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import jclass.beans.GroupPanel;
import jclass.table3.BeanFileDataSource;
import jclass.table3.DataWrapper;
import jclass.table3.EditableTableData;
import jclass.table3.EditableVectorDataSource;
import jclass.table3.JCCellRange;
import jclass.table3.JCTblRevConverter;
import jclass.table3.PropertyCellRenderer;
import jclass.table3.SeriesEditor;
import jclass.table3.TableData;
import jclass.table3.TableDataEvent;
import jclass.table3.TableDataListener;
import jclass.table3.VectorDataSource;
import jclass.util.JCVector;

//------------------------------------------------------------------------------
// CLASS:	DataEditor
// SUPERCLASS:	SeriesEditor
// INTERFACES:	ActionListener, TableDataListener, ItemListener, FocusListener
// DESCRIPTION: 
//	This class is a customized property editor for the data source
//	of the table component.
//------------------------------------------------------------------------------
public class DataEditor extends SeriesEditor implements ActionListener, 
    TableDataListener, ItemListener, FocusListener
{
    // create annotation table with appropriate table model
    public DataEditor() {
	super(0);
	// Cached here because updatePixelWidth reads tableSource.
	tableSource = (VectorDataSource)tableView.getDataSource();
	updatePixelWidth();
    }
    
    // Action listener
    public void actionPerformed(ActionEvent e) {
	// The base class handles its own controls first; the rest is dispatched by event source.
	super.actionPerformed(e);
	Object source = e.getSource();
	if(source.equals(buttonBrowse)) {
	    browseFile();
	} else if(source.equals(buttonClear)) {
	    clearData();
	} else if(source.equals(buttonRows) || source.equals(buttonColumns)) {
	    editLabels(source.equals(buttonRows));
	} else if(source.equals(textFName)) {
	    // Pressing Enter in the file name field loads that file.
	    showSource();
	}
    }
     
    // open FileDialog and browse for file
    private void browseFile() {
	FileDialog dialog = new FileDialog(findParent(),
	    "Load Data Source", FileDialog.LOAD);
	dialog.setModal(true);
	dialog.setFile(textFName.getText());
	dialog.show();
	// A null file means the user cancelled, and the name field is left unchanged.
	if(dialog.getFile() != null) {
	    textFName.setText(dialog.getDirectory() + dialog.getFile());
	    showSource();
	}
    }

    // change data source
    private void changeSource() {
	// A pending cell edit is committed to the current source before that source may be replaced.
	tableView.commitEdit(true);
	if(chbxTable.getState()) {
	    if(tableView.getDataSource() != null) {
		tableView.getDataSource().removeTableDataListener(this);
	    }
	    // If no in-table source was kept, a new editable one is created.
	    if(tableSource == null) {
		tableSource = new EditableVectorDataSource();
	    } 
	    tableView.setDataSource(tableSource);
	    tableSource.addTableDataListener(this);
	    setStateFile(false);    
	    updateSizePanel();
	    updatePropertyPanel(null);
	} else {
	    // File mode loads whatever name is in the field.
	    showSource();
	}
    }
    
    // clear data
    private void clearData() {
	// The listener is detached so the per-cell setCell calls do not each trigger dataChanged;
	// widths and the property change are refreshed once afterwards.
	tableView.setRepaint(false);
	tableSource.removeTableDataListener(this);
	for(int i=0; i<tableSource.getNumRows(); i++) {
	    for(int j=0; j<tableSource.getNumColumns(); j++) {
		tableSource.setCell(i, j, null);
	    }
	}
	tableSource.addTableDataListener(this);
	updatePixelWidth();
	tableView.setRepaint(true);
	updatePropertyPanel(null);
    }

    // table data listener
    public void dataChanged(TableDataEvent evt) {
        // Any data change recomputes column widths and notifies the property sheet.
        updatePixelWidth();
        updatePropertyPanel(null);
    }

    // edit column and row labels
    private void editLabels(boolean fRows) { 
	TextDialog dialog = new TextDialog(findParent(), 
	    (fRows ? "Row" : "Column") + " Labels");
	// Labels are shown one per line and parsed back with the same '\n' separator.
	dialog.setText(fRows ? JCTblRevConverter.fromVector((JCVector)
	    tableSource.getRowLabels(), '\n') : JCTblRevConverter.fromVector((JCVector)
	    tableSource.getColumnLabels(), '\n'));
	dialog.pack();
	// On first use the dialog is centered using this editor's size, clamped to 0. For example, a
	// 1024-wide screen and a 600-wide editor give x = 212. Later opens reuse the position saved
	// below.
	if(textDialogLocation == null) {
	    Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
	    textDialogLocation = new Point(
		Math.max((dimScreen.width - getSize().width) / 2, 0),
		Math.max((dimScreen.height - getSize().height) / 2, 0));
	}
	dialog.setLocation(textDialogLocation);
	dialog.show();
	textDialogLocation = dialog.getLocation();
	// Labels change only when the dialog reports acceptance.
	if(dialog.getResult()) {
	    String s = dialog.getText();
	    if(fRows) {
		tableSource.setRowLabels(null, s, '\n', false);
	    } else {
		tableSource.setColumnLabels(null, s, '\n', false);
	    }
            updatePropertyPanel(null);
	}
    }
    
    // Focus listener
    public void focusGained(FocusEvent e) {
    }
    public void focusLost(FocusEvent e) {
	super.focusLost(e);
	Object source = e.getSource();
	// Leaving the file name field loads it, just as Enter does.
	if(source.equals(textFName)) {
	    showSource();
	}
    }

    // convert to text
    public String getAsText() {
	return getStringValue(nl);
    }

    // convert to Java initialization string
    public String getJavaInitializationString() {
	// Arguments are table flag, rows, columns, then the label and data strings. For example, a 2x2
	// table gives roughly DataWrapper(true, 2, 2, "r1|r2", "c1|c2", "(a|b)(c|d)").
	String s = (chbxTable.getState() ? "true, " : "false, ");
	s += Integer.toString(((VectorDataSource)tableView.getDataSource()).
	    getNumRows()) + ", ";
	s += Integer.toString(((VectorDataSource)tableView.getDataSource()).
	    getNumColumns()) + ", ";
	// This local delimiter indents continuation lines in generated source; getAsText uses the
	// inherited nl.
	String nl = "\n      ";
	s += getStringValue(nl);
	return "new jclass.table3.DataWrapper(" + s + ")";
    }

    // Returns custom cell renderer for the property sheet.
    protected PropertyCellRenderer getPropertyCellRenderer() {
	return new DataSourceCellRenderer(this);
    }

    // Convert to string
    private String getStringValue(String delim) {
	// In table mode, labels are joined with '|' and each row's cells become "(x|y)". In file mode,
	// empty label strings are followed by the file name.
	VectorDataSource source;
	String s = "";
	if(chbxTable.getState()) {
	    source = (VectorDataSource)tableView.getDataSource();
	    s += "\"" +  JCTblRevConverter.fromVector((JCVector)source.getRowLabels(), 
		'|') + "\", " + delim;
	    s += "\"" + JCTblRevConverter.fromVector((JCVector)source.getColumnLabels(), 
		'|') + "\", ";
	    if(source != null) {
		s += delim + "\"";
		for(int i=0; i<source.getNumRows(); i++) {
		    s += "(";
		    for(int j=0; j<source.getNumColumns(); j++) {
			if(j != 0) s += "|";
			s += source.getTableDataItem(i, j);
		    }
		    s += ")";
		}
		s += "\"";
	    }
	} else {
	    s = "\"\", \"\", ";
	    s += "\"" + textFName.getText() + "\"";
	    // Backslashes become forward slashes, so C:\d\t.txt turns into C:/d/t.txt and forms no
	    // escape sequences inside the generated Java string literal.
	    s = s.replace('\\', '/');
	}
	return s;
    }

    // get the value of this component
    public Object getValue() { 
	// Commits a pending edit so the returned data includes it.
	tableView.commitEdit(true);
	return tableView.getData();
    }

    // init annotation table
    protected void init() {
	super.init();
	tableView.setSelectionPolicy(0);
	tableView.setAllowCellResize(1);
	tableView.setEditable(-998, -998, true);
	// Re-read after the base init sets up the table.
	tableSource = (VectorDataSource)tableView.getDataSource();
    }

    // check if item is empty
    private boolean isEmpty(Object obj) {
	// Null, non-String and whitespace-only values all count as empty.
	return(obj == null || !(obj instanceof String) || 
	    ((String)obj).trim().length() == 0);
    }

    // Item listener: check boxes
    public void itemStateChanged(ItemEvent evt) {
    	super.itemStateChanged(evt);
	Object source = evt.getSource();
	// Both radio buttons go through changeSource, which checks which one is now selected.
	if(source.equals(chbxTable) || source.equals(chbxFile)) {
	    changeSource();
	}
    }

    // return property editor panel
    protected Component makePropertyPanel() {
	// The group makes the two checkboxes exclusive, with table mode selected first.
	CheckboxGroup chbxGroup = new CheckboxGroup();
	chbxTable = new Checkbox("table", chbxGroup, true);
	chbxFile = new Checkbox("file", chbxGroup, false);
	textFName = new TextField(60);
	buttonClear = new Button("Clear Cells");
	buttonColumns = new Button("Column Labels");
	buttonRows = new Button("Row Labels");
	buttonBrowse = new Button("Browse");
	GroupPanel pan1 = new GroupPanel("Data source");
	pan1.setLayout(new GridBagLayout());
	GridBagConstraints c1 = new GridBagConstraints();
	c1.gridwidth = 1;
	c1.gridx = GridBagConstraints.RELATIVE;
	c1.gridy = 1;
	c1.anchor = GridBagConstraints.NORTHWEST;
	c1.insets = new Insets(4, 4, 4, 4);
	pan1.add(chbxTable, c1);
	pan1.add(buttonClear, c1);
	pan1.add(buttonColumns, c1);
	pan1.add(buttonRows, c1);
	c1.gridy++;
	pan1.add(chbxFile, c1);
	// The file name field spans three columns under the table-mode buttons, and Browse follows it.
	c1.gridwidth = 3;
	c1.weighty = 1;
	pan1.add(textFName, c1);
	c1.gridwidth = 1;
	c1.weighty = 0;
	pan1.add(buttonBrowse, c1);
	chbxTable.addItemListener(this);
	chbxFile.addItemListener(this);
	buttonClear.addActionListener(this);
	buttonColumns.addActionListener(this);
	buttonRows.addActionListener(this);
	buttonBrowse.addActionListener(this);
	textFName.addActionListener(this);
	textFName.addFocusListener(this);
	return pan1;
    }
    
    // Set button state
    private void setState(boolean state) {
	// These buttons act only on the in-table source, so they are disabled in file mode.
	buttonColumns.setEnabled(state);
	buttonClear.setEnabled(state);
	buttonRows.setEnabled(state);
    }

    // set Table / File state
    private void setStateFile(boolean state) {
	// Checkbox.setState fires no item event, so calling it here does not re-enter changeSource.
	if(state) {
	    chbxFile.setState(true);
	    tableView.setPixelWidth(-998, 33001);
	} else {
	    chbxTable.setState(true);
	    // Returning to table mode re-caches the current source as the one to keep.
	    tableSource = (VectorDataSource)tableView.getDataSource();
	    updatePixelWidth();
	}
	// Cells are editable only in table mode.
	tableView.setEditable(-998, -998, !state);
	setState(!state);
    }
    
    // set the value of this component
    public void setValue(Object value) {
	// A null value is replaced by a default table-mode wrapper.
	if(value == null) {
	    value = new DataWrapper(true, 5, 10, "", "",
		"(00|01|02)(10|11|12)");
	}
	// The old source is detached before setData replaces it.
	if(tableView.getDataSource() != null) {
	    tableView.getDataSource().removeTableDataListener(this);
	}
	tableView.setData((DataWrapper)value);
	super.setValue(value);
	TableData ds = tableView.getDataSource();
	if(ds != null) {
	    ds.addTableDataListener(this);
	}
	// The mode follows the type of the new source, and in file mode the field shows the file's
	// name.
	boolean fFile = (ds instanceof BeanFileDataSource);
	setStateFile(fFile);
	if(fFile) {
	    textFName.setText(((BeanFileDataSource)ds).getName());
	}
	updateSizePanel();
    }

    // read from input stream and show data source
    private void showSource() {
	// A blank name makes FileInputStream throw FileNotFoundException, which produces the "enter
	// data file name" message.
	String name = textFName.getText().trim();
	tableView.commitEdit(true);
	try {
	    FileInputStream fis = new FileInputStream(name);
	    BeanFileDataSource source = new BeanFileDataSource(name, fis);
	    TableData ds = tableView.getDataSource();
	    // The editable in-table source is kept before it is replaced, so table mode can restore
	    // it.
	    if(ds instanceof EditableTableData) {
		tableSource = (VectorDataSource)ds;
	    }
	    tableView.setDataSource(source);
	    setStateFile(true);    
	    updateSizePanel();
	    updatePropertyPanel(null);
	    // Return skips the fallback below, which runs only after an error.
	    return;
	} catch(FileNotFoundException e) {
	    if(name.length() == 0) { 
		errorMessageBox("Please, enter data file name first.");
	    } else {
	    	errorMessageBox("Specified data file is not found.");
	    }
	} catch(IOException e) {
	    errorMessageBox("Specified data file is not valid: " + e);
	}
	// Any failure selects table mode again; because setState fires no event, changeSource is
	// called directly to reinstall the in-table source.
	chbxTable.setState(true); // change back to table
	changeSource();
    }

    // update bean customizer's visible width of columns
    private void updatePixelWidth() {
	// A column counts as empty when its label and every cell in it are blank. Such a column gets
	// width 70, while a single non-blank cell or label gives it 33001.
	for(int i=0; i<tableSource.getNumColumns(); i++) {
	    boolean fEmpty = isEmpty(tableSource.getTableColumnLabel(i));
	    if(fEmpty) {
		for(int j=0; j<tableSource.getNumRows(); j++) {
		    if(!isEmpty(tableSource.getTableDataItem(j, i))) {
			fEmpty = false;
			break;
		    }
		}
	    }
	    if(fEmpty) {
		tableView.setPixelWidth(i, 70);
	    } else {
		tableView.setPixelWidth(i, 33001);
	    }
	}
    }

    // update property panel
    protected void updatePropertyPanel(JCCellRange range) {
	// Passing null as the old value makes the event fire even when the data is unchanged.
	support.firePropertyChange("dataSource", null, getValue());
    }

    private Checkbox		chbxTable;
    private Checkbox		chbxFile;
    private TextField		textFName;
    private Button		buttonColumns;
    private Button		buttonClear;
    private Button		buttonRows;
    private Button		buttonBrowse;
    /**
     * Remembers where the user left the label dialog, so it reopens there.
     */
    private Point		textDialogLocation = null;
    /**
     * Holds the in-table source while a file source is shown.
     */
    private VectorDataSource    tableSource = null;

}
