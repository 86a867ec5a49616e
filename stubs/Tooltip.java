import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the phone UI toolkit: a small framed text over the other components, coloured by
 * the theme's "UIID.bg" entry.
 */
public class Tooltip extends Component {
	private String uiid = "Tooltip";

	public Tooltip() {
		super("");
		setAlignment(2);
	}

	public void setUIID(String uiid) {
		this.uiid = uiid;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int[] getPreferredSize() {
		return new int[] { getPreferredWidth(), getPreferredHeight() };
	}

	public void setSize(int[] size) {
		width = size[0];
		height = size[1];
	}

	void paint(Painter p) {
		Graphics g = p.graphics;
		g.setColor(DisplayManager.getInstance().color(uiid + ".bg", 0xFFFFCC));
		g.fillRect(x, y, width, height);
		g.setColor(DisplayManager.getInstance().color("fg", 0));
		g.drawRect(x, y, width - 1, height - 1);
		super.paint(p);
	}
}
