// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public interface EditableTableData extends TableData {
    boolean setTableDataItem(Object o, int row, int column);
}
