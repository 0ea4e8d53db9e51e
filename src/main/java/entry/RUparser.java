/*
 * Keeps a user registry XML file in step with in-memory lookups, using the IBM XML parser's DOM.
 * Reading goes parse, then removeWhiteSpaceNodes, then buildNodes, which flattens the tree into
 * the parallel vectors nVec (element names) and vVec (each name's text values from all users
 * joined by '::'). doParse copies those lists into the caller's table, while doParseF regroups
 * them into one record per user keyed by userID. addUser and removeUser edit the parsed DOM, stamp
 * the root's lastUpdate attribute and rewrite the whole file. Only the two parse methods clear the
 * vectors; the add and remove methods append to them.
 */
package entry;

import com.ibm.xml.parser.Parser;
import com.ibm.xml.parser.TXDocument;
import com.ibm.xml.parser.TXElement;
import com.ibm.xml.parser.TXText;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** The RUparser class reads data from the XML doc, rUser.xml into a hashtable 
  *  and writes added or removed users back to that XML doc
  */

public class RUparser {

	/**
	 * nVec and vVec stay index-aligned: position t holds an element name and all its text values
	 * in document order, e.g. 'lastName' with 'Lee::Kim' for two users.
	 */
	Vector nVec = new Vector ();
        Vector vVec = new Vector ();
 	/**
 	 * Static scratch for buildNodes, so it is shared by every instance.
 	 */
 	static String value = null;
 	Hashtable tHash = new Hashtable ();

	/**
	 * doParseF's per-name value lists, each ending in '::'. The table is not cleared between
	 * calls, so entries are replaced name by name.
	 */
	Hashtable hash = new Hashtable ();
	/**
	 * userKey is the field order of a record built by doParseF; userValue holds the record being
	 * built for each user position.
	 */
	Vector userKey = new Vector ();
	Vector userValue = new Vector ();
	int nUsers = 0;

	/**
	 * Scratch elements reused by addUser: item is the new User, itemA a direct child or group,
	 * itemB a field inside a group.
	 */
	Element item, itemA, itemB;

	public void RUparser (){
	}

