// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class TextPositioningWrapper extends Wrapper {
    public String alignment;

    public TextPositioningWrapper(String alignment) {
	this.alignment = alignment;
    }

    // the constructor's arguments, as Java source
    public String toString() {
	return q(alignment);
    }
}
