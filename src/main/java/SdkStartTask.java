/**
 * Starts the ad SDK for the given midlet.
 */
final class SdkStartTask implements Runnable {
	private final MainMidlet midlet;

	SdkStartTask(MainMidlet midlet) {
		this.midlet = midlet;
	}

	public final void run() {
                
		// Runs on the UI thread because MainMidlet queues it with callSerially.
		MainMidlet.startAdSdk(midlet);
	}

}
