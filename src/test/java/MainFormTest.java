/*
 * Tests the main ColorForm in MicroEmulator, shown once in setup and shared by all tests. Choosing
 * an item by pointer, or by moving the focus and pressing fire, opens a Page titled with that
 * item's text and showing its description. A pressed item shows its name in a tooltip above it
 * until the press ends. Each test goes back with the page's back command, so the next step starts
 * on the same form.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class MainFormTest {
	private static ColorForm form;

	@BeforeClass
	public static void showMainForm() throws Exception {
		form = Emulator.startAtMainForm();
	}

	private static ListItem item(int index) {
		return (ListItem) form.components.elementAt(index);
	}

	/**
	 * Presses at the centre of the box the form's layout gave the item.
	 */
	private static void pointerOn(int index) {
		ListItem item = item(index);
		Emulator.display().pointerPressed(item.getX() + item.getWidth() / 2, item.getY() + item.getHeight() / 2);
	}

	private static void assertPage(int index) throws Exception {
		Page page = (Page) Emulator.await(Page.class);
		assertEquals(item(index).getText(), page.title);
		assertEquals(MainMidlet.COLOR_DESCRIPTIONS[index], ((TextArea) page.components.elementAt(0)).getText());
		Emulator.choose("رجوع");
		assertSame(form, Emulator.await(ColorForm.class));
	}

	@Test
	public void pointerAndKeysOpenEachItemsOwnPage() throws Exception {
		pointerOn(0);
		// The release coordinates are not used; ending the press chooses the pressed item.
		Emulator.display().pointerReleased(0, 0);
		assertPage(0);
		// From item 0 the right key moves the focus to item 1, and fire presses it; the key's
		// release then chooses it.
		Emulator.key(form, Canvas.RIGHT);
		Emulator.key(form, Canvas.FIRE);
		assertPage(1);
	}

	@Test
	public void pressedItemShowsItsNameInTheTooltipUntilReleased() throws Exception {
		// TooltipController keeps its tooltip and shown flag in private fields, so they are read
		// by reflection.
		Field tooltipField = TooltipController.class.getDeclaredField("tooltip");
		Field shown = TooltipController.class.getDeclaredField("shown");
		tooltipField.setAccessible(true);
		shown.setAccessible(true);
		Tooltip tooltip = (Tooltip) tooltipField.get(form.tooltips);
		pointerOn(2);
		// The press reaches the tooltip through the form's item listener; the sleep gives it time
		// before the checks.
		Thread.sleep(300);
		assertEquals(item(2).getText(), tooltip.getText());
		// The tooltip must stand above the item, so its y is smaller.
		assertTrue(tooltip.getY() < item(2).getY());
		assertTrue(shown.getBoolean(form.tooltips));
		Emulator.display().pointerReleased(0, 0);
		Emulator.await(Page.class);
		assertFalse(shown.getBoolean(form.tooltips));
		assertPage(2);
		// Pressing the same item again checks that the shown flag, cleared on release, is set
		// again.
		pointerOn(2);
		Thread.sleep(300);
		assertTrue("the same item pressed again shows its tooltip again", shown.getBoolean(form.tooltips));
		Emulator.display().pointerReleased(0, 0);
		assertPage(2);
	}

	@Test
	public void blankCommandIsOnTheBuiltForm() {
		assertTrue(form.commands.contains(MainMidlet.getBlankCommand()));
	}
}
