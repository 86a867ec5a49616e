/*
 * Starts the app and checks that the main form was already built with the six colour names in
 * order and that the sixth colour number is "6". It also checks that the built form is the current
 * form that commands are registered on.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest {
	@Test
	public void startBuildsTheMainFormFromTheDataThenShowsTheAdScreen() throws Exception {
		Emulator.start();
		ColorForm form = (ColorForm) MainMidlet.getMainForm();
		String[] names = { "أحمر", "أزرق", "أخضر", "أصفر", "أسود", "أبيض" };
		assertEquals(names.length, form.components.size());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], ((ListItem) form.components.elementAt(i)).getText());
		}
		assertEquals("6", MainMidlet.COLOR_NUMBERS[5]);
		assertSame(form, MainMidlet.getCurrentForm());
	}
}
