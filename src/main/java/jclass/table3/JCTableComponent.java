/*
 * Extends the base table into a component whose per-cell attributes can be read and written as
 * formatted strings, and adds a case-insensitive text search over cell contents. Each attribute
 * getter goes through fromSeries, which asks resourceToString to group the stored per-cell entries
 * into rectangular runs that hold the same value. It then prints each run as "(range value)". Each
 * attribute setter parses a string with JCTblConverter.toSeries, swaps it into the inherited
 * series field and requests a redisplay through setProperty. The search path runs from findString
 * through findInternal to matches, which share search_string and find_cell, so matches must only
 * run after findInternal has set the upper-cased query.
 */
package jclass.table3;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import jclass.util.JCUtilConverter;
import jclass.util.JCVector;

/**
 * Adds public constants, string-based series properties and cell search on top of JCTable. Rows,
 * columns, edit position, series fields and the data source all come from the base class.
 */
public class JCTableComponent extends JCTable
{
    public static final int VARIABLE           = 33001;
    public static final int AS_IS              = 33000;
    /**
     * These special values are negative, so they stay apart from real row and column indices,
     * which start at 0. The constructor passes LABEL as a column index, and findInternal treats an
     * edit_row equal to NOVALUE as "no cell being edited".
     */
    public static final int ALL                = -998;
    public static final int ALLCELLS           = -997;
    public static final int LABEL              = -1;
    public static final int MAXINT             = 2147483647;
    public static final int NOTFOUND           = -999;
    /**
     * NOVALUE shares the value -999 with NOTFOUND, so a comparison against either constant matches
     * both.
     */
    public static final int NOVALUE            = -999;
    public static final int REMOVE             = -996;
    public static final int REPEAT_ROW         = -995;
    public static final int REPEAT_COLUMN      = -994;
    public static final int MAXDIMENSION       = 65534;
    public static final int SB_SIZE            = 16;
    /**
     * The position codes form a 3x3 grid numbered row*3+column, with rows top, middle, bottom and
     * columns left, centre, right. For example MIDDLERIGHT is 1*3+2 = 5 and BOTTOMLEFT is 2*3+0 =
     * 6. LEFT, CENTER and RIGHT reuse the top-row values.
     */
    public static final int TOPLEFT            = 0;
    public static final int LEFT               = 0;
    public static final int TOPCENTER          = 1;
    public static final int CENTER             = 1;
    public static final int TOPRIGHT           = 2;
    public static final int RIGHT              = 2;
    public static final int MIDDLELEFT         = 3;
    public static final int MIDDLECENTER       = 4;
    public static final int MIDDLERIGHT        = 5;
    public static final int BOTTOMLEFT         = 6;
    public static final int BOTTOMCENTER       = 7;
    public static final int BOTTOMRIGHT        = 8;
    public static final int ATTACH_CELLS       = 0;
    public static final int ATTACH_SIDE        = 1;
    public static final int AUTO_SCROLL_NONE   = 0;
    public static final int AUTO_SCROLL_ROW    = 1;
    public static final int AUTO_SCROLL_COLUMN = 2;
    public static final int AUTO_SCROLL_BOTH   = 3;
    /**
     * The border sides are single bits that can be ORed together. BORDERSIDE_ALL is 1|2|4|8 = 15,
     * and left plus top would be 3.
     */
    public static final int BORDERSIDE_NONE    = 0;
    public static final int BORDERSIDE_LEFT    = 1;
    public static final int BORDERSIDE_TOP     = 2;
    public static final int BORDERSIDE_BOTTOM  = 4;
    public static final int BORDERSIDE_RIGHT   = 8;
    public static final int BORDERSIDE_ALL     = 15;
    public static final int BORDER_NONE        = 0;
    public static final int BORDER_ETCHED_IN   = 1;
    public static final int BORDER_ETCHED_OUT  = 2;
    public static final int BORDER_IN          = 3;
    public static final int BORDER_OUT         = 4;
    public static final int BORDER_PLAIN       = 5;
    public static final int BORDER_FRAME_IN    = 6;
    public static final int BORDER_FRAME_OUT   = 7;
    public static final int CASE_AS_IS         = 0;
    public static final int CASE_LOWER         = 1;
    public static final int CASE_UPPER         = 2;
    public static final int EDIT_SIZE_TO_CELL          = 0;
    public static final int EDIT_ENSURE_MINIMUM_SIZE   = 1;
    public static final int EDIT_ENSURE_PREFERRED_SIZE = 2;
    public static final int SBDISPLAY_AS_NEEDED = 0;
    public static final int SBDISPLAY_ALWAYS    = 1;
    public static final int SBDISPLAY_NEVER     = 2;
    public static final int JUMP_NONE          = 0;
    public static final int JUMP_HORIZONTAL    = 1;
    public static final int JUMP_VERTICAL      = 2;
    public static final int JUMP_ALL           = 3;
    public static final int MODE_LIST          = 1;
    public static final int MODE_TABLE         = 0;
    /**
     * The placement codes reuse the position grid: PLACE_RIGHT equals TOPRIGHT (2) and
     * PLACE_BOTTOM equals BOTTOMLEFT (6).
     */
    public static final int PLACE_RIGHT        = 2;
    public static final int PLACE_LEFT         = 0;
    public static final int PLACE_TOP          = 0;
    public static final int PLACE_BOTTOM       = 6;
    public static final int RESIZE_NONE        = 0;
    public static final int RESIZE_ALL         = 1;
    public static final int RESIZE_COLUMN      = 2;
    public static final int RESIZE_ROW         = 4;
    public static final int SELECT_NONE        = 0;
    public static final int SELECT_SINGLE      = 1;
    public static final int SELECT_RANGE       = 2;
    public static final int SELECT_MULTIRANGE  = 3;
    public static final int STYLE_BUTTON       = 1;
    public static final int STYLE_SORT         = 2;
    public static final int TYPE_BOOLEAN       = 0;
    public static final int TYPE_DATE          = 1;
    public static final int TYPE_DOUBLE        = 2;
    public static final int TYPE_FLOAT         = 3;
    public static final int TYPE_INTEGER       = 4;
    public static final int TYPE_STRING        = 5;
    public static final int SBPOSITION_CELLS   = 0;
    public static final int SBPOSITION_SIDE    = 1;
    public static final int VALIDATE_NEVER     = 0;
    public static final int VALIDATE_USER_EDIT = 1;
    public static final int VALIDATE_SET       = 2;
    public static final int VALIDATE_ALWAYS    = 3;

