// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;

// The custom editor of a LiveTable property: a sample table (tableView) on which cells are
// selected, the subclass's property panel, and the size of the sample table.
public class SeriesEditor extends Panel implements PropertyEditor, ActionListener, ItemListener, FocusListener {
    protected LiveTable tableView;
    protected PropertyChangeSupport support = new PropertyChangeSupport(this);
    protected String nl = ", ";
    protected int selectionPolicy;
    Object value;
    TextField textRows, textColumns;

    public SeriesEditor() {
	this(null, 2);
    }

    public SeriesEditor(int policy) {
	this(null, policy);
    }

    public SeriesEditor(String liteMsg, int policy) {
	selectionPolicy = policy;
	tableView = new LiveTable();
	textRows = new TextField(3);
	textColumns = new TextField(3);
	Panel size = new Panel(new FlowLayout(FlowLayout.LEFT));
	size.add(new Label("Rows"));
	size.add(textRows);
	size.add(new Label("Columns"));
	size.add(textColumns);
	if (liteMsg != null) size.add(new Label(liteMsg));
	textRows.addActionListener(this);
	textColumns.addActionListener(this);
	textRows.addFocusListener(this);
	textColumns.addFocusListener(this);
	setLayout(new BorderLayout(4, 4));
	add("North", size);
	add("Center", tableView);
	add("South", makePropertyPanel());
	init();
	updateSizePanel();
	tableView.addMouseListener(new MouseAdapter() {
	    public void mouseReleased(MouseEvent e) {
		updatePropertyPanel(getSelectedRange());
	    }
	});
	tableView.addMouseMotionListener(new MouseAdapter() {
	    public void mouseDragged(MouseEvent e) {
		updatePropertyPanel(getSelectedRange());
	    }
	});
    }

    //////////////////////////// hooks for the editors ////////////////////////////

    protected void init() {
	tableView.setSelectionPolicy(2);
    }

    protected Component makePropertyPanel() {
	return new Panel();
    }

    protected PropertyCellRenderer getPropertyCellRenderer() {
	return new PropertyCellRenderer(this);
    }

    protected void updatePropertyPanel(JCCellRange range) {
    }

    // applies the size panel to the sample table; true if its size changed
    protected boolean updateTableSize() {
	int r = toInt(textRows, LiveTable.getNumEditorRows()), c = toInt(textColumns, LiveTable.getNumEditorColumns());
	TableData ds = tableView.getDataSource();
	if (!(ds instanceof EditableVectorDataSource) || (r == ds.getNumRows() && c == ds.getNumColumns())) return false;
	((VectorDataSource)ds).setNumRows(r);
	((VectorDataSource)ds).setNumColumns(c);
	LiveTable.setNumEditorRows(r);
	LiveTable.setNumEditorColumns(c);
	updatePropertyPanel(null);
	return true;
    }

    protected void updateSizePanel() {
	TableData ds = tableView.getDataSource();
	boolean editable = ds instanceof EditableVectorDataSource;
	textRows.setText(ds == null ? "" : String.valueOf(ds.getNumRows()));
	textColumns.setText(ds == null ? "" : String.valueOf(ds.getNumColumns()));
	textRows.setEnabled(editable);
	textColumns.setEnabled(editable);
    }

    static int toInt(TextField tf, int def) {
	try {
	    return Math.max(1, Math.min(100, Integer.parseInt(tf.getText().trim())));
	} catch (NumberFormatException e) {
	    return def;
	}
    }

    //////////////////////////// services ////////////////////////////

    public JCCellRange getSelectedRange() {
	JCCellRange r = new JCCellRange();
	return tableView.getSelectedRange(0, r) ? r : null;
    }

    public Frame findParent() {
	Component c = this;
	while (c != null && !(c instanceof Frame)) c = c.getParent();
	return c != null ? (Frame)c : new Frame();
    }

    public void errorMessageBox(String msg) {
	final Dialog d = new Dialog(findParent(), "Error", true);
	Button ok = new Button("OK");
	d.setLayout(new BorderLayout());
	d.add("Center", new Label(msg));
	Panel p = new Panel();
	p.add(ok);
	d.add("South", p);
	ok.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) { d.dispose(); }
	});
	d.pack();
	d.setVisible(true);
    }

    //////////////////////////// listeners ////////////////////////////

    public void actionPerformed(ActionEvent e) {
	if (e.getSource() == textRows || e.getSource() == textColumns) updateTableSize();
    }

    public void itemStateChanged(ItemEvent e) {
    }

    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
	if (e.getSource() == textRows || e.getSource() == textColumns) updateTableSize();
    }

    //////////////////////////// PropertyEditor ////////////////////////////

    public void setValue(Object value) {
	this.value = value;
	updateSizePanel();
	tableView.repaint();
    }

    public Object getValue() {
	return value;
    }

    public String getAsText() {
	Object v = getValue();
	return v == null ? null : v.toString();
    }

    public void setAsText(String s) throws IllegalArgumentException {
	throw new IllegalArgumentException(s);
    }

    public String getJavaInitializationString() {
	return getAsText();
    }

    public String[] getTags() {
	return null;
    }

    public boolean isPaintable() {
	return true;
    }

    public void paintValue(Graphics g, Rectangle box) {
	getPropertyCellRenderer().paint(g, box);
    }

    public boolean supportsCustomEditor() {
	return true;
    }

    public Component getCustomEditor() {
	return this;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
	support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
	support.removePropertyChangeListener(l);
    }
}
