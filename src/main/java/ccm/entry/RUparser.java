/*
 * Reads a user-registry XML file whose root holds User elements, flattens it, and rewrites the
 * file when users are added or removed. Each entry point parses the file and strips ignorable
 * whitespace with removeWhiteSpaceNodes. buildNodes then walks the tree and fills the nVec/vVec
 * pair, where each element name maps to all of its text values joined by "::". doParse copies
 * those lists into a caller's table, and doParseF regroups them into one "::"-joined record per
 * user, keyed by the first field. addUser and removeUser edit the DOM, stamp a lastUpdate
 * attribute on the root and write the document back over the input file.
 */
package ccm.entry;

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

/*
 * This is the class which does the parsing: reads the XML file into the strings.
 * A Vector holds element names (nVec), and their contents (vVec).
 */

public class RUparser {
    /**
     * Parallel to vVec: index j in both lists pairs one element name with all text recorded under
     * that name.
     */
    Vector nVec = new Vector ();
    /**
     * Entry j is the "::"-joined text of every element named nVec[j], in document order; two users
     * with userID a and b give "a::b".
     */
    Vector vVec = new Vector ();
    /**
     * Static, so it is shared by every instance; buildNodes uses it only as scratch while joining
     * a value.
     */
    static String value = null;
    Hashtable tHash = new Hashtable();
    /**
     * Filled by doParseF with name → "::"-terminated value list, and not cleared between calls.
     */
    Hashtable hash = new Hashtable();
    /**
     * Field order for doParseF's per-user records, filled by keyVector.
     */
    Vector userKey = new Vector ();
    /**
     * One "::"-joined record per user after doParseF, in the same order as the User elements.
     */
    Vector userValue = new Vector ();
    /**
     * Count of direct User children of the root found by the last doParse or doParseF call.
     */
    int nUsers = 0;
    /**
     * Scratch elements that addUser reuses while building the new User subtree.
     */
    Element item;
    Element itemA;
    Element itemB;

    public void RUparser () {

    }