	/**
	 * Appends one User element built from uhash, looking values up by the element names, and
	 * rewrites the file. Returns true only when the file was written. No check for an existing UID
	 * is made, so repeating the call with the same userID adds a second User.
	 */
	public boolean addUser (String xmlFile, String dtdFile, Hashtable uhash){
               	Document doc;
                Element element;
                boolean ADD = false;
		// The current time is written out with format0 and read back, so only month, day, year,
		// 12-hour hour and minute survive. E.g. month index 0, day 5, HOUR 3 and MINUTE 7 become
		// '01/05/yyyy  03:07' after format1 (with the actual year), with no AM/PM marker.
		String pattern0 = "MM  dd  yyyy  hh  mm";
		String pattern1 = "MM/dd/yyyy  hh:mm";
                try {
			DateFormat format0 = new SimpleDateFormat(pattern0);
			DateFormat format1 = new SimpleDateFormat(pattern1);
			Calendar today = Calendar.getInstance();
                        Date date = format0.parse (today.get(Calendar.MONTH)+1
			   +"  "+today.get(Calendar.DAY_OF_MONTH)
			   + "  " + today.get(Calendar.YEAR)
			   +"  "+today.get(Calendar.HOUR)
			   +"  "+today.get(Calendar.MINUTE));
			FileInputStream ruFile = new FileInputStream(xmlFile);

                        Parser parser = new Parser(xmlFile);
                        if (parser.getNumberOfErrors() > 0) {
                                System.out.println ("Errors > zero");
                                return false;
                        }
                        doc = parser.readStream(ruFile);
                        element = doc.getDocumentElement();
			element.setAttribute ("lastUpdate", format1.format (date));
			// The buildNodes call here appends to nVec and vVec, which addUser neither clears nor
			// reads.
			removeWhiteSpaceNodes (element);
			buildNodes(element.getChildNodes(), null);

	 		 item = doc.createElement ("User");
			 // The UID attribute repeats userID; removeUser matches users on this attribute.
			 item.setAttribute ("UID", (String)uhash.get("userID"));

			 // add  userID
			 itemA = doc.createElement ("userID");
	 		 itemA.appendChild (doc.createTextNode((String)uhash.get("userID")));
			 item.appendChild (itemA);

			 itemA = doc.createElement ("primaryArea");
	 		 itemA.appendChild (doc.createTextNode
                                        ((String)uhash.get("primaryArea")));
	 		 item.appendChild (itemA);

			 itemA = doc.createElement ("projectNumber");
	 		 itemA.appendChild(doc.createTextNode
                                        ((String)uhash.get("projectNumber")));
	 		 item.appendChild (itemA);

			 itemA = doc.createElement ("email");
	 		 itemA.appendChild(doc.createTextNode
                                        ((String)uhash.get("email")));
	 		 item.appendChild (itemA);

			 itemA = doc.createElement ("organization");
	 		 itemA.appendChild (doc.createTextNode 
                                        ((String)uhash.get("organization")));
	 		 item.appendChild (itemA);
			 // add  Person tree
	 		 itemA = doc.createElement ("Person");
			 itemB = doc.createElement ("title");
	 		 itemB.appendChild (doc.createTextNode 
                                        ((String)uhash.get("title")));
	 		 itemA.appendChild (itemB);

			 itemB = doc.createElement ("lastName");
	 		 itemB.appendChild (doc.createTextNode 
                                        ((String)uhash.get("lastName")));
	 		 itemA.appendChild (itemB);

			 itemB = doc.createElement ("firstName");
	 		 itemB.appendChild (doc.createTextNode
                                        ((String)uhash.get("firstName")));
	 		 itemA.appendChild (itemB);

			 itemB = doc.createElement ("middleName");
	 		 itemB.appendChild (doc.createTextNode
                                        ((String)uhash.get("middleName")));
	 		 itemA.appendChild (itemB);

	 		 item.appendChild (itemA);

			 // add  Address tree
	 		 itemA = doc.createElement ("Address");

			 itemB = doc.createElement ("street1");
	 		 itemB.appendChild (doc.createTextNode
                                        ((String)uhash.get("street1")));
	 		 itemA.appendChild (itemB);
	 
	 		 itemB = doc.createElement ("street2");
	 		 itemB.appendChild (doc.createTextNode
                                        ((String)uhash.get("street2")));
	 		 itemA.appendChild (itemB);

			 itemB = doc.createElement ("mailStop");
	 		 itemB.appendChild (doc.createTextNode
                                        ((String)uhash.get("mailStop")));
	 		 itemA.appendChild (itemB);

	 		 itemB = doc.createElement ("building");
	 		 itemB.appendChild (doc.createTextNode
                                        ((String)uhash.get("building")));
	 		 itemA.appendChild (itemB);
	
			 itemB = doc.createElement ("city");
	 		 itemB.appendChild (doc.createTextNode
                                        ((String)uhash.get("city")));
	 		 itemA.appendChild (itemB);

			 itemB = doc.createElement ("state");
	 		 itemB.appendChild (doc.createTextNode
                                        ((String)uhash.get("state")));
	 		 itemA.appendChild (itemB);

			 itemB = doc.createElement ("zipcode");
	 		 itemB.appendChild (doc.createTextNode 
                                        ((String)uhash.get("zipcode")));
	 		 itemA.appendChild (itemB);

			 itemB = doc.createElement ("zip4");
	 		 itemB.appendChild (doc.createTextNode
                                        ((String)uhash.get("zip4")));
	 		 itemA.appendChild (itemB);

	 		 item.appendChild (itemA);

			 // add contact tree
	 		 itemA = doc.createElement ("contact");

	 		 itemB = doc.createElement ("officePhone");
	 		 itemB.appendChild(doc.createTextNode
                                       ((String)uhash.get("officePhone")));
	 		 itemA.appendChild (itemB);
	 		 
			 itemB = doc.createElement ("faxNumber");
	 		 itemB.appendChild (doc.createTextNode
                                        ((String)uhash.get("faxNumber")));
	 		 itemA.appendChild (itemB);

	 		 item.appendChild (itemA);

			 // A null reference child makes insertBefore append. The new User becomes the root's
			 // last child and so takes the last position in every value list on the next parse.
			 element.insertBefore (item, null);

                        try {
                                PrintWriter printWriter
                                        = new PrintWriter(new FileWriter(xmlFile
						, false));
                                ((TXDocument)doc).printWithFormat(printWriter);
                                printWriter.close();
                        }
                        catch(IOException e) {
                                System.out.println("Error opening ruFileOut.");
                                return false;
                        }
                        ADD = true;
                }
                catch (Exception e) {
			System.out.println (""+e+" while removing user");
			ADD = false;
                }
                return ADD;

        }


