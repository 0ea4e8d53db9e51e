// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class EditableVectorDataSource extends VectorDataSource implements EditableTableData {
    public EditableVectorDataSource() {
    }

    public EditableVectorDataSource(int rows, int columns, String rowLabels,
				    String columnLabels, String data) {
	setCells(JCTblConverter.toCellValues(null, data, '|', false));
	if (rowLabels != null && rowLabels.length() > 0) setRowLabels(null, rowLabels, '|', false);
	if (columnLabels != null && columnLabels.length() > 0) setColumnLabels(null, columnLabels, '|', false);
	num_rows = rows;
	num_columns = columns;
    }

    public boolean setTableDataItem(Object o, int r, int c) {
	setCell(r, c, o);
	return true;
    }
}
