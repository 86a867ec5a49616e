/**
 * Ends the midlet once the exit dialog is answered "yes".
 */
final class ExitTask implements Runnable {
	private final MainMidlet midlet;

	ExitTask(MainMidlet midlet) {
		this.midlet = midlet;
	}

	public void run() {
		// notifyDestroyed does not call destroyApp, so it is called here first.
		midlet.destroyApp(true);
		midlet.notifyDestroyed();
	}
}
