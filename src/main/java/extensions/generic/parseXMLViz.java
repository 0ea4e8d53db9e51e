/*
 * Reads the VizName, VizHostName and VizPath parameters from the children of an XSIL node into
 * fields. construct and instantiate run the same scan, so either one fills the fields, and calling
 * both gives the same result; a parameter that is missing leaves its field null.
 */
package extensions.generic;

import org.telrazo.XSIL.Param;
import org.telrazo.XSIL.XSIL;

public class parseXMLViz extends XSIL {
    public String vizname;
    public String vizpath;
    public String vizhostname;

    boolean instantiated=false;

    public parseXMLViz () {}

    public void construct() {
	for (int i=0; i< getChildCount(); i++) {
	    XSIL xmlTmp = getChild(i);
	    if (xmlTmp instanceof Param) {
                Param param = (Param) xmlTmp;
                // Names match case-sensitively; if one appears twice, the later child's text is
                // kept.
                if (param.getName().equals("VizName"))
                    vizname = param.getText ();
		if (param.getName().equals("VizHostName"))
		    vizhostname = param.getText();
		if (param.getName().equals("VizPath"))
		    vizpath = param.getText();
            }
	}
    }

    public String getVizHost() {
	return vizhostname;
    }

    public String getVizName() {
	return vizname;
    }

    public String getVizpath() {
	return vizpath;
    }

    public void instantiate() {
	for (int i=0; i< getChildCount(); i++) {
	    XSIL xmlTmp = getChild(i);
	    if (xmlTmp instanceof Param) {
                Param param = (Param) xmlTmp;
                if (param.getName().equals("VizName"))
                    vizname = param.getText ();
		if (param.getName().equals("VizHostName"))
		    vizhostname = param.getText();
		if (param.getName().equals("VizPath"))
		    vizpath = param.getText();
            }
	}
    }
}
