// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import jclass.util.JCVector;

// A grid drawn by the component itself: cells from the data source, column and row labels
// (row -1, column -1), each cell property looked up in its Series. ALL (-998) stands for every
// row or column with the labels, ALLCELLS (-997) for every one without them.
public class Table extends Panel implements TableDataListener, MouseListener, MouseMotionListener, ActionListener {
    protected int rows = 4, columns = 4;
    protected int edit_row = -999, edit_column = -999;
    protected boolean isLiveTable;
    protected Vector series_list = new Vector();
    protected Series alignment_series, bg_series, fg_series, font_series, bordersides_series,
	bordertype_series, charheight_series, charwidth_series, component_series, datatype_series,
	editable_series, maxlength_series, multiline_series, pixelheight_series, pixelwidth_series,
	stringcase_series, traversable_series, userdata_series;
    protected Vector column_triggers;
    protected TableDataView dataView = new TableDataView();
    protected Span span = new Span();
    protected int frozen_row_placement, frozen_column_placement, frozen_rows, frozen_columns;
    protected int row_label_offset, row_label_placement, column_label_offset, column_label_placement;
    protected int vertsb_offset, horizsb_offset, vertsb_display, horizsb_display;
    protected String printHeader = "", printFooter = "";
    protected boolean showPrintMenu = true, showPrintPreview = true;
    protected PopupMenu popupMenu;

    boolean row_labels = false, column_labels = false, styled, repaint = true;
    int margin_height, margin_width, clip_arrows, visible_rows, visible_columns;
    int selection_policy = 2, allow_resize;
    JCCellRange selection;
    Vector print_listeners = new Vector(), resize_listeners = new Vector();
    TextField edit_field;
    int col_w[] = new int[0], row_h[] = new int[0];
    int resize_column = -999, resize_row = -999;

    // the spanned ranges: span_list is the one in force, span_list_orig the one set
    public static class Span {
	public JCVector span_list = new JCVector();
	public JCVector span_list_orig = span_list;
    }

    public Table() {
	bg_series = JCTblConverter.toSeries(null, this, 7, "(all all white)(label all lightGray)(all label lightGray)");
	fg_series = JCTblConverter.toSeries(null, this, 7, "(all all black)");
	font_series = JCTblConverter.toSeries(null, this, 10, "(all all Dialog-PLAIN-12)");
	alignment_series = JCTblConverter.toSeries(null, this, 1, "(all all TOPLEFT)");
	editable_series = JCTblConverter.toSeries(null, this, 2, "(all all true)");
	traversable_series = JCTblConverter.toSeries(null, this, 2, "(all all true)");
	setLayout(null);
	addMouseListener(this);
	addMouseMotionListener(this);
    }

    //////////////////////////// data ////////////////////////////

    public TableData getDataSource() { return dataView.source; }
    public TableDataView getDataView() { return dataView; }

    public void setDataSource(TableData ds) {
	commitEdit(false);
	if (dataView.source != null) dataView.source.removeTableDataListener(this);
	dataView.source = ds;
	if (ds != null) ds.addTableDataListener(this);
	dataChanged(null);
    }

    public void dataChanged(TableDataEvent e) {
	TableData ds = dataView.source;
	if (ds != null) { rows = ds.getNumRows(); columns = ds.getNumColumns(); }
	setProperty(0);
    }

    Object getValue(int r, int c) {
	TableData ds = dataView.source;
	if (ds == null || (r < 0 && c < 0)) return null;
	if (r == -1) return ds.getTableColumnLabel(c);
	if (c == -1) return ds.getTableRowLabel(r);
	return ds.getTableDataItem(r, c);
    }

    //////////////////////////// series ////////////////////////////

    static Object get(Series s, int r, int c, Object def) {
	return s == null ? def : s.getValue(r, c, def);
    }

    Series put(Series s, JCCellRange rg, Object v) {
	if (s == null) s = new Series(this);
	s.setValue(rg, v);
	setProperty(0);
	return s;
    }

