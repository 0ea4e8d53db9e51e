/*
 * Keeps a user registry in an XML file whose root holds one User element per user, each with a UID
 * attribute and fixed nested fields. Every public operation parses the file with Xerces, strips
 * whitespace-only text with removeWhiteSpaceNodes, then walks the tree with buildNodes. That walk
 * collects each leaf tag's trimmed text into the parallel nVec/vVec vectors, joining repeats with
 * "::". doParse and doParseF turn those vectors into lookup tables, per field or per user, while
 * addUser and removeUser edit the tree, stamp the root's lastUpdate attribute and rewrite the same
 * file. The shared doc field must be set before removeWhiteSpaceNodes runs.
 */
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class parseRU {
  /**
   * Leaf tag names in the order buildNodes first meets them; vVec holds the value for the tag at
   * the same index.
   */
  Vector<String> nVec = new Vector<String>();
  /**
   * For each tag in nVec, the trimmed text of every occurrence in document order joined by "::",
   * e.g. two users with userIDs a and b give "a::b". Only doParse and doParseF clear it, so
   * addUser and removeUser add to whatever an earlier call left.
   */
  Vector vVec= new Vector<String>();
  /**
   * Static scratch slot buildNodes uses while extending an existing vVec entry; it is shared by
   * every instance.
   */
  static String value=null;
  Hashtable tHash = new Hashtable();
  /**
   * Filled by doParseF with tag name to "::"-terminated value list; it is not cleared between
   * calls, so keys from an earlier file stay until overwritten.
   */
  Hashtable hash = new Hashtable();
  /**
   * Field names set by keyVector in the order doParseF lays out each user record; userValue holds
   * one record per user at that user's index.
   */
  Vector userKey = new Vector();
  Vector userValue = new Vector();
  /**
   * Count of User elements directly under the root, set by doParse and doParseF.
   */
  int nUsers = 0;
  /**
   * Builder slots addUser reuses: item is the new User element, itemA the current field or group,
   * itemB a field inside a group.
   */
  Element item;
  Element itemA;
  Element itemB;
  /**
   * Tag of the element buildNodes most recently entered; it is not restored when a child element
   * finishes, so text after a nested element is keyed by that nested element's tag.
   */
  String buildkey;
  /**
   * Document from the last parse; removeWhiteSpaceNodes uses it to create text nodes.
   */
  Document doc;

  public boolean addUser(String xmlFile, String newXmlFile,
                         Hashtable newUser) {
    boolean status = false;

    // The timestamp is built by writing today's fields unpadded and parsing them back, so otdf can
    // print them zero-padded: month 3 and minute 5 print as "03" and "05". Calendar.HOUR is the
    // 12-hour field and neither pattern has an AM/PM marker.
    String timePSt  = "MM  dd  yyyy  hh  mm";
    String timeOPSt = "MM/dd/yyyy  hh:mm";
    DateFormat tdf = new SimpleDateFormat(timePSt);
    DateFormat otdf = new SimpleDateFormat(timeOPSt);
    Date d;
    try {
      Calendar today = Calendar.getInstance();

      String teString = (today.get(Calendar.MONTH)+1) + "  " +
                        today.get(Calendar.DATE) + "  " +
                        today.get(Calendar.YEAR) + "  "  +
                        today.get(Calendar.HOUR) + "  " +
                        today.get(Calendar.MINUTE);
      d = tdf.parse(teString);

    } catch ( ParseException ptx) {
        System.out.println("Error parsing date string");
        return false;
    }

    // Parse errors and unreadable files both return false before anything is written.
    DOMParser parser = new DOMParser();
    try {
      parser.parse(xmlFile);
    } catch (SAXException sxe){
        System.out.println(xmlFile + " addUser Errors > zero");
        return false;
    } catch (IOException ioe) {
        ioe.printStackTrace();
        return false;
    }
    doc = parser.getDocument();
    // Whitespace removal also gives every empty element an empty text node, so those elements stay
    // in the rewritten file.
    removeWhiteSpaceNodes(doc);
    buildNodes(doc);

    Element root = doc.getDocumentElement();
    // Replaces any earlier lastUpdate value on the root.
    root.setAttribute("lastUpdate", otdf.format(d));

    // The UID attribute and the userID child both take newUser's "userID" entry, so removeUser,
    // which matches on the attribute, finds this user by that value. Each field is read from
    // newUser under its element name, and the fields follow the order keyVector lists.
    item = doc.createElement("User");
    item.setAttribute("UID", (String)newUser.get("userID") );

    itemA = doc.createElement("userID");
    itemA.appendChild( doc.createTextNode( (String)newUser.get("userID") ) );
    item.appendChild(itemA);

    itemA = doc.createElement("primaryArea");
    itemA.appendChild(doc.createTextNode( (String)newUser.get("primaryArea") ) );
    item.appendChild(itemA);

    itemA = doc.createElement("projectNumber");
    itemA.appendChild(doc.createTextNode( (String)newUser.get("projectNumber") ) );
    item.appendChild(itemA);

    itemA = doc.createElement("email");
    itemA.appendChild(doc.createTextNode( (String)newUser.get("email") ) );
    item.appendChild(itemA);

    itemA = doc.createElement("organization");
    itemA.appendChild(doc.createTextNode( (String)newUser.get("organization") ) );
    item.appendChild(itemA);

//     - - - - - - -
    itemA = doc.createElement("Person");
    itemB = doc.createElement("title");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("title") ) );
    itemA.appendChild(itemB);

    itemB = doc.createElement("lastName");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("lastName") ) );
    itemA.appendChild(itemB);

    itemB = doc.createElement("firstName");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("firstName") ) );
    itemA.appendChild(itemB);

    itemB = doc.createElement("middleName");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("middleName") ) );
    itemA.appendChild(itemB);

    item.appendChild(itemA);
