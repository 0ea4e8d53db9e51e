/*
 * Extends the table with JavaBeans-style properties. The series-backed getters turn per-cell
 * series into text through fromSeries and resourceToString. Their setters parse a wrapper's
 * strings into series with JCTblConverter, swap them into the inherited fields and refresh through
 * updateTheTable or updateTableSize. It also adds a case-insensitive cell search that walks the
 * grid from the current edit cell and moves the edit cell to the first hit. It builds a labelled
 * default data source at construction and draws print headers and footers with the page number
 * filled in. findInternal and matches share search_string and find_cell, and the editor row and
 * column counts are static, so every instance shares them.
 */
package jclass.table3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.table.TableModel;

import jclass.util.BasePopupMenu;
import jclass.util.JCUtilConverter;
import jclass.util.JCVector;

//
// LiveTable is an extension that allows properties accessible in the
// JClass Table to be accessible in a JavaBeans-compliant way.
//

public class LiveTable extends Table implements JCPrintListener {
    /**
     * Property type codes that select which series fromSeries formats and which series
     * resourceToString reads; they run from 0 to 17 in the same order as the switch cases in both
     * methods.
     */
    public static final int ALIGNMENT 	= 0;
    public static final int BACKGROUND	= 1;
    public static final int BORDERSIDES	= 2;
    public static final int BORDERTYPE	= 3;
    public static final int CHARHEIGHT	= 4;
    public static final int CHARWIDTH	= 5;
    public static final int COMPONENT	= 6;
    public static final int DATATYPE	= 7;
    public static final int EDITABLE	= 8;
    public static final int FONT	= 9;
    public static final int FOREGROUND	= 10;
    public static final int MAXLENGTH	= 11;
    public static final int MULTILINE	= 12;
    public static final int PIXELHEIGHT	= 13;
    public static final int PIXELWIDTH	= 14;
    public static final int STRINGCASE	= 15;
    public static final int TRAVERSABLE	= 16;
    public static final int USERDATA	= 17;

    //
    // Variables for holding info on the default data.
    //
    protected static int numColumns = 4;
    /**
     * Static, so one value is shared by all LiveTable instances; makeDataSource and
     * setNumEditorRows overwrite it.
     */
    protected static int numRows    = 4;

    //
    // Flag for sorting columns.
    //
    protected boolean column_label_sort =  false;

    //
    // Private find cell
    //
    private JCCellPosition  find_cell       = new JCCellPosition();
    /**
     * Upper-cased query written by findInternal and read by matches, so both sides compare
     * upper-case text and the search ignores case.
     */
    private String  search_string;
    
    //
    // Set the isLiveTable flag, and set some table defaults.
    //
    public LiveTable() {
        // The base constructor runs first, so the defaults below override whatever it set.
        super();

	isLiveTable 	= true;
        setColumnLabelDisplay(true);
	setMarginHeight(1);
	setMarginWidth(2);
	setPixelWidth(-1, 40);
	setRowLabelDisplay(true);

        //
        // Set a default size.
        //
        setPixelWidth(-998, 33001);
        setPixelHeight(-998, 33001);
	
	setStyled();

	// The default data source is built after the size and label settings, and it sizes itself from
	// the inherited rows and columns fields.
	makeDataSource();
        // Registers the table as its own print listener, so the printPageHeader and
        // printPageFooter methods below draw the header and footer text.
        addPrintListener(this);
    }
    
    ///////////////////////////////////////////////////////////////////////////
    //
    //		Methods for finding cells in the table.
    //
    ///////////////////////////////////////////////////////////////////////////
    
    private boolean findInternal(String str) {
        int	    r, c, or, oc;
        
        // A null or empty query returns false before search_string is touched, so the previous
        // query stays in place.
        if (str == null || str.length() == 0) return false;
        search_string = str.toUpperCase();
        
        //
        // If there is no current edit cell, then get the first cell.
        //
        r = edit_row; c = edit_column;
        if (edit_row == -999) {
            // With no edit cell, cell (0,0) is tried first; if it fails the scan below starts from
            // (0,0) and checks it once more at the end of the full cycle.
            if (matches(0, 0)) {
                return true;
            } else {
                r = 0; c = 0;
            }
        }

        // The origin cell is remembered and the scan starts one column to its right, so the origin
        // itself is checked last, after every other cell. For example, in a 2x2 table with the
        // edit cell at (0,1), the visit order is (1,0), (1,1), (0,0) and finally (0,1).
        or = r;  oc = c++;
        while (true) {
            //
            // visit all rows and columns of the table.
            //
            if (c >= columns) {
                // Running past the last column wraps to column 0 of the next row.
                c = 0; r++;
            }
            if (r >= rows) {
                // Running past the last row wraps back to row 0, so the scan goes round the table
                // instead of stopping at the end.
                r = 0;
            }
            //
            // If no match all of the table, then
            // get out.
            //
            if (r == or && c == oc) {
                // Back at the origin after a full cycle: its own result is the final answer, which
                // lets a lone match in the current cell still be found.
                return matches(r,c);
            }

            //
            // If there is a match, then return true;
            //
            if (matches(r, c)) return true;
            c++;
        }
    }
    
