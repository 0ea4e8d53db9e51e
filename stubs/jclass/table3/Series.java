// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

import java.util.Vector;

// A per-cell property: SeriesValues (row, column, value); the last one that covers a cell wins.
public class Series extends Vector {
    public Series(Table table) {
	if (table != null) table.series_list.addElement(this);
    }

    // spec covers index: the same, ALL (-998), or ALLCELLS (-997) for a cell index
    static boolean covers(int spec, int i) {
	return spec == i || spec == -998 || (spec == -997 && i >= 0);
    }

    static boolean covers(int start, int end, int i) {
	if (start < 0) return covers(start, i);
	return i >= start && i <= end;
    }

    public void setValue(int r, int c, Object value) {
	for (int i = size() - 1; i >= 0; i--) {
	    SeriesValue v = (SeriesValue)elementAt(i);
	    if (covers(r, v.row) && covers(c, v.column)) removeElementAt(i);
	}
	addElement(new SeriesValue(r, c, value));
    }

    public void setValue(JCCellRange rg, Object value) {
	int r2 = rg.start_row < 0 ? rg.start_row : rg.end_row;
	int c2 = rg.start_column < 0 ? rg.start_column : rg.end_column;
	for (int r = rg.start_row; r <= r2; r++)
	    for (int c = rg.start_column; c <= c2; c++) setValue(r, c, value);
    }

    public Object getValue(int r, int c, Object def) {
	for (int i = size() - 1; i >= 0; i--) {
	    SeriesValue v = (SeriesValue)elementAt(i);
	    if (covers(v.row, r) && covers(v.column, c)) return v.value;
	}
	return def;
    }
}
