// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class FrozenCellLayoutWrapper extends Wrapper {
    public int rowPlacement;
    public int colPlacement;

    public FrozenCellLayoutWrapper(int rowPlacement, int colPlacement) {
	this.rowPlacement = rowPlacement;
	this.colPlacement = colPlacement;
    }

    // the constructor's arguments, as Java source
    public String toString() {
	return rowPlacement + ", " + colPlacement;
    }
}