    /**
     * These package-level codes select which inherited series fromSeries and resourceToString
     * operate on. They are separate from the numeric codes the setters pass to
     * JCTblConverter.toSeries; for example ALIGNMENT is 0 while setAlignmentSeries passes 1.
     */
    static final int ALIGNMENT    =  0;  // Series constants
    static final int BACKGROUND   =  1;
    static final int BORDERSIDES  =  2;
    static final int BORDERTYPE   =  3;
    static final int CHARHEIGHT   =  4;
    static final int CHARWIDTH    =  5;
    static final int COMPONENT    =  6;
    static final int DATATYPE     =  7;
    static final int EDITABLE     =  8;
    static final int FONT         =  9;
    static final int FOREGROUND   = 10;
    static final int MAXLENGTH    = 11;
    static final int MULTILINE    = 12;
    static final int PIXELHEIGHT  = 13;
    static final int PIXELWIDTH   = 14;
    static final int STRINGCASE   = 15;
    static final int TRAVERSABLE  = 16;
    static final int USERDATA     = 17;

    /**
     * Written only by matches when a cell matches, and read by findString afterwards. The same
     * object is reused across searches, so it keeps the last hit even after a failed search.
     */
    private JCCellPosition find_cell = new JCCellPosition();
    /**
     * Holds the query in upper case. Because matches also upper-cases the cell text, the search
     * ignores case.
     */
    private String search_string;