    public boolean findString(String str) {
        // On success findInternal has already stored the hit in find_cell through matches.
        if (findInternal(str) == false) return false;
        
        int	    or, oc;
        // The old edit cell is kept so it can be repainted without edit highlighting once the edit
        // cell moves.
        or = edit_row;
        oc = edit_column;
            
        edit_row = find_cell.row;
        edit_column = find_cell.column;
            
        // A hidden hit is scrolled into view, which is expected to repaint it; a cell already on
        // screen only needs its own repaint.
        if (!isVisible(find_cell.row, find_cell.column)) {
            makeVisible(find_cell.row, find_cell.column);
        } else {
            paint(find_cell.row, find_cell.column);
        }
        //
        // Second condition to prevent unnecessary repaints
        //
        if (find_cell.row != or || 
            (find_cell.column != oc && isVisible(or, oc))) {
        	// edit_row is set to -999 just for this paint call so the old cell is drawn as an
        	// ordinary cell, then restored to the hit row. Without this the old cell would keep
        	// its edit look.
        	edit_row = -999;
        	paint(or, oc);
        	edit_row = find_cell.row;
        }
        
        return true;
    }
    
	///////////////////////////////////////////////////////////////////////////
    //
    //		Methods for coverting properties to strings and vice versa.
    //
    ///////////////////////////////////////////////////////////////////////////
    
    public String fromSeries(int type) {
	// Formats the series for one property as a run of groups, one per merged range, each written
	// as an open parenthesis, the range text, a space, the value text and a close parenthesis. Two
	// ranges give two such groups back to back.
	int		j;
	StringBuffer	str = new StringBuffer();
	JCCellRange	r = null; 
	JCVector	vect = new JCVector(); 			
	JCVector	value = new JCVector();
	Object		val;

        // resourceToString fills vect with JCCellRange objects and value with the matching series
        // values at the same indices; both stay empty if the property has no series.
        resourceToString(type, vect, value);
        for (j = 0; j < vect.size() && j < value.size(); j++) {
	    r = (JCCellRange)(vect.elementAt(j)); 
	    val = value.elementAt(j);
	    // Numeric codes (alignment, border, sizes and similar) are read as int; any non-Number
	    // value gives 0, which is only used by the cases that call for a number.
	    int i = (val instanceof Number) ? ((Number)val).intValue() : 0;

	    str.append("(");
	    switch(type) {
	    case ALIGNMENT:
		str.append(JCTblRevConverter.fromRange(r));
		str.append(" ");
		str.append(JCTblConverter.fromEnum("Alignment", i));
		break;
	    case BACKGROUND:
                // A value that is not a Color is written as gray, so the text always holds a
                // colour.
                if (val instanceof Color) {
                    str.append(JCTblRevConverter.fromRange(r));
                    str.append(" ");
                    str.append(JCUtilConverter.fromColor((Color)val));
	        } else {
                    str.append(JCTblRevConverter.fromRange(r));
                    str.append(" ");
                    str.append(JCUtilConverter.fromColor(Color.gray));
	        }
		break;
	    case BORDERSIDES:
		str.append(JCTblRevConverter.fromRange(r));
		str.append(" ");
		str.append(JCTblRevConverter.fromBorderSides(i, "BorderSides", ""));
		break;
	    case BORDERTYPE:
		str.append(JCTblRevConverter.fromRange(r));
		str.append(" ");
		str.append(JCTblConverter.fromEnum("Bordertype", i));
		break;
	    case CHARHEIGHT:
		// Character height applies to rows, so only the row part of the range is written;
		// CHARWIDTH and PIXELWIDTH below write the column part instead.
		str.append(JCTblRevConverter.fromRowRange(r));
		str.append(" ");
		str.append(JCTblRevConverter.fromInt(i));
		break;
	    case CHARWIDTH:
		str.append(JCTblRevConverter.fromColumnRange(r));
		str.append(" ");
		str.append(JCTblRevConverter.fromInt(i));
		break;
	    case COMPONENT:
		str.append(JCTblRevConverter.fromRange(r));
		str.append(" ");
		str.append(val.toString());
		break;
	    case DATATYPE:
		str.append(JCTblRevConverter.fromRange(r));
		str.append(" ");
		str.append(JCTblConverter.fromEnum("Datatype", i));
		break;
	    case EDITABLE:
		str.append(JCTblRevConverter.fromRange(r));
		str.append(" ");
		str.append(val.toString());
		break;
	    case FONT:
		Font f;
		if (val instanceof Font) {
		    f = (Font)val;
		} else {
		    // A value that is not a Font is written as a plain 12-point Serif font.
		    f = new Font("Serif", Font.PLAIN, 12);
		}
		str.append(JCTblRevConverter.fromRange(r));
		str.append(" ");
		str.append(JCUtilConverter.fromFont(f));
		break;
	    case FOREGROUND:
                if (val instanceof Color) {
                    str.append(JCTblRevConverter.fromRange(r));
                    str.append(" ");
                    str.append(JCUtilConverter.fromColor((Color)val));
                } else {
                    str.append(JCTblRevConverter.fromRange(r));
                    str.append(" ");
                    str.append(JCUtilConverter.fromColor(Color.gray));
                }
		break;
	    case MAXLENGTH:
		str.append(JCTblRevConverter.fromRange(r));
		str.append(" ");
		str.append(JCTblRevConverter.fromInt(i));
		break;
	    case MULTILINE:
		str.append(JCTblRevConverter.fromRange(r));
		str.append(" ");
		str.append(val.toString());
		break;
	    case PIXELHEIGHT:
		str.append(JCTblRevConverter.fromRowRange(r));
		str.append(" ");
		str.append(JCTblRevConverter.fromCellSize(i));
		break;
	    case PIXELWIDTH:
		str.append(JCTblRevConverter.fromColumnRange(r));
		str.append(" ");
		str.append(JCTblRevConverter.fromCellSize(i));
		break;
	    case STRINGCASE:
		str.append(JCTblRevConverter.fromRange(r));
		str.append(" ");
		str.append(JCTblConverter.fromEnum("Stringcase", i));
		break;
	    case TRAVERSABLE:
		str.append(JCTblRevConverter.fromRange(r));
		str.append(" ");
		str.append(val.toString());
		break;
	    case USERDATA:
		str.append(JCTblRevConverter.fromRange(r));
		str.append(" ");
		str.append(val.toString());
		break;
	    // An unknown type still gets an empty pair of parentheses for each range.
	    default:
		break;
	    }
	    str.append(")");
	}

        return new String(str);
    }
    
