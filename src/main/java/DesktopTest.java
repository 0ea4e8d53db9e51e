/*
 * Opens a window with an Add menu whose "Internal Frame" item places a new internal window on a
 * JDesktopPane. Each click makes a JInternalFrame holding a MyJPanel, sizes it from that panel's
 * getImageWidthHeight, and adds it to the shared desktop. main builds the window and makes closing
 * it end the program.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class DesktopTest extends JFrame {
	public DesktopTest() {
		super("Using a JDesktopPane");
		JMenuBar bar = new JMenuBar();
		JMenu addMenu = new JMenu("Add");
		JMenuItem newFrame = new JMenuItem("Internal Frame");
		addMenu.add(newFrame);
		bar.add(addMenu);
		setJMenuBar(bar);
		// Final so the anonymous listener below can add frames to it.
		final JDesktopPane theDesktop = new JDesktopPane();
		getContentPane().add(theDesktop);
		// set up listener for newFrame menu item

		newFrame.addActionListener(new ActionListener() {
			// Each click adds one more frame; earlier ones stay on the desktop.
			public void actionPerformed(ActionEvent event) {
				// create an internal frame
				JInternalFrame frame =
					new JInternalFrame("Internal Frame", true, true, true, true);
				// attach panel to internal frames content pane
				Container c = frame.getContentPane();
				MyJPanel panel = new MyJPanel();
				c.add(panel, BorderLayout.CENTER);
				// set size internal frame to size of its contents
				frame.setSize(
					panel.getImageWidthHeight().width,
					panel.getImageWidthHeight().height);
				// The four true flags passed to the JInternalFrame constructor make it resizable,
				// closable, maximizable and iconifiable.
				frame.setOpaque(true);
				// A JInternalFrame is invisible by default, so it is shown after being added.
				theDesktop.add(frame); // attach internal frame  
				frame.setVisible(true);

			}
		}

		);

		setSize(500, 400);
		show();

	}

	public static void main(String args[]) {
		DesktopTest test = new DesktopTest();
		test.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				// Closing the main window ends the whole process, including any internal frames.
				System.exit(0);
			}
		});
	}

}
