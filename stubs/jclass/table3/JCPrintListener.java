// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public interface JCPrintListener extends java.util.EventListener {
    void printPageHeader(JCPrintEvent e);
    void printPageBody(JCPrintEvent e);
    void printPageFooter(JCPrintEvent e);
    void printEnd(JCPrintEvent e);
}
