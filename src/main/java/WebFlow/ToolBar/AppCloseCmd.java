/*
 * Command that hides, not disposes, the AppletFrame given at construction, so it can be shown
 * again.
 */
package WebFlow.ToolBar;

// Hides an applet's frame
public class AppCloseCmd implements Command {
	AppletFrame frame;

	public AppCloseCmd(AppletFrame f) {
		frame = f;
	}

	public void Execute() {
		frame.setVisible(false);
	}
}
