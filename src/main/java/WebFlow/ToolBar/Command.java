package WebFlow.ToolBar;

// A tool bar action, run when its menu item is chosen
public interface Command {
	public void Execute();
}