	///////////////////////////////////////////////////////////////////////////
    //
    //		Bean get and set methods.
    //
	///////////////////////////////////////////////////////////////////////////
    
    //
    // Set method for about.
    //
    
    public void setAbout(String str) {
        // Do nothing.
    }
    
    public String getAbout() {
        // The about property is read-only in effect: it always reports the version string, and
        // setAbout ignores its argument.
        return JCVersion.getVersionString();
    }
    
    //
    // Get/set method for appearance.
    //
    public void setAppearance(AppWrapper app) {
        //
        // If "null" is passed in, then leave the settings unchanged.
        //
        if (app == null) {
	    return;
        }
        
        // With a non-null argument of the declared type this check always passes; the exception is
        // only reached through an unchecked caller.
        if (!(app instanceof AppWrapper)) {
           throw new IllegalArgumentException("Object is not an instance of AppWrapper."); 
        }
        
        try {
            // All three strings are converted before setAppearanceSeries runs. If any one fails to
            // parse, the exception is swallowed and none of the three series is replaced, so the
            // colours and font stay as they were.
            setAppearanceSeries(
	        	JCTblConverter.toSeries(null, this, 7, app.background),
	        	JCTblConverter.toSeries(null, this, 7, app.foreground),
	        	JCTblConverter.toSeries(null, this, 10, app.font));
        } catch (Exception e) {
            // Do Nothing.
        }

        return;
    }
    
    public AppWrapper getAppearance() {
        // Each field holds the fromSeries text for that property, which is the same form the
        // setter parses.
        return new AppWrapper(fromSeries(FOREGROUND), fromSeries(BACKGROUND), 
        		      fromSeries(FONT));
    }

