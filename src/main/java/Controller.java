/**
 * Registers the given command on the built form.
 */
final class Controller implements ScrollPane {
	public void register(Command command, MainMidlet midlet) {
		// Adds to the form MainMidlet reports as current at the time of the call.
		MainMidlet.getCurrentForm().addCommand(command);
	}
}
