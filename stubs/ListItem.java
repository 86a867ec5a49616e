/*
 * Sizes and paints its icon and text, with the text below for position 4 and beside it otherwise.
 * While pressed it paints its pressed icon.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Stand-in for the phone UI toolkit: an icon with a text that can be chosen. Text position 4
 * puts the text below the icon, any other beside it.
 */
public class ListItem extends Component {
	private final Icon icon;
	private Icon pressedIcon;
	private int textPosition;
	boolean pressed;
	final Vector listeners = new Vector();

	public ListItem(String text, Icon icon) {
		super(text);
		this.icon = icon;
		pressedIcon = icon;
	}

	public void setTextPosition(int textPosition) {
		this.textPosition = textPosition;
	}

	public void setPressedIcon(Icon pressedIcon) {
		this.pressedIcon = pressedIcon;
	}

	public void addActionListener(ActionListener listener) {
		listeners.addElement(listener);
	}

	public int getPreferredWidth() {
		int textWidth = super.getPreferredWidth();
		return textPosition == 4 ? Math.max(icon.image.getWidth() + 4, textWidth)
				: icon.image.getWidth() + textWidth;
	}

	public int getPreferredHeight() {
		int textHeight = super.getPreferredHeight();
		return textPosition == 4 ? icon.image.getHeight() + textHeight
				: Math.max(icon.image.getHeight() + 4, textHeight);
	}

	void paint(Painter p) {
		Graphics g = p.graphics;
		Image image = (pressed ? pressedIcon : icon).image;
		g.setColor(DisplayManager.getInstance().color("fg", 0));
		if (textPosition == 4) {
			g.drawImage(image, x + width / 2, y + 2, Graphics.TOP | Graphics.HCENTER);
			drawLine(g, text, y + 2 + image.getHeight());
		} else {
			g.drawImage(image, x + 2, y + 2, Graphics.TOP | Graphics.LEFT);
			g.drawString(text, x + 4 + image.getWidth(), y + 2, Graphics.TOP | Graphics.LEFT);
		}
	}
}
