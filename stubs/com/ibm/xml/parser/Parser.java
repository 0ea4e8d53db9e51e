// Stand-in for IBM XML4J's com.ibm.xml.parser.Parser (no registry serves XML4J):
// parses into a TXDocument with Xerces' DOMParser (no namespaces, no external DTD
// fetched) and counts the errors; readDTDStream checks a DTD with Xerces' DTD loader.
package com.ibm.xml.parser;

import java.io.IOException;
import java.io.InputStream;

import org.apache.xerces.impl.dtd.XMLDTDLoader;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xerces.util.ErrorHandlerWrapper;
import org.apache.xerces.xni.parser.XMLInputSource;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class Parser implements ErrorHandler {
    String name;
    int errors = 0;

    public Parser(String name) {
        this.name = name;
    }

    public int getNumberOfErrors() {
        return errors;
    }

    public TXDocument readStream(InputStream is) {
        DOMParser parser = new DOMParser();
        try {
            parser.setFeature("http://xml.org/sax/features/namespaces", false);
            parser.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            parser.setProperty("http://apache.org/xml/properties/dom/document-class-name",
                               TXDocument.class.getName());
            parser.setErrorHandler(this);
            InputSource source = new InputSource(is);
            source.setSystemId(name);
            parser.parse(source);
        } catch (SAXException e) {
            if (!(e instanceof SAXParseException))
                error(new SAXParseException(e.getMessage(), null));
        } catch (IOException e) {
            errors++;
            System.err.println(name + ": " + e);
        }
        return (TXDocument) parser.getDocument();
    }

    public void readDTDStream(InputStream is) {
        XMLDTDLoader loader = new XMLDTDLoader();
        loader.setErrorHandler(new ErrorHandlerWrapper(this));
        try {
            loader.loadGrammar(new XMLInputSource(null, name, null, is, null));
        } catch (Exception e) {
            if (errors == 0) {
                errors++;
                System.err.println(name + ": " + e);
            }
        }
    }

    public void warning(SAXParseException e) {
    }

    public void error(SAXParseException e) {
        errors++;
        System.err.println(name + ": " + e.getLineNumber() + ": " + e.getMessage());
    }

    public void fatalError(SAXParseException e) throws SAXException {
        error(e);
        throw e;
    }
}
