import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the phone UI toolkit: what components paint on.
 */
public final class Painter {
	final Graphics graphics;

	Painter(Graphics graphics) {
		this.graphics = graphics;
	}
}
