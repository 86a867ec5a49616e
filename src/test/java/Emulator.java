import java.util.Enumeration;

import javax.microedition.lcdui.Displayable;

import org.junit.Assert;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts MainMidlet in MicroEmulator, headless and in this JVM, and drives it as the phone's keys
 * and pointer do.
 */
final class Emulator {
	static StatusScreen start() throws Exception {
		launch();
		return (StatusScreen) await(StatusScreen.class);
	}

	/** Starts the app without waiting for a screen. */
	static void launch() {
		new Thread() {
			public void run() {
				// The system class loader lets the tests reach MainMidlet's static state directly.
				Headless.main(new String[] { "--appclassloader", "system", "MainMidlet" });
			}
		}.start();
	}

	/** Starts the app and leaves the ad screen for the main form, painted once as the phone does. */
	static ColorForm startAtMainForm() throws Exception {
		StatusScreen screen = start();
		// The app opens on the ad screen, and back leads to the main form.
		display().commandAction(screen.backCommand, screen);
		ColorForm form = (ColorForm) await(ColorForm.class);
		// One paint lays the items out, so they have positions before the pointer tests read them.
		display().repaint();
		display().serviceRepaints();
		return form;
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(MainMidlet.instance).getDisplayAccess();
	}

	/** Waits up to 30 s until the shown screen is of the given class. */
	static Displayable await(Class type) throws InterruptedException {
		// 300 polls of 100 ms give the 30 s.
		for (int i = 0; i < 300; i++) {
			// Checked first, because display() needs the midlet instance.
			DisplayAccess access = MainMidlet.instance == null ? null : display();
			if (access != null && type.isInstance(access.getCurrent())) {
				return access.getCurrent();
			}
			Thread.sleep(100);
		}
		throw new AssertionError("not shown: " + type);
	}

	/** Chooses the soft key of the shown form whose command is named so. */
	static void choose(String name) {
		Form form = (Form) display().getCurrent();
		for (Enumeration keys = form.commands.keys(); keys.hasMoreElements();) {
			javax.microedition.lcdui.Command key = (javax.microedition.lcdui.Command) keys.nextElement();
			// Matches the toolkit command's own name, not the localized soft-key label.
			if (((Command) form.commands.get(key)).getCommandName().equals(name)) {
				display().commandAction(key, form);
				return;
			}
		}
		Assert.fail("no command " + name);
	}

	static void key(Form form, int gameAction) {
		// The key code depends on the form; FIRE chooses only on release, so both are sent.
		display().keyPressed(form.getKeyCode(gameAction));
		display().keyReleased(form.getKeyCode(gameAction));
	}
}
