// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

// Column widths and row heights of a table, labels first.
public class Size {
    public static int[] getColumnWidths(Table t, int r1, int c1, int r2, int c2, Object o) {
	t.layoutCells();
	return (int[])t.col_w.clone();
    }

    public static int[] getRowHeights(Table t, int r1, int c1, int r2, int c2, Object o) {
	t.layoutCells();
	return (int[])t.row_h.clone();
    }
}
