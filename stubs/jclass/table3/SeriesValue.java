// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class SeriesValue {
    public int row, column;
    public Object value;

    public SeriesValue(int row, int column, Object value) {
	this.row = row; this.column = column; this.value = value;
    }
}