    private void setAppearanceSeries(Series bg, Series fg, Series f) {
        // The outgoing series objects are removed from series_list before the fields are
        // reassigned, so the list stops referring to them.
        series_list.removeElement(bg_series);
        series_list.removeElement(fg_series);
        series_list.removeElement(font_series);

        bg_series 	= bg;
        fg_series 	= fg;
        font_series 	= f;
        
        // Sizes are recomputed rather than just repainted, since a new font can change row heights
        // and column widths.
        updateTableSize();
        
	setProperty(786624);
    }

    
    //
    // Get/set method cellBorderType
    //
    public int getCellBorderType() {
	CellBorder	cb;
	// Cell (0,0) stands in for the whole body, so a border set on other cells alone is not
	// reported.
	cb = getCellBorderType(0, 0);
        if (cb == null || !(cb instanceof StandardCellBorder)) {
            // When no StandardCellBorder is found, the fixed code 8 is returned instead of null.
            return 8;
        } else {
            return ((StandardCellBorder)(cb)).getBorderType();
        }
    }

    public void setCellBorderType(int border_type) {
	setCellBorderType(-997, -997, 
	    new StandardCellBorder(border_type));
    }

    //
    // Set/get methods for cellSize
    //
    
    private void setCellSizeSeries(Series width, Series height) {
        // The same remove-then-replace pattern as setAppearanceSeries, applied to the width and
        // height series.
        series_list.removeElement(pixelwidth_series);
        series_list.removeElement(pixelheight_series);
        
        pixelwidth_series 	= width;
        pixelheight_series 	= height;
        
        updateTableSize();
    }
    
    public void setCellSize(CellSizeWrapper sz) {
        //
        // If "null" is passed in, then leave the settings unchanged.
        //
        if (sz == null) {
	    return;
        }
        
        if (!(sz instanceof CellSizeWrapper)) {
           throw new IllegalArgumentException("Object is not an instance of CellSizeWrapper."); 
        }
	
	try {
	    // Both strings are parsed before anything changes, so a parse failure in either one leaves
	    // both sizes untouched.
	    setCellSizeSeries(
		JCTblConverter.toSeries(null, this, PIXELHEIGHT, sz.width),
		JCTblConverter.toSeries(null, this, MULTILINE, sz.height));
	}
	catch (Exception e) {
	    // Do Nothing.
	}

        return;
    }
    
    public CellSizeWrapper getCellSize() {
        // Returns widths and heights as column-range and row-range text, from the PIXELWIDTH and
        // PIXELHEIGHT cases of fromSeries.
        return new CellSizeWrapper(fromSeries(PIXELWIDTH), fromSeries(PIXELHEIGHT));
    }

    //
    // Set method for columnLabelBorderType
    //

    public void setColumnLabelBorderType(int border_type)  {
	setCellBorderType(-1, -997, 
	    new StandardCellBorder(border_type));
    }
    
    public int getColumnLabelBorderType() {
	CellBorder	cb;
	// Reads a label cell at row -1 in column 0, the same row index setColumnLabelBorderType writes
	// to.
	cb = getCellBorderType(-1, 0);
        if (cb == null || !(cb instanceof StandardCellBorder)) {
            return 8;
        } else {
            return ((StandardCellBorder)(cb)).getBorderType();
        }
    }

    //
    // Get/set method for columnLabelSort
    //
    public void setColumnLabelSort(boolean sort) {
	column_label_sort = sort;
	// Turning sorting on installs a label trigger on the column labels.
	if (column_label_sort == true) {
	    setColumnTrigger(new LabelTrigger(0, 1));
	} else {
	    // Turning it off removes the trigger at index 0, and only when a trigger list exists, so
	    // an earlier call that never installed one is a no-op.
	    if (column_triggers == null) return;
	    removeColumnTrigger(0);
	}
    }
    
    public boolean getColumnLabelSort() { 
	return column_label_sort;  
    }

    //
    // Set method for data.
    //
    public void setData(DataWrapper dt) {
        //
        // When doing a setData, the table is always a vector.
        //
        VectorDataSource	data;
	// The wrapper's table flag picks the source: an editable in-memory vector built from the
	// wrapper's sizes, labels and data, or a file-backed source named by dt.data.
	if (dt.table) {
	    data = new EditableVectorDataSource(
			dt.rows,
			dt.columns,
			dt.rowLabels,
			dt.columnLabels,
			dt.data);
	} else {
	    data = new BeanFileDataSource(dt.data);
	}
	setDataSource(data);
    }

    public DataWrapper getData() {
        //
        // The wrapper contains information about whether the data is coming
        // from a table or file.  Let the DataWrapper know so that it can return
        // the appropriate information.
        //
        TableData	data = getDataSource();
	// Any source that is not file-backed is reported as a table and read through the vector
	// source's text and label vectors.
	boolean		is_table = (data instanceof BeanFileDataSource) ? false : true;
        String		data_str   	= null;
        String		row_labels 	= null;
        String		col_labels 	= null;
        if (is_table) {
		data_str = ((VectorDataSource)data).toString();
		// Labels are joined with '|' as the separator.
		col_labels = JCTblRevConverter.fromVector(
				((VectorDataSource)dataView.getDataSource()).column_labels,
				'|');
		row_labels = JCTblRevConverter.fromVector(
				((VectorDataSource)dataView.getDataSource()).row_labels,
				'|');
        } else {
		// For a file source, only its name is returned as the data text; the labels stay null.
		data_str = ((BeanFileDataSource)data).getName();
        }
        
        return new DataWrapper(is_table,
        		       data.getNumRows(), data.getNumColumns(), 
        		       row_labels, col_labels,
        		       data_str);
    }