    static JCCellRange cell(int r, int c) { return new JCCellRange(r, c, r, c); }

    int getInt(Series s, int r, int c, int def) { return ((Integer)get(s, r, c, Integer.valueOf(def))).intValue(); }
    boolean getBool(Series s, int r, int c, boolean def) { return ((Boolean)get(s, r, c, Boolean.valueOf(def))).booleanValue(); }

    protected Color defaultBackground(int r, int c) { return (r < 0 || c < 0) ? Color.lightGray : Color.white; }
    protected Color defaultForeground(int r, int c) { return Color.black; }

    public Color getBackground(int r, int c) { return (Color)get(bg_series, r, c, defaultBackground(r, c)); }
    public Color getForeground(int r, int c) { return (Color)get(fg_series, r, c, defaultForeground(r, c)); }
    public void setBackground(JCCellRange rg, Color c) { bg_series = put(bg_series, rg, c); }
    public void setForeground(JCCellRange rg, Color c) { fg_series = put(fg_series, rg, c); }

    public Font getFont(int r, int c) {
	Font f = getFont();
	return (Font)get(font_series, r, c, f != null ? f : new Font("Dialog", Font.PLAIN, 12));
    }
    public void setFont(JCCellRange rg, Font f) { font_series = put(font_series, rg, f); }

    public int getAlignment(int r, int c) { return getInt(alignment_series, r, c, 0); }
    public void setAlignment(JCCellRange rg, int a) { alignment_series = put(alignment_series, rg, Integer.valueOf(a)); }
    public boolean getEditable(int r, int c) { return getBool(editable_series, r, c, true); }
    public void setEditable(JCCellRange rg, boolean b) { editable_series = put(editable_series, rg, Boolean.valueOf(b)); }
    public void setEditable(int r, int c, boolean b) { setEditable(cell(r, c), b); }
    public boolean getTraversable(int r, int c) { return getBool(traversable_series, r, c, true); }
    public void setTraversable(JCCellRange rg, boolean b) { traversable_series = put(traversable_series, rg, Boolean.valueOf(b)); }

    public CellBorder getCellBorderType(int r, int c) {
	return new StandardCellBorder(getInt(bordertype_series, r, c, (r < 0 || c < 0) ? 4 : 5));
    }

    public void setCellBorderType(int r, int c, CellBorder b) {
	bordertype_series = put(bordertype_series, cell(r, c), Integer.valueOf(((StandardCellBorder)b).getBorderType()));
    }

    public int getPixelWidth(int c) { return getInt(pixelwidth_series, -998, c, 33001); }
    public int getPixelHeight(int r) { return getInt(pixelheight_series, r, -998, 33001); }
    public void setPixelWidth(int c, int w) { pixelwidth_series = put(pixelwidth_series, cell(-998, c), Integer.valueOf(w)); }
    public void setPixelHeight(int r, int h) { pixelheight_series = put(pixelheight_series, cell(r, -998), Integer.valueOf(h)); }

    //////////////////////////// layout properties ////////////////////////////

