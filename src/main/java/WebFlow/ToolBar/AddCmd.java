package WebFlow.ToolBar;

// Edit > Add Local Application: the tool bar keeps this item disabled
public class AddCmd implements Command {
	public void Execute() {
	}
}
