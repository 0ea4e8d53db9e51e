// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

// Table data read through a Swing TableModel.
public class TableSwingDataSource extends VectorDataSource implements TableModelListener {
    TableModel model;

    public TableSwingDataSource(TableModel model) {
	this.model = model;
	if (model == null) return;
	for (int c = 0; c < model.getColumnCount(); c++) setColumnLabel(c, model.getColumnName(c));
	model.addTableModelListener(this);
    }

    public boolean isEnabled() { return model != null; }
    public TableModel getTableModel() { return model; }
    public int getNumRows() { return model.getRowCount(); }
    public int getNumColumns() { return model.getColumnCount(); }

    public Object getTableDataItem(int r, int c) {
	return (r < getNumRows() && c < getNumColumns()) ? model.getValueAt(r, c) : null;
    }

    public void tableChanged(TableModelEvent e) {
	changed();
    }
}
