package jclass.table3.bean;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;

import jclass.beans.GroupPanel;
import jclass.table3.EditStateWrapper;
import jclass.table3.JCCellRange;
import jclass.table3.PropertyCellRenderer;
import jclass.table3.SeriesEditor;

//------------------------------------------------------------------------------
// CLASS:	EditStateEditor
// SUPERCLASS:	SeriesEditor
// INTERFACES:	ItemListener
// DESCRIPTION: 
//	This class is a customized property editor for the edit state 
//	array of the table component.
//------------------------------------------------------------------------------
public class EditStateEditor extends SeriesEditor implements ItemListener
{
    // call base constructor
    public EditStateEditor() {
	super(1);
    }

    // convert to text
    public String getAsText() {
	return getStringValue(nl);
    }

    // convert to Java initialization string
    public String getJavaInitializationString() {
	String nl = ",\n      ";
	String s = getStringValue(nl);
	return "new jclass.table3.EditStateWrapper(" + s + ")";
    }

    // Returns custom cell renderer for the property sheet.
    protected PropertyCellRenderer getPropertyCellRenderer() {
	return new EditStateCellRenderer(this);
    }

    // Convert to string: traversable series, then editable series
    private String getStringValue(String delim) {
	String strings[] = new String[2];
	strings[0] = tableView.fromSeries(16);
	strings[1] = tableView.fromSeries(8);
	return "\"" + strings[0] + "\"" + delim + "\"" + 
	    strings[1] + "\"";
    }
    
    // get the value of this component
    public Object getValue() { 
	return tableView.getEditState();
    }
    
    // init annotation table
    protected void init() {
	super.init();
	tableView.setEditable(-997, -997, true);
	tableView.getDataView().setEditorsTable(new Hashtable());
	updatePropertyPanel(new JCCellRange(0, 0, 0, 0));
    }

    // Item listener: check boxes
    public void itemStateChanged(ItemEvent evt) {
    	super.itemStateChanged(evt);
	Object source = evt.getSource();
	if(source.equals(checkTraversable) || source.equals(checkEditable)) {
	    JCCellRange range = getSelectedRange();
	    if(range == null) return;
	    boolean flag = checkTraversable.getState();
	    tableView.setTraversable(range, flag);
	    if(flag == false) {
		checkEditable.setState(false);
	    }
	    checkEditable.setEnabled(flag);
	    tableView.setEditable(range, checkEditable.getState());
	    updatePropertyPanel(null);
	}
    }
    
    // return property editor panel
    protected Component makePropertyPanel() {
	checkTraversable = new Checkbox("Traversable");
	checkEditable = new Checkbox("Editable");
	GroupPanel pan1 = new GroupPanel("Edit state");
	pan1.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 6));
	pan1.add(checkTraversable);
	pan1.add(checkEditable);
	checkTraversable.addItemListener(this);
	checkEditable.addItemListener(this);
	return pan1;
    }
    
    // set the value of this component
    public void setValue(Object value) {
	if(value == null) { // new value
	    value = new EditStateWrapper("(all all traversable)", 
		"(all all editable)");
	}
	tableView.setEditState((EditStateWrapper)value);
	super.setValue(value);
    }

    // update property panel
    protected void updatePropertyPanel(JCCellRange range) {
	support.firePropertyChange("editState", null, getValue());
	if(range == null) return;
	boolean flag1 = tableView.getTraversable(range.start_row, 
	    range.start_column);
	boolean flag2 = (flag1 ? 
	    tableView.getEditable(range.start_row, range.start_column) : 
	    false); 
	checkTraversable.setState(flag1);
	checkEditable.setState(flag2);
	checkEditable.setEnabled(flag1);
    }
    
    private Checkbox		checkTraversable;
    private Checkbox		checkEditable;

    static final int NO = 0;
    static final int YES_NO = 1;
    static final int YES_YES = 2;
}
