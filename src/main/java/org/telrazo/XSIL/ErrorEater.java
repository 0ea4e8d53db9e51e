package org.telrazo.XSIL;

import javax.swing.JTextArea;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Takes the errors found while an XSIL file is read and shows them in a
 * text area, or on System.err when there is none.
 */
public class ErrorEater implements ErrorHandler {

    JTextArea area;

    public ErrorEater(JTextArea area) {
	this.area = area;
    }

    public void eat(String message) {
	if (area == null)
	    System.err.println(message);
	else
	    area.append(message + "\n");
    }

    public void error(SAXParseException e) {
	eat("Error at line " + e.getLineNumber() + ": " + e.getMessage());
    }

    public void fatalError(SAXParseException e) throws SAXException {
	eat("Fatal error at line " + e.getLineNumber() + ": " + e.getMessage());
	throw e;
    }

    public void warning(SAXParseException e) {
	eat("Warning at line " + e.getLineNumber() + ": " + e.getMessage());
    }

}
