// Stand-in for KL Group's JClass bean support (jclass.beans): written from the callers in jclass/, not the vendor's code.
package jclass.beans;

import java.awt.Component;
import java.awt.Label;
import java.beans.PropertyEditorSupport;

// The editor of a bean's read-only "about" property: shows the product and its version.
public class JCAboutEditor extends PropertyEditorSupport {
    String text = "";

    public void init(String product, String pkg, String version) {
	text = "JClass " + product + " (jclass." + pkg + ") version " + version;
    }

    public String getAsText() {
	return text;
    }

    public void setAsText(String s) {
    }

    public boolean supportsCustomEditor() {
	return true;
    }

    public Component getCustomEditor() {
	return new Label(text);
    }

    public String getJavaInitializationString() {
	return "\"" + text + "\"";
    }
}
