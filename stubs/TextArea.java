/**
 * Stand-in for the phone UI toolkit: read-only text, wrapped at spaces to its width and broken
 * at new lines.
 */
public class TextArea extends Component {
	private final int rows;

	/**
	 * Ignores columns, which the toolkit uses for the preferred width.
	 */
	public TextArea(String text, int rows, int columns) {
		super(text);
		this.rows = rows;
	}

	/**
	 * The stand-in's text is always read-only.
	 */
	public void setEditable(boolean editable) {
	}

	public int getPreferredHeight() {
		return rows * font().getHeight() + 4;
	}

	void paint(Painter p) {
		p.graphics.setColor(DisplayManager.getInstance().color("fg", 0));
		int top = y + 2;
		int start = 0;
		String line = "";
		for (int i = 0; i <= text.length(); i++) {
			char c = i < text.length() ? text.charAt(i) : '\n';
			if (c != ' ' && c != '\n') {
				continue;
			}
			String word = text.substring(start, i);
			start = i + 1;
			if (line.length() > 0 && word.length() > 0 && font().stringWidth(line + " " + word) > width - 4) {
				drawLine(p.graphics, line, top);
				top += font().getHeight();
				line = "";
			}
			line = line.length() == 0 ? word : line + " " + word;
			if (c == '\n') {
				drawLine(p.graphics, line, top);
				top += font().getHeight();
				line = "";
			}
		}
	}
}
