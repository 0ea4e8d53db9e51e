/*
 * Command that shows the AppletFrame given at construction; AppCloseCmd hides it again.
 */
package WebFlow.ToolBar;

// Shows an applet's frame
public class AppOpenCmd implements Command {
	AppletFrame frame;

	public AppOpenCmd(AppletFrame f) {
		frame = f;
	}

	public void Execute() {
		frame.setVisible(true);
	}
}
