/**
 * Stand-in for the phone UI toolkit: a list menu. Nothing in this stand-in selects an item, so
 * it answers null.
 */
public class MenuList {
	private Object selectedItem;

	public Object getSelectedItem() {
		return selectedItem;
	}
}
