package WebFlow.ToolBar;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Closing the tool bar ends it, as File > Exit does
public class MyToolBarClosure extends WindowAdapter {

	public void windowClosing(WindowEvent e) {
		new ExitCmd().Execute();
	}
}
