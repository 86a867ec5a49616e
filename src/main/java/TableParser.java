import java.io.IOException;
import java.io.Reader;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Pull parser of the data files, over kXML 2. nextToken returns 1 at the end of the document and
 * 2 at a start tag; getValue is the text of the token just read.
 */
final class TableParser {
    private final KXmlParser parser = new KXmlParser();

    void open(Reader reader) throws ConfigException {
        try {
            parser.setInput(reader);
        } catch (XmlPullParserException e) {
            throw new ConfigException(e.getMessage());
        }
    }

    int nextToken() throws ConfigException, IOException {
        try {
            return parser.nextToken();
        } catch (XmlPullParserException e) {
            throw new ConfigException(e.getMessage());
        }
    }

    String getName() {
        return parser.getName();
    }

    String getValue() {
        return parser.getText();
    }
}
