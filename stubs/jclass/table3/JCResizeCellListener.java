// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public interface JCResizeCellListener extends java.util.EventListener {
    void resizeCellBegin(JCResizeCellEvent e);
    void resizeCellEnd(JCResizeCellEvent e);
}
