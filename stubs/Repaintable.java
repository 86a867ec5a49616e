/**
 * Stand-in for the phone UI toolkit: something that can be painted again, in part or whole.
 */
public interface Repaintable {
	void repaintRegion(int x, int y, int width, int height);

	void repaint();
}
