/**
 * Stand-in for the phone UI toolkit: told when a command or an item is chosen.
 */
public interface ActionListener {
	void actionPerformed(Event evt);
}
