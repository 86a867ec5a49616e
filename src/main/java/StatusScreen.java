import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

/**
 * The ad screen: shows the state of its WorkerThread and hands the worker its commands, 2 to
 * show an ad and 4 to leave the ads for the main form.
 */
final class StatusScreen extends Form implements CommandListener {
	/**
	 * Package-private because the tests read the status and the commands directly.
	 */
	final StringItem statusItem = new StringItem(null, "");
	final Command adCommand = new Command("إعلان", Command.SCREEN, 1);
	final Command backCommand = new Command("رجوع", Command.BACK, 1);
	private final WorkerThread worker = new WorkerThread(this, this);

	StatusScreen() {
		super("");
		append(statusItem);
		addCommand(adCommand);
		addCommand(backCommand);
		setCommandListener(this);
		// The worker starts in the constructor, before the screen is shown.
		worker.start();
	}

	public void commandAction(Command command, Displayable displayable) {
		// Every command but the ad command, the back command included, submits 4.
		worker.submit(command == adCommand ? 2 : 4);
	}
}
