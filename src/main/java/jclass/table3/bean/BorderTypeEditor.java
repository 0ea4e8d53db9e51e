/*
 * Property editor for a border type setting that pairs six labels with the values 0 through 5.
 * Typed text is converted to one of these values. Values 1 and 2 bring up a dialog and are stored
 * as 5 instead.
 */
package jclass.table3.bean;

import java.awt.Frame;

import jclass.beans.EnumEditor;
import jclass.util.JCUtilConverter;

public class BorderTypeEditor extends EnumEditor {
    final static String [] strings = {
	"BORDER_NONE", 
	"BORDER_ETCHED_IN - Disabled",
	"BORDER_ETCHED_OUT - Disabled",
	"BORDER_IN", 
	"BORDER_OUT", 
	"BORDER_PLAIN", 
    };
    final static int [] values = {
	0, 
	1,
	2,
	3, 
	4, 
	5}; 
    public BorderTypeEditor () {
	super(strings, values, "jclass.table3.JCTblEnum.");
    }

    public void setAsText (String str) throws IllegalArgumentException {
	// -999 marks text that matches no label, so it must never appear in the values array.
	int value = JCUtilConverter.toEnum (str, strings, values, -999);
	if (value == -999) {
	    throw new IllegalArgumentException ("invalid enum: " + str);
	}
	// only none, plain, in and out borders are enabled
	else if ((value != 0)      && 
                 (value != 5)     &&
                 (value != 3) &&
                 (value != 4))
        {
           DisabledDialog dd = new DisabledDialog(new Frame(), "That border is only available in the full version.");

       	   dd.show();
           // Example: value 1 fails all four checks, so the dialog appears and 5 (BORDER_PLAIN) is
           // stored.
           this.setValue(new Integer(5));
        }
        else
	   this.setValue (new Integer (value));
    }
}
