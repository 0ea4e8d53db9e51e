// Stand-in for KL Group's JClass utilities (jclass.util): written from the callers in jclass/, not the vendor's code.
package jclass.util;

import java.awt.Color;
import java.awt.Font;
import java.util.StringTokenizer;
import java.util.Vector;

// Colors are written by name, or as #rrggbb; fonts as name-STYLE-size.
public class JCUtilConverter {
    public static final Color lightBlue = new Color(173, 216, 230);

    static final String color_names[] = {
	"black", "blue", "cyan", "darkGray", "gray", "green", "lightGray", "lightBlue",
	"magenta", "orange", "pink", "red", "yellow", "white" };
    static final Color colors[] = {
	Color.black, Color.blue, Color.cyan, Color.darkGray, Color.gray, Color.green, Color.lightGray,
	lightBlue, Color.magenta, Color.orange, Color.pink, Color.red, Color.yellow, Color.white };

    public static String fromColor(Color c) {
	for (int i = 0; i < colors.length; i++)
	    if (colors[i].equals(c)) return color_names[i];
	return "#" + Integer.toHexString(0x1000000 | (c.getRGB() & 0xffffff)).substring(1);
    }

    public static Color toColor(String s) {
	if (s == null) return null;
	s = s.trim();
	for (int i = 0; i < colors.length; i++)
	    if (color_names[i].equalsIgnoreCase(s)) return colors[i];
	try {
	    return Color.decode(s);
	} catch (NumberFormatException e) {
	    return null;
	}
    }

    public static String fromFont(Font f) {
	String style = f.isBold() ? (f.isItalic() ? "BOLDITALIC" : "BOLD") : (f.isItalic() ? "ITALIC" : "PLAIN");
	return f.getName() + "-" + style + "-" + f.getSize();
    }

    public static String fromColorList(Vector list) {
	if (list == null || list.size() == 0) return null;
	StringBuffer s = new StringBuffer();
	for (int i = 0; i < list.size(); i++)
	    s.append(i == 0 ? "" : ",").append(fromColor((Color)list.elementAt(i)));
	return s.toString();
    }

    public static JCVector toColorList(String s) {
	JCVector v = new JCVector();
	StringTokenizer t = new StringTokenizer(s == null ? "" : s, ",");
	while (t.hasMoreTokens()) {
	    Color c = toColor(t.nextToken());
	    if (c != null) v.addElement(c);
	}
	return v;
    }

    public static String[] toStringList(String s) {
	if (s == null || s.length() == 0) return new String[0];
	Vector v = new Vector();
	int i;
	while ((i = s.indexOf(',')) >= 0) {
	    v.addElement(s.substring(0, i));
	    s = s.substring(i + 1);
	}
	v.addElement(s);
	String list[] = new String[v.size()];
	v.copyInto(list);
	return list;
    }

    public static int toEnum(String s, String strings[], int values[], int def) {
	if (s == null) return def;
	for (int i = 0; i < strings.length && i < values.length; i++)
	    if (strings[i].equalsIgnoreCase(s.trim())) return values[i];
	return def;
    }
}
