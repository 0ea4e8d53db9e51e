// Stand-in for KL Group's JClass BWT (jclass.bwt): the bean that JCLabelBeanInfo describes, written from its callers.
package jclass.bwt;

import jclass.beans.EnumEditor;

public class AlignmentEditor extends EnumEditor {
    public AlignmentEditor() {
	super(new String[] {"TOPLEFT", "TOPCENTER", "TOPRIGHT", "MIDDLELEFT", "MIDDLECENTER",
			    "MIDDLERIGHT", "BOTTOMLEFT", "BOTTOMCENTER", "BOTTOMRIGHT"},
	      new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8}, null);
    }
}
