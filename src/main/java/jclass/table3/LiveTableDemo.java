/*
 * Command-line demo that drives the table beans the way a bean builder would, choosing one of
 * three modes from the arguments. With -beaninfo it prints a class's introspected properties and
 * 16x16 icon, then exits. With -component it sets JCTableComponent properties by reflection from
 * name=value pairs and echoes each value read back. Otherwise it shows a LiveTable, loads data and
 * optionally attaches one property editor. After the window is shown, it prints the result of each
 * -find search.
 */
package jclass.table3;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;

//
// The example of the table beans: plays the bean builder's part.
//   LiveTableDemo [-data FILE] [-find TEXT] [-edit PROPERTY]
//   LiveTableDemo -component name=value ...
//   LiveTableDemo -beaninfo CLASS
//
public class LiveTableDemo {
    // the editor of each LiveTable property
    static final String editors[][] = {
	{"about", "AboutEditor"}, {"appearance", "AppearanceEditor"},
	{"cellBorderType", "BorderTypeEditor"}, {"cellSize", "CellSizeEditor"},
	{"data", "DataEditor"}, {"editState", "EditStateEditor"},
	{"frozenCellLayout", "FrozenCellLayoutEditor"}, {"jumpScroll", "JumpScrollEditor"},
	{"labelLayout", "LabelLayoutEditor"}, {"printSettings", "PrintingEditor"},
	{"SBLayout", "SBLayoutEditor"}, {"spanningCells", "SpanningCellsEditor"},
	{"textPositioning", "TextPositioningEditor"}};

    public static void main(String args[]) throws Exception {
	// Needs both the flag and a class name; a lone -beaninfo falls through to the table mode.
	if (args.length > 1 && args[0].equals("-beaninfo")) {
	    BeanInfo info = Introspector.getBeanInfo(Class.forName(args[1]));
	    PropertyDescriptor pd[] = info.getPropertyDescriptors();
	    for (int i = 0; i < pd.length; i++)
		System.out.println(pd[i].getName() + " " + pd[i].getPropertyType().getName() + " "
				   + pd[i].getPropertyEditorClass());
	    System.out.println("icon 16x16: " + info.getIcon(BeanInfo.ICON_COLOR_16x16));
	    return;
	}
	Frame f = new Frame("LiveTable");
	f.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) { System.exit(0); }
	});
	if (args.length > 0 && args[0].equals("-component")) {
	    JCTableComponent t = new JCTableComponent();
	    for (int i = 1; i < args.length; i++) {
		// The value is everything after the first '=', so title=a=b gives name title and value
		// a=b; an argument with no '=' makes substring throw.
		String name = args[i].substring(0, args[i].indexOf('='));
		String value = args[i].substring(name.length() + 1);
		PropertyDescriptor pd = new PropertyDescriptor(name, JCTableComponent.class);
		Class type = pd.getPropertyType();
		// Text is converted by the property's type: int through Integer.valueOf, String[] by
		// splitting on commas (x,y becomes {"x","y"}), and any other type receives the String
		// unchanged.
		pd.getWriteMethod().invoke(t, type == int.class ? (Object)Integer.valueOf(value) :
		    type == String[].class ? (Object)value.split(",") : value);
		Object v = pd.getReadMethod().invoke(t);
		System.out.println(name + " = " + (v instanceof String[] ? String.join(",", (String[])v) : v));
	    }
	    show(f, t, null);
	    return;
	}
	final LiveTable table = new LiveTable();
	Component editor = null;
	// Arguments are read as flag/value pairs; a trailing flag without a value is ignored.
	for (int i = 0; i + 1 < args.length; i += 2) {
	    if (args[i].equals("-data")) table.setData(new DataWrapper(false, 0, 0, "", "", args[i + 1]));
	    if (args[i].equals("-edit")) editor = edit(table, args[i + 1]);
	}
	show(f, table, editor);
	// Searches run only after the window is shown. For each one, findString's return is printed
	// with the table's edit_row and edit_column as they stand afterwards.
	for (int i = 0; i + 1 < args.length; i += 2)
	    if (args[i].equals("-find"))
		System.out.println("findString(" + args[i + 1] + "): " + table.findString(args[i + 1])
				   + " at row " + table.edit_row + ", column " + table.edit_column);
    }

    // opens the property's editor on the table; each change goes into the table and is printed
    static Component edit(final LiveTable table, String property) throws Exception {
	// An unknown property leaves name null, and Class.forName then fails looking for
	// jclass.table3.bean.null.
	String name = null;
	for (int i = 0; i < editors.length; i++)
	    if (editors[i][0].equals(property)) name = editors[i][1];
	final PropertyEditor editor = (PropertyEditor)Class.forName("jclass.table3.bean." + name).newInstance();
	PropertyDescriptor found = null;
	// If LiveTable has the property, the editor starts from its current value. Otherwise an editor
	// with tags starts on its first tag, and pd stays null, so later changes are only printed and
	// not written back.
	try {
	    found = new PropertyDescriptor(property, LiveTable.class);
	    editor.setValue(found.getReadMethod().invoke(table));
	} catch (java.beans.IntrospectionException e) {
	    if (editor.getTags() != null) editor.setAsText(editor.getTags()[0]);
	}
	final PropertyDescriptor pd = found;
	editor.addPropertyChangeListener(new PropertyChangeListener() {
	    public void propertyChange(PropertyChangeEvent e) {
		try {
		    // Writes the edited value back through the setter; a failure is printed, and the
		    // initialization string is still shown afterwards.
		    if (pd != null && pd.getWriteMethod() != null) pd.getWriteMethod().invoke(table, editor.getValue());
		} catch (Exception x) {
		    x.printStackTrace();
		}
		System.out.println(editor.getJavaInitializationString());
	    }
	});
	System.out.println(editor.getJavaInitializationString());
	// A custom editor panel is preferred; otherwise a Choice of the editor's tags is built, and
	// each selection is passed to setAsText.
	if (editor.supportsCustomEditor()) return editor.getCustomEditor();
	final Choice tags = new Choice();
	for (int i = 0; i < editor.getTags().length; i++) tags.add(editor.getTags()[i]);
	tags.select(editor.getAsText());
	tags.addItemListener(new ItemListener() {
	    public void itemStateChanged(ItemEvent e) { editor.setAsText(tags.getSelectedItem()); }
	});
	return tags;
    }

    static void show(Frame f, Component table, Component editor) {
	f.setLayout(new BorderLayout());
	f.add("Center", table);
	if (editor != null) f.add("North", editor);
	f.pack();
	// pack applies the preferred size; the frame is then widened to at least 600 by 300.
	f.setSize(Math.max(f.getWidth(), 600), Math.max(f.getHeight(), 300));
	f.setVisible(true);
    }
}
