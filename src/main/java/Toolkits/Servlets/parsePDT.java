/*
 * Creates, extends and flattens XML problem-description files with the IBM XML parser's DOM
 * classes. createProblemDescription builds a new problemDescriptions document and
 * createProblemEntry appends a problemDescription to an existing one; both overwrite their output
 * file and leave the new element in the item field. addUser imports that element into another
 * file, so one of the create methods must run first on the same instance. doParseF parses a file,
 * strips ignorable whitespace, has buildNodes collect text by element name into the parallel
 * vectors nVec and vVec, and regroups those values into one ::-joined string per problem. None of
 * the methods resets these vectors, hash or userKey, so several parses on one object accumulate.
 */
package Toolkits.Servlets;

import com.ibm.xml.parser.Parser;
import com.ibm.xml.parser.TXDocument;
import com.ibm.xml.parser.TXElement;
import com.ibm.xml.parser.TXText;

import java.io.File;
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

/**
 * Reads, updates and writes problem description XML files.
 */

public class parsePDT {

    /**
     * Parallel vectors: index k of nVec is an element name and index k of vVec is every text value
     * found under that name, joined with ::.
     */
    Vector nVec = new Vector();
    Vector vVec = new Vector();
    /**
     * Static, so this scratch string is shared by all instances; buildNodes uses it while merging
     * a value.
     */
    static String value = null;
    Hashtable tHash = new Hashtable();
    /**
     * Maps each element name to its joined values plus a trailing ::, filled by doParseF from nVec
     * and vVec.
     */
    Hashtable hash = new Hashtable();
    /**
     * userKey holds the element names in the field order of each problem entry; userValue holds
     * one growing entry string per problem.
     */
    Vector userKey = new Vector();
    Vector userValue = new Vector();
    int nEntries =0;
    /**
     * Last problemDescription element built by createProblemDescription or createProblemEntry;
     * addUser imports it into another document.
     */
    Element item;
    Element itemA;
    Element itemB;

    /**
    * add user to the XML file
    */
    public boolean addUser(String file, String path, Hashtable hashEntries){
        boolean result = false;
        String keyParent = null;
        Document DocEntryF = new TXDocument();
            try{
                // The current time is printed as month, day, year, hour and minute separated by
                // two spaces, then parsed back with the same pattern, giving a Date without
                // seconds; Calendar.MONTH counts from 0, so February (1) becomes 2. HOUR is the
                // 12-hour field and neither pattern has an am/pm marker.
                DateFormat formatter = new SimpleDateFormat ("MM  dd  yyyy  hh  mm");
                DateFormat dFormat = new SimpleDateFormat("MM/dd/yyyy  hh:mm");
                Calendar dt = Calendar.getInstance();
                Date date = formatter.parse((dt.get(Calendar.MONTH) + 1) + "  " +
                                            dt.get(Calendar.DATE) + "  " +
                                            dt.get(Calendar.YEAR) + "  " +
                                            dt.get(Calendar.HOUR) + "  " +
                                            dt.get(Calendar.MINUTE));

                FileInputStream ins = new FileInputStream(file);
                Parser p = new Parser(file);
                // A non-zero parser error count returns false before the file is read or
                // rewritten.
                if (p.getNumberOfErrors() > 0) {
                    System.out.println("Errors > zero");
                    return false;
                }
                DocEntryF = p.readStream(ins);
                Element root = DocEntryF.getDocumentElement();
                root.setAttribute("lastUpdate", dFormat.format(date));
                // Whitespace is stripped before buildNodes walks the children, so only element and
                // content text nodes are collected.
                removeWhiteSpaceNodes(root);
                NodeList list = root.getChildNodes();
                buildNodes(list, keyParent);
                // importNode with deep set to true copies item and its whole subtree from its own
                // document into this one, and insertBefore with a null reference node appends the
                // copy as the root's last child.
                root.insertBefore(DocEntryF.importNode(item, true), null);
                result = true;
            }
            catch (Exception e){
                System.out.println(e+" while removing user");
                return false;
            }
        try {
            // FileWriter with append false truncates the file, so the updated document replaces
            // the old content; the write is reached only after the parse above succeeded, since
            // each failure there returns first.
            PrintWriter out = new PrintWriter(new FileWriter(file, false));
            ((TXDocument) DocEntryF).printWithFormat(out);
            out.close();
        }
        catch (IOException e){
            System.out.println("Error opening ruFileOut.");
            return false;
        }
        return result;
    }

