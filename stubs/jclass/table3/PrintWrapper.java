// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class PrintWrapper extends Wrapper {
    public String printHeader;
    public String printFooter;
    public boolean showPrintMenu;
    public boolean showPrintPreview;

    public PrintWrapper(String printHeader, String printFooter, boolean showPrintMenu, boolean showPrintPreview) {
	this.printHeader = printHeader;
	this.printFooter = printFooter;
	this.showPrintMenu = showPrintMenu;
	this.showPrintPreview = showPrintPreview;
    }

    // the constructor's arguments, as Java source
    public String toString() {
	return q(printHeader) + ", " + q(printFooter) + ", " + showPrintMenu + ", " + showPrintPreview;
    }
}
