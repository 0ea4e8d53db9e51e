/*
 * Reads, flattens and writes the user and problem-description XML documents with a DOM parser.
 * buildNodes walks a parsed tree and collects each element name, with all its text values, in the
 * parallel vectors nVec and vVec; doParseF turns those values into one '::'-joined string per
 * problem in problHash. The create methods build or extend a document, keep the new element in the
 * shared field item, and overwrite the file; addUser later imports that item into another file, so
 * a create method must run first on the same instance. The vectors and hashtables are instance
 * fields that are never cleared, so values pile up across calls on one instance.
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
 * Reads and writes the user and problem description xml files.
 */
public class pdtParse {
    /**
     * Parallel to vVec: index k holds a tag name, and vVec index k holds all its text values
     * joined by "::".
     */
    Vector nVec = new Vector();
    Vector vVec = new Vector();
    /**
     * Static, so this scratch value is shared by every instance.
     */
    static String value = null;
    Hashtable tHash = new Hashtable();
    Hashtable hash = new Hashtable();
    Vector userKey = new Vector();
    Vector userValue = new Vector();
    int nEntries = 0;
    /**
     * Last element built by a create method; addUser appends it to another document.
     */
    Element item;
    Element itemA;
    Element itemB;

/**
 * Updates the lastUpdate stamp of the user file fileName, appends the
 * current item to its root element and writes the file back.
 */

    public boolean addUser(String fileName, String un, Hashtable problHash){

	    String parent=null;
	    boolean result = false;
	    TXDocument document = new TXDocument();
		try{
			/**
			 * Create a timeStamp in a specified format
			 */
        		String format = "MM  dd  yyyy  hh  mm";
        		String format1 = "MM/dd/yyyy  hh:mm";
        		SimpleDateFormat formatter = new SimpleDateFormat (format);
        		SimpleDateFormat formatter1 = new SimpleDateFormat (format1);
	        	Calendar cal = Calendar.getInstance();
        		String timeStamp = ((cal.get(Calendar.MONTH) +1) +  "  "  + cal.get(Calendar.DATE) + "  " + cal.get(Calendar.YEAR) + "  " + cal.get(cal.HOUR) + "  " + cal.get(cal.MINUTE));
        		// The stamp round-trips through format so that lastUpdate is written in the
        		// MM/dd/yyyy  hh:mm form.
        		Date thisTime = formatter.parse(timeStamp);
		    FileInputStream filein = new FileInputStream( fileName );
		    Parser parser = new Parser(fileName);
		    int errors = parser.getNumberOfErrors();
		    if( errors > 0 ) {
			System.out.println("Errors > zero");
			return false;
			}
			document = parser.readStream (filein);
			Element docElem = document.getDocumentElement();
			docElem.setAttribute("lastUpdate",formatter1.format(thisTime));
			removeWhiteSpaceNodes ( docElem );
			buildNodes(docElem.getChildNodes(), parent);
			// Appends a copy of the item left by a previous create call as the root's last child,
			// since insertBefore with a null reference appends.
			docElem.insertBefore(document.importNode(item, true), null);
			result = true;
		}
		catch (Exception e){
			System.out.println (e + " while removing user");
			return false;
		}
		try {
			// false overwrites the file with the whole updated document.
			PrintWriter fileOut = new PrintWriter(new FileWriter(fileName,false));
			document.printWithFormat(fileOut);
			fileOut.close();
		}
		catch (IOException e) {
			System.out.println("Error opening ruFileOut.");
			return false;
		}
		return result;
	}

		public void buildNodes(NodeList nlist, String parent) {
			int index = 0;
			Node node;
			boolean Yes = false;

			while ( index < nlist.getLength() ) {
				node = nlist.item( index );
				String name = node.getNodeName();
				if (name != "#text") parent = name;
				String val = node.getNodeValue();

				if( node instanceof TXText) {
					val = node.getNodeValue();
					}
				else {
					// Children are visited with this element's name as parent; an element's own
					// node value is null, so only text values are recorded below.
					if (node.hasChildNodes()) {
						buildNodes(node.getChildNodes(), parent);
					}
				}
				index = index + 1;
				if ((parent == null) || (val == null)) {continue;}

				// The first occurrence of a name adds a new pair, and later ones extend its entry,
				// so two <name> elements with texts a and b leave name -> "a::b".
				if (nVec.isEmpty()) {
					nVec.addElement(parent);
					vVec.addElement(val);
						Yes = false;
				}
				else if (!nVec.isEmpty()) {
					Yes = false;
					for (int ik=0; ik < nVec.size(); ik++) {
						if (parent.equals(nVec.get(ik))) {
							Yes = true;
							value = (String)vVec.get(ik);
							value = value + "::" + val;
							vVec.setElementAt (value,ik);
								break;
                        				}
						}
						if (Yes == false) {
							nVec.addElement(parent);
							vVec.addElement(val);
						Yes=false;
						}
					}
				}
			}