    //
    // Set method for displayClipArrows
    //
    public void setDisplayClipArrows(boolean show) {
        if (show) {
            // Clip arrows are either the fixed mode 4 or off (0).
            setClipArrows(4);
        } else {
            setClipArrows(0);
        }
    }
    
    public boolean getDisplayClipArrows() {
        // Only mode 4 reads back as true; any other clip arrow mode set elsewhere reads as false.
        return (getClipArrows() == 4) ? true : false;
    }
    
    //
    // Set/get methods for editState
    //
    private void setEditStateSeries(Series traversable, Series editable) {
        // Swaps the traversable and editable series and only repaints, since these flags do not
        // change cell sizes.
        series_list.removeElement(traversable_series);
        series_list.removeElement(editable_series);
    
        traversable_series = traversable;
        editable_series    = editable;
        
        updateTheTable();
    }

    public void setEditState(EditStateWrapper state) {
        if (state == null) {
	    return;
        }
        
        if (!(state instanceof EditStateWrapper)) {
           throw new IllegalArgumentException("Object is not an instance of EditStateWrapper."); 
        }
	// Both strings are converted before either series is replaced, so a failing conversion leaves
	// the edit state unchanged.
	try {
	    setEditStateSeries(
		JCTblConverter.toSeries(null, this, 2, state.traversable),
		JCTblConverter.toSeries(null, this, 2, state.editable));
	} catch (Exception e) {
	    // Do nothing.
	}
    }
    
    public EditStateWrapper getEditState() {
        return new EditStateWrapper(fromSeries(TRAVERSABLE), fromSeries(EDITABLE));
    }

    //
    // Set method for frozenCellLayout
    //    
    private void setFrozenCellLayout(int rowPlacement, int colPlacement) {
        // Writes the inherited placement fields directly and then refreshes once, rather than once
        // per field.
        frozen_column_placement = colPlacement;
	frozen_row_placement = rowPlacement;
	updateTheTable();
    }

    public void setFrozenCellLayout(FrozenCellLayoutWrapper layout) {
	if (layout == null) {
	    return;
	}
	
	if (!(layout instanceof FrozenCellLayoutWrapper)) {
	    throw new IllegalArgumentException("Object is not an instance of FrozenCellLayoutWrapper."); 
	}
	// The wrapper's fields are copied as they are, with no range check here.
	setFrozenCellLayout(layout.rowPlacement, layout.colPlacement);
    }

    public FrozenCellLayoutWrapper getFrozenCellLayout() {
        return new FrozenCellLayoutWrapper(frozen_row_placement, frozen_column_placement);
    }

    
    //
    // Set method for labelLayout
    //
    private void setLabelLayout(int rowOffset, int rowPlacement, int colOffset, int colPlacement) {
        // All four label layout fields are set before the one refresh, so the table never redraws
        // with a half-applied layout.
        column_label_offset 	= colOffset;
	column_label_placement 	= colPlacement;
	row_label_offset 	= rowOffset;
	row_label_placement 	= rowPlacement;
	updateTheTable();
    }
    
    public void setLabelLayout(LabelLayoutWrapper layout) {
	if (layout == null) {
	    return;
	}
        
        if (!(layout instanceof LabelLayoutWrapper)) {
	    throw new IllegalArgumentException("Object is not an instance of LabelLayoutWrapper."); 
	}
	setLabelLayout(
		    layout.rowOffset,
	        layout.rowPlacement,
	        layout.colOffset,
	        layout.colPlacement);
    }

    public LabelLayoutWrapper getLabelLayout() {
        return new LabelLayoutWrapper(row_label_offset, row_label_placement,
	                                column_label_offset, column_label_placement);
    }
    
    public static void setNumEditorColumns(int n) {
        // Static: changing it affects every LiveTable, and makeDataSource resets it to the current
        // row or column count.
        numColumns = n;
    }
    
    public static int getNumEditorColumns() {
        return numColumns;
    }
    
    public static void setNumEditorRows(int n) {
        numRows = n;
    }
        
    public static int getNumEditorRows() {
        return numRows;
    }

