// Stand-in for KL Group's JClass bean support (jclass.beans): written from the callers in jclass/, not the vendor's code.
package jclass.beans;

// Imported, and not used, by two editors; nothing of it is called.
public class JCTabEditor {
}
