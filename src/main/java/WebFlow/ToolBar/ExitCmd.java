package WebFlow.ToolBar;

// File > Exit: ends the tool bar
public class ExitCmd implements Command {
	public void Execute() {
		System.exit(0);
	}
}
