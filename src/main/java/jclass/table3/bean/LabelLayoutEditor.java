/*
 * Edits a label layout: the row and column label offsets in pixels, and where the row and column
 * labels sit. Edits flow one way into the preview table: pressing Enter in an offset field or
 * leaving it calls setOffset, a choice change runs itemStateChanged, and both write to tableView
 * and then fire "labelLayout" with getValue, which reads the layout back from that table. setValue
 * goes the other way, putting a wrapper into the table and refreshing the controls from it.
 * makePropertyPanel must run before setValue or updatePropertyPanel, since those use the fields it
 * creates.
 */
package jclass.table3.bean;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import jclass.beans.GroupPanel;
import jclass.table3.LabelLayoutWrapper;
import jclass.table3.PropertyCellRenderer;
import jclass.table3.SeriesEditor;

public class LabelLayoutEditor extends SeriesEditor
    implements ActionListener, ItemListener, FocusListener 
{
    /**
     * Holds the row label offset, despite the name; setOffset and updatePropertyPanel pair it with
     * the row offset.
     */
    private TextField textHoriz;
    /**
     * Holds the column label offset.
     */
    private TextField textVert;
    private Choice choiceColumn;
    private Choice choiceRow;

    public LabelLayoutEditor() {
	super(0);
    }

    public void actionPerformed(ActionEvent e) {
	super.actionPerformed(e);
	Object source = e.getSource();

	if (source.equals(textHoriz) || source.equals(textVert))
	    setOffset();
    }

    public void focusGained(FocusEvent e) {}

    public void focusLost(FocusEvent e) {
	super.focusLost(e);

	Object source = e.getSource();
	if (source.equals(textHoriz) || source.equals(textVert))
	    setOffset();
    }

    /**
     * Turns field text into an offset, using 0 for anything unparsable: "12" gives 12, "-3" gives
     * -3, and "" or "abc" gives 0.
     */
    private int getInt(String s) {
	int ret = 0;
	try {
	    ret = (Integer.valueOf(s)).intValue();
	} catch (NumberFormatException e) { ret = 0; }
	return ret;
    }

    public String getJavaInitializationString() {
	return "new jclass.table3.LabelLayoutWrapper(" + super.getAsText() + ")";
    }

    /**
     * This method returns cell renderer for the bean, which will paint
     * current value  
     * @return      the renderer for this editor
     */
    protected PropertyCellRenderer getPropertyCellRenderer() {
	return new LabelLayoutCellRenderer(this);
    }


    public Object getValue() {
	return tableView.getLabelLayout();
    }

    protected void  init() {
	super.init();

	tableView.setSelectionPolicy(0);
    }

    public void itemStateChanged(ItemEvent e) {
	super.itemStateChanged(e);
	Object source = e.getSource();

	// Either choice changing rewrites both placements from their current selections, so the pair
	// always goes to the table together.
	if (source.equals(choiceColumn) || source.equals(choiceRow)) {
	    String column =
		choiceColumn.getSelectedItem();
	    String row = 
		choiceRow.getSelectedItem();

	    // "left" maps to placement 0 and "right" to 2; for columns, "top" maps to 0 and "bottom"
	    // to 6.
	    tableView.setRowLabelPlacement(
		row.equals("left")?0:
				    2);
	    tableView.setColumnLabelPlacement(
		    column.equals("top")?0:
					6);

	    support.firePropertyChange("labelLayout", null, getValue());
	}
    }

    protected Component makePropertyPanel() {
	textHoriz = new TextField("0", 2);
	textVert = new TextField("0", 2);

	Container p = new GroupPanel("Label Offset");
	GridBagConstraints c;

	p.setLayout(new GridBagLayout());

	c = new GridBagConstraints();
	c.gridwidth = 3;
	// RELATIVE puts each added component to the right of the previous one in the row given by
	// gridy.
	c.gridx = GridBagConstraints.RELATIVE;
	c.gridy = 0;
	c.anchor = GridBagConstraints.NORTHWEST;
	c.insets = new Insets(4, 4, 4, 4);

	p.add(new Label("Row"), c);
	p.add(textHoriz, c);
	p.add(new Label("pixels  "), c);

	// Starts a second grid row so the column offset sits under the row offset.
	c.gridy += 1;

	p.add(new Label("Column"), c);
	p.add(textVert, c);
	p.add(new Label("pixels  "), c);

	// create choice box for column label placement
	choiceColumn = new Choice();
	choiceColumn.addItem("top");
	choiceColumn.addItem("bottom");

	// create choice box for row label placement
	choiceRow = new Choice();
	choiceRow.addItem("left");
	choiceRow.addItem("right");

	Container p2 = new GroupPanel("Label Placement");
	p2.setLayout(new GridBagLayout());

	c = new GridBagConstraints();
	c.gridwidth = 2;
	c.gridx = GridBagConstraints.RELATIVE;
	c.gridy = 0;
	c.anchor = GridBagConstraints.NORTHWEST;
	c.insets = new Insets(4, 4, 4, 4);

        p2.add(new Label("Row"), c);
	p2.add(choiceRow, c);

	c.gridy += 1;

	p2.add(new Label("Column"), c);
	p2.add(choiceColumn, c);


	Container p3 = new Panel();
	BorderLayout b;
	b = new BorderLayout();
	b.setHgap(6);
	p3.setLayout(b);
	p3.add("West", p);
	p3.add("Center", p2);

	// Listeners are attached only after all the controls exist, because the handlers read both
	// fields and both choices.
	choiceRow.addItemListener(this);
	choiceColumn.addItemListener(this);

	textHoriz.addActionListener(this);
	textVert.addActionListener(this);

	textHoriz.addFocusListener(this);
	textVert.addFocusListener(this);

	return p3;
    }

    /**
     * Reads both fields on each event, so pressing Enter in one field also applies whatever text
     * is in the other.
     */
    private void setOffset() {
	// get label offsets
	tableView.setRowLabelOffset(getInt(textHoriz.getText()));
	tableView.setColumnLabelOffset(getInt(textVert.getText()));

	// notify listeners
	support.firePropertyChange("labelLayout", null, getValue());
    }

    public void setValue(Object o) {
	// A null value becomes a layout with all four parts set to 0.
	if (o == null)
	    o = new LabelLayoutWrapper(0, 0, 0, 0);
	tableView.setLabelLayout((LabelLayoutWrapper)o);
	// Runs after the table is updated, because the controls are refreshed from the table, not from
	// o.
	updatePropertyPanel();
	super.setValue(o);
    }


    /**
     * Update GUI part of bean when JCTable has been changed.
     */    
    protected void updatePropertyPanel() {
	// update column label offset
	textVert.setText(String.valueOf(tableView.getColumnLabelOffset()));
	// update row label offset
	textHoriz.setText(String.valueOf(tableView.getRowLabelOffset()));

	// Placement 0 selects the first item, and any other value selects the second.
	choiceRow.select(tableView.getRowLabelPlacement()==
			     0?"left":"right");
	choiceColumn.select(tableView.getColumnLabelPlacement()==
     		0?"top":"bottom");
    }
}
