/*
 * Reads a user's problem names from an XML file with a validating SAX parser, with the bean acting
 * as its own content and error handler. startElement records the current element name, characters
 * adds text to the list while that name is "problemName", and endElement clears it. Callers set
 * usersDir and userName before calling getProblemNames, which parses the file and returns the
 * collected names.
 */
package ccm.at;

import java.util.Vector;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/*
  Bean created to retrieve list of problem names
  belonging to a user. Names are retrieved from an
  XML document. 
 */

public class ProblemListBean extends DefaultHandler {
   private String userName;
   private String usersDir;
   private Vector problemNames = null;
   private String problemName;
   private String templateName = "problemName";
   private String elementName = "";
   public ProblemListBean () {
      userName = "";
      usersDir = "";
      problemNames = new Vector();
      problemName = "";
   }

   public void characters( char[] ch, int start, int length) {
      // Each characters call made inside a problemName element adds one entry, taken from the
      // given slice of the buffer.
      if (elementName.equals(templateName)) {
         String tmpName = new String (ch, start, length);
         problemNames.add (tmpName);
      }
   }
   public void endElement (String uri, String lName, String elemName) {
      // Clearing the name here keeps text that follows a closing tag, such as whitespace between
      // elements, out of the list.
      elementName = "";
   }
   public void error (SAXParseException e) {
      System.err.println("[Error] " + getLocationString(e) + ": "+e.getMessage());
   }
   public void fatalError (SAXParseException e ) throws SAXException {
      System.err.println("[Fatal Error] "+getLocationString(e) + ": "+e.getMessage());
      // Rethrowing ends the parse, and getProblemNames passes the exception on to its caller.
      throw e;
   }
   private String getLocationString (SAXParseException ex ) {
      StringBuffer buff = new StringBuffer();
      String sysId = ex.getSystemId();
      if (sysId != null) {
          int index = sysId.lastIndexOf('/');
          if (index != -1 ) {
              sysId = sysId.substring( index + 1);
          }
          buff.append (sysId);
      }
      buff.append (':');
      buff.append (ex.getLineNumber());
      buff.append (':');
      buff.append (ex.getColumnNumber());
      return buff.toString();
   }
   public Vector getProblemNames() throws Exception {
      XMLReader parser = new SAXParser();
      parser.setContentHandler (this); 
      parser.setErrorHandler (this);

      // Validation problems reach error(), which only logs them, so parsing goes on.
      parser.setFeature( "http://xml.org/sax/features/validation", true );
      parser.setFeature ("http://xml.org/sax/features/namespaces", false);
      parser.setFeature ("http://xml.org/sax/features/namespace-prefixes", false);
      parser.setFeature ("http://xml.org/sax/features/external-general-entities", false);
      // With usersDir "/data" and userName "u1" this gives "/data/u1/u1.xml".
      String xmlDocName = usersDir+"/"+userName+"/"+userName+".xml";
      // A fresh Vector keeps names from an earlier call out of this result.
      problemNames = new Vector();
      parser.parse (new InputSource(xmlDocName));
      return problemNames;
   }
   public String getUserName() {
      return userName;
   }
   public String getUsersDir() {
      return usersDir;
   }
   public void setUserName(String name) {
      userName = name;
   }
   public void setUsersDir (String dir) {
      usersDir = dir;
   }
   public void startElement (String uri, String lName, String elemName, Attributes attrs) {
      elementName = elemName;
   }
   public void warning (SAXParseException ex ) {
      System.err.println ("[Warning] "+getLocationString(ex)+": "+ex.getMessage());
   }
}
