/**
 * The main form: a grid of colour items whose pressed item shows its name in a tooltip until the
 * press ends.
 */
final class ColorForm extends Form {
	final TooltipController tooltips = new TooltipController(this);

	ColorForm(MainMidlet midlet, String title) {
		super(title);
		// The tooltip controller learns of each press and paints the tooltip.
		setListItemListener(tooltips);
	}

	void release() {
		super.release();
		// Hides the tooltip once the press ends, so it shows only while pressed.
		TooltipController.dismiss(tooltips);
	}
}
