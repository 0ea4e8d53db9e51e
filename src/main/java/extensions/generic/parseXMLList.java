/*
 * Collects the children of an XSIL node that are parseXMLDesc elements into appList, with each
 * one's name at the same index in appListNames. construct must run before toString or
 * toLongString, since they read appList's size and it is null until then.
 */
package extensions.generic;

import java.util.Vector;

import org.telrazo.XSIL.XSIL;

public class parseXMLList extends XSIL {
    public Vector appList;
    public Vector appListNames;

    public parseXMLList () {}

    public void construct() {
	appList =new Vector();	
	appListNames = new Vector();
	for (int i=0; i< getChildCount(); i++) {
	    XSIL xmlTmp = getChild(i);
	    // Any other kind of child is skipped, so both lists may be shorter than the child count.
	    if(xmlTmp instanceof parseXMLDesc) {
		appList.addElement(xmlTmp);
		appListNames.addElement(xmlTmp.getName()); 
	    }	
	}
    }

    public Vector getParseXMLappList() {
	return appList;
    }

    public Vector getParseXMLappListNames() {
	return appListNames;
    }

    public String toLongString () 
    {
        StringBuffer s = new StringBuffer(toString());
        s.append("\n");
    	return s.toString();
    }

    public String toString () 
    {
        StringBuffer s = new StringBuffer(super.toString());
        s.append(" [" + appList.size() ).append(" parseXMLappListDesc]\n");
    	return s.toString();
    }
}
