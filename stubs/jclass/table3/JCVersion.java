// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class JCVersion {
    public static String getVersionNumber() {
	return "361J";
    }

    public static String getVersionString() {
	return "JClass LiveTable Lite " + getVersionNumber() + " (stand-in)";
    }
}
