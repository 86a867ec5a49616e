/**
 * Stand-in for the phone UI toolkit: told by its form which item is pressed, and painted last.
 */
public interface ListItemListener {
	void paintTooltipFor(ListItem item);

	void paintTooltip(Painter g, PaintContext pc);
}