    //
    // Set/get methods for printSettings
    //
    public void setPrintSettings(PrintWrapper pr) 
    {
        if (pr == null) 
        {
	    return;
        }
        
        if (!(pr instanceof PrintWrapper)) 
        {
           throw new IllegalArgumentException("Object is not an instance of PrintWrapper."); 
        }
        
        // All four print fields are overwritten together; there is no partial update from a
        // wrapper.
        printHeader 	   = pr.printHeader;
        printFooter 	   = pr.printFooter;
        showPrintMenu 	   = pr.showPrintMenu;
        showPrintPreview   = pr.showPrintPreview;
        
	//
	// Update the Popup menu, if it has already been created
	//
	if (popupMenu != null) {
            // Enables or disables the fourth and fifth popup commands to match the new flags.
            BasePopupMenu.enableMenuItem(popupMenu, TablePopupMenu.commands[3], showPrintMenu);
            BasePopupMenu.enableMenuItem(popupMenu, TablePopupMenu.commands[4], showPrintPreview);
	}
    }
    
    public PrintWrapper getPrintSettings() {
        return new PrintWrapper(printHeader, printFooter, 
	                                showPrintMenu, showPrintPreview);
    }

    //
    // Set method for rowLabelBorderType
    //
    public  void setRowLabelBorderType(int border_type) {
	// The mirror of setColumnLabelBorderType with the row and column indices swapped;
	// getRowLabelBorderType reads back cell (0,-1).
	setCellBorderType(-997, -1, 
	    new StandardCellBorder(border_type));
    }
    
    public int getRowLabelBorderType() {
	CellBorder	cb;
	cb = getCellBorderType(0, -1);
        if (cb == null || !(cb instanceof StandardCellBorder)) {
            return 8;
        } else {
            return ((StandardCellBorder)(cb)).getBorderType();
        }
    }
    
    private void setSBLayout(int vso, int hso) {
        // Stores the vertical and horizontal scrollbar offsets, then refreshes once.
        vertsb_offset = vso;
	horizsb_offset = hso;
	updateTheTable();
    }

    //
    // Set method for sbLayout
    //
    public void setSBLayout(SBLayoutWrapper sbLayout) {
        if (sbLayout == null) {
	    return;
        }
        
        if (!(sbLayout instanceof SBLayoutWrapper)) {
           throw new IllegalArgumentException("Object is not an instance of SBLayoutWrapper."); 
        }
	
	setSBLayout(sbLayout.vertOffset, sbLayout.horizOffset);
    }

    public SBLayoutWrapper getSBLayout( ) {
        return new SBLayoutWrapper(vertsb_offset, horizsb_offset);
    }
    
    //
    // Set/get methods for spanningCells
    //
    public void setSpanningCells(String span_str) {
        // Parses the string into a list of ranges and passes it to the Vector overload, which
        // applies it and refreshes.
        setSpanningCells(JCTblConverter.toRangeList(span_str));
    }

    public void setSpanningCells(Vector span) {
        setSpans(span);
        updateTheTable();
    }

    public Vector getSpanningCells() {
	return getSpans();
    }
    
    public JCVector getSpanList() {
        // Returns the span object's own list field, not a copy, so changes made through it reach
        // the table's span list.
        return span.span_list;
    }

    //
    // Set/get methods for swingDataModel
    //
    public void setSwingDataModel(TableModel model) {
        TableData	data = new TableSwingDataSource(model);
        // The new source is installed only when its wrapper reports itself enabled; otherwise the
        // current data source stays in place.
        if (((TableSwingDataSource)(data)).isEnabled()) {
            setDataSource(data);
        }
    }
    
    public TableModel getSwingDataModel() {
        TableData	data = getDataSource();
        // Returns null for any source not built from a Swing model, including the default vector
        // source.
        if (data instanceof TableSwingDataSource) {
            return ((TableSwingDataSource)(data)).getTableModel();
        } else {
            return null;
        }
    }
    
    //
    // Set/get for text positioning
    //
    private Series toStringSeries(int prop_name, String str) {
        // Shortcut over the converter call with no first argument and this table as the second.
        return JCTblConverter.toSeries(null, this, prop_name, str);
    }

    public TextPositioningWrapper getTextPositioning() {
        return new TextPositioningWrapper(fromSeries(ALIGNMENT));
    }

    private void setTextPositioningSeries(Series alignment) {
	// Only alignment is replaced, and the refresh is a repaint, not a size recompute.
	series_list.removeElement(alignment_series);
        alignment_series = alignment;
	updateTheTable();
    }

