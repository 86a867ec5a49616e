/*
 * Starts the app and checks the ad screen's status text, then chooses the ad command with
 * System.out captured to find the printed ad call, and expects the same screen and text
 * afterwards. Finally the back command must bring up the main form.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AdScreenTest {
	@Test
	public void adCommandShowsAnAdAndReturnsToIdleAndBackCommandShowsTheMainForm() throws Exception {
		StatusScreen screen = Emulator.start();
		assertEquals("Welcom to ads world", screen.statusItem.getText());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			Emulator.display().commandAction(screen.adCommand, screen);
			// StatusScreen hands the command to its started WorkerThread, so the test sleeps
			// before reading the output. The finally block restores the console even if this
			// throws.
			Thread.sleep(500);
		} finally {
			System.setOut(console);
		}
		assertTrue(out.toString().indexOf("IASDK.displayAd") >= 0);
		assertEquals("Welcom to ads world", screen.statusItem.getText());
		assertSame(screen, Emulator.display().getCurrent());
		Emulator.display().commandAction(screen.backCommand, screen);
		assertSame(MainMidlet.getMainForm(), Emulator.await(ColorForm.class));
	}
}
