/*
 * Opens an 800x700 window holding a desktop pane, with an "Add" menu whose "Internal Frame" item
 * places a new ATDFrameBK, built from the command-line arguments, inside that pane each time it is
 * chosen. The main method builds the window and then makes closing it end the program.
 */
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class ATDMainBK extends JFrame
{
	
	public ATDMainBK(final String[] args)
	{
		super("Using a JDesktopPane");
		JMenuBar bar = new JMenuBar();
		JMenu addMenu = new JMenu("Add");
		JMenuItem item = new JMenuItem("Internal Frame");
		addMenu.add(item);
		bar.add(addMenu);
		setJMenuBar(bar);
		final JDesktopPane pane = new JDesktopPane();
		getContentPane().add(pane);
		// Each click adds another 600x500 child at the top-left corner, so repeated clicks stack
		// the children on top of one another.
		item.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){
					Component internal = new ATDFrameBK(args);
					internal.setBounds(0,0,600,500);
					pane.add(internal);
					internal.setVisible(true);
				}//actionPerformed
			}//inner class
		);//item.addActionListener
	setSize(800, 700);
	show();
	}//end of the constructor       

	public static void main (String [] args){
		final ATDMainBK frame = new ATDMainBK(args);
		// The constructor has already shown the window before this listener is added; closing the
		// window exits the JVM.
		frame.addWindowListener(
			new WindowAdapter(){
				public void windowClosing(WindowEvent e){
					System.exit(0);
				}

			}//inner class
		);//addWindowListener
	}//main
}