    public void setColumnLabelDisplay(boolean b) { column_labels = b; setProperty(0); }
    public void setRowLabelDisplay(boolean b) { row_labels = b; setProperty(0); }
    public void setMarginHeight(int m) { margin_height = m; setProperty(0); }
    public void setMarginWidth(int m) { margin_width = m; setProperty(0); }
    public void setStyled() { styled = true; }
    public void setVisibleRows(int n) { visible_rows = n; }
    public void setVisibleColumns(int n) { visible_columns = n; }
    public int getClipArrows() { return clip_arrows; }
    public void setClipArrows(int n) { clip_arrows = n; setProperty(0); }
    public void setSelectionPolicy(int p) { selection_policy = p; selection = null; setProperty(0); }
    public void setAllowCellResize(int n) { allow_resize = n; }
    public void setRepaint(boolean b) { repaint = b; setProperty(0); }
    public int getRowLabelOffset() { return row_label_offset; }
    public void setRowLabelOffset(int n) { row_label_offset = n; setProperty(0); }
    public int getColumnLabelOffset() { return column_label_offset; }
    public void setColumnLabelOffset(int n) { column_label_offset = n; setProperty(0); }
    public int getRowLabelPlacement() { return row_label_placement; }
    public void setRowLabelPlacement(int n) { row_label_placement = n; setProperty(0); }
    public int getColumnLabelPlacement() { return column_label_placement; }
    public void setColumnLabelPlacement(int n) { column_label_placement = n; setProperty(0); }
    public int getFrozenRowPlacement() { return frozen_row_placement; }
    public void setFrozenRowPlacement(int n) { frozen_row_placement = n; setProperty(0); }
    public int getFrozenColumnPlacement() { return frozen_column_placement; }
    public void setFrozenColumnPlacement(int n) { frozen_column_placement = n; setProperty(0); }
    public void setFrozenRows(int n) { frozen_rows = n; setProperty(0); }
    public void setFrozenColumns(int n) { frozen_columns = n; setProperty(0); }
    public int getHorizSBOffset() { return horizsb_offset; }
    public void setHorizSBOffset(int n) { horizsb_offset = n; setProperty(0); }
    public int getVertSBOffset() { return vertsb_offset; }
    public void setVertSBOffset(int n) { vertsb_offset = n; setProperty(0); }
    /**
     * The scrollbar display and offset values are only stored, since this stub builds no
     * scrollbars, unlike JClass LiveTable, which draws scrollbars for the table according to these
     * settings.
     */
    public void setHorizSBDisplay(int n) { horizsb_display = n; setProperty(0); }
    public void setVertSBDisplay(int n) { vertsb_display = n; setProperty(0); }

    public void setColumnTrigger(LabelTrigger t) {
	if (column_triggers == null) column_triggers = new Vector();
	column_triggers.addElement(t);
    }

    public void removeColumnTrigger(int modifiers) {
	for (int i = column_triggers.size() - 1; i >= 0; i--)
	    if (((LabelTrigger)column_triggers.elementAt(i)).modifiers == modifiers) column_triggers.removeElementAt(i);
    }

    public void addPrintListener(JCPrintListener l) { print_listeners.addElement(l); }
    public void addResizeCellListener(JCResizeCellListener l) { resize_listeners.addElement(l); }

    // a change that needs a new layout and drawing
    public void setProperty(int what) {
	span.span_list = span.span_list_orig;
	if (!repaint) return;
	invalidate();
	repaint();
    }

    //////////////////////////// spans ////////////////////////////

    public Vector getSpans() { return span.span_list; }

    public void setSpans(Vector v) {
	span.span_list_orig = new JCVector(v);
	setProperty(0);
    }

    public void addSpan(JCCellRange r) {
	span.span_list_orig.addElement(new JCCellRange(r.start_row, r.start_column, r.end_row, r.end_column));
	setProperty(0);
    }

    public void removeSpan(int r, int c) {
	JCCellRange s = getSpan(r, c);
	if (s != null) span.span_list_orig.removeElement(s);
	setProperty(0);
    }

    public boolean isSpanned(int r, int c) { return getSpan(r, c) != null; }

    JCCellRange getSpan(int r, int c) {
	for (int i = 0; i < span.span_list.size(); i++) {
	    JCCellRange s = (JCCellRange)span.span_list.elementAt(i);
	    if (s.inside(r, c)) return s;
	}
	return null;
    }

    //////////////////////////// sizes ////////////////////////////

