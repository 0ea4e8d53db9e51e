// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

import java.util.Vector;

// Table values to the strings JCTblConverter reads.
public class JCTblRevConverter {
    static String fromIndex(int i) {
	return i == -998 ? "all" : i == -997 ? "allcells" : i == -1 ? "label" : String.valueOf(i);
    }

    static String fromDim(int start, int end) {
	return (start == end || start < 0) ? fromIndex(start) : start + "-" + end;
    }

    public static String fromRange(JCCellRange r) {
	return fromRowRange(r) + " " + fromColumnRange(r);
    }

    public static String fromRowRange(JCCellRange r) {
	return fromDim(r.start_row, r.end_row);
    }

    public static String fromColumnRange(JCCellRange r) {
	return fromDim(r.start_column, r.end_column);
    }

    public static String fromBorderSides(int sides, String type, String prefix) {
	if (sides == 15) return prefix + "BORDERSIDE_ALL";
	if (sides == 0) return prefix + "BORDERSIDE_NONE";
	String s = "";
	for (int i = 0; i < 4; i++)
	    if ((sides & (1 << i)) != 0) s += (s.length() > 0 ? "+" : "") + prefix + JCTblConverter.fromEnum(type, i);
	return s;
    }

    public static String fromInt(int i) {
	return String.valueOf(i);
    }

    public static String fromCellSize(int i) {
	return i == 33001 ? "VARIABLE" : i == 33000 ? "AS_IS" : String.valueOf(i);
    }

    public static String fromVector(Vector v, char sep) {
	StringBuffer s = new StringBuffer();
	for (int i = 0; v != null && i < v.size(); i++) {
	    if (i != 0) s.append(sep);
	    if (v.elementAt(i) != null) s.append(v.elementAt(i).toString());
	}
	return s.toString();
    }

    public static String fromRangeList(Vector ranges) {
	if (ranges == null) return null;
	StringBuffer s = new StringBuffer();
	for (int i = 0; i < ranges.size(); i++)
	    s.append("(").append(fromRange((JCCellRange)ranges.elementAt(i))).append(")");
	return s.toString();
    }

    public static String fromCellValues(Vector rows, char sep) {
	if (rows == null) return null;
	StringBuffer s = new StringBuffer();
	for (int i = 0; i < rows.size(); i++)
	    s.append("(").append(fromVector((Vector)rows.elementAt(i), sep)).append(")");
	return s.toString();
    }
}
