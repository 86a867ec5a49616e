/**
 * Stand-in for the phone UI toolkit: a screen transition. The stand-in has no animation.
 */
public class Transition {
}
