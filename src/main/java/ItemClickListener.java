/**
 * Opens the page of the chosen item of the main form.
 */
final class ItemClickListener implements ActionListener {
	private final MainMidlet midlet;

	ItemClickListener(MainMidlet midlet) {
		this.midlet = midlet;
	}

	public void actionPerformed(Event evt) {
		// Looks up the chosen item's index, which Page reads through its string form.
		new Page(MainMidlet.getItemIndex(midlet).get(evt.getSource())).show();
	}
}
