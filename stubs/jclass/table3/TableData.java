// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public interface TableData {
    int getNumRows();
    int getNumColumns();
    Object getTableDataItem(int row, int column);
    Object getTableRowLabel(int row);
    Object getTableColumnLabel(int column);
    void addTableDataListener(TableDataListener l);
    void removeTableDataListener(TableDataListener l);
}
