package org.telrazo.XSIL;

import org.telrazo.XSIL.PrimArray.PrimArray;

/**
 * An array of values of one Type: Dim children give its dimensions, a
 * Stream child holds the values.  An Array without Dim children has one
 * dimension.
 */
public class Array extends XSIL {

    PrimArray primArray;
    int ndim;

    public void construct() {
	primArray = Stream.createArray(attributes.getValue("Type"));
	for (int i = 0; i < getChildCount(); i++) {
	    XSIL child = getChild(i);
	    if (child.getClasstag().equals("Dim")) ndim++;
	    if (child instanceof Stream) ((Stream) child).store(new PrimArray[] {primArray});
	}
	if (ndim == 0) ndim = 1;
    }

    public int getNdata() {
	return primArray.size();
    }

    public int getNdim() {
	return ndim;
    }

    public PrimArray getPrimArray() {
	return primArray;
    }

}