    public void setTextPositioning(TextPositioningWrapper tp) {
	//
        // If "null" is passed in, then leave the settings unchanged.
        //
        if (tp == null) {
	    return;
        }
        
        if (!(tp instanceof TextPositioningWrapper)) {
           throw new IllegalArgumentException("Object is not an instance of TextPositioningWrapper."); 
        }
	
	// On a parse failure the old alignment series is kept and no exception reaches the caller.
	try {
	    setTextPositioningSeries(
		JCTblConverter.toSeries(null, this, 1, tp.alignment));
	} catch (Exception e) {
	    // Do Nothing.
	}
    }
    
	///////////////////////////////////////////////////////////////////////////
    //
    //	Private routines for the designer.
    //
    ///////////////////////////////////////////////////////////////////////////


    //
    // Refreshes the table after a property change.
    //
    protected void updateTheTable() {
        // Every non-size property change ends here, so the refresh flag value lives in one place.
        setProperty(786560);
    }


    //
    // Need to update the table size after certain events.
    //
    protected void updateTableSize() {
        //
        // Recompute the column widths and row heights.
        //
        Size.getColumnWidths(this, -998, 0, -998, 
                             0, null);
        // Both passes run over the whole table before the refresh, so the repaint uses the new
        // sizes.
        Size.getRowHeights(this, -998, 0, -998, 0, null);
        
        updateTheTable();
    }

    /**
     * Returns a preferred size based on the height of the font
     * of the first cell.
     */
    public Dimension getPreferredSize() {
	// Falls back to 20 pixels per line when the font metrics can't be read.
	int		sz = 20;
	try {
            FontMetrics     metrics;
	    metrics = Toolkit.getDefaultToolkit().getFontMetrics(getFont(0, 0));
	    // Line height is ascent plus descent, so ascent 11 and descent 3 give 14. The result is 16
	    // by 12 lines, here 224 by 168 pixels, or 320 by 240 with the fallback.
	    sz = metrics.getAscent() + metrics.getDescent();
	}
	catch (Exception e) {
	    // we should never get here, but just in case...
	    //
	}
	return new Dimension(sz*16, sz*12);	
    }
    
    protected void makeDataSource() {
        VectorDataSource	vector_data;
        int	    i, j;
        //
        // Make a vector data source and stick it into the table.
        //
        vector_data = new EditableVectorDataSource();
	// The source takes its size from the table's current rows and columns, and the visible counts
	// match so that the whole default grid shows.
	vector_data.setNumRows(rows);
	vector_data.setNumColumns(columns);
	setVisibleRows(rows);
	setVisibleColumns(columns);
        for (i = 0; i < vector_data.getNumColumns(); i++) {
            vector_data.setColumnLabel(i, "Column: " + i);
        }
        for (i = 0; i < vector_data.getNumRows(); i++) {
            vector_data.setRowLabel(i, "Row: " + i);
            for (j = 0; j < vector_data.getNumColumns(); j++) {
                // Each cell text names its position; for example, row 1, column 2 holds "Cell:
                // R1C2", so the placeholder data is easy to spot.
                vector_data.setCell(i, j, "Cell: R" + i + "C" + j);
            }
        }

        setDataSource(vector_data);
        // Resets the shared static editor counts to this table's size, which affects every other
        // instance too.
        setNumEditorRows(rows);
        setNumEditorColumns(columns);
    }

