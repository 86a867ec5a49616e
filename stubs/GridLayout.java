import java.util.Vector;

/**
 * Stand-in for the phone UI toolkit: a grid layout. The rows, more than asked for where the
 * components need them, share the form's height, each at least as tall as the tallest component.
 */
public class GridLayout extends Layout {
	private final int rows;
	private final int columns;

	public GridLayout(int rows, int columns) {
		this.rows = rows;
		this.columns = columns;
	}

	void arrange(Vector components, Vector constraints, int top, int width, int height) {
		int cellHeight = height / Math.max(Math.max(rows, 1), (components.size() + columns - 1) / columns);
		for (int i = 0; i < components.size(); i++) {
			cellHeight = Math.max(cellHeight, ((Component) components.elementAt(i)).getPreferredHeight());
		}
		for (int i = 0; i < components.size(); i++) {
			Component c = (Component) components.elementAt(i);
			c.x = i % columns * width / columns;
			c.y = top + i / columns * cellHeight;
			c.width = width / columns;
			c.height = cellHeight;
		}
	}

	int columns() {
		return columns;
	}
}
