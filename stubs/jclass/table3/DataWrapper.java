// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class DataWrapper extends Wrapper {
    public boolean table;
    public int rows;
    public int columns;
    public String rowLabels;
    public String columnLabels;
    public String data;

    public DataWrapper(boolean table, int rows, int columns, String rowLabels, String columnLabels, String data) {
	this.table = table;
	this.rows = rows;
	this.columns = columns;
	this.rowLabels = rowLabels;
	this.columnLabels = columnLabels;
	this.data = data;
    }

    // the constructor's arguments, as Java source
    public String toString() {
	return table + ", " + rows + ", " + columns + ", " + q(rowLabels) + ", " + q(columnLabels) + ", " + q(data);
    }
}
