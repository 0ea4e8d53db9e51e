/*
 * Checks LiveTable's default data and search, then data exchange through DataWrapper and a Swing
 * table model. Also checks that JCTableComponent parses its series strings, and that bean
 * introspection finds the expected property editor and descriptors. The assertions show that
 * findString moves the public edit_row and edit_column to the matching cell, and that the match
 * ignores case.
 */
package jclass.table3;

import static org.junit.Assert.*;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class LiveTableTest {
    @Test
    public void defaultDataFindAndDataSources() {
	LiveTable t = new LiveTable();
	// Default cells are generated from their indices, so row 2, column 1 reads "Cell: R2C1".
	assertEquals("Cell: R2C1", t.getDataSource().getTableDataItem(2, 1));
	assertEquals("Column: 3", t.getDataSource().getTableColumnLabel(3));
	assertTrue(t.findString("r2c1"));
	assertEquals(2, t.edit_row);
	assertEquals(1, t.edit_column);
	// Every default cell holds "cell", yet the test expects column 2, the cell after the R2C1 hit,
	// so a new search starts after the last match rather than at the top.
	assertTrue(t.findString("cell"));
	assertEquals(2, t.edit_column);
	assertFalse(t.findString("nowhere"));

	// The fourth argument is read back as rowLabels. Rows are written as parenthesized groups with
	// | between fields, and toString quotes the three strings.
	t.setData(new DataWrapper(true, 2, 2, "a|b", "x|y", "(1|2)(3|4)"));
	DataWrapper d = t.getData();
	assertEquals("(1|2)(3|4)", d.data);
	assertEquals("a|b", d.rowLabels);
	assertEquals("true, 2, 2, \"a|b\", \"x|y\", \"(1|2)(3|4)\"", d.toString());

	// The model's single row becomes "(p|q)" and its column names become "A|B", the same text
	// encoding DataWrapper uses.
	t.setSwingDataModel(new DefaultTableModel(new Object[][] {{"p", "q"}}, new Object[] {"A", "B"}));
	assertEquals("(p|q)", t.getData().data);
	assertEquals("A|B", t.getData().columnLabels);
    }

    @Test
    public void componentStringProperties() {
	JCTableComponent t = new JCTableComponent();
	t.setCellValues("(a|b)(c|d)");
	t.setColumnLabelsList(new String[] {"x", "y"});
	t.setAlignmentSeries("(all all TOPLEFT)(0 1 BOTTOMRIGHT)");
	t.setPixelWidthSeries("(all VARIABLE)(1 30)");
	t.setRepeatBGColors("red,white");
	assertEquals("(a|b)(c|d)", t.getCellValues());
	assertEquals("y", t.getColumnLabelsList()[1]);
	assertEquals("(all all TOPLEFT)(0 1 BOTTOMRIGHT)", t.getAlignmentSeries());
	// The later (0 1 BOTTOMRIGHT) entry overrides the all-cells TOPLEFT for row 0, column 1, and
	// the test expects 8 for it.
	assertEquals(8, t.getAlignment(0, 1));
	// Column 1 takes its explicit 30 pixels instead of the VARIABLE given to all columns.
	assertEquals(30, t.getColumnPixelWidth(1));
	// The two repeated colours alternate, so (1, 0) gets the second one, white.
	assertEquals(java.awt.Color.white, t.getBackground(1, 0));
	assertTrue(t.findString("d"));
	assertEquals(1, t.edit_row);
	assertEquals(1, t.edit_column);
    }

    @Test
    public void beanInfos() throws Exception {
	BeanInfo label = Introspector.getBeanInfo(jclass.bwt.JCLabel.class);
	Class editor = null;
	for (PropertyDescriptor pd : label.getPropertyDescriptors())
	    if (pd.getName().equals("shadowType")) editor = pd.getPropertyEditorClass();
	assertEquals(jclass.bwt.ShadowTypeEditor.class, editor);
	BeanInfo chart = Introspector.getBeanInfo(jclass.chart.VectorDataSource.class);
	assertEquals(jclass.chart.VectorDataSource.class, chart.getBeanDescriptor().getBeanClass());
	assertEquals(5, new jclass.chart.VectorDataSourceBeanInfo().getPropertyDescriptors().length);
    }
}
