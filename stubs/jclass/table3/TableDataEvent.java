// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class TableDataEvent extends java.util.EventObject {
    public TableDataEvent(Object source) {
	super(source);
    }
}