    // computes the widths (index column + 1) and heights (index row + 1)
    void layoutCells() {
	col_w = new int[columns + 1];
	row_h = new int[rows + 1];
	for (int c = -1; c < columns; c++) {
	    int w = getPixelWidth(c);
	    if (w == 33000) w = getFontMetrics(getFont(0, c)).charWidth('0') * getInt(charwidth_series, -998, c, 10);
	    else if (w == 33001) {
		w = 20;
		for (int r = -1; r < rows; r++) {
		    Object v = getValue(r, c);
		    if (v != null) w = Math.max(w, getFontMetrics(getFont(r, c)).stringWidth(v.toString()));
		}
	    }
	    if (getPixelWidth(c) >= 33000) w += 2 * margin_width + 4;
	    col_w[c + 1] = (c == -1 && !row_labels) ? 0 : w;
	}
	for (int r = -1; r < rows; r++) {
	    int h = getPixelHeight(r);
	    if (h >= 33000) {
		FontMetrics fm = getFontMetrics(getFont(r, 0));
		h = fm.getHeight() * (h == 33000 ? getInt(charheight_series, r, -998, 1) : 1) + 2 * margin_height + 4;
	    }
	    row_h[r + 1] = (r == -1 && !column_labels) ? 0 : h;
	}
    }

    public int getColumnPixelWidth(int c) {
	layoutCells();
	return (c >= -1 && c < columns) ? col_w[c + 1] : 0;
    }

    public int getRowPixelHeight(int r) {
	layoutCells();
	return (r >= -1 && r < rows) ? row_h[r + 1] : 0;
    }

    static int sum(int a[], int from, int to) {
	int s = 0;
	for (int i = from; i < to && i < a.length; i++) s += a[i];
	return s;
    }

    // x of a column: labels on the left (placement 0) or the right (2), apart by the offset
    int x(int c) {
	int cells = row_label_placement == 2 ? 0 : col_w[0] + (col_w[0] > 0 ? row_label_offset : 0);
	if (c == -1) return row_label_placement == 2 ? sum(col_w, 1, col_w.length) + row_label_offset : 0;
	return cells + sum(col_w, 1, c + 1);
    }

    // y of a row: labels on the top (placement 0) or the bottom (6)
    int y(int r) {
	int cells = column_label_placement == 6 ? 0 : row_h[0] + (row_h[0] > 0 ? column_label_offset : 0);
	if (r == -1) return column_label_placement == 6 ? sum(row_h, 1, row_h.length) + column_label_offset : 0;
	return cells + sum(row_h, 1, r + 1);
    }

    Rectangle cellRect(int r, int c) {
	Rectangle rect = new Rectangle(x(c), y(r), col_w[c + 1], row_h[r + 1]);
	JCCellRange s = getSpan(r, c);
	if (s != null && s.start_row == r && s.start_column == c)
	    rect = rect.union(new Rectangle(x(s.end_column), y(s.end_row), col_w[s.end_column + 1], row_h[s.end_row + 1]));
	return rect;
    }

    public Dimension getPreferredSize() {
	layoutCells();
	return new Dimension(sum(col_w, 0, col_w.length) + row_label_offset + 2,
			     sum(row_h, 0, row_h.length) + column_label_offset + 2);
    }

    public boolean isVisible(int r, int c) {
	if (r < -1 || c < -1 || r >= rows || c >= columns) return false;
	layoutCells();
	return cellRect(r, c).intersects(new Rectangle(getSize()));
    }

    /**
     * Only repaints the cell's area and scrolls nothing, unlike JClass LiveTable, whose
     * makeVisible scrolls the table so the cell comes into view.
     */
    public void makeVisible(int r, int c) {
	paint(r, c);
    }

    public void paint(int r, int c) {
	if (r < -1 || c < -1 || r >= rows || c >= columns) return;
	layoutCells();
	Rectangle rect = cellRect(r, c);
	repaint(rect.x, rect.y, rect.width, rect.height);
    }

    //////////////////////////// drawing ////////////////////////////

    public void doLayout() {
	layoutCells();
	for (int i = 0; component_series != null && i < component_series.size(); i++) {
	    SeriesValue v = (SeriesValue)component_series.elementAt(i);
	    if (!(v.value instanceof Component) || v.row < 0 || v.column < 0 || v.row >= rows || v.column >= columns) continue;
	    Component comp = (Component)v.value;
	    if (comp.getParent() != this) add(comp);
	    comp.setBounds(cellRect(v.row, v.column));
	}
	if (edit_field != null) edit_field.setBounds(cellRect(edit_row, edit_column));
    }

