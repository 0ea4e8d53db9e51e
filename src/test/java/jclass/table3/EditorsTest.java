/*
 * Helpers drive AWT components without showing them. find walks a container tree depth first, and
 * mouse lays out a table and sends an event to a cell. select presses, drags and releases to pick
 * a range. choose, check and enter set a control and then call its listeners directly, since
 * setting a Choice, Checkbox or TextField from code fires no AWT event. Each test reads the
 * editor's value and Java initialization string, then applies the value to a fresh LiveTable.
 */
package jclass.table3;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import org.junit.Test;

import jclass.table3.bean.*;

// Each editor as a bean builder uses it: a value in, a change made on its panel, the value
// and its code out, the value set on another table.
public class EditorsTest {
    /**
     * Returns the n-th match in depth-first, parent-before-child order. The indexes in the tests
     * depend on that order, and an index past the last match throws.
     */
    static <T extends Component> T find(Container c, Class<T> type, int n) {
	Vector<Component> all = new Vector<Component>();
	collect(c, type, all);
	return type.cast(all.elementAt(n));
    }

    static void collect(Container c, Class type, Vector<Component> all) {
	for (Component k : c.getComponents()) {
	    if (type.isInstance(k)) all.addElement(k);
	    // A matching container is both added and searched, so its own matches follow it.
	    if (k instanceof Container) collect((Container)k, type, all);
	}
    }

    static void mouse(Table t, int id, int r, int c) {
	// Cells are laid out first so that cellRect gives current bounds, and the click lands 2 pixels
	// inside the cell's top-left corner.
	t.layoutCells();
	Rectangle rc = t.cellRect(r, c);
	t.dispatchEvent(new MouseEvent(t, id, 0, 0, rc.x + 2, rc.y + 2, 1, false));
    }

    static void select(SeriesEditor e, int r1, int c1, int r2, int c2) {
	mouse(e.tableView, MouseEvent.MOUSE_PRESSED, r1, c1);
	mouse(e.tableView, MouseEvent.MOUSE_DRAGGED, r2, c2);
	mouse(e.tableView, MouseEvent.MOUSE_RELEASED, r2, c2);
    }

