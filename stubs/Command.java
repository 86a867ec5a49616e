/**
 * Stand-in for the phone UI toolkit: a named, numbered command. Chosen, it acts in its own
 * actionPerformed (subclasses do) before the form's listeners are told.
 */
public class Command implements ActionListener {
	private final String name;
	private final int id;

	public Command(String name, int id) {
		this.name = name;
		this.id = id;
	}

	public Command(String name) {
		this(name, 0);
	}

	public int getId() {
		return id;
	}

	public String getCommandName() {
		return name;
	}

	public void actionPerformed(Event evt) {
	}
}
