import javax.microedition.lcdui.Displayable;

/**
 * Stand-in for the phone UI toolkit: its dialogs. A dialog is a form with the text and one soft
 * key a command; it fills the screen, and its type, icon, timeout and transition are not used.
 */
public final class Alerts {
	public static void setAutoAdjustSize(boolean autoAdjust) {
	}

	public static void setCommandsAsButtons(boolean asButtons) {
	}

	public static Command show(String title, String text, String ok, String cancel) {
		return show(title, text, cancel == null ? new Command[] { new Command(ok) }
				: new Command[] { new Command(ok), new Command(cancel) }, 0, null, 0, null);
	}

	/**
	 * Blocks its caller until a command is chosen, then shows again what was shown before.
	 */
	public static Command show(String title, String text, Command[] commands, int type, Icon icon,
			int timeout, Transition transition) {
		final Command[] chosen = new Command[1];
		Form dialog = new Form(title) {
			void chosen(Command command) {
				synchronized (chosen) {
					chosen[0] = command;
					chosen.notify();
				}
			}
		};
		dialog.setLayout(new BorderLayout());
		TextArea body = new TextArea(DisplayManager.getInstance().localize(text == null ? "" : text), 3, 20);
		body.setAlignment(2);
		dialog.addComponent("Center", body);
		for (int i = 0; i < commands.length; i++) {
			dialog.addCommand(commands[i]);
		}
		Displayable previous = Navigator.getInstance().display.getCurrent();
		dialog.show();
		synchronized (chosen) {
			while (chosen[0] == null) {
				try {
					chosen.wait();
				} catch (InterruptedException e) {
					return null;
				}
			}
		}
		if (previous != null) {
			Navigator.getInstance().display.setCurrent(previous);
		}
		return chosen[0];
	}
}
