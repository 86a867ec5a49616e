/**
 * Stand-in for the phone UI toolkit: makes transitions, which the stand-in does not animate.
 */
public final class TransitionFactory {
	public static Transition create(int type, boolean forward, int duration) {
		return new Transition();
	}
}
