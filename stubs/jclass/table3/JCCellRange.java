// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class JCCellRange {
    public int start_row, start_column, end_row, end_column;

    public JCCellRange() {
	this(-999, -999, -999, -999);
    }

    public JCCellRange(int r1, int c1, int r2, int c2) {
	start_row = r1; start_column = c1; end_row = r2; end_column = c2;
    }

    public boolean inside(int r, int c) {
	return Series.covers(start_row, end_row, r) && Series.covers(start_column, end_column, c);
    }
}