    public void update(Graphics g) {
	paint(g);
    }

    public void paint(Graphics g) {
	layoutCells();
	g.setColor(getBackground());
	g.fillRect(0, 0, getSize().width, getSize().height);
	for (int r = -1; r < rows; r++)
	    for (int c = -1; c < columns; c++) {
		if ((r == -1 && !column_labels) || (c == -1 && !row_labels) || (r == -1 && c == -1)) continue;
		JCCellRange s = getSpan(r, c);
		if (s == null || (s.start_row == r && s.start_column == c)) paintCell(g, r, c);
	    }
	super.paint(g);
    }

    void paintCell(Graphics g, int r, int c) {
	Rectangle rect = cellRect(r, c);
	Color bg = getBackground(r, c);
	if (selection != null && r >= 0 && c >= 0 && selection.inside(r, c)) bg = bg.darker();
	g.setColor(bg);
	g.fillRect(rect.x, rect.y, rect.width, rect.height);
	int type = ((StandardCellBorder)getCellBorderType(r, c)).getBorderType();
	int sides = getInt(bordersides_series, r, c, 15);
	if (type != 0) {
	    Color hi = (type == 5) ? Color.gray : (type % 2 == 0 ? bg.brighter() : bg.darker().darker());
	    Color lo = (type == 5) ? Color.gray : (type % 2 == 0 ? bg.darker().darker() : bg.brighter());
	    int x2 = rect.x + rect.width - 1, y2 = rect.y + rect.height - 1;
	    g.setColor(hi);
	    if ((sides & 1) != 0) g.drawLine(rect.x, rect.y, rect.x, y2);
	    if ((sides & 2) != 0) g.drawLine(rect.x, rect.y, x2, rect.y);
	    g.setColor(lo);
	    if ((sides & 4) != 0) g.drawLine(rect.x, y2, x2, y2);
	    if ((sides & 8) != 0) g.drawLine(x2, rect.y, x2, y2);
	}
	if (r == edit_row && c == edit_column) {
	    g.setColor(Color.black);
	    g.drawRect(rect.x + 1, rect.y + 1, rect.width - 3, rect.height - 3);
	}
	Object v = getValue(r, c);
	if (v == null || v instanceof Component) return;
	String s = v.toString();
	int sc = getInt(stringcase_series, r, c, 0);
	if (sc == 1) s = s.toLowerCase();
	if (sc == 2) s = s.toUpperCase();
	String lines[] = getBool(multiline_series, r, c, false) ? s.split("\n") : new String[] {s};
	Font f = getFont(r, c);
	FontMetrics fm = getFontMetrics(f);
	int a = getInt(alignment_series, r, c, 0);
	int inner_h = rect.height - 2 * margin_height - 4 - fm.getHeight() * lines.length;
	Graphics cg = g.create(rect.x + 2, rect.y + 2, rect.width - 4, rect.height - 4);
	cg.setFont(f);
	cg.setColor(getForeground(r, c));
	for (int i = 0; i < lines.length; i++) {
	    int free = rect.width - 2 * margin_width - 4 - fm.stringWidth(lines[i]);
	    cg.drawString(lines[i], margin_width + (a % 3) * free / 2,
			  margin_height + (a / 3) * inner_h / 2 + fm.getAscent() + i * fm.getHeight());
	}
	cg.dispose();
    }

    //////////////////////////// selection, editing, mouse ////////////////////////////

    public boolean getSelectedRange(int i, JCCellRange r) {
	if (selection == null || i != 0) return false;
	r.start_row = selection.start_row; r.start_column = selection.start_column;
	r.end_row = selection.end_row; r.end_column = selection.end_column;
	return true;
    }

    // row and column under a point; -1 for a label, -999 for none
    Point cellAt(int px, int py) {
	layoutCells();
	Point p = new Point(-999, -999);
	for (int c = -1; c < columns; c++)
	    if (px >= x(c) && px < x(c) + col_w[c + 1]) p.x = c;
	for (int r = -1; r < rows; r++)
	    if (py >= y(r) && py < y(r) + row_h[r + 1]) p.y = r;
	return p;
    }

