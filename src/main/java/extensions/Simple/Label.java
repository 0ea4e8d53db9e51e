/*
 * Reads Message and FontSize Param children during construct and overwrites the defaults; FontSize
 * is parsed as an integer and clamped to 3 through 100.
 */
package extensions.Simple;

import org.telrazo.XSIL.Param;
import org.telrazo.XSIL.XSIL;

/**
 * XSIL app that models the Model in the MVC archecture
 */
public class Label extends XSIL {

    public String message = "No message";
    public int fontsize = 12;
    public void construct() {
	System.out.println("Label here");

	for (int i=0; i<getChildCount(); i++) {
	    XSIL child = getChild(i);
	    if (child instanceof Param) {
		Param p = (Param) child;
		if (p.getName().equals("Message")) {
		    message = p.getText();
		}
		if (p.getName().equals("FontSize")) {
		    fontsize = (new Integer(p.getText())).intValue();
		    // A FontSize of 1 becomes 3 and 250 becomes 100.
		    if (fontsize < 3) fontsize = 3;
		    if (fontsize > 100) fontsize = 100;
		}
	    }
	}
    }

}
