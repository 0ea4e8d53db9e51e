// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

import java.awt.Component;
import java.util.Vector;

import jclass.util.JCVector;

// Table data held in memory: a JCVector of rows, each a JCVector of cells.
public class VectorDataSource implements TableData {
    public JCVector row_labels = new JCVector();
    public JCVector column_labels = new JCVector();
    protected JCVector cells = new JCVector();
    protected int num_rows, num_columns;
    Vector listeners = new Vector();

    public int getNumRows() { return num_rows; }
    public int getNumColumns() { return num_columns; }

    public void setNumRows(int n) { num_rows = n; changed(); }
    public void setNumColumns(int n) { num_columns = n; changed(); }

    public Object getTableDataItem(int r, int c) {
	return item(cells, r, c);
    }

    static Object item(Vector v, int r, int c) {
	if (r < 0 || r >= v.size() || !(v.elementAt(r) instanceof Vector)) return null;
	return item((Vector)v.elementAt(r), c);
    }

    static Object item(Vector v, int i) {
	return (v != null && i >= 0 && i < v.size()) ? v.elementAt(i) : null;
    }

    static void put(Vector v, int i, Object o) {
	if (v.size() <= i) v.setSize(i + 1);
	v.setElementAt(o, i);
    }

    public void setCell(int r, int c, Object o) {
	if (cells.size() <= r) cells.setSize(r + 1);
	if (cells.elementAt(r) == null) cells.setElementAt(new JCVector(), r);
	put((Vector)cells.elementAt(r), c, o);
	changed();
    }

    public JCVector getCells() { return cells; }

    public void setCells(JCVector v) {
	cells = v != null ? v : new JCVector();
	num_rows = cells.size();
	num_columns = 0;
	for (int i = 0; i < cells.size(); i++)
	    if (cells.elementAt(i) instanceof Vector)
		num_columns = Math.max(num_columns, ((Vector)cells.elementAt(i)).size());
	changed();
    }

    public Object getTableRowLabel(int r) { return item(row_labels, r); }
    public Object getTableColumnLabel(int c) { return item(column_labels, c); }
    public void setRowLabel(int r, Object o) { put(row_labels, r, o); changed(); }
    public void setColumnLabel(int c, Object o) { put(column_labels, c, o); changed(); }
    public Vector getRowLabels() { return row_labels; }
    public Vector getColumnLabels() { return column_labels; }

    public void setRowLabels(Vector v) { row_labels = new JCVector(v); changed(); }
    public void setColumnLabels(Vector v) { column_labels = new JCVector(v); changed(); }

    public void setRowLabels(Component c, String s, char sep, boolean trim) {
	setRowLabels(JCTblConverter.toList(s, sep, trim));
    }

    public void setColumnLabels(Component c, String s, char sep, boolean trim) {
	setColumnLabels(JCTblConverter.toList(s, sep, trim));
    }

    public void addTableDataListener(TableDataListener l) {
	if (!listeners.contains(l)) listeners.addElement(l);
    }

    public void removeTableDataListener(TableDataListener l) {
	listeners.removeElement(l);
    }

    protected void changed() {
	TableDataEvent e = new TableDataEvent(this);
	Vector v = (Vector)listeners.clone();
	for (int i = 0; i < v.size(); i++) ((TableDataListener)v.elementAt(i)).dataChanged(e);
    }

    // the cells as "(a|b)(c|d)"
    public String toString() {
	StringBuffer s = new StringBuffer();
	for (int i = 0; i < getNumRows(); i++) {
	    s.append("(");
	    for (int j = 0; j < getNumColumns(); j++) {
		if (j != 0) s.append("|");
		Object o = getTableDataItem(i, j);
		s.append(o == null ? "" : o.toString());
	    }
	    s.append(")");
	}
	return s.toString();
    }
}