// - - - - - - -
    itemA = doc.createElement("Address");
    itemB = doc.createElement("street1");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("street1") ) );
    itemA.appendChild(itemB);

    itemB = doc.createElement("street2");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("street2") ) );
    itemA.appendChild(itemB);

    itemB = doc.createElement("mailStop");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("mailStop") ) );
    itemA.appendChild(itemB);

    itemB = doc.createElement("building");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("building") ) );
    itemA.appendChild(itemB);

    itemB = doc.createElement("city");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("city") ) );
    itemA.appendChild(itemB);

    itemB = doc.createElement("state");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("state") ) );
    itemA.appendChild(itemB);

    itemB = doc.createElement("zipcode");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("zipcode") ) );
    itemA.appendChild(itemB);

    itemB = doc.createElement("zip4");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("zip4") ) );
    itemA.appendChild(itemB);

    item.appendChild(itemA);
// - - - - - - -
    itemA = doc.createElement("contact");
    itemB = doc.createElement("officePhone");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("officePhone") ) );
    itemA.appendChild(itemB);

    itemB = doc.createElement("faxNumber");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("faxNumber") ) );
    itemA.appendChild(itemB);

    item.appendChild(itemA);
// - - - - - - -
    itemA = doc.createElement("Machine");
    itemB = doc.createElement("machineID");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("machineID") ) );
    itemA.appendChild(itemB);

    itemB = doc.createElement("homeDir");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("homeDir") ) );
    itemA.appendChild(itemB);

    itemB = doc.createElement("queues");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("queues") ) );
    itemA.appendChild(itemB);

    // This UID element is a field of Machine, filled from newUser's "UID" entry, and is separate
    // from the User element's UID attribute.
    itemB = doc.createElement("UID");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("UID") ) );
    itemA.appendChild(itemB);

    itemB = doc.createElement("group");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("group") ) );
    itemA.appendChild(itemB);

    item.appendChild(itemA);
