/*
 * Runs a colour-personality app on a lightweight UI toolkit. startApp loads resources, waits,
 * queues ContentLoadTask, waits again, then queues SdkStartTask. ContentLoadTask runs buildItems
 * and attaches a scroller, and SdkStartTask runs startAdSdk. buildItems turns three "#"-separated
 * config columns into static arrays and a grid of icon list items. actionPerformed routes menu
 * command ids to the exit prompt, help and about screens. The static mainForm, transition and
 * arrays are shared with other classes through static accessors.
 */
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Entry point of the colour personality application.
 */

public class MainMidlet extends MIDlet implements ActionListener {
	/**
	 * Becomes the current display in startAdSdk, but only when the SDK start returns 0.
	 */
	private StatusScreen splashScreen = new StatusScreen();
	public MainMidlet() {
		// Set on construction so that static code, such as startAdSdk's Display lookup, can reach
		// the running midlet.
		instance = this;
		mTitles = new Vector();
		mDescriptions = new Vector();
	}
	public Vector mTitles;
	public Vector mDescriptions;
	private static final Command exitCommand = new Command("خروج",
			1);
	/**
	 * ContentLoadTask registers this empty-named command, id 3, with the scroller.
	 */
	private static final Command blankCommand = new Command("", 3);
	static MainMidlet instance;
	private ArabicCodeTable configReader = new ArabicCodeTable();
	private String columnValue;
	private static Form mainForm;
	private String configPath = "/res/_mst.xml";
	public static String[] COLOR_NAMES = null;
	public static String[] COLOR_NUMBERS = null;
	public static String[] COLOR_DESCRIPTIONS = null;
	private static final Command aboutCommand = new Command(
			"عن البرنامج", 5);
	/**
	 * Holds the last transition set by buildItems, actionPerformed or setComponentTransition.
	 */
	private static Transition currentTransition;
	private static final Command helpCommand = new Command("مساعدة",
			4);
	static {
		// the enter command is created but never added to a form
		new Command("دخول", 2);
	}

	public static Form getMainForm() {
		return mainForm;
	}

	private MenuList menuList = null;
	Resources resources = null;
	public MenuList mylist = new MenuList();
	private ScrollPane scroller;
	/**
	 * Maps each list item built in buildItems to its index as a String, so listeners can look up
	 * the matching array entries.
	 */
	private Hashtable itemIndex = new Hashtable();

	public void startApp() {
		try {
			Platform.setLogger(new ConsoleLogger());
			Navigator.init(this);
			resources = Resources.open("/res/resme.res");
			DisplayManager.getInstance().setTheme(
					resources.getTheme(resources.getThemeNames()[0]));

			// Both sleeps block startApp for five seconds each, so the content task and the SDK
			// task start about five and ten seconds after launch.
			Thread.sleep(5 * 1000);
			Navigator.getInstance().callSerially(new ContentLoadTask(this));
                        Thread.sleep(5 * 1000);
			Navigator.getInstance().callSerially(new SdkStartTask(this));
		} catch (final Throwable e) {
			e.printStackTrace();
			Alerts.show("Exception", e.getMessage(), "OK", null);
		}
	}

	private int columnCount = 0;
	private int maxItemWidth;
	private Icon currentIcon = null;
        
