package WebFlow.ToolBar;

import javax.swing.JMenuItem;

// A menu item holding the Command that MyToolBar runs when it is chosen
public class CmdMenuItem extends JMenuItem implements CommandHolder {
	Command cmd;

	public CmdMenuItem(String label) {
		super(label);
	}

	public void setCommand(Command c) {
		cmd = c;
	}

	public Command getCommand() {
		return cmd;
	}
}
