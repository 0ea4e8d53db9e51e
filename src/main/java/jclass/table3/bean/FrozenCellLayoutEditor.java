package jclass.table3.bean;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import jclass.beans.GroupPanel;
import jclass.table3.FrozenCellLayoutWrapper;
import jclass.table3.LiveTable;
import jclass.table3.PropertyCellRenderer;
import jclass.table3.SeriesEditor;

/**
 * Edits the frozen cell layout through the live preview table. Column placement can always be
 * edited. Row placement exists only when selectionPolicy is not 4, and choiceRow is null in that
 * case.
 */
public class FrozenCellLayoutEditor extends SeriesEditor
    implements ActionListener, ItemListener 
{
    private Choice choiceColumn;
    private Choice choiceRow;

    public FrozenCellLayoutEditor() {
	super(0);
    }

    public FrozenCellLayoutEditor(int policy) {
	super(policy);
    }

    //
    // Java code generation
    //
    public String getJavaInitializationString() {
	return "new jclass.table3.FrozenCellLayoutWrapper(" + super.getAsText() + ")";
    }

    /**
     * This method returns cell renderer for the bean, which will paint
     * current value  
     * @return      the renderer for this editor
     */
    protected PropertyCellRenderer getPropertyCellRenderer() {
	return new FrozenCellLayoutCellRenderer(this);
    }


    public Object getValue() {
	return tableView.getFrozenCellLayout();
    }

    protected void  init() {
	super.init();

	tableView.setSelectionPolicy(0);

	// make column one always frozen
	tableView.setFrozenColumns(1);

	// make row one always frozen if not UI table
	if (selectionPolicy != 4)
	    tableView.setFrozenRows(1);
    }


    public void itemStateChanged(ItemEvent e) {
	super.itemStateChanged(e);
	Object source = e.getSource();

	// get frozen column property
	if (source.equals(choiceColumn)) {
	    String tmp =
		choiceColumn.getSelectedItem();
	    // "left" maps to 0 and the only other item, "right", maps to 2. updatePropertyPanel maps
	    // any non-zero placement back to "right".
	    tableView.setFrozenColumnPlacement(
	        tmp.equals("left") ? 0 : 2);
	    support.firePropertyChange("frozenCellLayout",
		  null, getValue());
	}

	// get frozen row property
	if (selectionPolicy != 4 && source.equals(choiceRow)) {
	    String tmp =
		choiceRow.getSelectedItem();

	    // "top" maps to 0 and "bottom" maps to 6. Any non-zero value is shown as "bottom".
	    tableView.setFrozenRowPlacement(
	        tmp.equals("top") ? 0 : 6);
	    support.firePropertyChange("frozenCellLayout",
		  null, getValue());
	}
    }

    protected Component makePropertyPanel() {
	Container p = new GroupPanel("Frozen Cell Layout");

	Label l;

	p.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 6));

	// create choice box for frozen column placement
	choiceColumn = new Choice();
	choiceColumn.addItem("left");
	choiceColumn.addItem("right");
	l = new Label("Column placement");
	p.add(l);
	p.add(choiceColumn);

	choiceColumn.addItemListener(this);

	if (selectionPolicy != 4) {
	    // create choice box for frozen row placement
	    choiceRow = new Choice();
	    choiceRow.addItem("top");
	    choiceRow.addItem("bottom");
	    l = new Label("Row placement");
	    p.add(l);
	    p.add(choiceRow);

	    choiceRow.addItemListener(this);
	} else {
	    // Every later use of choiceRow must test selectionPolicy first, or it will dereference
	    // null.
	    choiceRow = null;
	}
	return p;
    }

    public void setValue(Object o) {
	// set combo boxes
	if (o == null)
	    o = new FrozenCellLayoutWrapper(0, 0);
	// The table is updated before updatePropertyPanel because the choices are refreshed from the
	// table, not from o.
	tableView.setFrozenCellLayout((FrozenCellLayoutWrapper)o);
	updatePropertyPanel();
	super.setValue(o);
    }


    /**
     * Update GUI part of bean when JCTable has been changed.
     */    
    protected void updatePropertyPanel() {
	choiceColumn.select(tableView.getFrozenColumnPlacement()==
				0 ?"left":"right");


	// update frozen row fields
	if (selectionPolicy != 4) {
	    choiceRow.select(tableView.getFrozenRowPlacement()==
				0 ?"top":"bottom");
        }
    }

    /**
     * Keeps the first row and column frozen when the table size changes.
     */    
    protected boolean updateTableSize() {
	int newNumRows, newNumCols;
	boolean changed = super.updateTableSize();
	if (changed) {
	    newNumCols = LiveTable.getNumEditorColumns();
	    // A one-column editor table gets 0 frozen columns. Any wider table gets exactly 1, keeping
	    // the freeze that init sets.
	    tableView.setFrozenColumns(newNumCols > 1 ?  1 : 0);
	    if (selectionPolicy != 4) {
		newNumRows = LiveTable.getNumEditorRows();
		tableView.setFrozenRows(newNumRows > 1 ?  1 : 0);
	    }
        }
	return changed;
    }
}
