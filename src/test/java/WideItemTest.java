import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

public class WideItemTest {
	@Test
	public void anItemWiderThanTheScreenGetsOneColumnAndTheFormGetsItsCommands() throws Exception {
		Emulator.launch();
		while (MainMidlet.instance == null) {
			Thread.sleep(10);
		}
		Field configPath = MainMidlet.class.getDeclaredField("configPath");
		configPath.setAccessible(true);
		// The config path is set as soon as the instance exists, before the ad screen shows. The
		// main form is then built from a file whose item is wider than the screen, which is
		// expected to leave a single grid column and all four commands.
		configPath.set(MainMidlet.instance, "/wide.xml");
		Emulator.await(StatusScreen.class);
		Form form = MainMidlet.getMainForm();
		Field layout = Form.class.getDeclaredField("layout");
		layout.setAccessible(true);
		assertEquals(1, ((GridLayout) layout.get(form)).columns());
		assertEquals("exit, help, about and the blank command", 4, form.commands.size());
	}
}