    void startEdit() {
	commitEdit(true);
	if (!(dataView.source instanceof EditableTableData) || !getEditable(edit_row, edit_column)) return;
	Object v = getValue(edit_row, edit_column);
	edit_field = new TextField(v == null ? "" : v.toString());
	edit_field.addActionListener(this);
	add(edit_field);
	doLayout();
	edit_field.requestFocus();
    }

    // ends an edit; the text goes into the data source when commit is true
    public boolean commitEdit(boolean commit) {
	if (edit_field == null) return true;
	TextField tf = edit_field;
	edit_field = null;
	remove(tf);
	if (commit) {
	    String s = tf.getText();
	    int max = getInt(maxlength_series, edit_row, edit_column, Integer.MAX_VALUE);
	    if (s.length() > max) s = s.substring(0, max);
	    Object v = s;
	    try {
		switch (getInt(datatype_series, edit_row, edit_column, 5)) {
		case 0: v = Boolean.valueOf(s); break;
		case 2: v = Double.valueOf(s); break;
		case 3: v = Float.valueOf(s); break;
		case 4: v = Integer.valueOf(s); break;
		}
	    } catch (NumberFormatException e) {
		return false;
	    }
	    ((EditableTableData)dataView.source).setTableDataItem(v, edit_row, edit_column);
	}
	setProperty(0);
	return true;
    }

    public void actionPerformed(ActionEvent e) {
	if (e.getSource() == edit_field) commitEdit(true);
	String cmd = e.getActionCommand();
	String commands[] = TablePopupMenu.commands;
	if (cmd.equals(commands[0]) && selection_policy != 0) selection = new JCCellRange(-998, -998, -998, -998);
	if (cmd.equals(commands[1])) selection = null;
	if (cmd.equals(commands[3]) || cmd.equals(commands[4])) print(cmd.equals(commands[4]));
	setProperty(0);
    }

    // sorts the rows of the data source by one column (a column label trigger)
    void sort(int c) {
	if (!(dataView.source instanceof VectorDataSource)) return;
	VectorDataSource ds = (VectorDataSource)dataView.source;
	JCVector cells = new JCVector(ds.getCells());
	for (int i = 1; i < cells.size(); i++)
	    for (int j = i; j > 0 && String.valueOf(VectorDataSource.item(cells, j - 1, c))
		     .compareTo(String.valueOf(VectorDataSource.item(cells, j, c))) > 0; j--) {
		Object o = cells.elementAt(j);
		cells.setElementAt(cells.elementAt(j - 1), j);
		cells.setElementAt(o, j - 1);
	    }
	int n = ds.getNumColumns();
	ds.setCells(cells);
	ds.setNumColumns(n);
    }

    public void mousePressed(MouseEvent e) {
	if (e.isPopupTrigger()) { popup(e); return; }
	Point p = cellAt(e.getX(), e.getY());
	int c = p.x, r = p.y;
	resize_column = resize_row = -999;
	if (allow_resize != 0 && c != -999 && r == -1 && e.getX() >= x(c) + col_w[c + 1] - 4) { resize_column = c; return; }
	if (allow_resize != 0 && r != -999 && c == -1 && e.getY() >= y(r) + row_h[r + 1] - 4) { resize_row = r; return; }
	if (r == -999 || c == -999) return;
	if (r == -1 && c >= 0 && column_triggers != null) sort(c);
	if (selection_policy != 0)
	    selection = new JCCellRange(r == -1 ? -998 : r, c == -1 ? -998 : c, r == -1 ? -998 : r, c == -1 ? -998 : c);
	if (r >= 0 && c >= 0 && getTraversable(r, c)) {
	    commitEdit(true);
	    edit_row = r; edit_column = c;
	    if (e.getClickCount() == 2) startEdit();
	}
	setProperty(0);
    }

