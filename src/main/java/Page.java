/**
 * The page of one item, given by its index: its name as title, its description and a way back.
 */
final class Page extends Form {
	Page(Object index) {
		// The index's string form must be a decimal int, else NumberFormatException.
		this(Integer.parseInt(index.toString()));
	}

	private Page(int index) {
		// The index must be in range of the names and the descriptions.
		super(MainMidlet.COLOR_NAMES[index]);
		setScrollable(false);
		setLayout(new BorderLayout());
		final TextArea description = new TextArea(MainMidlet.COLOR_DESCRIPTIONS[index], 5, 10);
		description.setEditable(false);
		description.setAlignment(3);
		addComponent("Center", description);
		addCommand(new BackListener(MainMidlet.instance, "رجوع"));
	}
}
