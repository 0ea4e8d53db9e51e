// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class LabelLayoutWrapper extends Wrapper {
    public int rowOffset;
    public int rowPlacement;
    public int colOffset;
    public int colPlacement;

    public LabelLayoutWrapper(int rowOffset, int rowPlacement, int colOffset, int colPlacement) {
	this.rowOffset = rowOffset;
	this.rowPlacement = rowPlacement;
	this.colOffset = colOffset;
	this.colPlacement = colPlacement;
    }

    // the constructor's arguments, as Java source
    public String toString() {
	return rowOffset + ", " + rowPlacement + ", " + colOffset + ", " + colPlacement;
    }
}
