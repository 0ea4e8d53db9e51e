/*
 * Reads, extends, creates and prunes an XML file of registeredUser records, each a User element
 * with a fixed set of leaf fields, using the Xerces DOM parser and serializer. Every parse first
 * strips whitespace-only text and gives empty elements an empty text child, then buildNodes
 * gathers, per tag name, all leaf texts joined by "::" into the parallel nVec and vVec. doParse
 * returns those joined strings as they are, while doParseF splits them by position into one record
 * per user. addUser and removeUser edit the parsed tree, stamp the root's lastUpdate attribute and
 * overwrite the same file; createProfile writes a fresh file.
 */
package entry;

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

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class parseRU
 {
  /**
   * Parallel with vVec: the tag name at index i here owns the joined value at index i there; only
   * doParse and doParseF clear them, so values from an earlier addUser or removeUser on the same
   * instance stay and get appended to.
   */
  Vector nVec  = new Vector();       // temp Vector for nodeNames
  Vector vVec  = new Vector();       // temp Vectoe for nodeValues
  /**
   * Static, so one scratch slot is shared by every instance; buildNodes uses it only while joining
   * a new value onto an existing entry.
   */
  static String value = null;       // vVec element holder
  
  Hashtable tHash = new Hashtable(); // not used
  /**
   * Filled by doParseF and never cleared, so keys from a previously read file remain, though every
   * key present in the new file is overwritten.
   */
  Hashtable hash  = new Hashtable(); // combined field values by field name
  /**
   * Holds the field names in record order once keyVector runs; doParseF clears it first because
   * keyVector only appends.
   */
  Vector    userKey = new Vector();  // vector of key values for userValue
  /**
   * After doParseF, one entry per User, each that user's field values in userKey order with a "::"
   * after every value.
   */
  Vector    userValue = new Vector();// vector of userValues
  /**
   * Count of direct User children found by the last doParse or doParseF.
   */
  int       nUsers = 0;

   /**
    * Scratch references for building a User subtree in addUser and createProfile: itemA holds a
    * group such as Person and itemB the leaf being added to it; addUser shadows root with a local.
    */
   Element root;
   Element item;
   Element itemA;
   Element itemB;
   /**
    * Tag of the element most recently entered by buildNodes; it is set on entry and not restored
    * on exit, so a text node is filed under the last element opened before it.
    */
   String buildkey;
   /**
    * Most recently parsed document; removeWhiteSpaceNodes creates its empty text nodes from this
    * field, so it must be assigned before that call.
    */
   Document doc;
   
   // Appends a User record to an existing registered-user file
   public String addUser(String name, String uname, Hashtable profile)
   {  Date datenow = null;
      int test = 0;  
      String dateFMT = "MM  dd  yyyy  hh  mm";
      String dateFMT2 = "MM/dd/yyyy  hh:mm";
      
      DateFormat formatter = new SimpleDateFormat(dateFMT);
      DateFormat formatter2 = new SimpleDateFormat(dateFMT2);
      
      try
       {   Calendar cDate = Calendar.getInstance();    
           StringBuffer dateSTR = new StringBuffer();
           // Calendar.MONTH counts from 0, hence the +1; HOUR is the 0 to 11 clock and neither
           // pattern has an AM/PM field, so the stamped time cannot tell morning from afternoon.
           dateSTR.append(cDate.get(Calendar.MONTH) + 1).append("  ");
           dateSTR.append(cDate.get(Calendar.DATE)).append("  ");
           dateSTR.append(cDate.get(Calendar.YEAR)).append("  ");
           dateSTR.append(cDate.get(Calendar.HOUR)).append("  ");
           // Calendar.HOUR_OF_DAY for 24hr format
           dateSTR.append(cDate.get(Calendar.MINUTE));     
           // Parsing the assembled string with the matching two-space pattern turns the raw field
           // numbers into a Date, so formatter2 can render them zero-padded, e.g. a minute of 5
           // comes out as 05.
           datenow = formatter.parse(dateSTR.toString());
       }
          catch (ParseException pe)
            {
              System.out.println("Error parsing date string");
              return("Error doing date");
            }
    DOMParser parser = new DOMParser();
        try
          {
          // Both entity features are switched off before parsing, so references to external
          // entities are not resolved.
          parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
          parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
          // name is read here and later used as the path that is overwritten, so the update lands
          // in the file it came from.
          parser.parse(name);
          }
            catch (SAXException e)
              {
               System.out.println( name + " addUser Errors > zero");
               return ("parse SAXexception");
              }
                 catch (IOException e)
                  {
                     e.printStackTrace();
                     return ("IO Exception");
                  }
    doc = parser.getDocument();
    // Must run before buildNodes: otherwise whitespace between elements would be filed as extra
    // values and an empty leaf would contribute none.
    removeWhiteSpaceNodes(doc);
     // Fills nVec and vVec, which addUser itself does not read.
     buildNodes(doc);
    Element root = doc.getDocumentElement();
    
       // The stamp goes into the parsed tree, so it reaches disk only through the serialization
       // below.
       root.setAttribute("lastUpdate", (formatter2.format(datenow)));
/* Note the below is actually inserting the <User> tags */
    
    item = doc.createElement("User");
    // The UID attribute takes the profile's userID value, which is what removeUser matches; the
    // separate UID leaf under Machine comes from the profile's UID key.
    item.setAttribute("UID", (String)profile.get("userID"));
    
    // Each leaf below appears once per User, which doParseF relies on when it splits joined values
    // by position; the order matches keyVector, and a profile value that is not a String makes the
    // cast throw ClassCastException.
    itemA = doc.createElement("userID");
    itemA.appendChild(doc.createTextNode((String)profile.get("userID")));
    item.appendChild(itemA);
    
    itemA = doc.createElement("primaryArea");
    itemA.appendChild(doc.createTextNode((String)profile.get("primaryArea")));
    item.appendChild(itemA);
    
    itemA = doc.createElement("projectNumber");
    itemA.appendChild(doc.createTextNode((String)profile.get("projectNumber")));
    item.appendChild(itemA);
    
    itemA = doc.createElement("email");
    itemA.appendChild(doc.createTextNode((String)profile.get("email")));
    item.appendChild(itemA);
    
    itemA = doc.createElement("organization");
    itemA.appendChild(doc.createTextNode((String)profile.get("organization")));
    item.appendChild(itemA);
    
    // Person, Address, contact, Machine and code have only element children, so buildNodes files
    // no text under their names.
    itemA = doc.createElement("Person");
        itemB = doc.createElement("title");
        itemB.appendChild(doc.createTextNode((String)profile.get("title")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("lastName");
        itemB.appendChild(doc.createTextNode((String)profile.get("lastName")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("firstName");
        itemB.appendChild(doc.createTextNode((String)profile.get("firstName")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("middleName");
        itemB.appendChild(doc.createTextNode((String)profile.get("middleName")));
        itemA.appendChild(itemB);
    item.appendChild(itemA);
    
    itemA = doc.createElement("Address");
        itemB = doc.createElement("street1");
        itemB.appendChild(doc.createTextNode((String)profile.get("street1")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("street2");
        itemB.appendChild(doc.createTextNode((String)profile.get("street2")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("mailStop");
        itemB.appendChild(doc.createTextNode((String)profile.get("mailStop")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("building");
        itemB.appendChild(doc.createTextNode((String)profile.get("building")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("city");
        itemB.appendChild(doc.createTextNode((String)profile.get("city")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("state");
        itemB.appendChild(doc.createTextNode((String)profile.get("state")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("zipcode");
        itemB.appendChild(doc.createTextNode((String)profile.get("zipcode")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("zip4");
        itemB.appendChild(doc.createTextNode((String)profile.get("zip4")));
        itemA.appendChild(itemB);
    item.appendChild(itemA);
    
    itemA = doc.createElement("contact");
        itemB = doc.createElement("officePhone");
        itemB.appendChild(doc.createTextNode((String)profile.get("officePhone")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("faxNumber");
        itemB.appendChild(doc.createTextNode((String)profile.get("faxNumber")));
        itemA.appendChild(itemB);
    item.appendChild(itemA);
    
    itemA = doc.createElement("Machine");
        itemB = doc.createElement("machineID");
        itemB.appendChild(doc.createTextNode((String)profile.get("machineID")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("homeDir");
        itemB.appendChild(doc.createTextNode((String)profile.get("homeDir")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("queues");
        itemB.appendChild(doc.createTextNode((String)profile.get("queues")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("UID");
        itemB.appendChild(doc.createTextNode((String)profile.get("UID")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("group");
        itemB.appendChild(doc.createTextNode((String)profile.get("group")));
        itemA.appendChild(itemB);
    item.appendChild(itemA);
    
    itemA = doc.createElement("code");
        itemB = doc.createElement("codeName");
        itemB.appendChild(doc.createTextNode((String)profile.get("codeName")));
        itemA.appendChild(itemB);
    item.appendChild(itemA);
   // The above was inserting the User tags
 
   root.insertBefore( item, null);
 
    try
     {
        // Opening the FileWriter with append false truncates the file, so the whole updated
        // document replaces its previous content.
        PrintWriter fileOut = new PrintWriter(
                new FileWriter(name, false));
        // Indenting is switched on, which puts back the line breaks and indentation that
        // removeWhiteSpaceNodes stripped; the output is encoded as UTF-8.
        OutputFormat format = new OutputFormat (doc,"UTF-8",true);
        XMLSerializer serial = new XMLSerializer(fileOut, format);
        serial.serialize(doc);
        fileOut.close();
        test = 1;
     }  
      catch (IOException e)
    {
		System.out.println("Error opening ruFileOut.");
		return ("IO Exception");
	}
    
   // Callers get a status string instead of an exception; only this value means the file was
   // rewritten.
   return ("Wrote doc OK");
   }
  
  /**
   * Depth-first walk: a document node hands off to its root element, an element records its tag in
   * buildkey and visits its children in order, and a text or CDATA node is trimmed and stored
   * under buildkey. The first value for a tag adds a new pair to nVec and vVec; each later one is
   * appended after "::", so two Users with email x and y leave "email" paired with "x::y". Other
   * node types are ignored.
   */
  private void buildNodes(Node node)
  {  boolean nodematch = false;
  if (node == null)
     return;
    
  switch (node.getNodeType())
     {
     case Node.ELEMENT_NODE:
       NodeList childlist = node.getChildNodes();
       if (childlist != null)
       {
          Element elnode = (Element)node;
          buildkey = elnode.getTagName();
          
          int numkids = childlist.getLength();
          for (int i=0; i< numkids; i++)
             buildNodes(childlist.item(i));
        }
       break;
                       
     case Node.TEXT_NODE:       // These are the leaf nodes!
     case Node.CDATA_SECTION_NODE:
    
       String tempkey = buildkey;
       
       // NOTE: Got to remember to trim this, don't want /n and /r
       
       String temp = ((Text)node).getData().trim();
            
    if (nVec.isEmpty())
    {  nVec.addElement(tempkey);
       vVec.addElement(temp);
       nodematch = false;
     }
         else
         {
             if (nVec.isEmpty() == false)
                {
                  for (int i=0; i < nVec.size(); i++)
                    {
                      // A linear scan finds the existing key; nVec never holds a tag twice because
                      // a tag is only added when no match is found.
                      if (tempkey.equals(nVec.get(i)))  
                        {  // ck for dups in nVec (KEYS!)
                           nodematch = true;
                           value = (String)vVec.get(i);
                           // Example: stored "a" plus new text "b" becomes "a::b"; an empty new
                           // text gives "a::", keeping one slot per leaf.
                           value = value + "::" + temp;
                           vVec.setElementAt(value,(i));
                           break;
                        }
                    }
       
                if (nodematch == false) // then add to both vecs
                    {  nVec.addElement(tempkey);
                       vVec.addElement(temp);
                       nodematch = false;
                     }
                } // end of if from if (nVec.isEmpty()) == false)
         }  
  
    break;
    
    // Reached only for the top-level call; passing the root element on starts the element
    // recursion.
    case Node.DOCUMENT_NODE:
       Element rootnode = ((Document)node).getDocumentElement();
       buildNodes(rootnode);
         break;
      }
    }
    

//  Creates a new registered-user file holding the first submitted profile
  public boolean createProfile(String name, String uname, Hashtable profile)
  {  Date datenow = null;
      String test = "0";  
      String dateFMT = "MM  dd  yyyy  hh  mm";
      String dateFMT2 = "MM/dd/yyyy  hh:mm";
     try
    {  
   
       // A new in-memory document is built from scratch, so any existing file at name is replaced,
       // not extended; addUser is the path that keeps existing records.
       DocumentImpl doc = new DocumentImpl();
       
       DateFormat formatter = new SimpleDateFormat(dateFMT);
       DateFormat formatter2 = new SimpleDateFormat(dateFMT2);

       Calendar cDate = Calendar.getInstance();    
       StringBuffer dateSTR = new StringBuffer();
           dateSTR.append(cDate.get(Calendar.MONTH) + 1).append("  ");
           dateSTR.append(cDate.get(Calendar.DATE)).append("  ");
           dateSTR.append(cDate.get(Calendar.YEAR)).append("  ");
           dateSTR.append(cDate.get(Calendar.HOUR)).append("  ");
           // Calendar.HOUR_OF_DAY for 24hr format
           dateSTR.append(cDate.get(Calendar.MINUTE));     
           datenow = formatter.parse(dateSTR.toString());
              
       // Assigns the root and item fields, not locals, so those fields point into this new
       // document afterwards.
       root = doc.createElement("registeredUser");
       root.setAttribute("lastUpdate", (formatter2.format(datenow)));
/* Note the below is actually inserting the <User> tags */
    
    item = doc.createElement("User");
    item.setAttribute("UID", (String)profile.get("userID"));
    
    itemA = doc.createElement("userID");
    itemA.appendChild(doc.createTextNode((String)profile.get("userID")));
    item.appendChild(itemA);
    
    itemA = doc.createElement("primaryArea");
    itemA.appendChild(doc.createTextNode((String)profile.get("primaryArea")));
    item.appendChild(itemA);
    
    itemA = doc.createElement("projectNumber");
    itemA.appendChild(doc.createTextNode((String)profile.get("projectNumber")));
    item.appendChild(itemA);
    
    itemA = doc.createElement("email");
    itemA.appendChild(doc.createTextNode((String)profile.get("email")));
    item.appendChild(itemA);
    
    itemA = doc.createElement("organization");
    itemA.appendChild(doc.createTextNode((String)profile.get("organization")));
    item.appendChild(itemA);
    
    itemA = doc.createElement("Person");
        itemB = doc.createElement("title");
        itemB.appendChild(doc.createTextNode((String)profile.get("title")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("lastName");
        itemB.appendChild(doc.createTextNode((String)profile.get("lastName")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("firstName");
        itemB.appendChild(doc.createTextNode((String)profile.get("firstName")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("middleName");
        itemB.appendChild(doc.createTextNode((String)profile.get("middleName")));
        itemA.appendChild(itemB);
    item.appendChild(itemA);
    
    itemA = doc.createElement("Address");
        itemB = doc.createElement("street1");
        itemB.appendChild(doc.createTextNode((String)profile.get("street1")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("street2");
        itemB.appendChild(doc.createTextNode((String)profile.get("street2")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("mailStop");
        itemB.appendChild(doc.createTextNode((String)profile.get("mailStop")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("building");
        itemB.appendChild(doc.createTextNode((String)profile.get("building")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("city");
        itemB.appendChild(doc.createTextNode((String)profile.get("city")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("state");
        itemB.appendChild(doc.createTextNode((String)profile.get("state")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("zipcode");
        itemB.appendChild(doc.createTextNode((String)profile.get("zipcode")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("zip4");
        itemB.appendChild(doc.createTextNode((String)profile.get("zip4")));
        itemA.appendChild(itemB);
    item.appendChild(itemA);
    
    itemA = doc.createElement("contact");
        itemB = doc.createElement("officePhone");
        itemB.appendChild(doc.createTextNode((String)profile.get("officePhone")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("faxNumber");
        itemB.appendChild(doc.createTextNode((String)profile.get("faxNumber")));
        itemA.appendChild(itemB);
    item.appendChild(itemA);
    
    itemA = doc.createElement("Machine");
        itemB = doc.createElement("machineID");
        itemB.appendChild(doc.createTextNode((String)profile.get("machineID")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("homeDir");
        itemB.appendChild(doc.createTextNode((String)profile.get("homeDir")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("queues");
        itemB.appendChild(doc.createTextNode((String)profile.get("queues")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("UID");
        itemB.appendChild(doc.createTextNode((String)profile.get("UID")));
        itemA.appendChild(itemB);
        itemB = doc.createElement("group");
        itemB.appendChild(doc.createTextNode((String)profile.get("group")));
        itemA.appendChild(itemB);
    item.appendChild(itemA);
    
    itemA = doc.createElement("code");
        itemB = doc.createElement("codeName");
        itemB.appendChild(doc.createTextNode((String)profile.get("codeName")));
        itemA.appendChild(itemB);
    item.appendChild(itemA);
   // The above was inserting the User tags
   
   root.appendChild( item );
   // The document gets its element only here, after the User subtree is complete.
   doc.appendChild(root);
   
   System.out.println("name = " + name);
   
   try
     {
        PrintWriter fileOut = new PrintWriter(
                new FileWriter(name, false));
        OutputFormat format = new OutputFormat (doc,"UTF-8",true);
        XMLSerializer serial = new XMLSerializer(fileOut, format);
        // As a DOM Serializer
        serial.serialize(doc);
        fileOut.close();
        test = "1";
     }  
      catch (IOException e)
    {
		test = "0";
        System.out.println("Error opening FileOut.");
	}
    
    } catch (Exception e) {
	test = "0";  
        e.printStackTrace();
    }
    // The == reference comparison holds because test only ever holds the literals "0" or "1",
    // which Java interns, so the same "1" object compares equal.
    return (test == "1" ? true : false);
   }
// end createProfile

// ******************** DoParse ******************************************
// This routine is to retrieve the entire registered profiles collection
// from the parsed XML file
public int doParse(String name, String name2, Hashtable item)
 {  Object fNode = null;
    Object nNode = null;
    Object vNode = null;
    Object ziNode = null;
    String upDATE = null; 
    
    // Counters and collected values are reset so the result reflects only this file.
    nUsers = 0; // reset
    nVec.clear(); vVec.clear();
      
    // name2 must be non-null but its value is discarded; name is the file actually read, and
    // either argument being null returns 0 without parsing.
    if ((name != null) && (name2 != null))
        name2 = name;   // do this to reuse name2 for filename
    else 
       { System.err.println ("Missing filename.");
         return (nUsers);
        }
       
    
    DOMParser parser = new DOMParser();
        try {  parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
               parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
               parser.parse(name2);   }
        catch (SAXException e)
          {   System.out.println("doParse Errors > zero");
              // A parse or read failure returns 2, the same value as a file holding two User
              // records.
              return (2);
          }
          catch (IOException e)
          { e.printStackTrace(); return (2); }
       
       doc = parser.getDocument(); 
       removeWhiteSpaceNodes(doc);   // <---- IMPORTANT!
       buildNodes(doc);  // <--- END PARSING DO THIS HERE
     Element root = doc.getDocumentElement();
             // get the value of lastUpdate
        upDATE = root.getAttribute("lastUpdate");
        
     // Only direct User children of the root are counted; the count is not compared with the
     // number of values per field.
     Vector result = getAllTags(root, "User");
     nUsers = result.size();
     item.put("lastUpdate", upDATE);
     
     // one entry per field name, holding that field's values for all users
      for (int i = 0;i < nVec.size(); i++)
       {
          // The trailing "::" makes every value end with the separator, so a field with values a
          // and b is returned as "a::b::"; tags outside User records, such as a childless root's
          // empty text, are included too.
          item.put(nVec.get(i), (String.valueOf(vVec.get(i)) + "::"));
       }
      
     // item returned as field_name,field_value_combined_w/"::"

    return (nUsers);
   }

// *****************************************************
// * Pass it the filename we want to parse, a second non-null
// * argument and a Hashtable to fill with the results.
// * It returns the number of users found
// 
// *************** end doParse

//                        doParseF
//        this routine fills the passed hashtable with one entry per user:
//        key,[field_value]::[field_value1]::[fv2]...
//        keyed by the user's first field value (userID)
//   
//       This routine builds an individual item/profile based on the
//       combined field values that are seperated by "::" 
// 

public int doParseF(String name, String name2, Hashtable item)
 {
    // userKey must be emptied before keyVector appends to it, and userValue before the positional
    // add(j, ...) rebuilds it from index 0.
    nUsers = 0;  // reset
    nVec.clear(); vVec.clear(); userKey.clear(); userValue.clear();
    String phold;
    String tVal;
    Object tempNode = null;
    Object tempNV    = null;
    Object tempVal   = null;
    
    if ((name != null) && (name2 != null))
        name2 = name;   // do this to reuse name2 for filename
    else 
       { System.err.println ("Missing filename.");
         return (nUsers);
        }
  
      DOMParser parser = new DOMParser();
        try
          {
          parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
          parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
          parser.parse(name2);
          }
            catch (SAXException e)
              {
               System.out.println("doParseF Errors > zero");
               return (2);
              }
                 catch (IOException e)
                  { e.printStackTrace(); return (2); }
    doc = parser.getDocument();
    removeWhiteSpaceNodes(doc);   // <---- IMPORTANT!
    buildNodes(doc);              // <--- END PARSING DO THIS HERE
    Element root = doc.getDocumentElement();
    Vector result = getAllTags(root, "User");
    // All values are combined field_VALUEs with "::" separaters.
    // It is up to the final callers to deal with that.
    nUsers = result.size();
    // we set the latest values in hash (now a global!)
    
    for (int i = 0;i < nVec.size(); i++)
       {  
          // The added trailing "::" lets indexOf find the end of every value, the last one
          // included.
          hash.put(nVec.get(i), (String.valueOf(vVec.get(i)) + "::"));
       }
    // using userKey (all the fields of a record) we reconstruct
    // each record and its values
    keyVector();  // generates userKey
    
    // ba is reset for each field and moves past one value per user, so the j-th segment of a
    // field's joined string is user j's value.
    int ba = 0;  // field_VALUE's _St_art position
// ==
// == we read by position, not by sequential parsing
// ==
               
     for (int i=0; i<userKey.size(); i++)
       {  
          ba = 0;
          // Preconditions: every userKey name must be in hash with at least nUsers values in User
          // order, none containing "::"; a missing key gives a null tVal and a
          // NullPointerException, and too few values make indexOf return -1 so substring throws.
          for (int j=0; j < nUsers;  j++)
            {  if (i==0)
                { tempNode = hash.get(userKey.get(i));
                   tVal = (String)tempNode;
                   userValue.add(j,(tVal.substring(ba,(tVal.indexOf("::", ba)))+"::"));
                   // Example: for userID "a::b::", the first user gets substring(0, 1) = "a" and
                   // ba becomes 3; the second gets substring(3, 4) = "b".
                   ba = tVal.indexOf("::", ba) + 2;  //skip current position  
                } 
               else   // i > 0
                {  tempNode = hash.get(userKey.get(i));
                   tVal = (String)tempNode;
                   phold = (String)userValue.elementAt(j);
                   // Example: a record "a::" plus email value "x" becomes "a::x::".
                   phold = phold + (tVal.substring(ba,(tVal.indexOf("::", ba))))+"::";
                   userValue.set(j,phold);
                   ba = tVal.indexOf("::", ba) + 2;   // * see above
                } // end of else (if = 0)
            } // end of for j (users)
       } // end of for i (fields)
     
     // At this point we should have a vector of data::data1...etc
     // for each user. Now we put each record into hashtable item keyed
     // by its user id for return to the caller
    for (int i=0; i < nUsers; i++)
     {
       tVal = (String)userValue.get(i);
       // The key is the text before the first "::", which is the userID because that field is
       // placed first; two users with the same userID leave only the later record, and an empty
       // userID gives an empty-string key.
       tempNode = tVal.substring(0, tVal.indexOf("::"));
       item.put((String)tempNode,tVal);
     }
    // Returns the User count even when item holds fewer entries because userIDs repeated.
    return (nUsers);
   }

// ********** getAllTags
//   This method will take the DOM tree and return a Vector which is
//   an array of all the direct child nodes of type tag.  This is how records
//   are found and incremented.

    private Vector getAllTags(Node current, String tag)
 {  Vector nodes = new Vector();
    Node tempNode =  current.getFirstChild();
    while (tempNode != null)
      {
           // Only element children are tested, so text and comment siblings are skipped, and nodes
           // deeper than one level are never visited.
           if ((tempNode.getNodeType() == Node.ELEMENT_NODE)
               && tempNode.getNodeName().equals(tag))
             {   nodes.addElement(tempNode); }
        
           tempNode = tempNode.getNextSibling();
      }
    return (nodes);
  }
  
// ********** keyVector
// generate a vector for the reconstruction of fields in a record for each user
// used by doParseF
void keyVector()
 {   // userKey,userValue
     // The order here sets the field order of each record doParseF builds; the 25 names match, one
     // for one, the 25 leaf elements addUser and createProfile write.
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
  } // end keyVector

// does nothing
public void parseFile()
 {
 } // end parseFile()


// ********************** removeUser
// Deletes every User record whose UID attribute equals the third
// argument and writes the file back.
// 
// param1 = filename, param3 = UID
// 
public boolean removeUser(String name, String uname1, String uid)
 {  Date datenow = null;
    String dateFMT = "MM  dd  yyyy  hh  mm";
    String dateFMT2 = "MM/dd/yyyy  hh:mm";
    // Becomes true only if at least one User was removed; the file is rewritten and lastUpdate
    // changes either way.
    boolean returnB = false;
    DateFormat formatter = new SimpleDateFormat(dateFMT);
    DateFormat formatter2 = new SimpleDateFormat(dateFMT2);
    Node tempNode = null;
    try
       {   Calendar cDate = Calendar.getInstance();    
           StringBuffer dateSTR = new StringBuffer();
           dateSTR.append(cDate.get(Calendar.MONTH) + 1).append("  ");
           dateSTR.append(cDate.get(Calendar.DATE)).append("  ");
           dateSTR.append(cDate.get(Calendar.YEAR)).append("  ");
           dateSTR.append(cDate.get(Calendar.HOUR)).append("  ");
           // Calendar.HOUR_OF_DAY for 24hr format
           dateSTR.append(cDate.get(Calendar.MINUTE));     
           datenow = formatter.parse(dateSTR.toString());
       }
          catch (ParseException pe)
            { System.out.println("Error parsing date string");
              return(false);
            }
            
    
    DOMParser dparser = new DOMParser();
    try
      { dparser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dparser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dparser.parse(name); }
      catch (SAXException e)
      { System.out.println("removeUser Errors > zero");
         return (false);
      }
      catch (IOException e)
      { e.printStackTrace(); return (false); }
      
     doc = dparser.getDocument(); 
     removeWhiteSpaceNodes(doc);   // <---- IMPORTANT!
     buildNodes(doc);              // <--- END PARSING DO THIS HERE
     Element root = doc.getDocumentElement();
    // update the lastUpdate 
       root.setAttribute("lastUpdate", (formatter2.format(datenow)));
     // result is a separate Vector, not a live NodeList, so removing nodes from root inside the
     // loop does not shift the indices still to be visited.
     Vector result = getAllTags(root, "User");
  int u, nt;
  nt = result.size();
  for (u=0; u<nt; u++)
      { 
        tempNode = (Node)result.elementAt(u);
        Element ElemTag = (Element)tempNode;
        // Every User whose UID attribute matches is removed, not just the first; a null uid never
        // matches, and a User without the attribute compares as the empty string.
        if (ElemTag.getAttribute("UID").equals(uid))
         {  root.removeChild(tempNode);
            returnB = true;
            }
       } // end of for result
       
    try
     {
        PrintWriter fileOut = new PrintWriter(
                new FileWriter(name, false));
        OutputFormat format = new OutputFormat (doc,"UTF-8",true);
        XMLSerializer serial = new XMLSerializer(fileOut, format);
        // As a DOM Serializer
        serial.serialize(doc);
        fileOut.close();
      }  
      catch (IOException e)
    {
	System.out.println("Error opening ruFileOut.");
	return (false);
	}

   // false means either that no User matched or that a step above failed.
   return (returnB);
 } // end removeUser


/**
 * Recursively drops each text node whose content trims to nothing, then gives an element left
 * childless one empty text node, so every empty leaf yields exactly one empty value in buildNodes.
 * The next sibling is read before the current node may be removed, which keeps the walk going
 * after a removal; CDATA sections are recursed into rather than removed. It creates text nodes
 * from the doc field, so doc must hold this tree's document.
 */
private void removeWhiteSpaceNodes(Node node)
   {
    Node prev = node.getFirstChild();
    Node next = node.getFirstChild();
    while (prev != null)  {  next = prev;
                             prev = next.getNextSibling();
    
        if (next.getNodeType() != Node.TEXT_NODE)
        	removeWhiteSpaceNodes(next);
        else if (next.getNodeValue().trim().length() == 0)
            		node.removeChild(next);
     }
  // empty elements get an empty text child
  if (node.getNodeType() == Node.ELEMENT_NODE && 
  	node.getChildNodes().getLength() == 0)
         node.appendChild(doc.createTextNode(""));
}

 }  // end of class
