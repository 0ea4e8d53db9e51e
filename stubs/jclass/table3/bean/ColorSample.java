// Stand-in for KL Group's JClass LiveTable editors' support (jclass.table3.bean): written from the callers, not the vendor's code.
package jclass.table3.bean;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

// A square painted in one color.
class ColorSample extends Canvas {
    Color color;

    ColorSample(Color color) {
	this.color = color;
    }

    Color getColor() { return color; }
    void setColor(Color c) { color = c; repaint(); }

    public Dimension getPreferredSize() {
	return new Dimension(40, 40);
    }

    public void paint(Graphics g) {
	g.setColor(color);
	g.fillRect(0, 0, getSize().width - 1, getSize().height - 1);
	g.setColor(Color.black);
	g.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
    }
}