    /**
     * Walks the list depth first, keeping the name of the nearest enclosing element in keyParent,
     * and files every non-null node value under that name in nVec and vVec. Because keyParent is a
     * parameter, a name set inside a recursive call does not carry back to later siblings at this
     * level.
     */
    public void buildNodes(NodeList list, String keyParent){
        int i = 0;
        String nValue = null;
        String vValue = null;
        Node newNode;
        boolean found = false;

        while (i < list.getLength()) {
            newNode = list.item(i);
            nValue = newNode.getNodeName();
            if (nValue != "#text"){
                keyParent = nValue;
            }
            vValue = newNode.getNodeValue();
            if(newNode instanceof TXText){
                vValue = newNode.getNodeValue();
            }
            else{
                if (newNode.hasChildNodes()) {
                    NodeList listT = newNode.getChildNodes();
                    buildNodes(listT, keyParent);
                }
            }
            i++;
            // Element nodes have a null node value, so only text reaches the merge below; i is
            // already advanced, so continue moves to the next sibling.
            if (keyParent == null || vValue == null) continue;
            if (nVec.isEmpty()){
                nVec.addElement(keyParent);
                vVec.addElement(vValue);
                found = false;
                continue;
            }
            if (!nVec.isEmpty()){
                found = false;
                // Linear search over the names seen so far: if name is at index 2 with vVec[2] a,
                // a new value b makes vVec[2] a::b; an unseen name is added at the end of both
                // vectors.
                for (int k=0; k < nVec.size(); k++){
                    if(keyParent.equals((String)nVec.get(k))){
                        found = true;
                        // append the value to the one already stored for this key
                        value = (String)vVec.get(k);
                        value = value + "::" + vValue;
                        vVec.setElementAt(value, k);
                        break;
                    }
                }
                if (!found) {
                    nVec.addElement(keyParent);
                    vVec.addElement(vValue);
                    found = false;
                }
            }
        }
    }

