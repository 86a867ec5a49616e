/*
 * A form painted on an lcdui Canvas. Each paint and pointer press first lays out the components
 * below a title bar whose height is the font height plus 4. Keys move a focus index by one, or by
 * the layout's column count, and scroll only as far as needed to show the focused item. A press
 * marks the item and tells the item listener. The release runs the item's listeners, and a soft
 * key runs its command and then the form's listeners, both queued on the Navigator thread.
 */
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the phone UI toolkit: a form, painted on an lcdui Canvas. It paints its title and
 * its components by its layout, moves the focus with the keys, chooses an item on fire or by the
 * pointer, and puts its commands on the phone's soft keys.
 */
public class Form extends Canvas implements Repaintable, CommandListener {
	final String title;
	final Vector components = new Vector();
	private final Vector constraints = new Vector();
	/** lcdui command to the toolkit command it stands for */
	final Hashtable commands = new Hashtable();
	private final Vector commandListeners = new Vector();
	private Layout layout = new Layout();
	private ListItemListener listItemListener;
	private ListItem pressed;
	private boolean scrollable = true;
	private int scrollY;
	private int focus;
	private Transition inTransition;
	private Transition outTransition;

	public Form(String title) {
		this.title = title;
		setCommandListener(this);
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	/**
	 * The stand-in scrolls in one step.
	 */
	public void setSmoothScrolling(boolean smooth) {
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	public void addComponent(Component c) {
		addComponent(null, c);
	}

	public void addComponent(String constraint, Component c) {
		components.addElement(c);
		constraints.addElement(constraint);
	}

	public void addCommand(Command command) {
		javax.microedition.lcdui.Command softKey = new javax.microedition.lcdui.Command(
				DisplayManager.getInstance().localize(command.getCommandName()),
				javax.microedition.lcdui.Command.SCREEN, commands.size() + 1);
		commands.put(softKey, command);
		addCommand(softKey);
	}

	public void addCommandListener(ActionListener listener) {
		commandListeners.addElement(listener);
	}

	void setListItemListener(ListItemListener listener) {
		listItemListener = listener;
	}

	public void show() {
		Navigator.getInstance().display.setCurrent(this);
	}

	public void showBack() {
		show();
	}

	public Transition getInTransition() {
		return inTransition;
	}

	public void setInTransition(Transition transition) {
		inTransition = transition;
	}

	public Transition getOutTransition() {
		return outTransition;
	}

	public void setOutTransition(Transition transition) {
		outTransition = transition;
	}

	public void repaintRegion(int x, int y, int width, int height) {
		repaint(x, y - scrollY, width, height);
	}

	/**
	 * Lays the components out below the title and answers the title's height.
	 */
	private int arrange() {
		int top = Component.font().getHeight() + 4;
		layout.arrange(components, constraints, top, getWidth(), getHeight() - top);
		return top;
	}

	protected void paint(Graphics g) {
		DisplayManager theme = DisplayManager.getInstance();
		int top = arrange();
		g.setFont(Component.font());
		g.setColor(theme.color("bg", 0xFFFFFF));
		g.fillRect(0, 0, getWidth(), getHeight());
		Painter painter = new Painter(g);
		g.translate(0, -scrollY);
		for (int i = 0; i < components.size(); i++) {
			Component c = (Component) components.elementAt(i);
			if (i == focus && c instanceof ListItem) {
				g.setColor(theme.color("sel", 0xCCCCCC));
				g.fillRect(c.x, c.y, c.width, c.height);
			}
			c.paint(painter);
		}
		g.translate(0, scrollY);
		g.setColor(theme.color("title", 0x336699));
		g.fillRect(0, 0, getWidth(), top);
		g.setColor(theme.color("bg", 0xFFFFFF));
		String text = theme.localize(title);
		g.drawString(text, (getWidth() - Component.font().stringWidth(text)) / 2, 2, Graphics.TOP | Graphics.LEFT);
		if (listItemListener != null) {
			g.translate(0, -scrollY);
			listItemListener.paintTooltip(painter, new PaintContext(g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight()));
			g.translate(0, scrollY);
		}
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		int step = action == UP ? -layout.columns() : action == DOWN ? layout.columns()
				: action == LEFT ? -1 : action == RIGHT ? 1 : 0;
		if (action == FIRE && focus < components.size() && components.elementAt(focus) instanceof ListItem) {
			press((ListItem) components.elementAt(focus));
		} else if (step != 0 && focus + step >= 0 && focus + step < components.size()) {
			focus += step;
			int top = arrange();
			Component c = (Component) components.elementAt(focus);
			if (scrollable && c.y + c.height - scrollY > getHeight()) {
				scrollY = c.y + c.height - getHeight();
			}
			if (scrollable && c.y - scrollY < top) {
				scrollY = c.y - top;
			}
			repaint();
		}
	}

	protected void keyReleased(int keyCode) {
		if (getGameAction(keyCode) == FIRE) {
			release();
		}
	}

	protected void pointerPressed(int x, int y) {
		arrange();
		for (int i = 0; i < components.size(); i++) {
			Component c = (Component) components.elementAt(i);
			if (c instanceof ListItem && x >= c.x && x < c.x + c.width && y + scrollY >= c.y
					&& y + scrollY < c.y + c.height) {
				focus = i;
				press((ListItem) c);
			}
		}
	}

	protected void pointerReleased(int x, int y) {
		release();
	}

	private void press(ListItem item) {
		pressed = item;
		item.pressed = true;
		if (listItemListener != null) {
			listItemListener.paintTooltipFor(item);
		}
		repaint();
	}

	/**
	 * Ends the press and chooses the pressed item.
	 */
	void release() {
		if (pressed != null) {
			pressed.pressed = false;
			fire(null, pressed.listeners, new Event(pressed, null));
			pressed = null;
			repaint();
		}
	}

	public void commandAction(javax.microedition.lcdui.Command softKey, Displayable displayable) {
		chosen((Command) commands.get(softKey));
	}

	/**
	 * Runs the chosen command's own action, then the form's listeners.
	 */
	void chosen(Command command) {
		fire(command, commandListeners, new Event(this, command));
	}

	private static void fire(final ActionListener first, final Vector listeners, final Event evt) {
		Navigator.getInstance().callSerially(new Runnable() {
			public void run() {
				if (first != null) {
					first.actionPerformed(evt);
				}
				for (int i = 0; i < listeners.size(); i++) {
					((ActionListener) listeners.elementAt(i)).actionPerformed(evt);
				}
			}
		});
	}
}
