package WebFlow.ToolBar;

// A component that holds the Command it runs
public interface CommandHolder {
	public void setCommand(Command cmd);
	public Command getCommand();
}