    /**
     * Builds a new document whose root problemDescriptions carries a timeStamp and holds one
     * problemDescription with inpFile as its text and an application element with fixed
     * placeholder text. The document is echoed to standard output, then overwrites fileOut; false
     * is returned on a write error or any other exception.
     */
    public boolean createProblemDescription(String fileOut, String appName, String uName, String inpFile){
        TXDocument docPD = new TXDocument();
        boolean result = true;
        try{
            DateFormat formatter = new SimpleDateFormat ("MM  dd  yyyy  hh  mm");
            DateFormat dFormat = new SimpleDateFormat("MM/dd/yyyy  hh:mm");
            Calendar dt = Calendar.getInstance();
            Date date = formatter.parse((dt.get(Calendar.MONTH) + 1) + "  " +
                                        dt.get(Calendar.DATE) + "  " +
                                        dt.get(Calendar.YEAR) + "  " +
                                        dt.get(Calendar.HOUR) + "  " +
                                        dt.get(Calendar.MINUTE));
            Element root = docPD.createElement("problemDescriptions");
            root.setAttribute("timeStamp", dFormat.format(date));

            //ProblemDescription
            item = docPD.createElement("problemDescription");
            item.appendChild(docPD.createTextNode(inpFile));

            //Application
            itemA = docPD.createElement("application");
            itemA.setAttribute("name", "Application Name");
            itemA.setAttribute("version", "Version Number");
            item.appendChild(itemA);
            //Input file
            itemB = docPD.createElement("inputFile");
            // itemB is reused for each of the three children; each is appended to itemA before the
            // field is reassigned.
            itemB.appendChild(docPD.createTextNode("Input File name"));
            itemA.appendChild(itemB);
            //Output file
            itemB = docPD.createElement("outputFile");
            itemB.appendChild(docPD.createTextNode("Output File name"));
            itemA.appendChild(itemB);
            //Type of calculation
            itemB = docPD.createElement("type");
            itemB.appendChild(docPD.createTextNode("Type of calculation"));
            itemA.appendChild(itemB);
            root.appendChild(item);
            docPD.appendChild(root);
            docPD.setVersion("1.0");
            docPD.printWithFormat(new PrintWriter(System.out));

            try {
                PrintWriter out = new PrintWriter(new FileWriter(fileOut, false));
                docPD.printWithFormat(out);
                out.close();
            }
            catch (IOException e){
                System.out.println("Error opening fileOut.");
                return false;
            }
        }
        catch (Exception e){
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    public boolean createProblemEntry(String pathFile, String fileOut, String appName, String uName, String inpFile){

        TXDocument docEnEntry = null;
        boolean result = true;
        // The entry text is the path pathFile/inpFile/inpFile.xml built with the platform
        // separator, e.g. pathFile /data and inpFile run1 give /data/run1/run1.xml on Unix.
        String resultDir = pathFile + File.separator + inpFile + File.separator + inpFile + ".xml";

        try{
            DateFormat formatter = new SimpleDateFormat ("MM  dd  yyyy  hh  mm");
            DateFormat dFormat = new SimpleDateFormat("MM/dd/yyyy  hh:mm");
            Calendar dt = Calendar.getInstance();
            Date date = formatter.parse((dt.get(Calendar.MONTH) + 1) + "  " +
                                        dt.get(Calendar.DATE) + "  " +
                                        dt.get(Calendar.YEAR) + "  " +
                                        dt.get(Calendar.HOUR) + "  " +
                                        dt.get(Calendar.MINUTE));
            // The existing file is parsed before anything is written, so a read or parse failure
            // leaves fileOut unchanged and returns false through the outer catch.
            docEnEntry = new Parser(fileOut).readStream(new FileInputStream(fileOut));
            Element root = docEnEntry.getDocumentElement();
            root.setAttribute("lastUpdate", dFormat.format(date));
            item = docEnEntry.createElement("problemDescription");
            item.appendChild(docEnEntry.createTextNode(resultDir));
            root.appendChild(item);
            docEnEntry.setVersion("1.0");
            docEnEntry.printWithFormat(new PrintWriter(System.out));

            try {
                PrintWriter out = new PrintWriter(new FileWriter(fileOut, false));
                docEnEntry.printWithFormat(out);
                out.close();
            }
            catch (IOException e){
                System.out.println("Error opening fileOut.");
                return false;
            }
        }
        catch (Exception e){
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the number of direct problem children of the root, 0 if any argument is null, or 2
     * if the parser reports errors. Each problem's entry goes into problemEntries, keyed by its
     * first field.
     */
    public int doParseF(String appName, String fileIn, String fileOut, Hashtable problemEntries){

        FileInputStream ins = null;
        nEntries = 0;
        Document EntryF = null;
        String keyParent = null;
        String nAppend = null;
        String pString = null;
        if (appName == null || fileIn == null || fileOut == null){
            System.err.println("Missing parameters.");
        return nEntries;
        }
        else{
            try{
                ins = new FileInputStream(fileIn);
                Parser p = new Parser(fileIn);
                if (p.getNumberOfErrors() > 0) {
                    System.out.println("Errors > zero");
                    return 2;
                }
                EntryF = p.readStream(ins);
                Element root = EntryF.getDocumentElement();
                // The count is taken from the root's direct children named problem, and it sets
                // how many fields the regrouping loop below reads from each key.
                Vector pdVec = getAllTags(root, "problem");
                nEntries = pdVec.size();
                removeWhiteSpaceNodes(root);
                NodeList list = root.getChildNodes();
                buildNodes(list, keyParent);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // A trailing :: is added so every field, including the last, ends in the separator the
            // split loop searches for; vVec entry a::b becomes a::b::.
            for (int k=0; k < nVec.size(); k++) {
                nAppend = (String)vVec.get(k) +"::";
                hash.put((String)nVec.get(k), nAppend);
            }
            // keyVector appends the fixed names, and retainAll then keeps only those that have
            // collected values, in that fixed order.
            keyVector();
            userKey.retainAll(hash.keySet());
            // join the i-th value of every key into one "::"-separated entry per problem
            for (int i=0; i<userKey.size(); i++){
                String tNode = (String) userKey.get(i);
                int index = 0;
                int jdex = 0;
                // index walks along the key's joined string: each pass takes the text up to the
                // next :: as problem j's field and skips the two separator chars. The first key
                // creates slot j, later keys append to it; with name p1::p2:: and type x::y::,
                // userValue ends as [p1::x::, p2::y::]. Each key needs at least nEntries values,
                // or indexOf returns -1 and substring throws.
                for (int j=0; j < nEntries; j++){
                    if (i == 0) {
                        nAppend = (String) hash.get(tNode);
                        jdex = nAppend.indexOf("::", index);
                        userValue.add(j, nAppend.substring(index, jdex)+"::");
                        index = jdex + 2;
                    }
                    else {
                        nAppend = (String) hash.get(tNode);
                        pString = (String)userValue.elementAt(j);
                        jdex = nAppend.indexOf("::", index);
                        pString = pString + nAppend.substring(index, jdex);
                        pString = pString + "::";
                        userValue.set(j, pString);
                        index = jdex + 2;
                    }
                }
            }
            // The key is the text before the first ::, so p1::x:: is stored under p1; a repeated
            // first field replaces the earlier entry.
            for (int k=0; k < nEntries; k++){
                String value = (String) userValue.get(k);
                int index = value.indexOf("::");
                problemEntries.put(value.substring(0, index), value);
            }
        }
        return nEntries;
    }

    /**
     * Checks only the node's direct children, in document order, not deeper descendants.
     */
    private Vector getAllTags(Node node, String tag) {
        Vector v = new Vector();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element &&  child.getNodeName().equals(tag)) {
                v.addElement(child);
            }
        }
        return v;
    }

    /**
     * Appends the fixed names in the field order of each entry; each call appends the full list
     * again.
     */
    void keyVector(){
      userKey.add("problemDescriptions");
      userKey.add("timeStamp");
      userKey.add("problem");
      userKey.add("name");
      userKey.add("application");
      userKey.add("version");
      userKey.add("inputFile");
      userKey.add("outputFile");
      userKey.add("type");
      return;
    }

    /**
     * With a void return type this is an ordinary method with an empty body, not a constructor.
     */
    public void parsePDT() {

    }

    /**
     * Recurses into element children, so ignorable whitespace is removed from the whole subtree.
     */
    public void removeWhiteSpaceNodes(Element e) {
      Node firstChild = e.getFirstChild();

      while (firstChild != null) {
        Node currentChild = firstChild;
        // The next sibling is read before the current child can be removed, so a removal does not
        // end the walk early.
        firstChild = currentChild.getNextSibling();
        if (currentChild instanceof TXText) {
          TXText currentChildText = (TXText)currentChild;
          // drop whitespace text the parser marked as ignorable
         if (currentChildText.getIsIgnorableWhitespace()) {
              e.removeChild(currentChild);
          }
        } else if (currentChild instanceof TXElement) {
          removeWhiteSpaceNodes((Element)currentChild);
        }
      }
    }
}
