// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

// Base of the property wrappers: quotes a string argument for Java source.
class Wrapper {
    static String q(String s) {
	if (s == null) return "null";
	return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }
}
