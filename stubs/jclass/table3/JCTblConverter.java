// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Font;
import java.util.StringTokenizer;
import java.util.Vector;

import jclass.util.JCUtilConverter;
import jclass.util.JCVector;

// Strings to table values. A series is "(range value)(range value)...", a range "rows columns"
// (only one of them for a row or column size), each "all", "allcells", "label", "n" or "n-m".
public class JCTblConverter {
    static final String enums[][] = {
	{"Alignment", "TOPLEFT", "TOPCENTER", "TOPRIGHT", "MIDDLELEFT", "MIDDLECENTER",
	    "MIDDLERIGHT", "BOTTOMLEFT", "BOTTOMCENTER", "BOTTOMRIGHT"},
	{"Bordertype", "BORDER_NONE", "BORDER_ETCHED_IN", "BORDER_ETCHED_OUT", "BORDER_IN",
	    "BORDER_OUT", "BORDER_PLAIN", "BORDER_FRAME_IN", "BORDER_FRAME_OUT"},
	{"Datatype", "TYPE_BOOLEAN", "TYPE_DATE", "TYPE_DOUBLE", "TYPE_FLOAT", "TYPE_INTEGER", "TYPE_STRING"},
	{"Stringcase", "CASE_AS_IS", "CASE_LOWER", "CASE_UPPER"},
	{"BorderSides", "BORDERSIDE_LEFT", "BORDERSIDE_TOP", "BORDERSIDE_BOTTOM", "BORDERSIDE_RIGHT"}};

    static String[] names(String type) {
	for (int i = 0; i < enums.length; i++)
	    if (enums[i][0].equals(type)) return enums[i];
	throw new IllegalArgumentException(type);
    }

    public static String fromEnum(String type, int value) {
	String n[] = names(type);
	return (value >= 0 && value < n.length - 1) ? n[value + 1] : String.valueOf(value);
    }

    static int toEnum(String type, String s) {
	String n[] = names(type);
	for (int i = 1; i < n.length; i++)
	    if (n[i].equalsIgnoreCase(s)) return i - 1;
	return Integer.parseInt(s);
    }

    // type codes: 1 alignment, 2 boolean, 3 border sides, 4 border type, 5 char height,
    // 6 char width, 7 color, 8 component, 9 data type, 10 font, 11 max length,
    // 12 pixel height, 13 pixel width, 14 string case
    public static Series toSeries(Applet applet, Table table, int code, String s) {
	if (s == null || s.trim().length() == 0) return null;
	Series series = new Series(table);
	StringTokenizer groups = new StringTokenizer(s, "()");
	while (groups.hasMoreTokens()) {
	    String g = groups.nextToken().trim();
	    if (g.length() == 0) continue;
	    StringTokenizer t = new StringTokenizer(g);
	    int rows[] = {-998, -998}, cols[] = {-998, -998};
	    if (code == 6 || code == 13) {
		cols = toDim(t.nextToken());
	    } else {
		rows = toDim(t.nextToken());
		if (code != 5 && code != 12) cols = toDim(t.nextToken());
	    }
	    String v = t.nextToken("").trim();
	    series.setValue(new JCCellRange(rows[0], cols[0], rows[1], cols[1]), toValue(code, v));
	}
	return series;
    }

    static Object toValue(int code, String v) {
	switch (code) {
	case 1: return Integer.valueOf(toEnum("Alignment", v));
	case 2: return Boolean.valueOf(!v.equalsIgnoreCase("false"));
	case 3:
	    int sides = 0;
	    StringTokenizer t = new StringTokenizer(v, "+");
	    while (t.hasMoreTokens()) {
		String n = t.nextToken().trim();
		sides |= n.equals("BORDERSIDE_ALL") ? 15 : n.equals("BORDERSIDE_NONE") ? 0 : 1 << toEnum("BorderSides", n);
	    }
	    return Integer.valueOf(sides);
	case 4: return Integer.valueOf(toEnum("Bordertype", v));
	case 7:
	    Object c = JCUtilConverter.toColor(v);
	    if (c == null) throw new IllegalArgumentException("invalid color: " + v);
	    return c;
	case 8:
	    try {
		return (Component)Class.forName(v).newInstance();
	    } catch (Exception e) {
		throw new IllegalArgumentException("invalid component: " + v);
	    }
	case 9: return Integer.valueOf(toEnum("Datatype", v));
	case 10: return Font.decode(v);
	case 12:
	case 13:
	    return Integer.valueOf(v.equalsIgnoreCase("VARIABLE") ? 33001 :
				   v.equalsIgnoreCase("AS_IS") ? 33000 : Integer.parseInt(v));
	case 14: return Integer.valueOf(toEnum("Stringcase", v));
	default: return Integer.valueOf(v);
	}
    }

    static int toIndex(String s) {
	if (s.equalsIgnoreCase("all")) return -998;
	if (s.equalsIgnoreCase("allcells")) return -997;
	if (s.equalsIgnoreCase("label")) return -1;
	return Integer.parseInt(s);
    }

    static int[] toDim(String s) {
	int i = s.indexOf('-', 1);
	if (i < 0) return new int[] {toIndex(s), toIndex(s)};
	return new int[] {toIndex(s.substring(0, i)), toIndex(s.substring(i + 1))};
    }

    // "(r c)(r c)" to a list of JCCellRanges
    public static JCVector toRangeList(String s) {
	JCVector list = new JCVector();
	if (s == null) return list;
	StringTokenizer groups = new StringTokenizer(s, "()");
	while (groups.hasMoreTokens()) {
	    StringTokenizer t = new StringTokenizer(groups.nextToken());
	    if (!t.hasMoreTokens()) continue;
	    int r[] = toDim(t.nextToken()), c[] = toDim(t.nextToken());
	    list.addElement(new JCCellRange(r[0], c[0], r[1], c[1]));
	}
	return list;
    }

    // "(a|b)(c|d)" to a JCVector of rows
    public static JCVector toCellValues(Component c, String s, char sep, boolean trim) {
	JCVector rows = new JCVector();
	if (s == null) return rows;
	int start;
	while ((start = s.indexOf('(')) >= 0) {
	    int end = s.indexOf(')', start);
	    if (end < 0) end = s.length();
	    rows.addElement(toList(s.substring(start + 1, end), sep, trim));
	    s = s.substring(Math.min(end + 1, s.length()));
	}
	return rows;
    }

    static JCVector toList(String s, char sep, boolean trim) {
	JCVector v = new JCVector();
	if (s == null) return v;
	int i;
	while (true) {
	    i = s.indexOf(sep);
	    String item = (i < 0) ? s : s.substring(0, i);
	    v.addElement(trim ? item.trim() : item);
	    if (i < 0) return v;
	    s = s.substring(i + 1);
	}
    }
}
