// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

// Draws an editor's value, as text, in a property sheet's cell.
public class PropertyCellRenderer {
    protected SeriesEditor editor;

    public PropertyCellRenderer(SeriesEditor editor) {
	this.editor = editor;
    }

    public void paint(Graphics g, Rectangle box) {
	String s = editor.getAsText();
	g.setColor(Color.black);
	g.drawString(s == null ? "" : s.replace('\n', ' '), box.x + 2,
		     box.y + (box.height + g.getFontMetrics().getAscent()) / 2 - 1);
    }
}
