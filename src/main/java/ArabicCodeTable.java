/*
 * Turns strings made of four-digit hexadecimal codes into readable text, and pulls such strings
 * out of XML resources bundled with the class. The constructor fills two parallel vectors once;
 * after that they are only read. readColumn walks a resource with the kXML pull parser, hands the
 * text of each matching element to convertCodes, and collects the results into one delimited
 * string. convertCodes finds each code by a linear search of the table. No call order is needed
 * beyond construction, since the table is complete when the constructor returns.
 */
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ArabicCodeTable
{
    /**
     * Codes of the lookup table, in upper-case hex digits; the entry at index j pairs with the
     * entry at the same index in chars. Lookups compare with String.equals, so "006a" would not
     * match "006A".
     */
    private Vector hexCodes = new Vector();
    /**
     * Output text for each code, aligned by index with hexCodes. Several codes share one value,
     * for example "0030" and "0660" both give "0", so converting a string back to codes is not
     * possible. An entry added to one vector without the other would shift every later pairing.
     */
    private Vector chars = new Vector();
    
    /**
     * Builds the table by appending code and text in matching pairs. The order only affects search
     * time, because convertCodes stops at the first equal code and no code appears twice.
     */
    public ArabicCodeTable()
    {
        // The first group maps codes from the 06xx range to single characters, as written in each
        // pair below.
        this.hexCodes.addElement("060C");
        this.chars.addElement("،");
        this.hexCodes.addElement("061B");
        this.chars.addElement("؛");
        this.hexCodes.addElement("0621");
        this.chars.addElement("ء");
        this.hexCodes.addElement("061F");
        this.chars.addElement("\u061f");
        this.hexCodes.addElement("0622");
        this.chars.addElement("آ");
        this.hexCodes.addElement("0623");
        this.chars.addElement("أ");
        this.hexCodes.addElement("0624");
        this.chars.addElement("ؤ");
        this.hexCodes.addElement("0625");
        this.chars.addElement("إ");
        this.hexCodes.addElement("0626");
        this.chars.addElement("ئ");
        this.hexCodes.addElement("0627");
        this.chars.addElement("ا");
        this.hexCodes.addElement("0628");
        this.chars.addElement("ب");
        this.hexCodes.addElement("0629");
        this.chars.addElement("ة");
        this.hexCodes.addElement("062A");
        this.chars.addElement("ت");
        this.hexCodes.addElement("062B");
        this.chars.addElement("ث");
        this.hexCodes.addElement("062C");
        this.chars.addElement("ج");
        this.hexCodes.addElement("062D");
        this.chars.addElement("ح");
        this.hexCodes.addElement("062E");
        this.chars.addElement("خ");
        this.hexCodes.addElement("062F");
        this.chars.addElement("د");
        this.hexCodes.addElement("0630");
        this.chars.addElement("ذ");
        this.hexCodes.addElement("0631");
        this.chars.addElement("ر");
        this.hexCodes.addElement("0632");
        this.chars.addElement("ز");
        this.hexCodes.addElement("0633");
        this.chars.addElement("س");
        this.hexCodes.addElement("0634");
        this.chars.addElement("ش");
        this.hexCodes.addElement("0635");
        this.chars.addElement("ص");
        this.hexCodes.addElement("0636");
        this.chars.addElement("ض");
        this.hexCodes.addElement("0637");
        this.chars.addElement("ط");
        this.hexCodes.addElement("0638");
        this.chars.addElement("ظ");
        this.hexCodes.addElement("0639");
        this.chars.addElement("ع");
        this.hexCodes.addElement("063A");
        this.chars.addElement("غ");
        this.hexCodes.addElement("0641");
        this.chars.addElement("ف");
        this.hexCodes.addElement("0642");
        this.chars.addElement("ق");
        this.hexCodes.addElement("0643");
        this.chars.addElement("ك");
        this.hexCodes.addElement("0644");
        this.chars.addElement("ل");
        this.hexCodes.addElement("0645");
        this.chars.addElement("م");
        this.hexCodes.addElement("0646");
        this.chars.addElement("ن");
        this.hexCodes.addElement("0647");
        this.chars.addElement("ه");
        this.hexCodes.addElement("0648");
        this.chars.addElement("و");
        this.hexCodes.addElement("0649");
        this.chars.addElement("ى");
        this.hexCodes.addElement("064A");
        this.chars.addElement("\u064a");
        this.hexCodes.addElement("067E");
        this.chars.addElement("پ");
        this.hexCodes.addElement("0686");
        this.chars.addElement("چ");
        this.hexCodes.addElement("0698");
        this.chars.addElement("ژ");
        // Next come a few ASCII-range codes: space, exclamation mark and the double-quote code,
        // whose value is the two-character string written here, so it adds two characters to the
        // output.
        this.hexCodes.addElement("0020");
        this.chars.addElement(" ");
        this.hexCodes.addElement("0021");
        this.chars.addElement("!");
        this.hexCodes.addElement("0022");
        this.chars.addElement("\"\"");
        this.hexCodes.addElement("0640");
        this.chars.addElement("ـ");
        // Codes "0660" through "0669" give the ASCII digits "0" to "9", the same text that "0030"
        // to "0039" give further down.
        this.hexCodes.addElement("0660");
        this.chars.addElement("0");
        this.hexCodes.addElement("0661");
        this.chars.addElement("1");
        this.hexCodes.addElement("0662");
        this.chars.addElement("2");
        this.hexCodes.addElement("0663");
        this.chars.addElement("3");
        this.hexCodes.addElement("0664");
        this.chars.addElement("4");
        this.hexCodes.addElement("0665");
        this.chars.addElement("5");
        this.hexCodes.addElement("0666");
        this.chars.addElement("6");
        this.hexCodes.addElement("0667");
        this.chars.addElement("7");
        this.hexCodes.addElement("0668");
        this.chars.addElement("8");
        this.hexCodes.addElement("0669");
        this.chars.addElement("9");
        // Each of these codes, and "06F0" through "06F9" below, gives "?", the same value as
        // "003F". Output from these codes cannot be told apart.
        this.hexCodes.addElement("066A");
        this.chars.addElement("?");
        this.hexCodes.addElement("066C");
        this.chars.addElement("?");
        this.hexCodes.addElement("066F");
        this.chars.addElement("0");
        this.hexCodes.addElement("06A9");
        this.chars.addElement("ک");
        this.hexCodes.addElement("06AF");
        this.chars.addElement("گ");
        this.hexCodes.addElement("06CC");
        this.chars.addElement("\u064a");
        this.hexCodes.addElement("06D5");
        this.chars.addElement("?");
        this.hexCodes.addElement("06F0");
        this.chars.addElement("?");
        this.hexCodes.addElement("06F1");
        this.chars.addElement("?");
        this.hexCodes.addElement("06F2");
        this.chars.addElement("?");
        this.hexCodes.addElement("06F3");
        this.chars.addElement("?");
        this.hexCodes.addElement("06F4");
        this.chars.addElement("?");
        this.hexCodes.addElement("06F5");
        this.chars.addElement("?");
        this.hexCodes.addElement("06F6");
        this.chars.addElement("?");
        this.hexCodes.addElement("06F7");
        this.chars.addElement("?");
        this.hexCodes.addElement("06F8");
        this.chars.addElement("?");
        this.hexCodes.addElement("06F9");
        this.chars.addElement("?");
        // From "0023" to "007E" each code gives the ASCII character with that value, so "0041"
        // gives "A" and "007A" gives "z".
        this.hexCodes.addElement("0023");
        this.chars.addElement("#");
        this.hexCodes.addElement("0024");
        this.chars.addElement("$");
        this.hexCodes.addElement("0025");
        this.chars.addElement("%");
        this.hexCodes.addElement("0026");
        this.chars.addElement("&");
        this.hexCodes.addElement("0027");
        this.chars.addElement("'");
        this.hexCodes.addElement("0028");
        this.chars.addElement("(");
        this.hexCodes.addElement("0029");
        this.chars.addElement(")");
        this.hexCodes.addElement("002A");
        this.chars.addElement("*");
        this.hexCodes.addElement("002B");
        this.chars.addElement("+");
        this.hexCodes.addElement("002C");
        this.chars.addElement(",");
        this.hexCodes.addElement("002D");
        this.chars.addElement("-");
        this.hexCodes.addElement("002E");
        this.chars.addElement(".");
        this.hexCodes.addElement("002F");
        this.chars.addElement("/");
        this.hexCodes.addElement("0030");
        this.chars.addElement("0");
        this.hexCodes.addElement("0031");
        this.chars.addElement("1");
        this.hexCodes.addElement("0032");
        this.chars.addElement("2");
        this.hexCodes.addElement("0033");
        this.chars.addElement("3");
        this.hexCodes.addElement("0034");
        this.chars.addElement("4");
        this.hexCodes.addElement("0035");
        this.chars.addElement("5");
        this.hexCodes.addElement("0036");
        this.chars.addElement("6");
        this.hexCodes.addElement("0037");
        this.chars.addElement("7");
        this.hexCodes.addElement("0038");
        this.chars.addElement("8");
        this.hexCodes.addElement("0039");
        this.chars.addElement("9");
        this.hexCodes.addElement("003A");
        this.chars.addElement(":");
        this.hexCodes.addElement("003B");
        this.chars.addElement(";");
        this.hexCodes.addElement("003C");
        this.chars.addElement("<");
        this.hexCodes.addElement("003D");
        this.chars.addElement("=");
        this.hexCodes.addElement("003E");
        this.chars.addElement(">");
        this.hexCodes.addElement("003F");
        this.chars.addElement("?");
        this.hexCodes.addElement("0040");
        this.chars.addElement("@");
        this.hexCodes.addElement("0041");
        this.chars.addElement("A");
        this.hexCodes.addElement("0042");
        this.chars.addElement("B");
        this.hexCodes.addElement("0043");
        this.chars.addElement("C");
        this.hexCodes.addElement("0044");
        this.chars.addElement("D");
        this.hexCodes.addElement("0045");
        this.chars.addElement("E");
        this.hexCodes.addElement("0046");
        this.chars.addElement("F");
        this.hexCodes.addElement("0047");
        this.chars.addElement("G");
        this.hexCodes.addElement("0048");
        this.chars.addElement("H");
        this.hexCodes.addElement("0049");
        this.chars.addElement("I");
        this.hexCodes.addElement("004A");
        this.chars.addElement("J");
        this.hexCodes.addElement("004B");
        this.chars.addElement("K");
        this.hexCodes.addElement("004C");
        this.chars.addElement("L");
        this.hexCodes.addElement("004D");
        this.chars.addElement("M");
        this.hexCodes.addElement("004E");
        this.chars.addElement("N");
        this.hexCodes.addElement("004F");
        this.chars.addElement("O");
        this.hexCodes.addElement("0050");
        this.chars.addElement("P");
        this.hexCodes.addElement("0051");
        this.chars.addElement("Q");
        this.hexCodes.addElement("0052");
        this.chars.addElement("R");
        this.hexCodes.addElement("0053");
        this.chars.addElement("S");
        this.hexCodes.addElement("0054");
        this.chars.addElement("T");
        this.hexCodes.addElement("0055");
        this.chars.addElement("U");
        this.hexCodes.addElement("0056");
        this.chars.addElement("V");
        this.hexCodes.addElement("0057");
        this.chars.addElement("W");
        this.hexCodes.addElement("0058");
        this.chars.addElement("X");
        this.hexCodes.addElement("0059");
        this.chars.addElement("Y");
        this.hexCodes.addElement("005A");
        this.chars.addElement("Z");
        this.hexCodes.addElement("005B");
        this.chars.addElement("[");
        this.hexCodes.addElement("005C");
        this.chars.addElement("\\");
        this.hexCodes.addElement("005D");
        this.chars.addElement("]");
        this.hexCodes.addElement("005E");
        this.chars.addElement("^");
        this.hexCodes.addElement("005F");
        this.chars.addElement("_");
        this.hexCodes.addElement("0060");
        this.chars.addElement("`");
        this.hexCodes.addElement("0061");
        this.chars.addElement("a");
        this.hexCodes.addElement("0062");
        this.chars.addElement("b");
        this.hexCodes.addElement("0063");
        this.chars.addElement("c");
        this.hexCodes.addElement("0064");
        this.chars.addElement("d");
        this.hexCodes.addElement("0065");
        this.chars.addElement("e");
        this.hexCodes.addElement("0066");
        this.chars.addElement("f");
        this.hexCodes.addElement("0067");
        this.chars.addElement("g");
        this.hexCodes.addElement("0068");
        this.chars.addElement("h");
        this.hexCodes.addElement("0069");
        this.chars.addElement("i");
        this.hexCodes.addElement("006A");
        this.chars.addElement("j");
        this.hexCodes.addElement("006B");
        this.chars.addElement("k");
        this.hexCodes.addElement("006C");
        this.chars.addElement("l");
        this.hexCodes.addElement("006D");
        this.chars.addElement("m");
        this.hexCodes.addElement("006E");
        this.chars.addElement("n");
        this.hexCodes.addElement("006F");
        this.chars.addElement("o");
        this.hexCodes.addElement("0070");
        this.chars.addElement("p");
        this.hexCodes.addElement("0071");
        this.chars.addElement("q");
        this.hexCodes.addElement("0072");
        this.chars.addElement("r");
        this.hexCodes.addElement("0073");
        this.chars.addElement("s");
        this.hexCodes.addElement("0074");
        this.chars.addElement("t");
        this.hexCodes.addElement("0075");
        this.chars.addElement("u");
        this.hexCodes.addElement("0076");
        this.chars.addElement("v");
        this.hexCodes.addElement("0077");
        this.chars.addElement("w");
        this.hexCodes.addElement("0078");
        this.chars.addElement("x");
        this.hexCodes.addElement("0079");
        this.chars.addElement("y");
        this.hexCodes.addElement("007A");
        this.chars.addElement("z");
        this.hexCodes.addElement("007B");
        this.chars.addElement("{");
        this.hexCodes.addElement("007C");
        this.chars.addElement("|");
        this.hexCodes.addElement("007D");
        this.chars.addElement("}");
        this.hexCodes.addElement("007E");
        this.chars.addElement("~");
        this.hexCodes.addElement("007F");
        this.chars.addElement("\u007f");
        // Codes "0080" to "00EF" have their own entries. Some give the same letters that 06xx
        // codes give, and others give Latin-1 or typographic characters, as listed pair by pair.
        this.hexCodes.addElement("0080");
        this.chars.addElement("€");
        this.hexCodes.addElement("0081");
        this.chars.addElement("پ");
        this.hexCodes.addElement("0082");
        this.chars.addElement("‚");
        this.hexCodes.addElement("0083");
        this.chars.addElement("ƒ");
        this.hexCodes.addElement("0084");
        this.chars.addElement("„");
        this.hexCodes.addElement("0085");
        this.chars.addElement("…");
        this.hexCodes.addElement("0086");
        this.chars.addElement("†");
        this.hexCodes.addElement("0087");
        this.chars.addElement("‡");
        this.hexCodes.addElement("0088");
        this.chars.addElement("ˆ");
        this.hexCodes.addElement("0089");
        this.chars.addElement("‰");
        this.hexCodes.addElement("008A");
        this.chars.addElement("ٹ");
        this.hexCodes.addElement("008B");
        this.chars.addElement("‹");
        this.hexCodes.addElement("008C");
        this.chars.addElement("Œ");
        this.hexCodes.addElement("008D");
        this.chars.addElement("چ");
        this.hexCodes.addElement("008E");
        this.chars.addElement("ژ");
        this.hexCodes.addElement("008F");
        this.chars.addElement("ڈ");
        this.hexCodes.addElement("0090");
        this.chars.addElement("گ");
        this.hexCodes.addElement("0091");
        this.chars.addElement("‘");
        this.hexCodes.addElement("0092");
        this.chars.addElement("’");
        this.hexCodes.addElement("0093");
        this.chars.addElement("“");
        this.hexCodes.addElement("0094");
        this.chars.addElement("”");
        this.hexCodes.addElement("0095");
        this.chars.addElement("•");
        this.hexCodes.addElement("0096");
        this.chars.addElement("–");
        this.hexCodes.addElement("0097");
        this.chars.addElement("—");
        this.hexCodes.addElement("0098");
        this.chars.addElement("ک");
        this.hexCodes.addElement("0099");
        this.chars.addElement("™");
        this.hexCodes.addElement("009A");
        this.chars.addElement("ڑ");
        this.hexCodes.addElement("009B");
        this.chars.addElement("›");
        this.hexCodes.addElement("009C");
        this.chars.addElement("œ");
        this.hexCodes.addElement("009D");
        this.chars.addElement("\u200c");
        this.hexCodes.addElement("009E");
        this.chars.addElement("\u200d");
        this.hexCodes.addElement("009F");
        this.chars.addElement("ں");
        this.hexCodes.addElement("00A0");
        this.chars.addElement("\u00a0");
        this.hexCodes.addElement("00A1");
        this.chars.addElement("،");
        this.hexCodes.addElement("00A2");
        this.chars.addElement("¢");
        this.hexCodes.addElement("00A3");
        this.chars.addElement("£");
        this.hexCodes.addElement("00A4");
        this.chars.addElement("¤");
        this.hexCodes.addElement("00A5");
        this.chars.addElement("¥");
        this.hexCodes.addElement("00A6");
        this.chars.addElement("¦");
        this.hexCodes.addElement("00A7");
        this.chars.addElement("§");
        this.hexCodes.addElement("00A8");
        this.chars.addElement("¨");
        this.hexCodes.addElement("00A9");
        this.chars.addElement("©");
        this.hexCodes.addElement("00AA");
        this.chars.addElement("ھ");
        this.hexCodes.addElement("00AB");
        this.chars.addElement("«");
        this.hexCodes.addElement("00AC");
        this.chars.addElement("¬");
        this.hexCodes.addElement("00AD");
        this.chars.addElement("\u00ad");
        this.hexCodes.addElement("00AE");
        this.chars.addElement("®");
        this.hexCodes.addElement("00AF");
        this.chars.addElement("¯");
        this.hexCodes.addElement("00B0");
        this.chars.addElement("°");
        this.hexCodes.addElement("00B1");
        this.chars.addElement("±");
        this.hexCodes.addElement("00B2");
        this.chars.addElement("²");
        this.hexCodes.addElement("00B3");
        this.chars.addElement("³");
        this.hexCodes.addElement("00B4");
        this.chars.addElement("´");
        this.hexCodes.addElement("00B5");
        this.chars.addElement("µ");
        this.hexCodes.addElement("00B6");
        this.chars.addElement("¶");
        this.hexCodes.addElement("00B7");
        this.chars.addElement("·");
        this.hexCodes.addElement("00B8");
        this.chars.addElement("¸");
        this.hexCodes.addElement("00B9");
        this.chars.addElement("¹");
        this.hexCodes.addElement("00BA");
        this.chars.addElement("؛");
        this.hexCodes.addElement("00BB");
        this.chars.addElement("»");
        this.hexCodes.addElement("00BC");
        this.chars.addElement("¼");
        this.hexCodes.addElement("00BD");
        this.chars.addElement("½");
        this.hexCodes.addElement("00BE");
        this.chars.addElement("¾");
        this.hexCodes.addElement("00BF");
        this.chars.addElement("؟");
        this.hexCodes.addElement("00C0");
        this.chars.addElement("ہ");
        this.hexCodes.addElement("00C1");
        this.chars.addElement("ء");
        this.hexCodes.addElement("00C2");
        this.chars.addElement("آ");
        this.hexCodes.addElement("00C3");
        this.chars.addElement("أ");
        this.hexCodes.addElement("00C4");
        this.chars.addElement("ؤ");
        this.hexCodes.addElement("00C5");
        this.chars.addElement("إ");
        this.hexCodes.addElement("00C6");
        this.chars.addElement("ئ");
        this.hexCodes.addElement("00C7");
        this.chars.addElement("ا");
        this.hexCodes.addElement("00C8");
        this.chars.addElement("ب");
        this.hexCodes.addElement("00C9");
        this.chars.addElement("ة");
        this.hexCodes.addElement("00CA");
        this.chars.addElement("ت");
        this.hexCodes.addElement("00CB");
        this.chars.addElement("ث");
        this.hexCodes.addElement("00CC");
        this.chars.addElement("ج");
        this.hexCodes.addElement("00CD");
        this.chars.addElement("ح");
        this.hexCodes.addElement("00CE");
        this.chars.addElement("خ");
        this.hexCodes.addElement("00CF");
        this.chars.addElement("د");
        this.hexCodes.addElement("00D0");
        this.chars.addElement("ذ");
        this.hexCodes.addElement("00D1");
        this.chars.addElement("ر");
        this.hexCodes.addElement("00D2");
        this.chars.addElement("ز");
        this.hexCodes.addElement("00D3");
        this.chars.addElement("س");
        this.hexCodes.addElement("00D4");
        this.chars.addElement("ش");
        this.hexCodes.addElement("00D5");
        this.chars.addElement("ص");
        this.hexCodes.addElement("00D6");
        this.chars.addElement("ض");
        this.hexCodes.addElement("00D7");
        this.chars.addElement("×");
        this.hexCodes.addElement("00D8");
        this.chars.addElement("ط");
        this.hexCodes.addElement("00D9");
        this.chars.addElement("ظ");
        this.hexCodes.addElement("00DA");
        this.chars.addElement("ع");
        this.hexCodes.addElement("00DB");
        this.chars.addElement("غ");
        this.hexCodes.addElement("00DC");
        this.chars.addElement("ـ");
        this.hexCodes.addElement("00DD");
        this.chars.addElement("ف");
        this.hexCodes.addElement("00DE");
        this.chars.addElement("ق");
        this.hexCodes.addElement("00DF");
        this.chars.addElement("ك");
        this.hexCodes.addElement("00E0");
        this.chars.addElement("à");
        this.hexCodes.addElement("00E1");
        this.chars.addElement("ل");
        this.hexCodes.addElement("00E2");
        this.chars.addElement("â");
        this.hexCodes.addElement("00E3");
        this.chars.addElement("م");
        this.hexCodes.addElement("00E4");
        this.chars.addElement("ن");
        this.hexCodes.addElement("00E5");
        this.chars.addElement("ه");
        this.hexCodes.addElement("00E6");
        this.chars.addElement("و");
        this.hexCodes.addElement("00E7");
        this.chars.addElement("ç");
        this.hexCodes.addElement("00E8");
        this.chars.addElement("è");
        this.hexCodes.addElement("00E9");
        this.chars.addElement("é");
        this.hexCodes.addElement("00EA");
        this.chars.addElement("ê");
        this.hexCodes.addElement("00EB");
        this.chars.addElement("ë");
        this.hexCodes.addElement("00EC");
        this.chars.addElement("ى");
        this.hexCodes.addElement("00ED");
        this.chars.addElement("\u064a");
        this.hexCodes.addElement("00EE");
        this.chars.addElement("î");
        this.hexCodes.addElement("00EF");
        this.chars.addElement("ï");
        this.hexCodes.addElement("");
        this.chars.addElement("");
    }
    
    // Translates a run of 4-digit hex codes into characters; returns the input unchanged if nothing matched.
    private String convertCodes(String sUnicode)
    {
        // Output is built by appending the text of each matched code. It stays empty until at
        // least one code in the input is found in the table.
        String sValue = "";
        // Only complete four-character groups are read, because the integer division drops the
        // remainder. For a 10-character input, iNumChars is 2 and the last 2 characters are never
        // looked up. An input shorter than 4 characters gives 0 groups.
        int iNumChars = sUnicode.length() / 4;
        // iStart is the offset of the current group and always equals 4 * i, so substring(iStart,
        // iStart + 4) stays inside the string while i < iNumChars.
        int iStart = 0;
        int i = 0;
        while (true)
        {
            // One pass per group. After the last group the else branch decides what to return and
            // leaves the loop.
            if (i < iNumChars)
            {
                // Takes the code at the current offset. With "00410042", the first pass reads
                // "0041" and the second reads "0042".
                String code = sUnicode.substring(iStart, iStart + 4);
                // Linear search over the whole table. The bound comes from chars, which holds
                // because both vectors always have the same size.
                for (int j = 0; j < this.chars.size(); ++j)
                {
                    // Exact, case-sensitive match against the stored code. A group that matches no
                    // entry adds nothing and raises no error, so "0041ZZZZ0042" still gives "AB".
                    if (code.equals(this.hexCodes.elementAt(j)))
                    {
                        // Appends the paired text. Tracing "00410042": "0041" adds "A", then
                        // "0042" adds "B", and sValue becomes "AB".
                        sValue = sValue + this.chars.elementAt(j);
                        // Stops at the first equal code so that each group adds at most one value.
                        break;
                    }
                }
            }
            else
            {
                // If not one group matched, the input is returned as it was. For example "XYZ1"
                // gives "XYZ1", and so does the 3-character "004", since it has no full group. A
                // partly matched input returns only the converted part, with the unknown groups
                // dropped.
                if (sValue.equals(""))
                {
                    sValue = sUnicode;
                    break;
                }
                break;
            }
            // Moves to the next group. These two steps run only after a group is processed; the
            // else branch breaks before reaching them.
            iStart += 4;
            ++i;
        }
        // Either the converted text or the untouched input, as decided above.
        return sValue;
    }
    
    /**
     * Reads a table resource and gathers, for every element named name, the value
     * converted through convertCodes. Results are joined with "#" after each one, so two matches
     * give "a#b#", and no match gives "". writeTofile is never read.
     */
    public final String readColumn(String file, String name, boolean writeTofile) throws XmlPullParserException, IOException
    {
        // Collects converted values across the whole document. Each one is followed by "#" in the
        // order its element appears.
        String s = "";
        // Set only when the parser reports END_DOCUMENT. It is the loop's sole exit apart from an
        // exception.
        boolean end = false;
        // The resource is looked up through this class, so a name without a leading "/" resolves
        // relative to the class's package. A missing resource gives null, and the reader
        // constructor then throws NullPointerException before the try block starts. The bytes are
        // decoded with the platform default charset.
        InputStreamReader reader = new InputStreamReader(this.getClass().getResourceAsStream(file));
        // A new parser for each call, so calls do not share parser state. A single instance can be
        // used for several files one after another.
        KXmlParser parser = new KXmlParser();
        try
        {
            // Binds the parser to the reader. No encoding is passed, so the text comes as the
            // reader has already decoded it.
            parser.setInput(reader);
            do
            {
                // END_DOCUMENT ends the loop. START_TAG carries a name to compare. Any other token is
                // skipped by falling out of the switch into the loop condition.
                switch (parser.nextToken())
                {
                    // No more tokens. The flag stops the do-while after this pass.
                    case XmlPullParser.END_DOCUMENT:
                    {
                        // break only leaves the switch; the loop condition then reads the flag and
                        // ends the loop.
                        end = true;
                        break;
                    }
                    case XmlPullParser.START_TAG:
                    {
                        // Compares the element name exactly, case included. Elements with other
                        // names are passed over, but parsing continues into their content, so
                        // matching elements nested anywhere in the document are found.
                        if (parser.getName().equals(name))
                        {
                            // Moves to the token right after the start tag and takes it as the
                            // value. nextToken reports comments, whitespace and other tokens one
                            // by one, so the element's text has to come directly after its start
                            // tag. This token is consumed here and is never seen by the switch.
                            parser.nextToken();
                            // Surrounding whitespace is trimmed before conversion, so a value such
                            // as " 00410042 " is split into groups starting at "0041" and not at
                            // the spaces.
                            String converted = this.convertCodes(parser.getText().trim());
                            // Adds the value and its delimiter. A value that matched no code keeps
                            // its raw text, as convertCodes returns it, so the output may mix
                            // converted and unconverted entries.
                            s = s + converted + "#";
                            // continue inside do-while still tests !end, so the loop keeps running
                            // until END_DOCUMENT arrives.
                            continue;
                        }
                        // Any other start tag is ignored. The loop goes on to the next token.
                        continue;
                    }
                }
            }
            while (!end);
        }
        finally
        {
            // The reader, and the stream with it, is closed however the loop ends.
            reader.close();
        }
        // Returned only after the whole document has been read; any parse or read error propagates
        // out of the method instead.
        return s;
    }
}
