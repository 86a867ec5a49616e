/**
 * Stand-in for the phone UI toolkit: where it reports a task that failed.
 */
public final class Platform {
	private static ConsoleLogger logger;

	public static void setLogger(ConsoleLogger consoleLogger) {
		logger = consoleLogger;
	}

	static void report(Throwable t) {
		if (logger != null) {
			logger.log(t);
		}
	}
}
