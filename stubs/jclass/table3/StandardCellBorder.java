// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class StandardCellBorder implements CellBorder {
    int type;

    public StandardCellBorder(int type) {
	this.type = type;
    }

    public int getBorderType() {
	return type;
    }
}