  /**
   * Create a new table component with labels shown
   */

    public JCTableComponent ()
    {
	// Sets the component defaults. Both row and column labels are shown, margins are 1 pixel high
	// and 2 wide, and the label column, addressed through the LABEL index, is 40 pixels wide.
	super();

        setColumnLabelDisplay(true);
        setMarginHeight(1);
        setMarginWidth(2);
        setPixelWidth(LABEL, 40);
        setRowLabelDisplay(true);

	setStyled ();
    }


//////////////////////////////////////////////////////////////////////////////////////////
//  Private Utility Methods
//////////////////////////////////////////////////////////////////////////////////////////

    private boolean findInternal(String s)
    {
        // A null or empty query returns false before search_string is changed, so the previous
        // query stays in place.
        if((s==null) || ((s.length())==0))
            return false;
        search_string = s.toUpperCase();

        // The scan starts from the cell being edited, so repeated calls step forward to the next
        // match instead of finding the same cell again.
        int r = edit_row;
        int c = edit_column;

        // With no edit cell, (0,0) is tested first and then used as the start. The loop below
        // begins one cell past the start, so without this first test (0,0) would only be checked
        // at the very end.
        if(edit_row==NOVALUE) 
        {
            // nothing is in edit mode so start at upper left corner...
            if(matches(0,0))
                return true;
            r = 0;
            c = 0;
        }

        int sr = r;
        int sc = c;

        // The scan moves one cell forward before the loop. This puts the start cell last in the
        // scan, so it is chosen only if no other cell matches.
        c++;
        for(; ;)
        {
           // Walking off the last column moves to column 0 of the next row, and walking off the
           // last row wraps back to row 0. This scans the table in row-major order with
           // wraparound.
           if (c >= columns)
           {
               c = 0;
               r++;
           }
           if (r >= rows)
               r = 0;

           // Reaching the start again means every other cell has been visited once. For example,
           // with 2 rows and 3 columns and the edit cell at (0,2), the visit order is
           // (1,0),(1,1),(1,2),(0,0),(0,1), and the loop then stops at (0,2).
           if ((r == sr) && (c == sc))
               break;

           if (matches(r,c))
               return true;
           c++;
        }
        // Tests the start cell last, so the current edit cell is returned only when it is the sole
        // match.
        return matches(r,c);
    }    

    /**
     * On a match, moves the edit position to the found cell and then either scrolls the cell into
     * view or repaints it in place.
     */
    public boolean findString(String s)
    {
        if(!findInternal(s))
            return false;

        // The old position is saved first so the previously edited cell can be redrawn after
        // edit_row and edit_column move.
        int old_row    = edit_row;
        int old_column = edit_column;
        edit_row       = find_cell.row;
        edit_column    = find_cell.column;

        if (!isVisible(find_cell.row, find_cell.column)) 
        {
            makeVisible(find_cell.row, find_cell.column);
        }
        else
        {
            paint(find_cell.row, find_cell.column);
        }

        // edit_row is set to NOVALUE just for this paint, so the old cell is drawn as a non-edit
        // cell. It is then restored to the found row.
        if((find_cell.row != old_row) || (find_cell.column != old_column) && (isVisible(old_row, old_column)))
        {
            // repaint the previous edit cell as a non-edit cell
            edit_row = NOVALUE;
            paint(old_row, old_column);
            edit_row = find_cell.row;
        }
        return true;
    }


//////////////////////////////////////////////////////////////////////////////////////////
//  fromSeries
//////////////////////////////////////////////////////////////////////////////////////////