    // addUser(
    public boolean addUser (String uRFile, String uROut, Hashtable defaultvalues) {
        String parentName = null;
        boolean status = false;
        try {
            String dateFormat = "MM  dd  yyyy  hh  mm";
            String outFormat = "MM/dd/yyyy  hh:mm";
            DateFormat df = new SimpleDateFormat(dateFormat);
            DateFormat df2 = new SimpleDateFormat(outFormat);
            Calendar cal = Calendar.getInstance();
            // Builds the current time as a spaced string and parses it so df2 can reformat it
            // zero-padded, so month 3 and minute 7 come out as 03 and 07. Calendar.MONTH is
            // zero-based, hence the +1.
            String modDate = "" + (cal.get(Calendar.MONTH) + 1) + "  " +
            cal.get(Calendar.DAY_OF_MONTH) + "  " +
            cal.get(Calendar.YEAR) + "  " +
            cal.get(Calendar.HOUR) + "  " + cal.get(Calendar.MINUTE);
            Date theDate = df.parse(modDate);
            FileInputStream fs = new FileInputStream(uRFile);
            Parser parser = new Parser(uRFile);
            // When the parser reports errors, addUser returns false before anything is read or
            // written.
            if (parser.getNumberOfErrors() > 0) {
                System.out.println("Errors > zero");

                return(status);
            }
            Document xmlDocument2 = parser.readStream(fs);
            Element root = xmlDocument2.getDocumentElement();
            root.setAttribute("lastUpdate", df2.format(theDate));

            // This fills nVec/vVec without clearing them first, so their contents accumulate
            // across calls; addUser itself makes no use of them.
            removeWhiteSpaceNodes(root);
            buildNodes(root.getChildNodes(), parentName);
            // Children are added in the same order as keyVector (userID first, faxNumber last),
            // and doParseF depends on that order to split records. userID serves as both the UID
            // attribute and the first child, and every key is read from defaultvalues as a String.
            item = xmlDocument2.createElement("User");
            item.setAttribute("UID", ((String)defaultvalues.get("userID")));
            itemA = xmlDocument2.createElement("userID");
            itemA.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("userID"))));
            item.appendChild(itemA);
            itemA = xmlDocument2.createElement("primaryArea");
            itemA.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("primaryArea"))));
            item.appendChild(itemA);
            itemA = xmlDocument2.createElement("projectNumber");
            itemA.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("projectNumber"))));
            item.appendChild(itemA);
            itemA = xmlDocument2.createElement("email");
            itemA.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("email"))));
            item.appendChild(itemA);
            itemA = xmlDocument2.createElement("organization");
            itemA.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("organization"))));
            item.appendChild(itemA);

            itemA = xmlDocument2.createElement("Person");
            itemB = xmlDocument2.createElement("title");
            itemB.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("title"))));
            itemA.appendChild(itemB);
            itemB = xmlDocument2.createElement("lastName");
            itemB.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("lastName"))));
            itemA.appendChild(itemB);
            itemB = xmlDocument2.createElement("firstName");
            itemB.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("firstName"))));
            itemA.appendChild(itemB);
            itemB = xmlDocument2.createElement("middleName");
            itemB.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("middleName"))));
            itemA.appendChild(itemB);
            item.appendChild(itemA);

            itemA = xmlDocument2.createElement("Address");
            itemB = xmlDocument2.createElement("street1");
            itemB.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("street1"))));
            itemA.appendChild(itemB);
            itemB = xmlDocument2.createElement("street2");
            itemB.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("street2"))));
            itemA.appendChild(itemB);
            itemB = xmlDocument2.createElement("mailStop");
            itemB.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("mailStop"))));
            itemA.appendChild(itemB);
            itemB = xmlDocument2.createElement("building");
            itemB.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("building"))));
            itemA.appendChild(itemB);
            itemB = xmlDocument2.createElement("city");
            itemB.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("city"))));
            itemA.appendChild(itemB);
            itemB = xmlDocument2.createElement("state");
            itemB.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("state"))));
            itemA.appendChild(itemB);
            itemB = xmlDocument2.createElement("zipcode");
            itemB.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("zipcode"))));
            itemA.appendChild(itemB);
            itemB = xmlDocument2.createElement("zip4");
            itemB.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("zip4"))));
            itemA.appendChild(itemB);
            item.appendChild(itemA);

            itemA = xmlDocument2.createElement("contact");
            itemB = xmlDocument2.createElement("officePhone");
            itemB.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("officePhone"))));
            itemA.appendChild(itemB);
            itemB = xmlDocument2.createElement("faxNumber");
            itemB.appendChild(xmlDocument2.createTextNode(((String)defaultvalues.get("faxNumber"))));
            itemA.appendChild(itemB);
            item.appendChild(itemA);
            // Inserting before null appends the new User as the root's last child.
            root.insertBefore(item,null);

            try {
                // Opening with append false replaces the input file. The cast requires the parsed
                // document to be the parser's TXDocument.
                PrintWriter ruFileOut = new PrintWriter(new FileWriter(uRFile, false));
                ((TXDocument)xmlDocument2).printWithFormat(ruFileOut);
                ruFileOut.close();
                status = true;
            }
            catch(IOException e) {
                System.out.println("Error opening ruFileOut.");
                return(false);
            }
        }
        catch (Exception e) {
            // Any other failure, such as a missing file or a timestamp that can't be parsed, is
            // printed and yields false.
            System.out.println(e + " while removing user");
            status = false;
        }

        return(status);
    }

    // END addUser(

    // buildNodes(
    public void buildNodes (NodeList nl, String parentName) {
        String nodeValue;
        String nodeName;
        boolean match = false;
        int vecSize = 0;

        for (int i = 0; i < nl.getLength(); i++) {
            Node workingNode = nl.item(i);
            nodeName = workingNode.getNodeName();

            if(nodeName != "#text") {parentName = nodeName; }
            nodeValue = workingNode.getNodeValue();
            // Elements have a null node value, so only text nodes yield a value; element children
            // are descended into instead.
            if(workingNode instanceof TXText) {nodeValue = workingNode.getNodeValue(); }
            else {
                if(workingNode.hasChildNodes()) {
                    NodeList nl2 = workingNode.getChildNodes();
                    buildNodes(nl2, parentName);
                }

            }
            // When parentName is already in nVec, "::" and the new text are appended to its vVec
            // entry. A new name/value pair is added only while match is still false.
            if((parentName != null) && (nodeValue != null)) {
                if(nVec.isEmpty() == true) {
                    nVec.addElement(parentName);
                    vVec.addElement(nodeValue);
                    match = false;
                }
                else {
                    if(!nVec.isEmpty()) {
                        Loop1: {
                            for (int j = 0;j < nVec.size();j++) {
                                if((parentName.equals(nVec.get(j)) == true)) {
                                    match = true;
                                    value = (String)vVec.get(j);
                                    value = value + "::" + nodeValue;
                                    vVec.setElementAt(value,j);
                                    break Loop1;

                                }
                            }
                            if(match == false) {
                                nVec.addElement(parentName);
                                vVec.addElement(nodeValue);
                                match = false;
                            }
                        }
                    }
                }
            }
        }
    }

    // END buildNodes(

    // doParse(
    public int doParse (String userFile, String outFile, Hashtable tHashIn) {
        Hashtable bHash = null;
        Hashtable kHash = null;
        String parentName = null;
        String lastUpdate = null;
        nUsers =0;
        // The lists are cleared so values from an earlier call don't merge into this file's
        // values.
        nVec.clear(); vVec.clear();

        if ((userFile != null) && (outFile != null)) {

            try {
                FileInputStream fu = new FileInputStream(userFile);
                Parser ruinParser = new Parser(userFile);
                if(ruinParser.getNumberOfErrors() > 0) {
                    System.out.println("Errors > zero");

                    return(2);
                }
                Document xmlDocument = ruinParser.readStream(fu);
                Element root = xmlDocument.getDocumentElement();
                lastUpdate = root.getAttribute("lastUpdate");
                // Only direct children of the root that are named User are counted.
                Vector vector = getAllTags(root, "User");
                nUsers = vector.size();
                removeWhiteSpaceNodes(root);
                buildNodes(root.getChildNodes(), parentName);

            }
            catch (Exception e) {
                e.printStackTrace();
                return(2);
            }
            tHashIn.put("lastUpdate", lastUpdate);

            for (int i = 0;i < nVec.size(); i++) {
				// The trailing "::" terminates the last value, so "a::b" becomes "a::b::" and a
				// scan for "::" finds every entry.
				tHashIn.put(nVec.get(i),vVec.get(i) + "::");
            }

            return(nUsers);
        }

        else {
            System.err.println ("Missing filename.");

            return(nUsers);
        }
    }

    // END doParse(

    // doParseF(
    public int doParseF (String userFile, String outFile, Hashtable tHash) {
        nUsers =0;
        // userKey is cleared here because keyVector appends to it rather than replacing it.
        nVec.clear(); vVec.clear(); userKey.clear(); userValue.clear();
        Hashtable bHash = null;
        Hashtable kHash = null;
        String parentName = null;


        if ((userFile != null) && (outFile != null)) {

            try {
                FileInputStream fu = new FileInputStream(userFile);
                Parser ruinParser = new Parser(userFile);
                if(ruinParser.getNumberOfErrors() > 0) {
                    System.out.println("Errors > zero");

                    return(2);
                }
                Document xmlDocument = ruinParser.readStream(fu);
                Element root = xmlDocument.getDocumentElement();
                Vector vector = getAllTags(root, "User");
                nUsers = vector.size();
                removeWhiteSpaceNodes(root);
                buildNodes(root.getChildNodes(), parentName);

            }
            catch (Exception e) {
                e.printStackTrace();
            }

            for (int i = 0;i < nVec.size(); i++) {
                hash.put(nVec.get(i),vVec.get(i) + "::");
            }
            keyVector();
              // Regroup the per-field "::" lists into one "::"-joined record per user
              int nIndex = 0;
              // For key j, nIndex walks along that key's list and takes the i-th "::"-separated
              // value for user i. With userID "a::b::" and primaryArea "p::q::", user 0 gets
              // "a::p::" and user 1 gets "b::q::". The j == 0 pass creates each record with add,
              // and later keys extend it with set. Every key must be in hash with at least nUsers
              // values.
              for (int j = 0;j< userKey.size(); j++) {
                nIndex = 0;
                for (int i = 0;i < nUsers; i++) {
                   if(j == 0) {
                      String sTemp = (String)hash.get(userKey.get(j));
				userValue.add(i,sTemp.substring(nIndex,sTemp.indexOf("::",nIndex)) + "::");
				nIndex = sTemp.indexOf("::",nIndex) + 2;
			}
			else {
                        String sTemp = (String)hash.get(userKey.get(j));
			userValue.set(i,(String)userValue.elementAt(i) + sTemp.substring(nIndex,sTemp.indexOf("::",nIndex))
				      + "::");
                        nIndex = sTemp.indexOf("::",nIndex) + 2;
                      }
                    }
                }
            // Each record is keyed by its text up to the first "::", which is the userID because
            // that key comes first; a later record with the same userID overwrites an earlier one.
            for(int j = 0;j < nUsers; j++) {
				String sTemp = (String)userValue.get(j);
				tHash.put(sTemp.substring(0,sTemp.indexOf("::")),sTemp);
				}

            return(nUsers);
        }

        else {
            System.err.println ("Missing filename.");

            return(nUsers);
        }
    }

    // END doParseF(

    // getAllTags(
    private Vector getAllTags (Node root, String tagName) {
        Vector theUsers = new Vector();
        for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {

            if ((child instanceof Element) && ((child.getNodeName()).equals(tagName)) ) {
                theUsers.addElement(child);
            }
        }

        return theUsers;
     }
    // END getAllTags(

    // keyVector(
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
    }

    // END keyVector(

    // removeUser(
    public boolean removeUser (String uRFile, String uROut, String ID) {
        String parentName = null;
        Node node;
        boolean status = false;
        try {
            String dateFormat = "MM  dd  yyyy  hh  mm";
            String outFormat = "MM/dd/yyyy  hh:mm";
            DateFormat df = new SimpleDateFormat(dateFormat);
            DateFormat df2 = new SimpleDateFormat(outFormat);
            Calendar cal = Calendar.getInstance();
            String modDate = "" + (cal.get(Calendar.MONTH) + 1) + "  " +
            cal.get(Calendar.DAY_OF_MONTH) + "  " +
            cal.get(Calendar.YEAR) + "  " +
            cal.get(Calendar.HOUR) + "  " + cal.get(Calendar.MINUTE);
            Date theDate = df.parse(modDate);
            FileInputStream fs = new FileInputStream(uRFile);
            Parser parser = new Parser(uRFile);
            if (parser.getNumberOfErrors() > 0) {
                System.out.println("Errors > zero");

                return(status);
            }
            Document xmlDocument2 = parser.readStream(fs);
            Element root = xmlDocument2.getDocumentElement();
            root.setAttribute("lastUpdate", df2.format(theDate));
            removeWhiteSpaceNodes(root);
            buildNodes(root.getChildNodes(), parentName);

            // Matches are collected into a Vector before any removal, so removing children does
            // not disturb the loop.
            Vector vector = getAllTags(root, "User");
            int max = vector.size();
            for (int j = 0; j < max; j++) {
                node = (Node)vector.elementAt(j);
                Element foundUser = (Element)node;
                String uid = foundUser.getAttribute("UID");
                if(uid.equals(ID)) {
                    root.removeChild(node);
                    status = true;
                }
            }
            try {
                PrintWriter ruFileOut = new PrintWriter(new FileWriter(uRFile, false));
                ((TXDocument)xmlDocument2).printWithFormat(ruFileOut);
                ruFileOut.close();
            }
            catch(IOException e) {
                System.out.println("Error opening ruFileOut.");
                return(false);
            }
        }
        catch (Exception e) {
            System.out.println(e + " while removing user");
            status = false;
        }

        return(status);
    }

    // END removeUser(

    // removeWhiteSpaceNodes(
    public void removeWhiteSpaceNodes (Element element) {
        for (Node child = element.getFirstChild();child != null;) {
            Node next = child;
            // The next sibling is fetched before the current node may be removed, so the walk
            // continues past the removed node.
            child = next.getNextSibling();
            if (next instanceof TXText) {

                if (((TXText)next).getIsIgnorableWhitespace()) {
                    if (next!=null) {element.removeChild(next); }
                }

            }
            else if (next instanceof TXElement) {
                removeWhiteSpaceNodes((Element)next);
            }
        }
        // empty elements get an empty text child
        if (element.getChildNodes().getLength() == 0)
            element.appendChild(element.getOwnerDocument().createTextNode(""));
    }


    // END removeWhiteSpaceNodes(
}
