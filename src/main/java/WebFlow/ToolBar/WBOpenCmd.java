package WebFlow.ToolBar;

// Web Browser > Open: runs the browser command of the tool bar's properties
public class WBOpenCmd implements Command {
	String cmd;

	public WBOpenCmd(String c) {
		cmd = c;
	}

	public void Execute() {
		try {
			Runtime.getRuntime().exec(cmd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