    private String fromSeries(int series)
    {
	// Two parallel vectors: entry i of range goes with entry i of value.
	JCVector range  = new JCVector();
	JCVector value  = new JCVector();
        StringBuffer sbuf = new StringBuffer();

        // If resourceToString fails before adding anything, both vectors stay empty and the method
        // returns an empty string.
        resourceToString(series, range, value);

        // The loop is bounded by both sizes, so a partly filled pair of vectors cannot index past
        // the shorter one.
        for(int i = 0; (i < range.size()) && (i < value.size()); i++)
        {
            JCCellRange r = (JCCellRange)(range.elementAt(i));
            Object      v = value.elementAt(i);
            int         e;
            // Numeric values are reduced to an int code for the enum and integer cases. Any other
            // kind of value gives 0, which those cases then format.
            if(v instanceof Number)
                e =((Number)v).intValue();
            else
               e = 0;

            // Each entry is written as "(" range " " value ")" with no separator between entries.
            // Two runs would produce "(r1 v1)(r2 v2)".
            sbuf.append("(");
            switch(series)
            {
                case BORDERTYPE:
                case BACKGROUND:
                case FOREGROUND:
                case BORDERSIDES:
                        sbuf.append(JCTblRevConverter.fromRange(r));
                        break;
                case MAXLENGTH:
                case COMPONENT:
                case EDITABLE:
                case MULTILINE:
                case TRAVERSABLE:
                case USERDATA:
                        sbuf.append(JCTblRevConverter.fromRange(r));
                        break;
                // Heights depend only on rows and widths only on columns, so these cases write
                // just the row part or just the column part of the range.
                case PIXELHEIGHT:
                case CHARHEIGHT:
                        sbuf.append(JCTblRevConverter.fromRowRange(r));
                        break;
                case PIXELWIDTH:
                case CHARWIDTH:
                        sbuf.append(JCTblRevConverter.fromColumnRange(r));
                        break;
                default:
                        sbuf.append(JCTblRevConverter.fromRange(r));
            }
            sbuf.append(" ");

            switch(series)
            {
                case BORDERTYPE:
                        sbuf.append(JCTblConverter.fromEnum("Bordertype", e));
                        break;
                // A background that is not a Color is written as gray, so every entry still
                // produces a colour string.
                case BACKGROUND:
                        if(v instanceof Color)
                            sbuf.append(JCUtilConverter.fromColor((Color)v));
                        else
                            sbuf.append(JCUtilConverter.fromColor(Color.gray));
                        break;
                case FOREGROUND:
                        if(v instanceof Color)
                            sbuf.append(JCUtilConverter.fromColor((Color)v));
                        else
                            sbuf.append(JCUtilConverter.fromColor(Color.gray));
                        break;
                case BORDERSIDES:
                        sbuf.append(JCTblRevConverter.fromBorderSides(e,"BorderSides",""));
                        break;
                case MAXLENGTH:
                        sbuf.append(JCTblRevConverter.fromInt(e));
                        break;
                case COMPONENT:
                        sbuf.append(v.toString());
                        break;
                case EDITABLE:
                        sbuf.append(v.toString());
                        break;
                case MULTILINE:
                        sbuf.append(v.toString());
                        break;
                case TRAVERSABLE:
                        sbuf.append(v.toString());
                        break;
                case USERDATA:
                        sbuf.append(v.toString());
                        break;
                case PIXELHEIGHT:
                        sbuf.append(JCTblRevConverter.fromCellSize(e));
                        break;
                case PIXELWIDTH:
                        sbuf.append(JCTblRevConverter.fromCellSize(e));
                        break;
                case CHARHEIGHT:
                        sbuf.append(JCTblRevConverter.fromInt(e));
                        break;
                case CHARWIDTH:
                        sbuf.append(JCTblRevConverter.fromInt(e));
                        break;
                case DATATYPE:
                        sbuf.append(JCTblConverter.fromEnum("Datatype", e));
                        break;
                case ALIGNMENT:
                        sbuf.append(JCTblConverter.fromEnum("Alignment", e));
                        break;
                // A font entry that is not a Font is written as a plain 12-point Serif font.
                case FONT:
                {
                    Font f;

                    if (v instanceof Font)
                        f = (Font)v;
                    else
                        f = new Font("Serif", Font.PLAIN, 12);
                    sbuf.append(JCUtilConverter.fromFont(f));
                    break;
                }
                case STRINGCASE:
                        sbuf.append(JCTblConverter.fromEnum("Stringcase", e));
                        break;
                // For an unlisted series nothing is appended after the range, giving "(range )".
                default:
            }
            sbuf.append(")");
        }

        return new String(sbuf);
    }

