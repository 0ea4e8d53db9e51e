/*
 * Scroll pane whose preferred size is recomputed from the current xlook size on every call, with a
 * fixed 100 by 100 minimum.
 */
package org.telrazo.Xlook;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

final class MessageScrollPane extends JScrollPane
{
    private final Xlook xlook;

    MessageScrollPane(Xlook xlook, Component component) {
        super(component);
        this.xlook = xlook;
    }

    public Dimension getMinimumSize() {
        return new Dimension(100, 100);
    }

    public Dimension getPreferredSize()
    {
	//returns int height, width of Java window
	Dimension hier = xlook.getSize();
	// Full width, quarter height; integer division truncates, so a height of 403 gives 100.
	return new Dimension(hier.width, hier.height/4);
    }

}
