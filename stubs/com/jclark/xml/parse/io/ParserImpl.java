// Stand-in for James Clark's XP (com.jclark.xml.parse.io.ParserImpl): parses with the JDK's SAX
// parser (no external DTD fetched) and hands each event on to the application.
package com.jclark.xml.parse.io;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

import com.jclark.xml.parse.CharacterDataEvent;
import com.jclark.xml.parse.EndElementEvent;
import com.jclark.xml.parse.NotWellFormedException;
import com.jclark.xml.parse.OpenEntity;
import com.jclark.xml.parse.ProcessingInstructionEvent;
import com.jclark.xml.parse.StartElementEvent;

public class ParserImpl implements Parser {
    ApplicationImpl app = new ApplicationImpl();

    public void setApplication(ApplicationImpl application) {
        app = application;
    }

    public void parseDocument(OpenEntity entity) throws IOException {
        DefaultHandler handler = new DefaultHandler() {
            public void startElement(String uri, String local, String qName, Attributes atts) throws SAXException {
                try { app.startElement(new StartElementEvent(qName, atts)); } catch (IOException e) { throw new SAXException(e); }
            }

            public void endElement(String uri, String local, String qName) throws SAXException {
                try { app.endElement(new EndElementEvent(qName)); } catch (IOException e) { throw new SAXException(e); }
            }

            public void characters(char[] ch, int start, int length) throws SAXException {
                try { app.characterData(new CharacterDataEvent(ch, start, length)); } catch (IOException e) { throw new SAXException(e); }
            }

            public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
                characters(ch, start, length);
            }

            public void processingInstruction(String target, String data) throws SAXException {
                try { app.processingInstruction(new ProcessingInstructionEvent(target, data)); } catch (IOException e) { throw new SAXException(e); }
            }

            public void endDocument() throws SAXException {
                try { app.endDocument(); } catch (IOException e) { throw new SAXException(e); }
            }

            public InputSource resolveEntity(String publicId, String systemId) {
                return new InputSource(new StringReader(""));
            }
        };
        try {
            SAXParserFactory.newDefaultInstance().newSAXParser().parse(new File(entity.getFile()), handler);
        }
        catch (SAXParseException e) {
            throw new NotWellFormedException(entity.getFile() + ":" + e.getLineNumber() + ": " + e.getMessage());
        }
        catch (SAXException e) {
            if (e.getException() instanceof IOException) throw (IOException) e.getException();
            throw new IOException(e.getMessage());
        }
        catch (ParserConfigurationException e) {
            throw new IOException(e.getMessage());
        }
    }
}
