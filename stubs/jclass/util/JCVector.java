// Stand-in for KL Group's JClass utilities (jclass.util): written from the callers in jclass/, not the vendor's code.
package jclass.util;

import java.util.Vector;

public class JCVector extends Vector {
    public JCVector() {
    }

    public JCVector(Vector v) {
	super(v != null ? v : new Vector());
    }

    public JCVector(Object list[]) {
	for (int i = 0; list != null && i < list.length; i++) addElement(list[i]);
    }
}
