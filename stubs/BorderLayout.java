import java.util.Vector;

/**
 * Stand-in for the phone UI toolkit: a border layout, of which the stand-in has the centre: the
 * component added as "Center" fills the form.
 */
public class BorderLayout extends Layout {
	void arrange(Vector components, Vector constraints, int top, int width, int height) {
		for (int i = 0; i < components.size(); i++) {
			if ("Center".equals(constraints.elementAt(i))) {
				Component c = (Component) components.elementAt(i);
				c.x = 0;
				c.y = top;
				c.width = width;
				c.height = height;
			}
		}
	}
}
