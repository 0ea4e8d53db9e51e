// Stand-in for KL Group's JClass LiveTable editors' support (jclass.table3.bean): written from the callers, not the vendor's code.
package jclass.table3.bean;

import jclass.table3.PropertyCellRenderer;
import jclass.table3.SeriesEditor;

public class EditStateCellRenderer extends PropertyCellRenderer {
    public EditStateCellRenderer(SeriesEditor editor) {
	super(editor);
    }
}
