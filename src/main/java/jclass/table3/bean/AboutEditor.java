/*
 * Sets up the table bean's about editor with its name, package and version number.
 */
package jclass.table3.bean;

import jclass.beans.JCAboutEditor;
import jclass.table3.JCVersion;

public class AboutEditor extends JCAboutEditor {
    public AboutEditor () {
        super.init ("Table", "table3", JCVersion.getVersionNumber());
    }
}
