/*
 * Drives the main form's about, help and exit soft keys in MicroEmulator. Each one opens a screen
 * whose first component is a text area, and back or "no" must return to the very ColorForm shown
 * once in setup. The about and help tests check which text is shown and its alignment (1 left, 3
 * right). The exit test ends the midlet, so it must run after the others.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/**
 * In name order, so that quitting comes last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CommandsTest {
	private static ColorForm form;

	@BeforeClass
	public static void showMainForm() throws Exception {
		form = Emulator.startAtMainForm();
	}

	/**
	 * Chooses the command, then polls up to 100 times at 100 ms until another screen replaces the
	 * main form. It then checks that screen's title and returns its first component. A screen that
	 * is not a Form fails with ClassCastException.
	 */
	private static TextArea openForm(String command, String title) throws Exception {
		Emulator.choose(command);
		for (int i = 0; i < 100 && Emulator.display().getCurrent() == form; i++) {
			Thread.sleep(100);
		}
		Form shown = (Form) Emulator.display().getCurrent();
		assertEquals(title, shown.title);
		return (TextArea) shown.components.elementAt(0);
	}

	@Test
	public void aboutShowsItsTextLeftAlignedAndGoesBack() throws Exception {
		TextArea text = openForm("عن البرنامج", "عن البرنامج");
		assertTrue(text.getText().startsWith("i-colors 1.0"));
		assertEquals(1, text.alignment);
		Emulator.choose("رجوع");
		assertSame(form, Emulator.await(ColorForm.class));
	}

	@Test
	public void helpShowsItsTextRightAlignedAndGoesBack() throws Exception {
		TextArea text = openForm("مساعدة", "مساعدة");
		assertTrue(text.getText().startsWith("تطبيق شخصيتك"));
		assertEquals(3, text.alignment);
		Emulator.choose("رجوع");
		assertSame(form, Emulator.await(ColorForm.class));
	}

	@Test
	public void quitAsksAndStaysOnNoThenEndsOnYes() throws Exception {
		// The exit dialog is expected to have an empty title and the question as its first
		// component.
		TextArea question = openForm("خروج", "");
		assertEquals("هل تريد الخروج؟", question.getText());
		// Command names are matched exactly, so the padding spaces are part of the name.
		Emulator.choose("  لا  ");
		assertSame(form, Emulator.await(ColorForm.class));
		// After "no" the midlet must still be the one MicroEmulator runs.
		assertSame(MainMidlet.instance, MIDletBridge.getCurrentMIDlet());
		openForm("خروج", "");
		Emulator.choose("  نعم  ");
		// The "yes" choice is handled on another thread, so this polls up to 10 s until
		// MicroEmulator reports a different current midlet.
		for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == MainMidlet.instance; i++) {
			Thread.sleep(100);
		}
		assertNotSame(MainMidlet.instance, MIDletBridge.getCurrentMIDlet());
	}
}
