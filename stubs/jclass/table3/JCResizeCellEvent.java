// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

import java.util.EventObject;

public class JCResizeCellEvent extends EventObject {
    int row, column, height, width;
    boolean allow = true;

    public JCResizeCellEvent(Object source, int row, int column, int height, int width) {
	super(source);
	this.row = row; this.column = column; this.height = height; this.width = width;
    }

    public int getRow() { return row; }
    public int getColumn() { return column; }
    public int getNewRowHeight() { return height; }
    public int getNewColumnWidth() { return width; }
    public void setAllowResize(boolean allow) { this.allow = allow; }
}
