// Stand-in for KL Group's JClass BWT (jclass.bwt): the bean that JCLabelBeanInfo describes, written from its callers.
package jclass.bwt;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

// A label: text placed by alignment (0-8, top-left to bottom-right) in a frame of shadowType.
public class JCLabel extends Canvas {
    Object label = "";
    int alignment = 3, labelAlignment = 3, shadowType = 0;

    public Object getLabel() { return label; }
    public void setLabel(Object label) { this.label = label; repaint(); }
    public int getAlignment() { return alignment; }
    public void setAlignment(int a) { alignment = a; repaint(); }
    public int getLabelAlignment() { return labelAlignment; }
    public void setLabelAlignment(int a) { labelAlignment = a; repaint(); }
    public int getShadowType() { return shadowType; }
    public void setShadowType(int t) { shadowType = t; repaint(); }

    public Dimension getPreferredSize() {
	FontMetrics fm = getFontMetrics(getFont());
	return new Dimension(fm.stringWidth(String.valueOf(label)) + 8, fm.getHeight() + 8);
    }

    public void paint(Graphics g) {
	Dimension d = getSize();
	if (shadowType != 0) g.draw3DRect(0, 0, d.width - 1, d.height - 1, shadowType == 2);
	FontMetrics fm = g.getFontMetrics();
	String s = String.valueOf(label);
	int x = 4 + (alignment % 3) * (d.width - 8 - fm.stringWidth(s)) / 2;
	int y = 4 + fm.getAscent() + (alignment / 3) * (d.height - 8 - fm.getHeight()) / 2;
	g.drawString(s, x, y);
    }
}
