// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

// A click on a column label with these modifiers runs the action (1: sort the rows by that column).
public class LabelTrigger {
    int modifiers, action;

    public LabelTrigger(int modifiers, int action) {
	this.modifiers = modifiers; this.action = action;
    }
}
