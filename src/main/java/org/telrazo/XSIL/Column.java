package org.telrazo.XSIL;

import org.telrazo.XSIL.PrimArray.PrimArray;

/**
 * A named, typed column of a Table; its values are filled in by the
 * Table from the Table's Stream.
 */
public class Column extends XSIL {

    PrimArray primArray;

    public PrimArray getPrimArray() {
	return primArray;
    }

}
