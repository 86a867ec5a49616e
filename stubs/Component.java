/*
 * drawLine indents 2 pixels from the left, centres the text for alignment 2, and for alignment 3
 * ends it 2 pixels before the right edge.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the phone UI toolkit: a box with a text, placed by its form's layout.
 */
public class Component {
	String text;
	int x, y, width, height;
	int alignment = 1;

	Component(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * 1 left, 2 centre, 3 right.
	 */
	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public int getPreferredWidth() {
		return font().stringWidth(text) + 4;
	}

	public int getPreferredHeight() {
		return font().getHeight() + 4;
	}

	void paint(Painter p) {
		p.graphics.setColor(DisplayManager.getInstance().color("fg", 0));
		drawLine(p.graphics, text, y + 2);
	}

	final void drawLine(Graphics g, String line, int top) {
		int free = width - font().stringWidth(line);
		g.drawString(line, x + (alignment == 2 ? free / 2 : alignment == 3 ? free - 2 : 2), top,
				Graphics.TOP | Graphics.LEFT);
	}

	static Font font() {
		return Font.getDefaultFont();
	}
}
