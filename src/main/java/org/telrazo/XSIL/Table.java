package org.telrazo.XSIL;

import java.util.Vector;

import org.telrazo.XSIL.PrimArray.PrimArray;

/**
 * A table: Column children, each with a Name and a Type, and a Stream
 * that holds the values row by row.
 */
public class Table extends XSIL {

    Vector columns = new Vector();
    int nRow;

    public void construct() {
	Stream stream = null;
	for (int i = 0; i < getChildCount(); i++) {
	    XSIL child = getChild(i);
	    if (child instanceof Column) {
		Column c = (Column) child;
		c.primArray = Stream.createArray(c.attributes.getValue("Type"));
		columns.addElement(c);
	    }
	    if (child instanceof Stream) stream = (Stream) child;
	}
	if (stream == null || columns.size() == 0) return;
	PrimArray[] arrays = new PrimArray[columns.size()];
	for (int i = 0; i < arrays.length; i++) {
	    arrays[i] = getColumn(i).getPrimArray();
	}
	nRow = stream.store(arrays);
    }

    public Column getColumn(int i) {
	return (Column) columns.elementAt(i);
    }

    public int getNColumn() {
	return columns.size();
    }

    public int getNRow() {
	return nRow;
    }

}
