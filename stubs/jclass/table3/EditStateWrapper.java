// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class EditStateWrapper extends Wrapper {
    public String traversable;
    public String editable;

    public EditStateWrapper(String traversable, String editable) {
	this.traversable = traversable;
	this.editable = editable;
    }

    // the constructor's arguments, as Java source
    public String toString() {
	return q(traversable) + ", " + q(editable);
    }
}