    //
    // Determines if the current cell matches
    //
    private boolean matches(int row, int column) {
        Object	val;
        // With no data source, nothing matches and the search reports no hit.
        if (getDataSource() == null) return false;
        val = getDataSource().getTableDataItem(row, column);
        
        // Null cells never match. Others match when their upper-cased text contains search_string
        // anywhere, and a hit also records the cell in find_cell for findString.
        if (val == null) return false;
        else if (val.toString().toUpperCase().indexOf(search_string)!= -1) {
            find_cell.row = row; find_cell.column = column;
            return true;
        } 
        return false;
    }
    //
    // Converts series to a user-friendly string.
    //
    private boolean resourceToString(int type, JCVector vect, JCVector val) {

	// Merges single cells that share a value into row or column runs, so a long series prints as a
	// few ranges.
	int		i, j;
	boolean		done;
	Vector          list;
	SeriesValue	v;

	// Returns false with the vectors untouched when either one is missing, and false for a
	// property with no case below or no series yet.
	if (vect == null || val == null) return false;
	
	try {
	    //
            // Pick the series for the given property.
	    //
	    switch (type) {
            case ALIGNMENT:  
		list = alignment_series; break;
	    case BACKGROUND:   
		list = bg_series; break;
	    case BORDERSIDES:  
		list = bordersides_series; break;
	    case BORDERTYPE:   
		list = bordertype_series; break;
	    case CHARHEIGHT:   
		list = charheight_series; break;
	    case CHARWIDTH:    
		list = charwidth_series; break;
	    case COMPONENT:    
		list = component_series; break;
	    case EDITABLE:     
		list = editable_series; break;
	    case FONT:         
		list = font_series; break;
	    case FOREGROUND:   
		list = fg_series; break;
	    case MAXLENGTH:    
		list = maxlength_series; break;
	    case MULTILINE:    
		list = multiline_series; break;
	    case PIXELHEIGHT:  
		list = pixelheight_series; break;
	    case PIXELWIDTH:   
		list = pixelwidth_series; break;
	    case STRINGCASE:   
		list = stringcase_series; break;
	    case TRAVERSABLE:  
		list = traversable_series; break;
	    case USERDATA:     
		list = userdata_series; break;
	    default:
		return false;
	    }
	    if (list == null) return false;
	    
	    for (i = 0; i < list.size(); i++) {
		done = false;
		v = (SeriesValue)list.elementAt(i);

		//
		// Only single cells are merged into existing ranges.
		//
		if (v.row >= 0 && v.column >= 0) {
		// Only ranges whose stored value is the very same object count, because == compares
		// references; equal values held in different objects are never merged.
		for (j = 0; j < vect.size() && !done; j++) {
		    JCCellRange r = (JCCellRange)(vect.elementAt(j));
		    if (val.elementAt(j) == v.value) { 
            	        // A cell already inside the range is absorbed and adds nothing.
            	        if (r.inside(v.row,v.column)) {
                            done=true;
			} else if (r.start_column == r.end_column &&
            	    v.column == r.start_column) {
                            done = true;
			    if (v.row == r.start_row - 1) {
                            	r.start_row = r.start_row - 1;
			    } else if (v.row == r.end_row + 1) {
                            	r.end_row = r.end_row + 1;
                            } else {
				// Same column but not next to the range: this range can't take the cell, so the
				// scan moves on to the next range.
				done = false;
			    }
			} else if (r.start_row == r.end_row &&
                            v.row == r.start_row) {
                            done = true;
			    if (v.column == r.start_column - 1) {
                            	r.start_column = r.start_column - 1;
			    } else if (v.column == r.end_column + 1) {
                            	r.end_column = r.end_column + 1;
                            } else {
				done = false;
			    }
			}
		    }
		}
		}

		// Unmerged cells and entries with a negative row or column, which skip merging, each
		// become a new one-cell range with their value at the same index.
		if (!done) {
                    vect.addElement(
			new JCCellRange(v.row, v.column, v.row, v.column));
                    val.addElement(v.value);
		}
	    }
	    
	    return true;
	    
	} catch(Exception e) {
	    // Any failure, such as an element of an unexpected type, returns false, and the ranges
	    // added before it stay in the vectors.
	    return false;
	}
    }


    public void printEnd(JCPrintEvent e) {
    }

    public void printPageBody(JCPrintEvent e) {
            
    }
        
    public void printPageFooter(JCPrintEvent e) {
        Graphics        g	= e.getGraphics();
        Rectangle	r	= g.getClipRect();
        g.getFontMetrics();
        
        // The footer is drawn at the left edge with its baseline halfway down the clip area, after
        // every "^P" is replaced by the page number.
        g.drawString(replacePage(printFooter, e.getPage()), 0, 
                     r.height / 2);
    }
        
    public void printPageHeader(JCPrintEvent e) {
        Graphics        g	= e.getGraphics();
        Rectangle	r	= g.getClipRect();
        g.getFontMetrics();
        
        // Same placement as the footer, using the header text.
        g.drawString(replacePage(printHeader, e.getPage()), 0, 
                     r.height / 2);
    }
        
    String replacePage(String s, int p) {
        String	repl; String page;
        int		start;
        
        // Works on a new String built from s, and each pass below builds a new string, so s itself
        // is never changed.
        repl = new String(s);
        
        while (true) {
            // Each pass replaces the first "^P" with the page number and loops until none are
            // left. For example, "Page ^P of ^P" on page 3 becomes "Page 3 of 3". The loop ends
            // because the digits inserted can't form a new "^P".
            if ((start = repl.indexOf("^P")) != -1) {
                page = repl.substring(0,start) + p;
                //
                // this code is in case the replaced string is in the middle of the
                // header or footer.
                //
		if (repl.length() > start + 2) {
		    // Text after the marker is kept; when "^P" ends the string, nothing is added after the
		    // number.
		    page = page + repl.substring(start + 2);
		}
                repl = page;
            } else {
                return repl;
            }
        }
    }
}
