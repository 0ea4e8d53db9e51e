// Stand-in for KL Group's JClass bean support (jclass.beans): written from the callers in jclass/, not the vendor's code.
package jclass.beans;

import java.beans.PropertyEditorSupport;

// An editor for an int property that takes one of a list of named values.
public class EnumEditor extends PropertyEditorSupport {
    protected String strings[];
    protected int values[];
    protected String prefix;

    public EnumEditor(String strings[], int values[], String prefix) {
	this.strings = strings;
	this.values = values;
	this.prefix = prefix;
    }

    public String[] getTags() {
	return strings;
    }

    public String getAsText() {
	Object v = getValue();
	for (int i = 0; i < values.length; i++)
	    if (v instanceof Integer && ((Integer)v).intValue() == values[i]) return strings[i];
	return null;
    }

    public void setAsText(String s) throws IllegalArgumentException {
	for (int i = 0; i < strings.length; i++)
	    if (strings[i].equalsIgnoreCase(s)) {
		setValue(Integer.valueOf(values[i]));
		return;
	    }
	throw new IllegalArgumentException("invalid enum: " + s);
    }

    // the constant's name, without a " - ..." note; the number if there is no prefix
    public String getJavaInitializationString() {
	String s = getAsText();
	if (s == null || prefix == null) return String.valueOf(getValue());
	int i = s.indexOf(' ');
	return prefix + (i < 0 ? s : s.substring(0, i));
    }
}
