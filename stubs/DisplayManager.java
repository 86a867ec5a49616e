import java.util.Hashtable;

/**
 * Stand-in for the phone UI toolkit: holds the theme (the colours that painting uses, as hex
 * RGB) and the localization (texts the toolkit paints are looked up there first).
 */
public final class DisplayManager {
	private static final DisplayManager instance = new DisplayManager();
	private Hashtable theme = new Hashtable();
	private Hashtable localization = new Hashtable();

	public static DisplayManager getInstance() {
		return instance;
	}

	public void setTheme(Hashtable theme) {
		this.theme = theme;
	}

	public void setLocalization(Hashtable localization) {
		this.localization = localization;
	}

	int color(String key, int fallback) {
		Object value = theme.get(key);
		return value == null ? fallback : Integer.parseInt((String) value, 16);
	}

	String localize(String text) {
		Object value = localization.get(text);
		return value == null ? text : (String) value;
	}
}
