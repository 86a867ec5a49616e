/**
 * Stand-in for the phone UI toolkit: the area being painted.
 */
public final class PaintContext {
	final int x, y, width, height;

	PaintContext(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