	/** This function writes a new problem description document to file.
	 *
	 */
	public boolean createProblemDescription(String file, String problemDescription,
		String application, String type) {

		boolean result = true;
		try {
			TXDocument doc = new TXDocument();
			String format = "MM  dd  yyyy  hh  mm";
			String format1 = "MM/dd/yyyy  hh:mm";
			SimpleDateFormat formatter = new SimpleDateFormat (format);
			SimpleDateFormat formatter1 = new SimpleDateFormat (format1);
			Calendar cal = Calendar.getInstance();
			String timeStamp = ((cal.get(Calendar.MONTH) +1 ) + "  " + cal.get(Calendar.DATE) +
				"  " + cal.get(Calendar.YEAR) + "  " + cal.get(cal.HOUR) + "  " + cal.get(cal.MINUTE));
			Date thisTime = formatter.parse(timeStamp);
			// Builds root problemDescriptions with one problemDescription whose text is type and
			// whose application child carries placeholder attributes and inputFile, outputFile and
			// type children.
			Element root = doc.createElement ("problemDescriptions");
			root.setAttribute("timeStamp",formatter1.format(thisTime));
			item = doc.createElement("problemDescription");
			item.appendChild(doc.createTextNode( type ));
			itemA = doc.createElement("application");
			itemA.setAttribute("name", "Application Name");
			itemA.setAttribute("version", "Version Number");
			item.appendChild(itemA);
			itemB = doc.createElement("inputFile");
			itemB.appendChild(doc.createTextNode("Input File name" ));
			itemA.appendChild(itemB);
			itemB = doc.createElement("outputFile");
			itemB.appendChild(doc.createTextNode("Output File name" ));
			itemA.appendChild(itemB);
			itemB = doc.createElement("type");
			itemB.appendChild(doc.createTextNode("Type of calculation" ));
			itemA.appendChild(itemB);
			root.appendChild(item);
			doc.appendChild(root);
			doc.setVersion("1.0");
			// The document is echoed to standard output before the file is overwritten.
			doc.printWithFormat(new PrintWriter(System.out));
			try {
				PrintWriter fileOut = new PrintWriter(new FileWriter(file,false));
				doc.printWithFormat(fileOut);
				fileOut.close();
				}
			catch(IOException e) {
				System.out.println("Error opening fileOut.");
               		return false;
			}
		}
               catch(Exception e) {
               result=false; e.printStackTrace();}

        return result;

	}

/** This function creates a problem entry in the user xml file
 * 	Called by newProblem to create a new problem
 */

	public boolean createProblemEntry (String userDir, String userXML, String dtdu,
		String un, String pn) {

		// The entry text is the path of the problem file: userDir "U" and pn "p1" give U/p1/p1.xml
		// on a system whose separator is '/'.
		String file = userDir+File.separator+pn+File.separator+pn+".xml";
		boolean result = true;
		try {
			TXDocument doc = new Parser(userXML).readStream(new FileInputStream(userXML));
			String format = "MM  dd  yyyy  hh  mm";
			String format1 = "MM/dd/yyyy  hh:mm";
			SimpleDateFormat formatter = new SimpleDateFormat (format);
			SimpleDateFormat formatter1 = new SimpleDateFormat (format1);
			Calendar cal = Calendar.getInstance();
			String timeStamp = ((cal.get(Calendar.MONTH) +1 ) + "  " + cal.get(Calendar.DATE) +
				"  " + cal.get(Calendar.YEAR) + "  " + cal.get(cal.HOUR) + "  " + cal.get(cal.MINUTE));
			Date thisTime = formatter.parse(timeStamp);
			Element root = doc.getDocumentElement();
			root.setAttribute("lastUpdate",formatter1.format(thisTime));
			item = doc.createElement("problemDescription");
			item.appendChild(doc.createTextNode( file ));
			// The new entry goes after the existing children, and the whole user file is then
			// rewritten.
			root.appendChild(item);
			doc.setVersion("1.0");
			doc.printWithFormat(new PrintWriter(System.out));
			try {
				PrintWriter fileOut = new PrintWriter(new FileWriter(userXML,false));
				doc.printWithFormat(fileOut);
				fileOut.close();
				}
			catch(IOException e) {
				System.out.println("Error opening fileOut.");
               			return false;
			}
		}
               catch(Exception e) {
               result=false; e.printStackTrace();}

        return result;

	}

