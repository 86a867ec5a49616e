/**
 * Stand-in for the phone UI toolkit: a logger that prints to the console.
 */
public class ConsoleLogger {
	void log(Throwable t) {
		System.out.println("task failed: " + t);
		t.printStackTrace();
	}
}
