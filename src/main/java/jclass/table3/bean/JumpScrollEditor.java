package jclass.table3.bean;

import java.awt.Frame;

import jclass.beans.EnumEditor;
import jclass.util.JCUtilConverter;

/**
 * Special editor for Jump Scrolling property
 */
public class JumpScrollEditor extends jclass.beans.EnumEditor {
 static final int values[] = {
    0, 1, 2, 3
 };
 static final String strings[] = {
    "JUMP_NONE",
    "JUMP_HORIZONTAL - Disabled",
    "JUMP_VERTICAL - Disabled",
    "JUMP_ALL - Disabled"
 };

 public JumpScrollEditor() {
    super(strings, values, "jclass.table3.JCTblEnum." );
 }


    /*
     * Sets the value of the property from one of the enum names.
     * Any value other than JUMP_NONE shows a dialog and falls back
     * to JUMP_NONE.
     * <p>
     * @param	s the string to use for setting the object value
     */
 public void setAsText(String s) 
     throws IllegalArgumentException {
     int val = JCUtilConverter.toEnum( s, strings, values, -999 );
     if  (val == -999 ) {
	 throw new IllegalArgumentException("invalid enum: " + s);
     }
     if (val == 0) {
	 setValue(new Integer(val));
     } else {
	 Frame dialogFrame = new Frame();
	 DisabledDialog dd = 
	     new DisabledDialog(dialogFrame, "Jump Scrolling is only available in the full version.");
	 dd.show();     
	 setValue(new Integer(0));
     }
 }
}
