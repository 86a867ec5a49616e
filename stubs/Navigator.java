/*
 * Queues tasks from callSerially and runs them one at a time on the thread that init starts. Any
 * throwable is passed to Platform.report.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the phone UI toolkit: its navigator. Runs the queued tasks, and every
 * ActionListener, in order on the toolkit's one event thread.
 */
public final class Navigator implements Runnable {
	private static Navigator instance;
	final Display display;
	private final Vector queue = new Vector();

	private Navigator(MIDlet midlet) {
		display = Display.getDisplay(midlet);
	}

	public static void init(MIDlet midlet) {
		instance = new Navigator(midlet);
		new Thread(instance).start();
	}

	public static Navigator getInstance() {
		return instance;
	}

	public void callSerially(Runnable task) {
		synchronized (queue) {
			queue.addElement(task);
			queue.notify();
		}
	}

	public void run() {
		while (true) {
			Runnable task;
			synchronized (queue) {
				while (queue.isEmpty()) {
					try {
						queue.wait();
					} catch (InterruptedException e) {
						return;
					}
				}
				task = (Runnable) queue.elementAt(0);
				queue.removeElementAt(0);
			}
			try {
				task.run();
			} catch (Throwable t) {
				Platform.report(t);
			}
		}
	}

	public int getDisplayWidth() {
		return new Canvas() {
			protected void paint(Graphics g) {
			}
		}.getWidth();
	}
}
