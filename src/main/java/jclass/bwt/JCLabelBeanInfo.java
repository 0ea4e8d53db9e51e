/*
 * Supplies JavaBeans metadata for jclass.bwt.JCLabel by handing the superclass its property-editor
 * table and serving 16- and 32-pixel icons.
 */
package jclass.bwt;

import java.awt.Image;
import java.beans.BeanInfo;

import jclass.beans.GeneralBeanInfo;

public class JCLabelBeanInfo extends GeneralBeanInfo {

    /**
     * Each row pairs a property name with the class name of its editor.
     */
    static final String names[][] = {
	{"alignment", "jclass.bwt.AlignmentEditor"},
	{"label", "jclass.beans.ObjectEditor"},
	{"labelAlignment", "jclass.bwt.AlignmentEditor"},
	{"shadowType", "jclass.bwt.ShadowTypeEditor"}
    };

    public JCLabelBeanInfo() {
	super("jclass.bwt.JCLabel", names);
    }

    public Image getIcon(int iconType) {
	if (iconType == BeanInfo.ICON_COLOR_16x16 || 
	    iconType == BeanInfo.ICON_MONO_16x16) {
	    return loadImage("JCLabel_1616.gif");
	}
        if (iconType == BeanInfo.ICON_COLOR_32x32 ||
            iconType == BeanInfo.ICON_MONO_32x32) {
            return loadImage("JCLabel_3232.gif");
        }
	// Any other icon type gets null, meaning no icon.
	return null;
    }
}
