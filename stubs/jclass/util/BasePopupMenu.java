// Stand-in for KL Group's JClass utilities (jclass.util): written from the callers in jclass/, not the vendor's code.
package jclass.util;

import java.awt.MenuItem;
import java.awt.PopupMenu;

public class BasePopupMenu {
    public static void enableMenuItem(PopupMenu menu, String label, boolean enable) {
	for (int i = 0; i < menu.getItemCount(); i++) {
	    MenuItem item = menu.getItem(i);
	    if (label.equals(item.getLabel())) item.setEnabled(enable);
	}
    }
}
