/**
 * The back command of the about form: shows the main form again.
 */
final class AboutListener extends BackListener {
	/**
	 * Inherits the back action unchanged from BackListener.
	 */
	AboutListener(MainMidlet midlet, String name) {
		super(midlet, name);
	}
}
