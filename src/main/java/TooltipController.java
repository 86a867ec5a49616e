/**
 * Shows a tooltip with the text of a list item.
 */
final class TooltipController implements ListItemListener {
    private Tooltip tooltip;
    private boolean dirty;
    private final Repaintable canvas;

    /**
     * dirty starts true, so the tooltip is painted until dismiss clears it.
     */
    public TooltipController(Repaintable canvas) {
        this.canvas = canvas;
        tooltip = new Tooltip();
        dirty = true;
        tooltip = new Tooltip();
        tooltip.setUIID("VKBtooltip");
    }

    public final void paintTooltipFor(ListItem i) {
        // Same text on a shown tooltip means it is already in place, so nothing is repainted.
        if (dirty && tooltip.getText().equals(i.getText())) {
            return;
        }
        dirty = true;
        // Repaints the old bounds, plus a 2 px margin, before moving, so the old tooltip is
        // erased.
        canvas.repaintRegion(tooltip.getX() - 2, tooltip.getY() - 2, tooltip.getWidth() + 4, tooltip.getHeight() + 4);
        tooltip.setText(i.getText());
        tooltip.setSize(tooltip.getPreferredSize());
        tooltip.setX(i.getX() + (i.getWidth() - tooltip.getWidth()) / 2);
        // Raises the tooltip by 4/3 of its height above the item. A height of 30 puts it 40 px up.
        tooltip.setY(i.getY() - (tooltip.getPreferredHeight() << 2) / 3);
        canvas.repaintRegion(tooltip.getX() - 2, tooltip.getY() - 2, tooltip.getPreferredWidth() + 4, tooltip.getPreferredHeight() + 4);
    }

    public final void paintTooltip(Painter g, PaintContext pc) {
        if (dirty) {
            tooltip.paint(g);
        }
    }

    /**
     * Stops tooltip painting and repaints the whole canvas to clear it.
     */
    static void dismiss(TooltipController controller) {
        controller.dirty = false;
        controller.canvas.repaint();
    }
}