        /**
         * Walks one child list depth-first, recording each text value under the nearest element
         * name above it; element nodes return null from getNodeValue, so only text is recorded.
         * For <lastName>Lee</lastName>, the recursive call gets lastName's children with
         * parentName 'lastName'. The text node keeps that name, and 'Lee' starts a new entry or is
         * appended to the existing one after a '::'.
         */
        public void buildNodes(NodeList ns, String parentName) {
                String nodeName;
                String nodeValue = null;
                // once set, match stays set for the remaining nodes of this list
                boolean match = false;
                for (int i = 0; i < ns.getLength(); i++) {
                        Node node = ns.item(i);
                        nodeName = node.getNodeName();
                        if (nodeName != "#text") {
                                parentName = nodeName;
                        }
                        nodeValue = node.getNodeValue();
                        if (node instanceof TXText) {
                                nodeValue = node.getNodeValue() ;
                        }
                        else if (node.hasChildNodes()) {
                                buildNodes(node.getChildNodes(), parentName);
                        }
                        if ((parentName != null) && (nodeValue != null)) {
                                if (nVec.isEmpty())  {
                                        nVec.addElement(parentName);
                                        vVec.addElement(nodeValue);
                                }
                                else {
                                        if(!nVec.isEmpty()) {
                                                // Linear search by name: the first occurrence of a
                                                // name creates its entry and later ones extend it,
                                                // which is how values from successive User elements
                                                // line up by position.
                                                for (int t = 0; t < nVec.size(); t++) {
                                                        if (parentName.equals ((String)nVec.get(t))) {
                                                                match = true;
                                                                value = (String)vVec.get(t);
                                                                value = value + "::"+ nodeValue;
                                                                vVec.setElementAt (value, t);
                                                                break;
                                                        }
                                                }
                                                if(!match)  {
                                                        nVec.addElement(parentName);
                                                        vVec.addElement(nodeValue);
                                                }
                                        }
                                }
                        }
                }
        }



	/**
	 * Parses the file into the caller's table. 'lastUpdate' maps to the root attribute, and each
	 * element name maps to its values joined and terminated by '::', e.g. 'Lee::Kim::'. Returns
	 * the number of direct User children of the root, or 2 when parsing fails or reports errors.
	 * Both names must be non-null, though dtdFile is not otherwise used here.
	 */
	public int doParse (String xmlFile, String dtdFile
			, Hashtable tHash){
		Document doc;
		Element element = null;
		String lastUpdate =null;
		nUsers=0;
		nVec.clear(); vVec.clear();
		Vector vec;
		if ((xmlFile != null) && (dtdFile != null)) {
                        try {
                                FileInputStream ruFile
						= new FileInputStream(xmlFile);
                        	Parser parser = new Parser(xmlFile);
                        	if (parser.getNumberOfErrors() > 0) {
                        		System.out.println ("Errors > zero");
                        		return 2;
                        	}
                                doc = parser.readStream(ruFile);
				element = doc.getDocumentElement();
				lastUpdate = element.getAttribute 
					("lastUpdate");
				// getAllTags looks only at element children, so counting before whitespace removal
				// is unaffected by text nodes.
				vec = getAllTags (element, "User");
                                nUsers = vec.size();

				removeWhiteSpaceNodes (element);
                        	buildNodes( element.getChildNodes(), null);
			}
                        catch (Exception e) {
                                e.printStackTrace();
                                return 2;
                        }
			tHash.put ("lastUpdate", lastUpdate);

			// The trailing '::' makes every list end with a separator, so readers can take each
			// segment with indexOf.
			for (int n = 0; n< nVec.size(); n++){
				tHash.put (nVec.get(n), vVec.get(n)+"::");
			}
		}
		else {
			System.err.println("Missing filename.");
		}
		return nUsers;
	}


