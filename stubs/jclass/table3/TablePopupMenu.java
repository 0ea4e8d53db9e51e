// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class TablePopupMenu {
    public static final String commands[] = {
	"Select All", "Clear Selection", "Refresh", "Print", "Print Preview" };
}
