import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The rules that the data of the main form rests on.
 */
public class RulesTest {
	@Test
	public void readColumnJoinsTheDecodedEntriesOfOneName() throws Exception {
		// an unmatched group is dropped; input with no match at all comes back as it is
		assertEquals("با#با#hello#", new ArabicCodeTable().readColumn("/columns.xml", "a", true));
		// A name with no entries gives the empty string.
		assertEquals("", new ArabicCodeTable().readColumn("/columns.xml", "c", true));
	}

	@Test(expected = XmlPullParserException.class)
	public void readColumnFailsOnBrokenXml() throws Exception {
		new ArabicCodeTable().readColumn("/broken.xml", "a", true);
	}

	@Test
	public void splitKeepsEmptyEntries() {
		// Adjacent separators give an empty entry, and empty input gives one empty entry.
		assertArrayEquals(new String[] { "a", "", "b" }, MainMidlet.split("a##b", "#"));
		assertArrayEquals(new String[] { "" }, MainMidlet.split("", "#"));
	}
}