    public String getAlignmentSeries()
    {
        return fromSeries(ALIGNMENT);
    }
    public String getBackgroundSeries()
    {
        return fromSeries(BACKGROUND);
    }
    public String getBorderSidesSeries()
    {
        return fromSeries(BORDERSIDES);
    }
    public String getBorderTypeSeries()
    {
        return fromSeries(BORDERTYPE);
    }
    /**
     * Serializes all cell values with '|' as the delimiter. A null result from the converter
     * becomes an empty string.
     */
    public String getCellValues()
    {
        String tmp = JCTblRevConverter.fromCellValues(data.getCells(), '|');
        return tmp != null ? tmp : "";
    }
    public String getCharHeightSeries()
    {
        return fromSeries(CHARHEIGHT);
    }
    public String getCharWidthSeries()
    {
        return fromSeries(CHARWIDTH);
    }
    /**
     * Requires the data source to be a VectorDataSource, because the cast throws otherwise. The
     * labels are joined with commas and then split back into an array.
     */
    public String[] getColumnLabelsList()
    {
        String s = JCTblRevConverter.fromVector(((VectorDataSource)dataView.getDataSource()).column_labels, ',');
        return JCUtilConverter.toStringList(s);
    }
    public String getComponentSeries()
    {
        return fromSeries(COMPONENT);
    }
    public String getDataTypeSeries()
    {
        return fromSeries(DATATYPE);
    }
    public String getEditableSeries()
    {
        return fromSeries(EDITABLE);
    }
    public String getFontSeries()
    {
        return fromSeries(FONT);
    }
    public String getForegroundSeries()
    {
        return fromSeries(FOREGROUND);
    }
    public String getMaxLengthSeries()
    {
        return fromSeries(MAXLENGTH);
    }
    public String getMultiLineSeries()
    {
        return fromSeries(MULTILINE);
    }
    /**
     * Returns the inherited column count as it stands, with no recalculation.
     */
    public int getNumColumns()
    {
        return columns;
    }
    public int getNumRows()
    {
        return rows;
    }
    public String getPixelHeightSeries()
    {
        return fromSeries(PIXELHEIGHT);
    }
    public String getPixelWidthSeries()
    {
        return fromSeries(PIXELWIDTH);
    }
    /**
     * A null colour list converts to an empty string rather than null.
     */
    public String getRepeatBGColors()
    {
        String tmp = JCUtilConverter.fromColorList(repeat_bg_colors);
        return tmp != null ? tmp : "";
    }
    public String getRepeatFGColors()
    {
        String tmp = JCUtilConverter.fromColorList(repeat_fg_colors);
        return tmp != null ? tmp : "";
    }
    public String[] getRowLabelsList()
    {
        String s = JCTblRevConverter.fromVector(((VectorDataSource)dataView.getDataSource()).row_labels, ',');
        return JCUtilConverter.toStringList(s);
    }
    /**
     * Reads the same span_list_orig that setSpanningCells writes, so the two form a round trip.
     */
    public String getSpanningCells()
    {
        String tmp = JCTblRevConverter.fromRangeList(span.span_list_orig);
        return tmp != null ? tmp : "";
    }
    public String getStringCaseSeries()
    {
        return fromSeries(STRINGCASE);
    }
    public String getTraversableSeries()
    {
        return fromSeries(TRAVERSABLE);
    }