// - - - - - - -
    itemA = doc.createElement("code");
    itemB = doc.createElement("codeName");
    itemB.appendChild(doc.createTextNode( (String)newUser.get("codeName") ) );
    itemA.appendChild(itemB);

    item.appendChild(itemA);

    // A null reference child makes insertBefore append, so the new User becomes the root's last
    // child.
    root.insertBefore(item, null);

    try {
      // FileWriter with false truncates xmlFile, so the whole document replaces its contents; the
      // third OutputFormat argument turns on indentation.
      PrintWriter ps = new PrintWriter(new FileWriter(xmlFile, false));
      OutputFormat of = new OutputFormat(doc, "UTF-8", true);
      XMLSerializer serializer = new XMLSerializer(ps, of);
      serializer.serialize(doc);
      ps.close();
      status = true;
    } catch (IOException mex) {
      System.out.println("Error opening ruFileOut.");
      return false;
    }

    return status;
  }

  private void buildNodes(Node node) {
    String value;
    boolean match = false;
    if ( node == null) return;
    int type = node.getNodeType();
    switch ( type) {
      case Node.ATTRIBUTE_NODE:
        break;
      case Node.TEXT_NODE:
      case Node.CDATA_SECTION_NODE:
        // Text is filed under the tag of the element entered last; a tag already in nVec gets the
        // new value appended after "::" at the same index, otherwise a new pair is added, so nVec
        // and vVec indexes always line up.
        String key = this.buildkey;
        value = ((Text)node).getData();
        value = value.trim();
         // An empty nVec skips the search and adds directly, with the same result a failed search
         // would give.
         if ( !nVec.isEmpty() ) {
            int tIndex = 0;
            while (tIndex < nVec.size() ) {
              if ( (key).equals( nVec.get(tIndex) ) ) {
                match = true;
                break;
             }
             tIndex++;
           }

           if ( match ) {
             this.value = (String)vVec.get(tIndex);
             this.value = this.value + "::" + value;
             vVec.setElementAt( this.value, tIndex);
           } else {
             match = false;
             nVec.addElement(key);
             vVec.addElement( value);
           }
         } else {
           nVec.addElement(key);
           vVec.addElement( value);
         }
       break;
      case Node.DOCUMENT_NODE:
        // The document node has no tag, so the walk continues at the root element.
        buildNodes( ( (Document)node ).getDocumentElement() );
        break;
      case Node.ELEMENT_NODE:
        NodeList childNodes = node.getChildNodes();
        if (childNodes != null) {
          // The key is set before the children are visited so their text nodes see this element's
          // tag.
          this.buildkey = ( (Element)node ).getTagName();
          int len = childNodes.getLength();
          for (int i=0; i<len; i++) {
            Node childNode = childNodes.item(i);
            buildNodes(childNode);
          }
        }
        break;
    }
  }

  public int doParse(String tagsF, String dataF, Hashtable hURU) {
    DOMParser parser;
    nUsers = 0;
    // Clearing first makes the vectors describe only this file.
    nVec.clear(); vVec.clear();

    // A null name returns 0, the same as an empty registry; a parse failure returns 2.
    if ( tagsF == null || dataF == null) {
      System.err.println("Missing filename.");
      return nUsers;
    } else {
      parser = new DOMParser();
      try {
        parser.parse(tagsF);
      } catch (SAXException sxe){
        System.out.println("doParse Errors > zero");
        return 2;
      } catch (IOException ioe) {
        ioe.printStackTrace();
        return 2;
      }
    }

    doc = parser.getDocument();
    removeWhiteSpaceNodes(doc);
    buildNodes(doc);
    Element root = doc.getDocumentElement();
    String lu = root.getAttribute("lastUpdate");
    // Only direct User children of the root are counted.
    Vector tI = getAllTags(root, "User");
    nUsers = tI.size();

    // Besides the root's lastUpdate attribute, every tag maps to its joined values with a trailing
    // "::", e.g. "a::b::" for two users, so every value is terminated.
    hURU.put( "lastUpdate", lu);
    for (int i =0; i < nVec.size(); i++) {
      hURU.put( nVec.get(i), (String)vVec.get(i) + "::" );
    }
    return nUsers;
  }

  public int doParseF(String tagsF, String dataF, Hashtable hURU) {
    DOMParser parser;
    int indStart = 0;
    nUsers = 0;
    // userKey is cleared too because keyVector only appends.
    nVec.clear(); vVec.clear(); userKey.clear(); userValue.clear();

    if ( tagsF == null || dataF == null) {
      System.err.println("Missing filename.");
      return nUsers;
    } else {
      parser = new DOMParser();
      try {
        parser.parse(tagsF);
      } catch (SAXException sxe){
          System.out.println("doParseF Errors > zero");
          return 2;
      } catch (IOException ioe) {
          ioe.printStackTrace();
          return 2;
      }
    }

    doc = parser.getDocument();
    removeWhiteSpaceNodes(doc);
    buildNodes(doc);

    Element root = doc.getDocumentElement();

    Vector tI = getAllTags(root, "User");
    nUsers = tI.size();

    // The trailing "::" gives the split below a terminator after the last user's value.
    for (int i =0; i < nVec.size(); i++) {
      hash.put( nVec.get(i), (String)vVec.get(i) + "::" );
    }

    String val;
    keyVector();

    // Split each "::"-joined field list into one "::"-joined record per user.
    for (int i =0; i < userKey.size(); i++ ) {
      // indStart restarts for each field and moves two past each "::" found. With userID "a::b::":
      // for user 0 indexOf gives 1, the record gets "a::" and indStart becomes 3; for user 1
      // indexOf gives 4 and the record gets "b::". The first field creates each record, later
      // fields append, so record j ends as "userID::primaryArea::...::codeName::". Every userKey
      // name must appear in the file with at least nUsers values, otherwise get returns null or
      // indexOf returns -1 and the call throws.
      indStart = 0;
      for (int j =0; j < nUsers; j++) {
        if ( i == 0) {
          val = (String)hash.get( userKey.get(i) );
          userValue.add( j, val.substring(indStart, val.indexOf("::", indStart) ) + "::" );
          indStart = val.indexOf("::", indStart)+2;
        } else {
          val = (String)hash.get( userKey.get(i) );
           userValue.set( j, (String)userValue.elementAt(j) +
                             val.substring(indStart, val.indexOf("::", indStart) ) + "::" );
          indStart = val.indexOf("::", indStart)+2;
        }
      }
    }

    // Each record is stored under its first segment, the userID, so two users with the same userID
    // leave only the later record.
    for (int i=0; i< nUsers; i++) {
      val = (String)userValue.get(i);
      hURU.put( val.substring(0, val.indexOf("::") ), val);
    }
    
    return nUsers;
  }

  // Walk the specified node's children looking for Element nodes
  // named tagName, and generate and return a nodeset.
  private Vector getAllTags( Node root, String tagName) {
    // Results keep document order; User elements deeper than the root's children are not included.
    Vector v = new Vector();
    for( Node c = root.getFirstChild(); c != null; c = c.getNextSibling()) {
        if (c.getNodeType() == Node.ELEMENT_NODE) {
          if ( c.getNodeName().equals(tagName) ) {
            v.addElement(c);
          }
        }
    }
    return v;
  }

  /**
   * Appends the field names without clearing, so callers clear userKey first; userID must stay
   * first because doParseF keys each record by its first segment.
   */
  void keyVector() {
    userKey.add("userID");
    userKey.add("primaryArea");
    userKey.add("projectNumber");
    userKey.add("email");
    userKey.add("organization");
    userKey.add("title");
    userKey.add("lastName");
    userKey.add("firstName");
    userKey.add("middleName");
    userKey.add("street1");
    userKey.add("street2");
    userKey.add("mailStop");
    userKey.add("building");
    userKey.add("city");
    userKey.add("state");
    userKey.add("zipcode");
    userKey.add("zip4");
    userKey.add("officePhone");
    userKey.add("faxNumber");
    userKey.add("machineID");
    userKey.add("homeDir");
    userKey.add("queues");
    userKey.add("UID");
    userKey.add("group");
    userKey.add("codeName");
  }

  public void parseFile() {
    return;
  }

    public boolean removeUser(String xmlFile, String newXmlFile, String userID) {

      DOMParser parser;
      boolean status = false;

      // Same zero-padding round trip as in addUser.
      String timePSt  = "MM  dd  yyyy  hh  mm";
      String timeOPSt = "MM/dd/yyyy  hh:mm";
      DateFormat tdf = new SimpleDateFormat(timePSt);
      DateFormat otdf = new SimpleDateFormat(timeOPSt);
      Date d;

      try {
        Calendar today = Calendar.getInstance();
        String teString = (today.get(Calendar.MONTH)+1) + "  " +
                          today.get(Calendar.DATE) + "  " +
                          today.get(Calendar.YEAR) + "  "  +
                          today.get(Calendar.HOUR) + "  " +
                          today.get(Calendar.MINUTE);
        d = tdf.parse(teString);
      } catch ( ParseException ptx) {
          System.out.println("Error parsing date string");
          return false;
      }
      parser = new DOMParser();
      try {
        parser.parse(xmlFile);
      } catch (SAXException sxe){
          System.out.println("removeUser Errors > zero");
          return false;
      } catch (IOException ioe) {
          ioe.printStackTrace();
          return false;
      }
      doc = parser.getDocument();
      removeWhiteSpaceNodes(doc);
      buildNodes(doc);
      Element root = doc.getDocumentElement();
      root.setAttribute("lastUpdate", otdf.format(d));

      Node item;
      // tI is a separate Vector, so removing children from root does not disturb the loop; every
      // User whose UID attribute equals userID is removed, not just the first.
      Vector tI = getAllTags(root, "User");
      String uid;
      // This local shadows the field, which keeps its earlier value.
      int nUsers = tI.size();
      for (int i=0; i<nUsers; i++) {
        item = (Node)tI.elementAt(i);
        uid = ((Element)item).getAttribute("UID");
        if ( uid.equals( userID) ) {
          status = true;
          root.removeChild( item);
        }
      }

      
      // The file is rewritten even when no user matched, so lastUpdate still changes while the
      // method returns false.
      try {
        PrintWriter ps = new PrintWriter(new FileWriter(xmlFile, false));
        OutputFormat of = new OutputFormat(doc, "UTF-8", true);
        XMLSerializer serializer = new XMLSerializer(ps, of);
        serializer.serialize(doc);
        ps.close();
      } catch (IOException mex) {
          System.out.println("Error opening ruFileOut.");
          return false;
      }

      return status;

    }


  private void removeWhiteSpaceNodes(Node n) {
    Node c = n.getFirstChild();
    Node fc = n.getFirstChild();
    while (c != null) {
      // The next sibling is read before any removal, since a removed node no longer has one.
      Node next = c;
      c = next.getNextSibling();
      // Non-text nodes are recursed into; text nodes made only of whitespace are removed and
      // others are kept.
      if (next.getNodeType() != Node.TEXT_NODE) {
        removeWhiteSpaceNodes(next);
      } else if (next.getNodeValue().trim().length() == 0) {
          n.removeChild(next);
      }
    }
    // An element left with no children gets an empty text node, so buildNodes records an empty
    // value for it and each field list keeps one entry per user, e.g. an empty middleName still
    // adds a segment.
    if ( (n.getNodeType() == Node.ELEMENT_NODE) && (n.getChildNodes().getLength() == 0) ) {
      n.appendChild(doc.createTextNode("") );
    }
  }

}
