// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class CellSizeWrapper extends Wrapper {
    public String width;
    public String height;

    public CellSizeWrapper(String width, String height) {
	this.width = width;
	this.height = height;
    }

    // the constructor's arguments, as Java source
    public String toString() {
	return q(width) + ", " + q(height);
    }
}
