package WebFlow.ToolBar;

// Edit > Remove Local Application: the tool bar keeps this item disabled
public class RmCmd implements Command {
	public void Execute() {
	}
}
