/*
 * Scroll pane whose preferred size is recomputed from the current xlook size on every call, with a
 * fixed 100 by 100 minimum.
 */
package org.telrazo.Xlook;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

final class TreeScrollPane extends JScrollPane
{

  private final Xlook xlook;

  TreeScrollPane(Xlook xlook, Component component)
  {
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
	// Half width, three fifths height; multiplying before dividing matters, since 3/5 alone is 0,
	// while 500*3/5 gives 300.
	return new Dimension(hier.width/2, hier.height*3/5);
    }

}
