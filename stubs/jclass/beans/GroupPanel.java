// Stand-in for KL Group's JClass bean support (jclass.beans): written from the callers in jclass/, not the vendor's code.
package jclass.beans;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

// A panel framed by an etched line with its title in the top edge.
public class GroupPanel extends Panel {
    String title;

    public GroupPanel(String title) {
	this.title = title;
    }

    public Insets getInsets() {
	return new Insets(20, 10, 10, 10);
    }

    public void paint(Graphics g) {
	Dimension d = getSize();
	FontMetrics fm = g.getFontMetrics();
	int y = fm.getAscent() / 2 + 2;
	g.setColor(getBackground());
	g.draw3DRect(2, y, d.width - 5, d.height - y - 3, false);
	g.draw3DRect(3, y + 1, d.width - 7, d.height - y - 5, true);
	g.fillRect(8, 0, fm.stringWidth(title) + 8, fm.getHeight());
	g.setColor(getForeground());
	g.drawString(title, 12, fm.getAscent());
	super.paint(g);
    }
}