    /**
     * A null cell never matches. Other cells match when the query appears anywhere in their
     * upper-cased toString text.
     */
    private boolean matches(int row, int column)
    {
        Object o = getCell(row, column);
        if(o == null)
            return false;
        if(o.toString().toUpperCase().indexOf(search_string)!=-1)
        {
            // The position is recorded only on success, so find_cell is left unchanged by misses.
            find_cell.row    = row;
            find_cell.column = column;
            return true;
        }
        return false;
    }

    /**
     * Requests a full redisplay by passing a fixed set of property flags to setProperty.
     */
    protected void redisplayTable()
    {
        setProperty(786560);
    }


//////////////////////////////////////////////////////////////////////////////////////////
//  resourceToString
//////////////////////////////////////////////////////////////////////////////////////////

    private boolean resourceToString(int series,
				     JCVector range,
				     JCVector value)
    {
	// Returns false for null output vectors, for a series code with no case below and for a series
	// that is not set.
	if(range == null || value == null)
	    return false;

        try
        {
            Vector series_to_convert = null;

            switch(series)
            {
                case DATATYPE:
                        series_to_convert = datatype_series;
                        break;
                case FOREGROUND:
                        series_to_convert = fg_series;
                        break;
                case BACKGROUND:
                        series_to_convert = bg_series;
                        break;
                case BORDERSIDES:
                        series_to_convert = bordersides_series;
                        break;
                case BORDERTYPE:
                        series_to_convert = bordertype_series;
                        break;
                case CHARHEIGHT:
                        series_to_convert = charheight_series;
                        break;
                case CHARWIDTH:
                        series_to_convert = charwidth_series;
                        break;
                case PIXELHEIGHT:
                        series_to_convert = pixelheight_series;
                        break;
                case PIXELWIDTH:
                        series_to_convert = pixelwidth_series;
                        break;
                case ALIGNMENT:
                        series_to_convert = alignment_series;
                        break;
                case MAXLENGTH:
                        series_to_convert = maxlength_series;
                        break;
                case TRAVERSABLE:
                        series_to_convert = traversable_series;
                        break;
                case EDITABLE:
                        series_to_convert = editable_series;
                        break;
                case MULTILINE:
                        series_to_convert = multiline_series;
                        break;
                case STRINGCASE:
                        series_to_convert = stringcase_series;
                        break;
                case USERDATA:
                        series_to_convert = userdata_series;
                        break;
                case COMPONENT:
                        series_to_convert = component_series;
                        break;
                case FONT:
                        series_to_convert = font_series;
                        break;
            }

            if(series_to_convert == null)
            {
                return false;
            }

            // Each entry holds one cell's row, column and value. Entries are merged into earlier
            // runs only, so order matters. For (1,0),(3,0),(2,0) with the same value, (2,0)
            // extends the first run to (1,0)-(2,0), and (3,0) stays a separate run.
            for(int i = 0; i < series_to_convert.size(); i++)
            {
                boolean new_range = true;
                SeriesValue tmp = (SeriesValue)(series_to_convert.elementAt(i));

                // only real cells are merged into existing ranges
		if(tmp.row >= 0 && tmp.column >= 0)
		{
                for(int r = 0; (r < range.size()) && new_range ; r++)
                {
                    JCCellRange r2 = (JCCellRange)(range.elementAt(r));

                    // The values are compared by reference. Two equal values stored as distinct
                    // objects therefore stay in separate runs.
                    if(value.elementAt(r) != tmp.value)
                        continue;

                    // A cell already covered by a run with the same value adds nothing.
                    if(r2.inside(tmp.row, tmp.column))
                        new_range = false;
                    else if((r2.start_column == r2.end_column) && (tmp.column == r2.start_column))
                    {
                        new_range = false;
                        if(tmp.row == r2.start_row - 1)
                            r2.start_row--;
                        else if(tmp.row == r2.end_row + 1)
                            r2.end_row++;
                        else
                            new_range = true;
                    }
                    else if((r2.start_row == r2.end_row) && (tmp.row == r2.start_row))
                    {
                        new_range = false;
                        if(tmp.column == r2.start_column - 1)
                            r2.start_column--;
                        else if(tmp.column == r2.end_column + 1)
                            r2.end_column++;
                        else
			    new_range = true;
                    }
                }
		}

                // A cell that no run absorbed starts its own 1x1 run and is appended together with
                // its value.
                if(new_range)
                {
                    range.addElement(new JCCellRange(tmp.row, tmp.column, tmp.row, tmp.column));
                    value.addElement(tmp.value);
                }
            }
        }
        catch(Exception e)
        {
            // Any exception, such as an entry that is not a SeriesValue, returns false. Ranges
            // added before the failure stay in the vectors.
            return false;
        }

        return true;
    }

