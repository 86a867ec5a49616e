import javax.microedition.lcdui.Image;

/**
 * Stand-in for the phone UI toolkit: an image.
 */
public final class Icon {
	final Image image;

	Icon(Image image) {
		this.image = image;
	}
}
