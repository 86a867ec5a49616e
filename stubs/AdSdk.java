import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad SDK: no ads are fetched or shown; every call answers success (0).
 */
public final class AdSdk {
	public static byte start(MIDlet midlet) {
		return 0;
	}

	public static byte displayAd() {
		return 0;
	}

	public static void exitApp() {
	}
}
