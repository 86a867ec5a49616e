/**
 * Stand-in for the phone UI toolkit: what was chosen, and the command if it was one.
 */
public final class Event {
	private final Object source;
	private final Command command;

	Event(Object source, Command command) {
		this.source = source;
		this.command = command;
	}

	public Command getCommand() {
		return command;
	}

	public Object getSource() {
		return source;
	}
}
