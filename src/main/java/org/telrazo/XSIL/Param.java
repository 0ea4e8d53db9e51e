package org.telrazo.XSIL;

/**
 * A named value: <code>&lt;Param Name="t0"&gt;1.5&lt;/Param&gt;</code>.
 */
public class Param extends XSIL {

    /** @return the text of the element, without leading and trailing white space */
    public String getText() {
	return text.toString().trim();
    }

}