    public void mouseDragged(MouseEvent e) {
	Point p = cellAt(e.getX(), e.getY());
	if (selection == null || selection_policy < 2 || p.x < 0 || p.y < 0 || selection.start_row < 0 || selection.start_column < 0) return;
	selection.end_row = p.y; selection.end_column = p.x;
	if (selection.end_row < selection.start_row) { selection.end_row = selection.start_row; selection.start_row = p.y; }
	if (selection.end_column < selection.start_column) { selection.end_column = selection.start_column; selection.start_column = p.x; }
	setProperty(0);
    }

    public void mouseReleased(MouseEvent e) {
	if (e.isPopupTrigger()) { popup(e); return; }
	if (resize_column == -999 && resize_row == -999) return;
	int w = resize_column != -999 ? Math.max(e.getX() - x(resize_column), 5) : -999;
	int h = resize_row != -999 ? Math.max(e.getY() - y(resize_row), 5) : -999;
	JCResizeCellEvent ev = new JCResizeCellEvent(this, resize_row, resize_column, h, w);
	for (int i = 0; i < resize_listeners.size(); i++) ((JCResizeCellListener)resize_listeners.elementAt(i)).resizeCellBegin(ev);
	for (int i = 0; i < resize_listeners.size(); i++) ((JCResizeCellListener)resize_listeners.elementAt(i)).resizeCellEnd(ev);
	if (ev.allow && w != -999) setPixelWidth(resize_column, w);
	if (ev.allow && h != -999) setPixelHeight(resize_row, h);
	resize_column = resize_row = -999;
    }

    public void mouseClicked(MouseEvent e) {}
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
    public void mouseMoved(MouseEvent e) {}

    void popup(MouseEvent e) {
	if (popupMenu == null) {
	    popupMenu = new PopupMenu();
	    for (int i = 0; i < TablePopupMenu.commands.length; i++) popupMenu.add(new MenuItem(TablePopupMenu.commands[i]));
	    popupMenu.getItem(3).setEnabled(showPrintMenu);
	    popupMenu.getItem(4).setEnabled(showPrintPreview);
	    popupMenu.addActionListener(this);
	    add(popupMenu);
	}
	popupMenu.show(this, e.getX(), e.getY());
    }

    //////////////////////////// printing ////////////////////////////

    // draws one page: the listeners' header, the table, the listeners' footer
    void printPage(Graphics g, Dimension page, int n) {
	int band = 30;
	Graphics body = g.create(0, band, page.width, page.height - 2 * band);
	JCPrintEvent head = new JCPrintEvent(this, g.create(0, 0, page.width, band), n);
	JCPrintEvent mid = new JCPrintEvent(this, body, n);
	JCPrintEvent foot = new JCPrintEvent(this, g.create(0, page.height - band, page.width, band), n);
	for (int i = 0; i < print_listeners.size(); i++) {
	    JCPrintListener l = (JCPrintListener)print_listeners.elementAt(i);
	    l.printPageHeader(head);
	    l.printPageBody(mid);
	    l.printPageFooter(foot);
	}
	paint(body);
	for (int i = 0; i < print_listeners.size(); i++) ((JCPrintListener)print_listeners.elementAt(i)).printEnd(mid);
    }

    // prints through the toolkit's print job, or shows the page in a window
    void print(boolean preview) {
	Component f = this;
	while (f != null && !(f instanceof java.awt.Frame)) f = f.getParent();
	if (!preview) {
	    java.awt.PrintJob job = getToolkit().getPrintJob((java.awt.Frame)f, "Table", null);
	    if (job == null) return;
	    Graphics g = job.getGraphics();
	    printPage(g, job.getPageDimension(), 1);
	    g.dispose();
	    job.end();
	    return;
	}
	final java.awt.Frame w = new java.awt.Frame("Print Preview");
	w.add(new java.awt.Canvas() {
	    public void paint(Graphics g) { printPage(g, getSize(), 1); }
	});
	w.setSize(500, 600);
	w.addWindowListener(new java.awt.event.WindowAdapter() {
	    public void windowClosing(java.awt.event.WindowEvent e) { w.dispose(); }
	});
	w.setVisible(true);
    }
}
