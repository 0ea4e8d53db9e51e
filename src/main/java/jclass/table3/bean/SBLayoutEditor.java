/*
 * Edits scrollbar offsets in a preview table, using one text field each for the horizontal and
 * vertical scrollbar. Pressing Enter in a field or moving focus away calls setOffset. That writes
 * both offsets to tableView and fires "sbLayout" with getValue, which reads the layout back from
 * the table. setValue does the reverse: it puts a wrapper into the table and copies the table's
 * offsets back into the fields. init turns on display mode 1 for both scrollbars so the offsets
 * show in the preview.
 */
package jclass.table3.bean;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import jclass.beans.GroupPanel;
import jclass.table3.PropertyCellRenderer;
import jclass.table3.SBLayoutWrapper;
import jclass.table3.SeriesEditor;

public class SBLayoutEditor extends SeriesEditor
    implements ActionListener, FocusListener 
{
    private TextField textHoriz;
    private TextField textVert;

    public SBLayoutEditor() {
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
     * Text that does not parse as an int gives 0, so "7" becomes 7 but "" or "x" becomes 0.
     */
    private int getInt(String s) {
	int ret = 0;
	try {
	    ret = (Integer.valueOf(s)).intValue();
	} catch (NumberFormatException e) { ret = 0; }
	return ret;
    }

    public String getJavaInitializationString() {
	return "new jclass.table3.SBLayoutWrapper(" + super.getAsText() + ")";
    }

    /**
     * This method returns cell renderer for the bean, which will paint
     * current value  
     * @return      the renderer for this editor
     */
    protected PropertyCellRenderer getPropertyCellRenderer() {
	return new SBLayoutCellRenderer(this);
    }


    public Object getValue() {
	return tableView.getSBLayout();
    }

    protected void  init() {
	super.init();

	tableView.setSelectionPolicy(0);

	// make sure scrollbars are visible
	tableView.setHorizSBDisplay(1);
	tableView.setVertSBDisplay(1);
    }

    protected Component makePropertyPanel() {
	textHoriz = new TextField("0", 2);
	textVert = new TextField("0", 2);

	Container p = new GroupPanel("Scrollbar Offset Layout");

	p.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 6));
	p.add(new Label("Horizontal scrollbar"));
	p.add(textHoriz);
	
	p.add(new Label("Vertical scrollbar"));
	p.add(textVert);

	textHoriz.addActionListener(this);
	textVert.addActionListener(this);

	textHoriz.addFocusListener(this);
	textVert.addFocusListener(this);

	return p;
    }

    /**
     * Applies both fields together, so an edit to one also pushes the current text of the other.
     */
    private void setOffset() {
	// get scrollbar offsets
	tableView.setHorizSBOffset(getInt(textHoriz.getText()));
	tableView.setVertSBOffset(getInt(textVert.getText()));

	// notify listeners
	support.firePropertyChange("sbLayout", null, getValue());
    }

    public void setValue(Object o) {
	// A null value becomes a layout with both offsets set to 0.
	if (o == null)
	    o = new SBLayoutWrapper(0, 0);
	tableView.setSBLayout((SBLayoutWrapper)o);
	// Runs after the table is set, because the fields are refreshed from the table's offsets.
	updatePropertyPanel();
	super.setValue(o);
    }


    /**
     * Update GUI part of bean when JCTable has been changed.
     */    
    protected void updatePropertyPanel() {
	// update vertical scrollbar offset
	updateTextField(textVert, tableView.getVertSBOffset());
	// update horizontal scrollbar offset
	updateTextField(textHoriz, tableView.getHorizSBOffset());
    }

    /**
     * Rewrites the field only when its text differs from the number. For example, if the field
     * shows "5" and the value is 5, the text is left as it is.
     */
    protected void updateTextField(TextField tf, int i) {
	String val = String.valueOf(i);
	if (!val.equalsIgnoreCase(tf.getText()))
	    tf.setText(val);
    }
}
