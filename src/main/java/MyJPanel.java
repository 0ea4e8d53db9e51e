/*
 * Paints the image loaded from jhtp3.gif at the panel's top-left corner and gives the image's
 * width and height as a Dimension.
 */
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

class MyJPanel extends JPanel {
	private ImageIcon imgIcon = new ImageIcon("jhtp3.gif");
	public MyJPanel() {
	}

	public Dimension getImageWidthHeight() {
		return new Dimension(
			imgIcon.getIconWidth(),
			imgIcon.getIconHeight());
	}

	public void paintComponent(Graphics gx) {
		imgIcon.paintIcon(this, gx, 0, 0);

	}
}
