/*
 * Window listener that only hides the window that fired the close event rather than disposing it.
 */
package WebFlow.ToolBar;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Closing an AppletFrame hides it
public class AppletFrameClosure extends WindowAdapter {

    public void windowClosing(WindowEvent e) {
	e.getWindow().setVisible(false);
    }
}