	/**
	 * Reads three "#"-separated columns from the config file: numbers (col1), descriptions (col4)
	 * and titles (col2). Each item takes the image named by its index, so "0.png" goes with
	 * COLOR_NAMES[0].
	 */
	final void buildItems() {
		try {
			DisplayManager.getInstance().setLocalization(resources.getLocalization("arabic", "ar"));
			columnValue = configReader.readColumn(configPath, "col1", true);
			// Drops the last character before splitting, so "a#b#" becomes "a#b" and splits into
			// two entries. An empty column makes substring throw, and the catch ends the build.
			columnValue = columnValue.substring(0,
					columnValue.length() - 1);
			COLOR_NUMBERS = split(columnValue, "#");
			columnValue = configReader.readColumn(configPath, "col4", true);
			columnValue = columnValue.substring(0,
					columnValue.length() - 1);
			COLOR_DESCRIPTIONS = split(columnValue, "#");

			columnValue = configReader.readColumn(configPath, "col2", true);
			columnValue = columnValue.substring(0,
					columnValue.length() - 1);
			COLOR_NAMES = split(columnValue, "#");
			ListItem mli = null;

			ColorForm mainForm = new ColorForm(this, "شخصيتك من ألوانك");
			// On a rebuild, the new form reuses the previous form's transitions; on the first
			// build it gets fresh ones.
			if (this.mainForm != null) {
				mainForm.setOutTransition(this.mainForm.getOutTransition());
				mainForm.setInTransition(this.mainForm.getInTransition());
			} else {
				mainForm
						.setOutTransition(TransitionFactory.create(0, false, 400));
				mainForm
						.setInTransition(TransitionFactory.create(0, true, 400));
			}
			this.mainForm = mainForm;
			mainForm.setScrollable(true);
			maxItemWidth = 0;
			final int containerWidth = Navigator.getInstance()
					.getDisplayWidth();
			currentTransition = TransitionFactory.create(
					1, false, 400);
			for (int i = 0; i < COLOR_NAMES.length; i++) {
				currentIcon = resources
						.getImage(String.valueOf(i) + ".png");
				mli = new ListItem(COLOR_NAMES[i], currentIcon);
				mli.setTextPosition(4);
				mli.setAlignment(2);
				mli.setPressedIcon(currentIcon);
				this.mainForm.addComponent(mli);
				mli.addActionListener(new ItemClickListener(this));
				// Keys are item objects and values are index strings, for example the third item
				// maps to "2".
				itemIndex.put(mli, String.valueOf(i));
				// The widest preferred width decides the column count below.
				maxItemWidth = Math.max(mli.getPreferredWidth(), maxItemWidth);
			}
			if (columnCount == 0) {
				// For example, a 240 px screen and a widest item of 80 px give 3 columns, and an item
				// wider than the screen gives 1. If every width is 0, the division throws and the
				// catch below ends the build.
				columnCount = Math.max(1, containerWidth / maxItemWidth);
			}
			// Integer division, for example 12 names in 3 columns gives 4 rows.
			int rows = COLOR_NAMES.length / columnCount;
			mainForm.setLayout(new GridLayout(rows, columnCount));
			mainForm.addCommand(exitCommand);
			mainForm.addCommand(helpCommand);
			mainForm.addCommand(aboutCommand);
			// Menu commands from this form come back to actionPerformed.
			mainForm.addCommandListener(this);
		} catch (final Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * A non-null transition turns off smooth scrolling on mainForm, so this needs buildItems to
	 * have set mainForm first.
	 */
	public static void setComponentTransition(final Transition transition) {
		if (transition != null) {
			mainForm.setSmoothScrolling(false);
		}
		currentTransition = transition;
	}

	public static Transition getComponentTransition() {
		return currentTransition;
	}

	public void pauseApp() {

	}

	public void destroyApp(final boolean unconditional) {

	}

	/**
	 * Scans for each delimiter and stores the text before it. Start moves one past the match,
	 * which fits the one-character "#" used here. For example "a##b" gives "a", "" and "b", and a
	 * string with no delimiter gives one element.
	 */
	public static String[] split(String str, String delimiter) {
		Vector stringVector = new Vector();
		int start = 0;
		int index = 0;
		while ((index = str.indexOf(delimiter, start)) >= 0) {
			stringVector.addElement(str.substring(start, index));
			start = index + 1;
		}
		stringVector.addElement(str.substring(start));
		String parts[] = new String[stringVector.size()];
		stringVector.copyInto(parts);
		return parts;
	}

	public static void quitApp() {
		try {
			AdSdk.exitApp();
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows a two-button modal alert and compares the returned command's name with the first
	 * button's label. Only that match starts ExitTask on a new thread.
	 */
	public void ExitApplication() {
		Alerts.setAutoAdjustSize(true);
		Alerts.setCommandsAsButtons(true);
		final Command command = Alerts.show(
				"",
				"هل تريد الخروج؟",
				new Command[] { new Command("  نعم  "),
						new Command("  لا  ") }, 2, null, 0,
				TransitionFactory.create(1, true, 400));

		if (command.getCommandName().equals("  نعم  ")) {
			new Thread(new ExitTask(this)).start();
		}
	}

	

	/**
	 * Ids match the commands built above: 1 exit, 4 help, 5 about. Id 2 matches the command built
	 * in the static block, and 6 does nothing.
	 */
	public void actionPerformed(Event evt) {
		Command cmd = evt.getCommand();
		switch (cmd.getId()) {

		case 1: {
			ExitApplication();
			break;
		}
		// Uses menuList, which is only ever set to null.
		case 2: {
			currentTransition = TransitionFactory.create(
					0, false, 400);
			if (currentTransition != null) {
				Page p = new Page(menuList.getSelectedItem());
				p.show();
			}

			break;
		}
		case 4: {

			final Form helpForm = new Form("مساعدة");
			helpForm.setScrollable(false);
			helpForm.setLayout(new BorderLayout());
			final TextArea helpText = new TextArea(
					"تطبيق شخصيتك من لونك المفضل ،،يكشف أسرار شخصيتك عن طريق الوانك المفضلة،،فيستطيع البرنامج بشكل كبير و مبسط ان يحدد ميولك وطباعك عن طريق الألوان ،،نتمتى لكم قضاء اجمل الأوقات مع برامجنا\nلمزيد من البرامج الرجاء زيارة موقعنا\nstore.vendor.example",
					5, 10);
			helpText.setEditable(false);
			helpText.setAlignment(3);
			helpForm.addComponent("Center", helpText);
			// BackListener is given this midlet and the label used for the back command.
			helpForm.addCommand(new BackListener(this, "رجوع"));
			helpForm.show();
			break;
		}
		case 5: {
			final Form aboutForm = new Form("عن البرنامج");
			aboutForm.setScrollable(false);
			aboutForm.setLayout(new BorderLayout());
			final TextArea aboutText = new TextArea(
					"i-colors 1.0\nDevelop by: R&D Team \nEmail support:info@vendor.example \nWeb site: http://store.vendor.example",
					5, 10);
			aboutText.setEditable(false);
			aboutText.setAlignment(1);
			aboutForm.addComponent("Center", aboutText);
			aboutForm.addCommand(new AboutListener(this, "رجوع"));
			aboutForm.show();
			break;

		}
		case 6: {
			break;
		}

		}

	}

	static ScrollPane getScroller(MainMidlet mainMidlet) {
		return mainMidlet.scroller;
	}

	static Hashtable getItemIndex(MainMidlet mainMidlet) {
		return mainMidlet.itemIndex;
	}

	static Command getBlankCommand() {
		return blankCommand;
	}

	/**
	 * Returns the same controller it stores, so a caller can chain on it.
	 */
	static ScrollPane setScroller(MainMidlet mainMidlet, ScrollPane controller) {
		mainMidlet.scroller = controller;
		return controller;
	}

	static Form getCurrentForm() {
		return mainForm;
	}

	/**
	 * A nonzero result from AdSdk.start destroys and ends the midlet, and zero shows the splash
	 * screen. Any Throwable is only printed.
	 */
	static void startAdSdk(MainMidlet midlet) {
		try {
                        byte retVal = AdSdk.start(midlet);
                        
			System.out.println("retVal = " + retVal);
			if (retVal != 0) {
                                
				midlet.destroyApp(true);
				midlet.notifyDestroyed();
           
			}else{
              Display.getDisplay(instance).setCurrent(midlet.splashScreen);
            }
		} catch (Throwable t) {
			System.out.println("Error in IASDK.start " + t);
		}
	}

}