   public int doParseF (String un, String pn, String dtd, Hashtable problHash) {
		nEntries = 0;
		String parent = null;
	        // Returns 0 for missing arguments and 2 when the parser reports errors; pn is the path
	        // of the file that is read.
	        if( un == null || pn == null || dtd == null ) {
            		System.err.println("Missing parameters.");
	                return nEntries;
	    	}
	    try {
			FileInputStream filein = new FileInputStream( pn );
			Parser parser = new Parser(pn);
			int errors = parser.getNumberOfErrors();
			if( errors > 0 ) {
			System.out.println("Errors > zero");
			return 2;
			}
			Document document = parser.readStream (filein);
			Element docElem = document.getDocumentElement();
			// Counts the direct problem children of the root; this count drives the slicing below.
			nEntries = getAllTags(docElem,"problem").size();
			removeWhiteSpaceNodes ( docElem );
			buildNodes(docElem.getChildNodes(), parent);
    	    }
		catch(Exception e){
			e.printStackTrace();
    	   	}
    /**
     * Stores each tag and all of its values into a hashtable hash
     * where nVec is the key entry and the tag value is in vVec
     */

	for (int k=0; k < nVec.size(); k++) {
		// The trailing "::" makes every value, the last included, end with the delimiter that the
		// slicing loop searches for.
		hash.put((String)nVec.get(k), (String)vVec.get(k) + "::");
		}

    /**
     * Calls keyVector to list all tags in a vector
     */

	keyVector();
	// Keeps only keys that have collected text, in keyVector's order, which fixes the order of
	// segments in each per-problem string.
	userKey.retainAll(hash.keySet());

    /**
     * Builds up a vector userValue that is parsed to create multiple entries for
     * each problem based on the different keys
     */

        for (int i=0; i < userKey.size(); i++) {
                int j = 0;
		// For each key, j walks its value string and problem y gets the y-th segment: with name
		// "a::b::" and type "x::y::", userValue becomes "a::x::" and "b::y::". A key with fewer
		// than nEntries values makes indexOf return -1 and substring throw.
		for (int y=0; y < nEntries; y++) {
                               if (i == 0) {
				String fString = (String)hash.get(userKey.get(i));
                               userValue.add(y,fString.substring(j, fString.indexOf("::",j))+"::");
                               j = fString.indexOf("::",j)+2;
                                } else {
				String fString = (String)hash.get(userKey.get(i));
                               userValue.set(y,(String)userValue.elementAt(y) + fString.substring(j,fString.indexOf("::",j)) + "::");
                               j = fString.indexOf("::",j)+2;
                               }
                        }
                }
     /**
      *It parses through userValue to create the hashtable for each problem and
      *its corresponding userProperty
      */
		for (int l = 0; l < nEntries; l++) {
			String tString = (String)userValue.get(l);
			// Each problem's string is keyed by its first segment, e.g. "a" -> "a::x::"; a
			// repeated first segment overwrites the earlier entry.
			problHash.put(tString.substring(0,tString.indexOf("::")), tString);
			}

	return nEntries;

	}

/** This function gathers the child elements of node matching the tag
*  and returns them in a vector
*/

	private Vector getAllTags(Node node, String tag) {
		Vector nodes = new Vector();
		// Only direct children are checked, not deeper descendants.
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				if (child.getNodeName().equals(tag)) {
					nodes.addElement(child);
				}
			}
		}
		return nodes;
	}

    /**
     * Constructses the initial vector starting with the highest tag initially
     */
	void keyVector() {
                userKey.add("problemDescriptions");
                userKey.add("timeStamp");
                userKey.add("problem");
		userKey.add("name");
		userKey.add("application");
		userKey.add("version");
		userKey.add("inputFile");
		userKey.add("outputFile");
		userKey.add("type");
        }

	/**
	 * Declared void, so this is an ordinary method, not a constructor.
	 */
	public void pdtParse() {
		}

	public void removeWhiteSpaceNodes(Element node) {
		Node child = node.getFirstChild();
		while (child != null) {
			Node textNode = child;
			// The next sibling is read before any removal, so the walk continues past a removed
			// node.
			child = textNode.getNextSibling();
	 		if (textNode instanceof TXText){
				// Only text the parser flagged as ignorable whitespace is removed; other text
				// stays for buildNodes.
				if (((TXText)textNode).getIsIgnorableWhitespace()) {
					node.removeChild(textNode);
				}
			} else if (textNode instanceof TXElement){
				removeWhiteSpaceNodes((Element) textNode);
			}
		}
	}
}
