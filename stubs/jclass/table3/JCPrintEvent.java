// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

import java.awt.Graphics;
import java.util.EventObject;

public class JCPrintEvent extends EventObject {
    Graphics gc;
    int page;

    public JCPrintEvent(Object source, Graphics gc, int page) {
	super(source);
	this.gc = gc; this.page = page;
    }

    public Graphics getGraphics() { return gc; }
    public int getPage() { return page; }
}
