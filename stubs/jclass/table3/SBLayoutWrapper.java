// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class SBLayoutWrapper extends Wrapper {
    public int vertOffset;
    public int horizOffset;

    public SBLayoutWrapper(int vertOffset, int horizOffset) {
	this.vertOffset = vertOffset;
	this.horizOffset = horizOffset;
    }

    // the constructor's arguments, as Java source
    public String toString() {
	return vertOffset + ", " + horizOffset;
    }
}
