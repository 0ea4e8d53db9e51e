// Stand-in for KL Group's JClass BWT (jclass.bwt): the bean that JCLabelBeanInfo describes, written from its callers.
package jclass.bwt;

import jclass.beans.EnumEditor;

public class ShadowTypeEditor extends EnumEditor {
    public ShadowTypeEditor() {
	super(new String[] {"SHADOW_NONE", "SHADOW_IN", "SHADOW_OUT"},
	      new int[] {0, 1, 2}, null);
    }
}
