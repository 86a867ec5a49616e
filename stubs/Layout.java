import java.util.Vector;

/**
 * Stand-in for the phone UI toolkit: a layout. This one stacks the components from top to
 * bottom, each as wide as the form.
 */
public class Layout {
	void arrange(Vector components, Vector constraints, int top, int width, int height) {
		for (int i = 0; i < components.size(); i++) {
			Component c = (Component) components.elementAt(i);
			c.x = 0;
			c.y = top;
			c.width = width;
			c.height = c.getPreferredHeight();
			top += c.height;
		}
	}

	/**
	 * How many components stand in a row, for moving the focus up and down.
	 */
	int columns() {
		return 1;
	}
}
