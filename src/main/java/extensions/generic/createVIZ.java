/*
 * Builds the text of a gnuplot script from the current session's properties, appending to the
 * inherited scriptString. createFlagTable must run before createHeader, because checkHash reads
 * ht, which only createFlagTable assigns.
 */
package extensions.generic;

import WebFlow.ContextManager.ContextManager;

import java.util.Enumeration;
import java.util.Hashtable;

public class createVIZ extends createScript {
    /**
     * Maps session property names to the gnuplot command prefix written for each.
     */
    Hashtable ht;
    public createVIZ( ContextManager cm ,String userName, String fileName) {
	super(cm,userName,fileName);
    }
    /**
     * Appends one line per key in ht. Hashtable enumeration order is unspecified, so line order
     * may vary.
     */
    private void checkHash () {
	for ( Enumeration e = ht.keys() ; e.hasMoreElements() ;) {
	    String keyName = (String)e.nextElement();
	    if (keyName.equals("psmode")) {
		
		// Written even when the session properties are unset.
		scriptString += ((String)ht.get(keyName)) + 
		    cm.getCurrentSessionProperty(keyName)+ " color " + 
		    cm.getCurrentSessionProperty("psls") +
		    " \"" + cm.getCurrentSessionProperty("psft") +"\" "+
		    cm.getCurrentSessionProperty("psfs")+"\n";
	    } else { // Note the difference is that when code isn't found it doesn't write one
		
		if (cm.getCurrentSessionProperty(keyName) != null) {
		    // For example, pstitle set to My Plot yields: set title "My Plot".
		    scriptString += ((String)ht.get(keyName)) + "\"" +
		cm.getCurrentSessionProperty(keyName) +"\""+"\n";
		}
	    }
	}
    }
    /**
     * Replaces any earlier table.
     */
    public void createFlagTable(){
	ht = new Hashtable();
	ht.put("psmode","set terminal postscript ");
	ht.put("pstitle","set title ");
	ht.put("xlabel","set xlabel ");
	ht.put("ylabel","set ylabel ");
    }

    public void createHeader(){
	/* this section creates the script for creating a ps file*/
	scriptString += "# Gnuplot script file for plotting data in your data file \n"
	    +"# This script is given the basic function for you. \n"
	    +"# if you need more things or change it, You can modify it. \n"
	    +"# Different Line styles for 2D plot, \n"
	    +"# lines, points, linespoints, impulses, dots, steps, errorbars, \n"
	    +"# boxes, and boxerrorbars \n\n"; 
	checkHash();
    }
}
