/**
 * Puts a command on the form that the midlet has built.
 */
interface ScrollPane {
	/**
	 * Controller adds the command to the form MainMidlet reports as current.
	 */
	void register(Command command, MainMidlet midlet);
}
