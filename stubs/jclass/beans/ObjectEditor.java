// Stand-in for KL Group's JClass bean support (jclass.beans): written from the callers in jclass/, not the vendor's code.
package jclass.beans;

import java.beans.PropertyEditorSupport;

// An editor for an Object property that holds text.
public class ObjectEditor extends PropertyEditorSupport {
    public void setAsText(String s) {
	setValue(s);
    }

    public String getJavaInitializationString() {
	Object v = getValue();
	return v == null ? "null" : "\"" + v.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