    public void setAlignmentSeries(String s)
    {
 	// The setters share one pattern: take the current series out of series_list, parse the string
 	// into a replacement and request an update over all rows and columns.
 	series_list.removeElement(alignment_series);
        alignment_series = null;
        alignment_series = JCTblConverter.toSeries(applet, this, 1, s);
        setProperty(65536, ALL, ALL);
    }
    public void setBackgroundSeries(String s)
    {
 	series_list.removeElement(bg_series);
        bg_series = null;
        bg_series = JCTblConverter.toSeries(applet, this, 7, s);
        setProperty(65536, ALL, ALL);
    }
    public void setBorderSidesSeries(String s)
    {
 	series_list.removeElement(bordersides_series);
        bordersides_series = null;
        bordersides_series = JCTblConverter.toSeries(applet, this, 3, s);
        setProperty(65536, ALL, ALL);
    }
    public void setBorderTypeSeries(String s)
    {
 	series_list.removeElement(bordertype_series);
        bordertype_series = null;
        bordertype_series = JCTblConverter.toSeries(applet, this, 4, s);
        setProperty(65536, ALL, ALL);
    }
    public void setCellValues(String s)
    {
	// Parses '|' separated text into the cell vector that getCellValues serializes with the same
	// delimiter.
	JCVector vec = JCTblConverter.toCellValues(applet, s, '|', true);
	data.setCells(vec);
        setProperty(65536, ALL, ALL);
    }
    public void setCharHeightSeries(String s)
    {
 	series_list.removeElement(charheight_series);
        charheight_series = null;
        charheight_series = JCTblConverter.toSeries(applet, this, 5, s);
        // Row heights are recomputed at once only when the component has a native peer. Otherwise
        // only the property flags are set.
        if(getPeer()!=null)
            Size.getRowHeights(this, ALL, ALL, ALL, 0, null);
        setProperty(1331328);
    }
    public void setCharWidthSeries(String s)
    {
 	series_list.removeElement(charwidth_series);
        charwidth_series = null;
        charwidth_series = JCTblConverter.toSeries(applet, this, 6, s);
        if(getPeer()!=null)
            Size.getColumnWidths(this, ALL, 0, ALL, ALL, null);
        setProperty(2400384);
    }
    public void setColumnLabelsList(String s[])
    {
        JCVector v = new JCVector(s);
        setColumnLabels(v);
    }
    public void setComponentSeries(String s)
    {
 	series_list.removeElement(component_series);
        component_series = null;
        component_series = JCTblConverter.toSeries(applet, this, 8, s);
        // Keeps the component series from being null: a parse that yields null is replaced by an
        // empty Series tied to this table.
        if(component_series == null)
            component_series = new Series(this);
        setProperty(262272);
    }
    public void setDataTypeSeries(String s)
    {
 	series_list.removeElement(datatype_series);
        datatype_series = null;
        datatype_series = JCTblConverter.toSeries(applet, this, 9, s);
        setProperty(65536, ALL, ALL);
    }
    public void setEditableSeries(String s)
    {
 	series_list.removeElement(editable_series);
        editable_series = null;
        editable_series = JCTblConverter.toSeries(applet, this, 2, s);
        setProperty(65536, ALL, ALL);
    }
    public void setFontSeries(String s)
    {
 	series_list.removeElement(font_series);
        font_series = null;
        font_series = JCTblConverter.toSeries(applet, this, 10, s);
        setProperty(3600512);
    }
    public void setForegroundSeries(String s)
    {
 	series_list.removeElement(fg_series);
        fg_series = null;
        fg_series = JCTblConverter.toSeries(applet, this, 7, s);
        setProperty(65536, ALL, ALL);
    }
    public void setMaxLengthSeries(String s)
    {
 	series_list.removeElement(maxlength_series);
        maxlength_series = null;
        maxlength_series = JCTblConverter.toSeries(applet, this, 11, s);
    }
    public void setMultiLineSeries(String s)
    {
 	series_list.removeElement(multiline_series);
        multiline_series = null;
        multiline_series = JCTblConverter.toSeries(applet, this, 2, s);
        setProperty(65536, ALL, ALL);
    }
    public void setNumColumns(int i)
    {
        // When a peer exists, the old dimensions are stored in property before the change so the
        // update can compare old and new sizes. Without a peer only the field changes.
        if(getPeer()!=null)
        {
            property.old_rows   = rows;
            property.old_columns = columns;
            columns = i;
	    setProperty(146);
        }
        else
        {
            columns = i;
        }
    }
    public void setNumRows(int i)
    {
        if(getPeer()!=null)
        {
            // Both old dimensions are saved even though only the row count changes, matching
            // setNumColumns.
            property.old_rows = rows;
            property.old_columns = columns;
            rows = i;
	    setProperty(1408);
        }
        else
        {
            rows = i;
        }
    }
    public void setPixelHeightSeries(String s)
    {
 	series_list.removeElement(pixelheight_series);
        pixelheight_series = null;
        pixelheight_series = JCTblConverter.toSeries(applet, this, 12, s);
        if(getPeer()!=null)
            Size.getRowHeights(this, ALL, ALL, ALL, 0, null);
        setProperty(1331328);
    }
    public void setPixelWidthSeries(String s)
    {
 	series_list.removeElement(pixelwidth_series);
        pixelwidth_series = null;
        pixelwidth_series = JCTblConverter.toSeries(applet, this, 13, s);
        if(getPeer()!=null)
            Size.getColumnWidths(this, ALL , 0, ALL, ALL, null);
        setProperty(2400384);
    }
    public void setRepeatBGColors(String s)
    {
        // Replaces the alternating background list and asks for a repaint. getRepeatBGColors reads
        // the same field back.
        repeat_bg_colors = JCUtilConverter.toColorList(s);
	setProperty(262144);

    }
    public void setRepeatFGColors(String s)
    {
        repeat_fg_colors = JCUtilConverter.toColorList(s);
	setProperty(262144);
    }
    public void setRowLabelsList(String s[])
    {
        // Wraps the array in a JCVector for the inherited setRowLabels. getRowLabelsList reads the
        // labels back from the data source.
        JCVector v = new JCVector(s);
        setRowLabels(v);
    }
    public void setSpanningCells(String s)
    {
        // Replaces the span list as a whole with the parsed ranges, and then requests the update
        // that span changes need.
        span.span_list_orig = JCTblConverter.toRangeList(s);
        setProperty(3194880);
    }
    public void setStringCaseSeries(String s)
    {
 	series_list.removeElement(stringcase_series);
        stringcase_series = null;
        stringcase_series = JCTblConverter.toSeries(applet, this, 14, s);
    }
    public void setTraversableSeries(String s)
    {
 	series_list.removeElement(traversable_series);
        traversable_series = null;
        traversable_series = JCTblConverter.toSeries(applet, this, 2, s);
    }
}
