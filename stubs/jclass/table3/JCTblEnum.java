// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

// The constants that the enum editors' generated code names.
public class JCTblEnum {
    public static final int BORDER_NONE = 0, BORDER_ETCHED_IN = 1, BORDER_ETCHED_OUT = 2,
	BORDER_IN = 3, BORDER_OUT = 4, BORDER_PLAIN = 5;
    public static final int JUMP_NONE = 0, JUMP_HORIZONTAL = 1, JUMP_VERTICAL = 2, JUMP_ALL = 3;
}
