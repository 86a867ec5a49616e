/**
 * The back command of the help form and of the item pages: shows the main form again.
 */
class BackListener extends Command {
	BackListener(MainMidlet midlet, String name) {
		super(name);
	}

	public void actionPerformed(Event evt) {
		// Goes to the main form, whichever form this command sits on.
		MainMidlet.getMainForm().showBack();
	}
}
