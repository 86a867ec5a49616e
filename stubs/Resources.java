/*
 * This stub reads and closes the whole stream in open(), trims each line and splits it at its
 * first '='. Lookups rebuild the section header string, so an unknown theme or locale gives null.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Stand-in for the phone UI toolkit: its resource file. The format is this stand-in's own: UTF-8
 * lines; "theme NAME" or "l10n NAME LOCALE" starts a section, "key=value" lines fill it, "#"
 * starts a comment. Images are files beside the resource file.
 */
public final class Resources {
	private final String folder;
	private final Hashtable sections = new Hashtable();
	private final Vector themeNames = new Vector();

	private Resources(String path) {
		folder = path.substring(0, path.lastIndexOf('/') + 1);
	}

	public static Resources open(String path) throws IOException {
		InputStream in = Resources.class.getResourceAsStream(path);
		if (in == null) {
			throw new IOException("no resource " + path);
		}
		Resources resources = new Resources(path);
		InputStreamReader reader = new InputStreamReader(in, "UTF-8");
		StringBuffer line = new StringBuffer();
		Hashtable section = null;
		for (int c = reader.read(); c != -1 || line.length() > 0; c = reader.read()) {
			if (c != '\n' && c != -1) {
				line.append((char) c);
				continue;
			}
			String text = line.toString().trim();
			line.setLength(0);
			if (text.startsWith("theme ") || text.startsWith("l10n ")) {
				section = new Hashtable();
				resources.sections.put(text, section);
				if (text.startsWith("theme ")) {
					resources.themeNames.addElement(text.substring(6));
				}
			} else if (text.indexOf('=') > 0 && !text.startsWith("#")) {
				section.put(text.substring(0, text.indexOf('=')), text.substring(text.indexOf('=') + 1));
			}
		}
		reader.close();
		return resources;
	}

	public String[] getThemeNames() {
		String[] names = new String[themeNames.size()];
		themeNames.copyInto(names);
		return names;
	}

	public Hashtable getTheme(String name) {
		return (Hashtable) sections.get("theme " + name);
	}

	public Hashtable getLocalization(String name, String locale) {
		return (Hashtable) sections.get("l10n " + name + " " + locale);
	}

	public Icon getImage(String name) throws IOException {
		return new Icon(Image.createImage(folder + name));
	}
}