        /**
         * Like doParse, but tHash receives one record per user, keyed by userID, holding that
         * user's fields in userKey order, each followed by '::'. The vectors are cleared first;
         * hash is not. Parser errors return 2; other exceptions are only printed, and processing
         * continues with whatever was collected.
         */
        public int doParseF (String xmlFile, String dtdFile
                        , Hashtable tHash){
		nUsers=0;
		nVec.clear(); vVec.clear(); userKey.clear(); userValue.clear();
		Document doc;
		Element element = null;
		Vector vec;
		if ((xmlFile != null) && (dtdFile != null)) {
			try {
                                FileInputStream ruFile
                                                = new FileInputStream(xmlFile);
                                Parser parser = new Parser(xmlFile);
				if (parser.getNumberOfErrors() > 0) {
                                        System.out.println ("Errors > zero");
                                        return 2;
                                }
                                doc = parser.readStream(ruFile);
				element = doc.getDocumentElement();
				vec= getAllTags (element, "User");
                                nUsers = vec.size();

				removeWhiteSpaceNodes (element);
				buildNodes( element.getChildNodes(), null);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
 			for (int n = 0; n< nVec.size(); n++){
				hash.put (nVec.get(n), vVec.get(n)+"::");
 			}
 
			keyVector ();
 
			// regroup the per-key value lists into one "::"-separated record per user
			for (int n = 0; n< userKey.size(); n++){
				int begin = 0;
				// Position m in each list belongs to the m-th User. For userID 'a1::b2::' and
				// lastName 'Lee::Kim::', user 0 gets 'a1::Lee::' and user 1 gets 'b2::Kim::'. A
				// list with fewer than nUsers segments makes substring throw, and a name absent
				// from hash gives a NullPointerException.
				for (int m = 0; m< nUsers; m++){
					if  (n==0) {
                                		String uinfo = (String)hash.get (userKey.get(n));
 						// The first key creates each user's entry with add; later keys use set,
 						// since the entries then exist.
 						userValue.add (m, uinfo.substring(begin, uinfo.indexOf("::", begin))+"::");
						begin = (uinfo.indexOf ("::", begin))+2;
 					}
 					else {
                                		String uinfo = (String)hash.get (userKey.get(n));
 						userValue.set (m, (String) userValue.elementAt (m)+
 						uinfo.substring(begin, uinfo.indexOf("::", begin))+"::");
						begin = (uinfo.indexOf ("::", begin))+2;
					}
				}
			}
 			for (int n = 0; n< nUsers; n++){
				String value  = (String) userValue.get (n);
 				// The key is the text before the first '::', the userID, so two users with the
 				// same userID leave only the later record.
 				tHash.put ((value.substring(0, value.indexOf ("::"))), value);
 			}
		}
		else {
			System.err.println("Missing filename.");
		}
		return nUsers;
	}

        private Vector getAllTags (Node n, String tagName){
		Vector vec = new Vector ();
		Node currentNode = n.getFirstChild();
		while (currentNode != null) {
			if (currentNode instanceof Element) {
				if (currentNode.getNodeName().equals (tagName)){
					vec.addElement(currentNode);
				}
			}
			currentNode = currentNode.getNextSibling();
		}
		return vec;
        }

	/**
	 * Appends without clearing, so doParseF clears userKey beforehand. The names must match
	 * element names in the file, since they are looked up in hash.
	 */
	void keyVector (){
		userKey.add ("userID");
		userKey.add ("primaryArea");
		userKey.add ("projectNumber");
		userKey.add ("email");
		userKey.add ("organization");
		userKey.add ("title");
		userKey.add ("lastName");
		userKey.add ("firstName");
		userKey.add ("middleName");
		userKey.add ("street1");
		userKey.add ("street2");
		userKey.add ("mailStop");
		userKey.add ("building");
		userKey.add ("city");
		userKey.add ("state");
		userKey.add ("zipcode");
		userKey.add ("zip4");
		userKey.add ("officePhone");
		userKey.add ("faxNumber");
       	}


        /**
         * Removes every direct User child whose UID attribute equals UID and stamps lastUpdate as
         * addUser does. The file is rewritten even when nothing matched. Returns true only if at
         * least one User was removed and the file was written.
         */
        public boolean  removeUser(String xmlFile, String dtdFile, String UID){
                Document doc;
                Element element;
                boolean DELETED = false;
                String pattern0 = "MM  dd  yyyy  hh  mm";
                String pattern1 = "MM/dd/yyyy  hh:mm";
                try {
                        DateFormat format0 = new SimpleDateFormat(pattern0);
                        DateFormat format1 = new SimpleDateFormat(pattern1);
                        Calendar today = Calendar.getInstance();
                        Date date = format0.parse (today.get(Calendar.MONTH)+1
                             +"  "+today.get(Calendar.DAY_OF_MONTH)
                                + "  " + today.get(Calendar.YEAR)
                                +"  "+today.get(Calendar.HOUR)
                                +"  "+today.get(Calendar.MINUTE));

                        FileInputStream ruFile = new FileInputStream(xmlFile);
                        Parser parser = new Parser(xmlFile);
                        if (parser.getNumberOfErrors() > 0) {
                                System.out.println ("Errors > zero");
                                return false;
                        }
                        doc = parser.readStream(ruFile);
                        element = doc.getDocumentElement();
                        element.setAttribute ("lastUpdate", format1.format (date));
                        removeWhiteSpaceNodes (element);
                        buildNodes( element.getChildNodes(), null);
                        // vec is a snapshot taken before removal, so removing children inside the
                        // loop does not skip the nodes still to be visited.
                        Vector vec = getAllTags (element, "User");
                        int len = vec.size();
                        for (int n = 0; n < len; n++) {
                                Node userNode = (Node) vec.elementAt (n);
                                if (((Element)userNode).getAttribute("UID").equals (UID)) {
                                        element.removeChild (userNode);
                                        DELETED = true;
                                }
                        }

                        try {
                                PrintWriter printWriter
                                        = new PrintWriter(new FileWriter(xmlFile
                                                , false));
                                ((TXDocument)doc).printWithFormat(printWriter);
                                printWriter.close();
                        }
                        catch(IOException e) {
                                System.out.println("Error opening ruFileOut.");
                                return false;
                        }

                }
                catch (Exception e) {
                        System.out.println (""+e+" while removing user");
                        DELETED = false;
                }
                return DELETED;

        }


	/**
	 * Strips ignorable whitespace text from e and its element descendants. An element left with no
	 * children gets an empty text node, so buildNodes records an empty value for it and every user
	 * keeps one segment per field. E.g. street2 values 'a', empty and 'b' give 'a::::b' rather
	 * than a lost position.
	 */
	public void removeWhiteSpaceNodes (Element e) {
		Node next;
		Node currentNode = e.getFirstChild();
		e.getFirstChild ();
		while (currentNode != null) {
			next = currentNode;
			// The next sibling is read before a possible removal, since a removed node no longer
			// leads to the rest of the list.
			currentNode = next.getNextSibling();
                	if (next instanceof TXText) {
                        	if(((TXText)next).getIsIgnorableWhitespace()) {
                       			e.removeChild(next);
				}
                	}
                	else if (next instanceof TXElement) {
                       		removeWhiteSpaceNodes((TXElement)next);
                	}
		}
		// empty elements get an empty text child
		if (e.getChildNodes().getLength() == 0)
			e.appendChild(e.getOwnerDocument().createTextNode(""));
	}


}
