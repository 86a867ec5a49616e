/**
 * Shows a tooltip with the text of a list item.
 */
final class TooltipController implements ListItemListener {
    private Tooltip tooltip;
    private boolean shown;
    private final Repaintable canvas;

    /**
     * shown starts true, so the tooltip is painted until dismiss clears it.
     */
    public TooltipController(Repaintable canvas) {
        this.canvas = canvas;
        shown = true;
        tooltip = new Tooltip();
        tooltip.setUIID("VKBtooltip");
    }

    public final void paintTooltipFor(ListItem item) {
        // Same text on a shown tooltip means it is already in place, so nothing is repainted.
        if (shown && tooltip.getText().equals(item.getText())) {
            return;
        }
        shown = true;
        // Repaints the old bounds, plus a 2 px margin, before moving, so the old tooltip is
        // erased.
        canvas.repaintRegion(tooltip.getX() - 2, tooltip.getY() - 2, tooltip.getWidth() + 4, tooltip.getHeight() + 4);
        tooltip.setText(item.getText());
        tooltip.setSize(tooltip.getPreferredSize());
        tooltip.setX(item.getX() + (item.getWidth() - tooltip.getWidth()) / 2);
        // Raises the tooltip by 4/3 of its height above the item. A height of 30 puts it 40 px up.
        tooltip.setY(item.getY() - (tooltip.getPreferredHeight() << 2) / 3);
        canvas.repaintRegion(tooltip.getX() - 2, tooltip.getY() - 2, tooltip.getPreferredWidth() + 4, tooltip.getPreferredHeight() + 4);
    }

    public final void paintTooltip(Painter g, PaintContext pc) {
        if (shown) {
            tooltip.paint(g);
        }
    }

    /**
     * Stops tooltip painting and repaints the whole canvas to clear it.
     */
    static void dismiss(TooltipController controller) {
        controller.shown = false;
        controller.canvas.repaint();
    }
}