    static void choose(Choice ch, String item) {
	ch.select(item);
	for (ItemListener l : ch.getItemListeners())
	    l.itemStateChanged(new ItemEvent(ch, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
    }

    static void check(Checkbox cb, boolean state) {
	cb.setState(state);
	for (ItemListener l : cb.getItemListeners())
	    l.itemStateChanged(new ItemEvent(cb, ItemEvent.ITEM_STATE_CHANGED, cb, state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    }

    static void enter(Component c, String text) {
	// Only a Button or a TextField is accepted. A null text skips setText, which is how buttons
	// are pressed.
	ActionListener ls[] = c instanceof Button ? ((Button)c).getActionListeners() : ((TextField)c).getActionListeners();
	if (text != null) ((TextField)c).setText(text);
	for (ActionListener l : ls) l.actionPerformed(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ""));
    }

    @Test
    public void appearance() {
	AppearanceEditor e = new AppearanceEditor();
	e.setValue(new LiveTable().getAppearance());
	select(e, 1, 1, 1, 1);
	// The first choice sets the foreground of the selected cell only, so every other cell keeps
	// black.
	choose(find(e, Choice.class, 0), "Red");
	AppWrapper v = (AppWrapper)e.getValue();
	// Each group is "(row column value)", with "all" standing for every row or column, and later
	// groups override earlier ones.
	assertEquals("(all all black)(1 1 red)", v.foreground);
	assertTrue(e.getJavaInitializationString().startsWith("new jclass.table3.AppWrapper(\"(all all black)(1 1 red)\""));
	LiveTable t = new LiveTable();
	t.setAppearance(v);
	assertEquals(java.awt.Color.red, t.getForeground(1, 1));
	assertEquals(java.awt.Color.black, t.getForeground(1, 2));
    }

    @Test
    public void cellSize() {
	CellSizeEditor e = new CellSizeEditor();
	e.setValue(null);
	select(e, 0, 1, 0, 1);
	choose(find(e, Choice.class, 0), "Fixed");
	// Fixed width 50 for column 1 is entered in the third text field, while rows stay at the
	// table's 22 pixels.
	enter(find(e, TextField.class, 2), "50");
	CellSizeWrapper v = (CellSizeWrapper)e.getValue();
	assertEquals("(all VARIABLE)(1 50)", v.width);
	assertTrue(e.getJavaInitializationString().startsWith("new jclass.table3.CellSizeWrapper(\"(all VARIABLE)(1 50)\""));
	LiveTable t = new LiveTable();
	t.setCellSize(v);
	assertEquals(50, t.getColumnPixelWidth(1));
	assertEquals(22, t.getRowPixelHeight(3));
    }

    @Test
    public void data() throws Exception {
	DataEditor e = new DataEditor();
	e.setValue(null);
	e.tableView.layoutCells();
	Rectangle rc = e.tableView.cellRect(0, 0);
	// A double click on cell 0,0 starts editing, which places a text field inside the table.
	e.tableView.dispatchEvent(new MouseEvent(e.tableView, MouseEvent.MOUSE_PRESSED, 0, 0, rc.x + 2, rc.y + 2, 2, false));
	enter(find(e.tableView, TextField.class, 0), "x");
	assertTrue(((DataWrapper)e.getValue()).data.startsWith("(x|01|02|"));
	String file = getClass().getResource("data.txt").getPath();
	// A file name in the third text field switches the source to that file, so table becomes false
	// and data holds the path.
	enter(find(e, TextField.class, 2), file);
	DataWrapper v = (DataWrapper)e.getValue();
	assertFalse(v.table);
	assertEquals(file, v.data);
	assertEquals("new jclass.table3.DataWrapper(false, 2, 3, \"\", \"\", \"" + file + "\")",
		     e.getJavaInitializationString().replace("\n      ", ""));
	LiveTable t = new LiveTable();
	t.setData(v);
	// The new table reads its items and column labels from the data.txt resource.
	assertEquals("4096", t.getDataSource().getTableDataItem(1, 1));
	assertEquals("Kind", t.getDataSource().getTableColumnLabel(2));
	// a file name not found: the error shown, back to the table and its data
	Thread ok = new Thread() {
	    public void run() {
		for (int i = 0; i < 100; i++) {
		    for (Window w : Window.getWindows())
			if (w instanceof Dialog && w.isVisible() && "Error".equals(((Dialog)w).getTitle())) {
			    w.dispose();
			    return;
			}
		    try { Thread.sleep(100); } catch (InterruptedException x) { return; }
		}
	    }
	};
	ok.start();
	enter(find(e, TextField.class, 2), file + ".missing");
	ok.join();
	v = (DataWrapper)e.getValue();
	assertTrue(v.table);
	// After the failed load the editor goes back to table data, and the edited cell is still
	// first.
	assertTrue(v.data.startsWith("(x|01|02|"));
    }

    @Test
    public void editState() {
	EditStateEditor e = new EditStateEditor();
	e.setValue(null);
	select(e, 2, 0, 2, 0);
	// Unchecking the first checkbox with row 2, column 0 selected makes that cell non-traversable.
	check(find(e, Checkbox.class, 0), false);
	EditStateWrapper v = (EditStateWrapper)e.getValue();
	assertEquals("(all all true)(2 0 false)", v.traversable);
	assertTrue(e.getJavaInitializationString().endsWith("(2 0 false)\")"));
	LiveTable t = new LiveTable();
	t.setEditState(v);
	assertFalse(t.getTraversable(2, 0));
	// A non-traversable cell also reports itself not editable, while its neighbour stays editable.
	assertFalse(t.getEditable(2, 0));
	assertTrue(t.getEditable(2, 1));
    }

    @Test
    public void layouts() {
	FrozenCellLayoutEditor f = new FrozenCellLayoutEditor();
	f.setValue(new LiveTable().getFrozenCellLayout());
	choose(find(f, Choice.class, 0), "right");
	// Choosing "right" turns the wrapper's second argument into 2.
	assertEquals("new jclass.table3.FrozenCellLayoutWrapper(0, 2)", f.getJavaInitializationString());

	LabelLayoutEditor l = new LabelLayoutEditor();
	l.setValue(null);
	enter(find(l, TextField.class, 2), "5");
	choose(find(l, Choice.class, 0), "right");
	// The entered 5 becomes the first argument and "right" the second, as 2.
	assertEquals("new jclass.table3.LabelLayoutWrapper(5, 2, 0, 0)", l.getJavaInitializationString());
	LiveTable t = new LiveTable();
	t.setLabelLayout((LabelLayoutWrapper)l.getValue());
	t.layoutCells();
	// x(-1) is expected at x(3) plus col_w[4] plus the 5 that was entered.
	assertEquals(t.x(3) + t.col_w[4] + 5, t.x(-1));

	SBLayoutEditor s = new SBLayoutEditor();
	s.setValue(null);
	enter(find(s, TextField.class, 2), "3");
	assertEquals("new jclass.table3.SBLayoutWrapper(0, 3)", s.getJavaInitializationString());
    }

    @Test
    public void spanningCells() {
	SpanningCellsEditor e = new SpanningCellsEditor();
	e.setValue(new LiveTable().getSpanningCells());
	select(e, 0, 0, 0, 1);
	Button span = find(e, Button.class, 0);
	// The span button is enabled after the two-cell selection.
	assertTrue(span.isEnabled());
	enter(span, null);
	// The range is kept as a string that toRangeList converts when loaded; "(0 0-1)" covers row 0,
	// columns 0 to 1.
	assertEquals("jclass.table3.JCTblConverter.toRangeList(\"(0 0-1)\")", e.getJavaInitializationString());
	LiveTable t = new LiveTable();
	t.setSpanningCells((Vector)e.getValue());
	assertTrue(t.isSpanned(0, 1));
	assertFalse(t.isSpanned(1, 1));
    }

    @Test
    public void textPositioning() {
	TextPositioningEditor e = new TextPositioningEditor();
	e.setValue(null);
	select(e, 1, 2, 1, 2);
	// The second choice is set without firing its listeners. The first choice's listener then
	// reads both, which yields BOTTOMRIGHT.
	find(e, Choice.class, 1).select("bottom");
	choose(find(e, Choice.class, 0), "right");
	assertEquals("new jclass.table3.TextPositioningWrapper(\"(all all TOPLEFT)(1 2 BOTTOMRIGHT)\")",
		     e.getJavaInitializationString());
	LiveTable t = new LiveTable();
	t.setTextPositioning((TextPositioningWrapper)e.getValue());
	assertEquals(8, t.getAlignment(1, 2));
    }

    @Test
    public void printing() {
	PrintingEditor e = new PrintingEditor();
	e.setValue(null);
	Container p = (Container)e.getCustomEditor();
	// The controls sit in the panel from getCustomEditor: the third checkbox is turned on and the
	// header goes in the first text field.
	check(find(p, Checkbox.class, 2), true);
	enter(find(p, TextField.class, 0), "Page ^P");
	assertEquals("new jclass.table3.PrintWrapper(\"Page ^P\", \"\", true, true)", e.getJavaInitializationString());
	LiveTable t = new LiveTable();
	t.setPrintSettings((PrintWrapper)e.getValue());
	// replacePage puts the page number in place of each ^P, so "Page ^P of ^P" with 7 gives "Page
	// 7 of 7".
	assertEquals("Page 7 of 7", t.replacePage(t.getPrintSettings().printHeader + " of ^P", 7));
    }

    @Test
    public void enumsAndAbout() {
	BorderTypeEditor b = new BorderTypeEditor();
	// setAsText takes the constant's name, and the initialization string is the qualified
	// JCTblEnum field.
	b.setAsText("BORDER_IN");
	assertEquals("jclass.table3.JCTblEnum.BORDER_IN", b.getJavaInitializationString());
	LiveTable t = new LiveTable();
	t.setCellBorderType(((Integer)b.getValue()).intValue());
	assertEquals(3, t.getCellBorderType());
	JumpScrollEditor j = new JumpScrollEditor();
	j.setAsText("JUMP_NONE");
	assertEquals("jclass.table3.JCTblEnum.JUMP_NONE", j.getJavaInitializationString());
	// The About editor's text must include the version number JCVersion reports.
	assertTrue(new AboutEditor().getAsText().contains(JCVersion.getVersionNumber()));
    }
}
