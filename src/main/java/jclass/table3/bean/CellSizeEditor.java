/*
 * Edits a table bean's cell size property. For the selected range, width and height each have a
 * Variable/Fixed choice plus a pixel text field, and the chosen sizes are written to tableView and
 * announced as "cellSize". Choice changes, Enter in a field and focus loss all call setSize, which
 * applies both dimensions. enableText, updateSize and setSize keep each field enabled only while
 * its choice is Fixed, and 33001 represents Variable throughout. init turns on cell resizing in
 * the preview table, and resizeCellEnd applies a dragged size itself and syncs the controls.
 */
package jclass.table3.bean;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import jclass.beans.GroupPanel;
import jclass.beans.JCTabEditor;
import jclass.table3.CellSizeWrapper;
import jclass.table3.JCCellRange;
import jclass.table3.JCResizeCellEvent;
import jclass.table3.JCResizeCellListener;
import jclass.table3.PropertyCellRenderer;
import jclass.table3.SeriesEditor;

public class CellSizeEditor extends SeriesEditor
    implements ActionListener, FocusListener, ItemListener,
	JCResizeCellListener
{
    // cell size panel
    private TextField textWidth;
    private TextField textHeight;

    private Choice choiceWidth;
    private Choice choiceHeight;
	
    // modifier static string values
    protected static final String AS_IS = "Fixed";
    protected static final String VARIABLE = "Variable";

/////////////////////////////////////////////////////
/////////////////// Cell Size Panel /////////////////
/////////////////////////////////////////////////////

    public void actionPerformed (ActionEvent event) {
	// default action
	super.actionPerformed(event);

	Object source = event.getSource();
	// Enter in either field applies both dimensions, not just the edited one.
	if (source.equals(textWidth) || source.equals(textHeight)) {
	    setSize();
	}
    }

    /**
     * A disabled field is blanked, so a Variable dimension shows no number; an enabled field shows
     * the value, for example "80" for an 80-pixel column.
     */
    private void enable (TextField tf, boolean enable, int value) {
	tf.setEnabled(enable);
	String label = (enable ? String.valueOf(value) : "");
	tf.setText(label);
    }

    private void enableText () {
	// Reads the current pixel size of the range's first column and row, with the special indices
	// mapped through getFirstCell, and enables each field only when its choice is Fixed.
	JCCellRange r = getSelectedRange();
	if (r != null) {
	    enable (textWidth,
		    (choiceWidth.getSelectedItem().compareTo(AS_IS) == 0),
		    tableView.getColumnPixelWidth(
			getFirstCell(r.start_column)));
	    enable (textHeight,
		    (choiceHeight.getSelectedItem().compareTo(AS_IS) == 0),
		    tableView.getRowPixelHeight(
			getFirstCell(r.start_row)));
	}
    }

    public void focusGained (FocusEvent event) {
	// Nothing happens on focus gain; edits are applied when focus is lost.
	return;
    }
    
    public void  focusLost (FocusEvent event) {
	// default action
	super.focusLost(event);
	    
	Object source = event.getSource();
	// Leaving a field applies its text just as pressing Enter does, so a typed size still takes
	// effect when focus moves elsewhere.
	if (source.equals(textWidth) || source.equals(textHeight)) {
	    setSize();
	}
    }

    // map the special range values -998 and -997 to a concrete cell index
    private int getFirstCell (int cell) {
	// For example, -998 becomes -1, -997 becomes 0, and any other index such as 5 is returned
	// unchanged.
	return (cell == -998) ? -1 : (cell == -997) ? 0 : cell;
    }

    private int getInt (TextField tf) {
	// The text is parsed and clamped to 0..1024: "2000" gives 1024, "-5" gives 0, and "abc" gives
	// 0. setSize treats 0 as invalid.
	int return_val = 0;
	try {
	    Integer value = new Integer(tf.getText());
	    return_val = value.intValue();
	    if (return_val < 0) return_val = 0; // can't be less than 0
	    if (return_val > 1024) return_val = 1024; // too big!
	} catch (NumberFormatException nfe) {
	    // invalid input counts as 0
	}
	return return_val;
    }

    public String getJavaInitializationString () {
        // Produces new jclass.table3.CellSizeWrapper(width, height) source, each argument being a
        // quoted series string on its own indented line.
        String parameters = getStringValue(",\n      ");
	return "new jclass.table3.CellSizeWrapper(" + 
		parameters + ")";
    }

    protected PropertyCellRenderer getPropertyCellRenderer () {
	return new CellSizeCellRenderer(this);
    }

    private String getStringValue (String nl)     {
	// Quoted so they can serve as Java string literals; width comes first, height second.
	String width = "\"" + tableView.fromSeries(14) + "\"";
	String height = "\"" + tableView.fromSeries(13) + "\"";
	return width + nl + height;
    }

    public Object getValue () {
	return tableView.getCellSize();
    }

    protected void init () {
	// After the superclass setup, cell resizing is turned on in tableView and this editor
	// registers for resize events, so drags in the table arrive at resizeCellEnd.
	super.init();
	tableView.setAllowCellResize(1);
	tableView.addResizeCellListener(this);

	// need to update text boxes
	enableText();
    }

    public void itemStateChanged (ItemEvent event) {
	// default action
	super.itemStateChanged(event);

	Object source = event.getSource();
	if (source.equals(choiceWidth) || source.equals(choiceHeight)) {
	    // enableText runs first: switching to Fixed fills the field with the current pixel size,
	    // which setSize then applies instead of a blank that would parse as 0 and be rejected.
	    enableText();
	    setSize();
	}
    }

    protected Component makePropertyPanel () {
	choiceWidth = new Choice();
	choiceHeight = new Choice();
	textWidth = new TextField(3);
	textHeight = new TextField(3);
	choiceWidth.add(VARIABLE);
	choiceWidth.add(AS_IS);
	choiceHeight.add(VARIABLE);
	choiceHeight.add(AS_IS);

	Container cell_panel = new GroupPanel ("Cell size");
	cell_panel.setLayout (new FlowLayout(FlowLayout.LEFT, 10, 6));
	cell_panel.add(new Label("Width"));
	cell_panel.add(choiceWidth);
	cell_panel.add(textWidth);
	cell_panel.add(new Label("pixels  "));
	cell_panel.add(new Label("Height"));
	cell_panel.add(choiceHeight);
	cell_panel.add(textHeight);
	cell_panel.add(new Label("pixels  "));

	// add listeners
	textWidth.addActionListener (this);
	textHeight.addActionListener (this);
	textWidth.addFocusListener (this);
	textHeight.addFocusListener (this);
	choiceWidth.addItemListener (this);
	choiceHeight.addItemListener (this);
	return cell_panel;
    }

//////////////////////////////////////////////
///////// JCResizeCellListener methods  //////
//////////////////////////////////////////////

    public void resizeCellBegin (JCResizeCellEvent ev) {
    }

    /**
     * Handles the end of a drag in the table. A dimension reported as -999 is skipped; otherwise
     * the new size goes to that row or column of tableView and the matching choice and field are
     * synced.
     */
    public void resizeCellEnd (JCResizeCellEvent event) {
	JCCellRange cell = new JCCellRange();
	int row = event.getRow();
	int column = event.getColumn();
	int new_row_height = event.getNewRowHeight();
	int new_column_width = event.getNewColumnWidth();

	// the editor applies the new size itself
	event.setAllowResize(false);

	// 33001 marks a variable size
	if (new_row_height != -999) {
	    //row resize occured
	    textHeight.setText(String.valueOf(new_row_height));
	    tableView.setPixelHeight (row, new_row_height);
	    // A dragged size of 33001 selects Variable and disables the field; any other value selects
	    // Fixed and shows it, for example 40 gives Fixed with 40.
	    boolean variable = new_row_height == 33001;
	    choiceHeight.select(variable ? VARIABLE : AS_IS);
	    enable (textHeight, !variable, new_row_height);
	}
	if (new_column_width != -999) {
	    // column resize occured
	    textWidth.setText(String.valueOf(new_column_width));
	    tableView.setPixelWidth (column, new_column_width);
	    boolean variable = new_column_width == 33001;
	    choiceWidth.select(variable ? VARIABLE : AS_IS);
	    enable (textWidth, !variable, new_column_width);
	}

	// update the other values
	updatePropertyPanel (null);
	return;
    }

    /**
     * Applies height, then width, to the selected range. A Variable choice gives 33001, otherwise
     * the clamped field value is used; 0 shows an error box and leaves that dimension unchanged.
     */
    private void setSize () {
	JCCellRange range = getSelectedRange();
	if (range == null) return;

	// get row height
	int rowSize = (choiceHeight.getSelectedItem().compareTo(VARIABLE) == 0) ?
	    33001 : getInt (textHeight);
	if (rowSize != 0) {
	    // For the start indices -998 and -997, a single call is made on the start index. Otherwise
	    // each index from start to end is set; for example, rows 2 to 4 get three calls.
	    if ((range.start_row != -998) &&
		(range.start_row != -997))
	    {
		for (int i = range.start_row; i <= range.end_row; i++) {
		    tableView.setPixelHeight(i, rowSize);
		}
	    } else {
		tableView.setPixelHeight(range.start_row, rowSize);
	    }
	} else {
	    errorMessageBox ("Invalid row height.");
	}

	// get column width
	int colSize = (choiceWidth.getSelectedItem().compareTo(VARIABLE) == 0) ?
	    33001 : getInt (textWidth);
	if (colSize != 0) {
	    if ((range.start_column != -998) &&
		(range.start_column != -997))
	    {
	    for (int i = range.start_column; i <= range.end_column; i++) {
		tableView.setPixelWidth(i, colSize);
	    }
	    } else {
		tableView.setPixelWidth(range.start_column, colSize);
	    }
	} else {
	    errorMessageBox("Invalid column width.");
	}

	// update other values
	enable(textWidth, 
	    colSize != 33001, 
	    tableView.getColumnPixelWidth(
		getFirstCell(range.start_column)));
	enable(textHeight, 
	    rowSize != 33001, 
	    tableView.getRowPixelHeight(
		getFirstCell(range.start_row)));
	updatePropertyPanel (null);
    }
    
    public void setValue (Object value) {
	// A null value becomes a default wrapper; any non-null value must be a CellSizeWrapper or the
	// cast throws ClassCastException.
	if (value == null) value = 
		new CellSizeWrapper("(all VARIABLE)", 
	    		    "(all 22)");
	tableView.setCellSize((CellSizeWrapper)value);
	super.setValue(value);
    }

    protected void updatePropertyPanel (JCCellRange r) {
	// Only a non-null range refreshes the controls, but the change event fires in every case with
	// the table's current cell size.
	if (r != null) {
	    updateSize (r);
	}
	support.firePropertyChange("cellSize", null, getValue());
    }

    private void updateSize (JCCellRange r) {
	// Reads the stored size of r's first column and row. A value of 33001 selects Variable and
	// blanks the field; otherwise Fixed is selected and the field shows the pixel size from
	// getColumnPixelWidth or getRowPixelHeight.
	int width = tableView.getPixelWidth(r.start_column);
	choiceWidth.select((width == 33001) ? 
	    VARIABLE : AS_IS);
	enable(textWidth,
	    (width != 33001),
	    tableView.getColumnPixelWidth(
		getFirstCell(r.start_column)));
	int height = tableView.getPixelHeight(r.start_row);
	choiceHeight.select((height == 33001) ? 
	    VARIABLE : AS_IS);
	enable(textHeight,
	    (height != 33001),
	    tableView.getRowPixelHeight(
		getFirstCell(r.start_row)));
    }

}
