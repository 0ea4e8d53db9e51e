// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

import java.applet.Applet;
import java.awt.Color;
import java.util.Vector;

import jclass.util.JCVector;

// The table with its own data (data), set through cell values and label lists, and
// background/foreground colors repeated down the rows where no color series is set.
public class JCTable extends Table {
    protected VectorDataSource data = new EditableVectorDataSource();
    protected Applet applet;
    protected Property property = new Property();
    protected JCVector repeat_bg_colors, repeat_fg_colors;

    // the table's size before a change of rows or columns
    public static class Property {
	public int old_rows, old_columns;
    }

    public JCTable() {
	series_list.removeElement(bg_series);
	series_list.removeElement(fg_series);
	bg_series = fg_series = null;
	setDataSource(data);
    }

    // Component.getPeer() is gone from Java 9 on: a displayable table answers itself
    public Object getPeer() {
	return isDisplayable() ? this : null;
    }

    public void setProperty(int what, int row, int column) {
	setProperty(what);
    }

    public Object getCell(int r, int c) {
	return data.getTableDataItem(r, c);
    }

    public void setColumnLabels(Vector v) { data.setColumnLabels(v); }
    public void setRowLabels(Vector v) { data.setRowLabels(v); }

    public void dataChanged(TableDataEvent e) {
	rows = Math.max(rows, data.getNumRows());
	columns = Math.max(columns, data.getNumColumns());
	setProperty(0);
    }

    static Color repeat(JCVector colors, int r, int c, Color def) {
	return (colors == null || colors.size() == 0 || r < 0 || c < 0) ? def : (Color)colors.elementAt(r % colors.size());
    }

    protected Color defaultBackground(int r, int c) { return repeat(repeat_bg_colors, r, c, super.defaultBackground(r, c)); }
    protected Color defaultForeground(int r, int c) { return repeat(repeat_fg_colors, r, c, super.defaultForeground(r, c)); }
}
