// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

import java.util.Hashtable;

public class TableDataView {
    TableData source;
    Hashtable editors = new Hashtable();

    public TableData getDataSource() {
	return source;
    }

    // cell editors by data type; an empty table means the plain text field
    public void setEditorsTable(Hashtable editors) {
	this.editors = editors;
    }
}
