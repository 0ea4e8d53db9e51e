/*
 * Builds and extends problem description XML files with the Xerces DOM parser and serializer. Both
 * create methods write a skeleton file when the target is missing, parse it, append new elements
 * and rewrite the whole file. buildNodes walks a DOM tree and collects names and values into
 * parallel vectors. The vectors, item and message are instance state, so they keep growing across
 * calls on one instance.
 */
package ccm.pdt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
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

public class PDTparser {
	/**
	 * Parallel to vVec: the value at index k of vVec belongs to the name at index k of nVec.
	 */
	Vector  nVec = new Vector();
	Vector  vVec = new Vector();
	/**
	 * Static, so one scratch slot is shared by every instance during merging.
	 */
	static String value = null;
	Hashtable tHash = new Hashtable();
	Hashtable hash = new Hashtable();
	Vector userKey = new Vector();
	Vector userValue = new Vector();
	int nEntries = 0;
	Element item,itemA,itemB;
	/**
	 * createUserXML extends and returns this string without resetting it, so each call's text
	 * follows that of earlier calls.
	 */
	String message = " Parser message :   ";

 	public void PDTparser () {}
 	
 	// recursive parsing algorithm for building vectors of
 	// node names and values 
 	public void buildNodes(NodeList nodeList,String nodeName)
    { int i=0;
	  // n starts as the parent's name and takes the name of each later node not named "#text". A
	  // text node is therefore recorded under its parent's name or the latest preceding sibling's
	  // name.
	  String n = nodeName;
	  String v = null;
      boolean match = false;
      
      while(i < nodeList.getLength()){
         Node tNode = nodeList.item(i);
         String name = tNode.getNodeName();
         if (name != "#text") n = name;
         // Elements have a null value, so only valued nodes reach the vectors, and whitespace-only
         // text counts. An element's children are recorded by the recursive call first.
         v = tNode.getNodeValue();
               // if this node has no children
              if(tNode.getNodeType() == Node.TEXT_NODE) 
	              {  v = tNode.getNodeValue();}
              else if(tNode.hasChildNodes()) 
                      { // recursively do this again for this node's children
                      // this is a tree-traversal recursive algorithm
                      buildNodes(tNode.getChildNodes(),n);
			              }
        i++;
        if ((n != null) && (v != null)) // fill the values in Vectors
        {
        if (nVec.isEmpty())	   {nVec.addElement(n); vVec.addElement(v);match = false; }
        else if (!nVec.isEmpty())
	      {  match = false;
		      // A name already present gets the new value joined with "::". For example, texts "a"
		      // then "b" under "type" give the single entry "a::b".
		      for (int k = 0;k < nVec.size();k++)
		      {  if (n.equals(nVec.get(k)))
		          {	match = true;               
		                value = (String)vVec.get(k);
		                value = value+"::"+v;              
		                vVec.setElementAt(value,k);
		                break;
		          }
		      }
		      if (match == false) {nVec.addElement(n); vVec.addElement(v);match = false; }
	      }
	      }
    }
}	

	// dir = full pathname of this dir; pN = name for this problem
	// problem directory has to already exist
	public boolean createProblemDescription (String dir,String aN,String av,String o,String pN)
	{
		boolean cr = false;
	    // The file lives in a folder named after the problem; with "/" as separator, dir "/d" and
	    // pN "p1" give "/d/p1/p1.xml".
	    String inputFile = dir + File.separator+pN+File.separator+pN+".xml";
		PrintWriter o3 = null;
	try {
		String dateFmtStr = "MM  dd  yyyy  hh  mm";
		String responseFmtStr = "MM/dd/yyyy  hh:mm";
		DateFormat myDateFmt = new SimpleDateFormat(dateFmtStr);
		DateFormat responseFmt = new SimpleDateFormat(responseFmtStr);
		Calendar rightNow = Calendar.getInstance();
		int MM = rightNow.get(Calendar.MONTH) + 1;
		int dd = rightNow.get(Calendar.DATE);
		int yy = rightNow.get(Calendar.YEAR);
		int HH = rightNow.get(Calendar.HOUR);
		int mm = rightNow.get(Calendar.MINUTE);
		// Rebuilding the date from calendar fields and parsing it back drops the seconds. HOUR is
		// the 12-hour field, and the later format pads to two digits, so minute 7 shows as 07.
		String DateStr = Integer.toString(MM) + "  " + Integer.toString(dd) + "  " +
					Integer.toString(yy) + "  " + Integer.toString(HH) + "  " + 
					Integer.toString(mm);
		Date theDate = myDateFmt.parse(DateStr);
			try{
					// Opening and closing a reader only tests that the file exists.
					// FileNotFoundException triggers writing the skeleton.
					FileReader f = new FileReader(inputFile);
					f.close();
				}
				 catch (FileNotFoundException fe) {
				 try{ 
					o3 = new PrintWriter (new FileWriter(inputFile));
					o3.println ("<?xml version =\"1.0\" standalone=\"no\" ?>\n");			
					o3.println ("<!DOCTYPE problem SYSTEM \"http://MiraLix/dtd/pd.dtd\">");		
					o3.println ("<problem name=\"\" version=\"\">");
					o3.println ("  <application name=\"\" version=\"\">");
					o3.println ("    <inputFile></inputFile>");	
					o3.println ("    <outputFile></outputFile>");
					o3.println ("    <type></type>");		
					o3.println ("  </application>");
					o3.println ("</problem>");
					o3.flush();
					o3.close();
				}
				catch (IOException e3)
				{System.out.println("Error opening fileOut3."); return false;}
				}
		
		    DOMParser parser = new DOMParser();
		    // Skipping the external DTD means parsing never fetches the DOCTYPE's URL.
		    parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			parser.parse(inputFile);				
			Document doc = parser.getDocument();
			// create problemDescription xml element
			Element Problems = doc.createElement("problemDescriptions");
			Problems.setAttribute("timeStamp", responseFmt.format(theDate));
			
			item = doc.createElement("problemDescription");
			item.appendChild(doc.createTextNode(pN));
			
			// add application node
			itemA = doc.createElement("application");
			itemA.setAttribute("name","Application Name");
			itemA.setAttribute("version","Version Number");
			item.appendChild(itemA);			
			// child node for inputFile
			itemB = doc.createElement("inputFile");
			itemB.appendChild(doc.createTextNode("Input File name"));
			itemA.appendChild(itemB);			
			// child node for outputFile
			itemB = doc.createElement("outputFile");
			itemB.appendChild(doc.createTextNode("Output File name"));
			itemA.appendChild(itemB);			
			// child node for type of  calculations
			itemB = doc.createElement("type");
			itemB.appendChild(doc.createTextNode("Type of calculation"));
			itemA.appendChild(itemB);						
			Problems.appendChild(item);			
			doc.getDocumentElement().appendChild(Problems);
			
	   try { 
	   		  PrintWriter o4 = new PrintWriter(new FileWriter(inputFile, false));		
	  		  // Indenting output rewrites the whole document, earlier blocks included, over the
	  		  // file.
	  		  OutputFormat format = new OutputFormat(doc,null,true);		   
              //serialize to a file
              XMLSerializer serial = new XMLSerializer(o4,format);	   
              serial.serialize(doc);				    	   		  
			}
			   catch (IOException e) {System.out.println("Error opening fileOut4.");
			   	}
		    cr  = true;
		}
		catch (Exception e) { cr = false; e.printStackTrace(); }
		
	 return cr;
    }

	// fill problemName for given userName
	public String createUserXML(String userDir,String xFile,String dFile,String userName,String pName)
	{	String xmlFile = userDir + File.separator + pName + File.separator + pName + ".xml";
		boolean cr  = false;
		message = message+"xFile = "+xFile;
	   try{
	   	  java.util.Calendar rightNow = Calendar.getInstance();
	      int MM = rightNow.get(Calendar.MONTH) + 1;
		  int dd = rightNow.get(Calendar.DATE);
		  int yy = rightNow.get(Calendar.YEAR);
		  int HH = rightNow.get(Calendar.HOUR);
		  int mm = rightNow.get(Calendar.MINUTE);
	      // This stamp is unpadded and uses the 12-hour field, so hour 2 and minute 7 appear as
	      // "2:7".
	      String timeStamp = Integer.toString(MM) + "/" + 
	      Integer.toString(dd) + "/" + Integer.toString(yy) + "  " + Integer.toString(HH) + ":" + 
	      Integer.toString(mm);
	      
		PrintWriter o1 = null;	
			try{
					// If the list file is missing, a file with an empty problemDescriptions root
					// is written, and a write failure returns the message at once.
					FileReader f = new FileReader(xFile);
					f.close();
				}
				 catch (FileNotFoundException fe) {
				 try{ 
					o1 = new PrintWriter (new FileWriter(xFile));
					o1.println ("<?xml version =\"1.0\" standalone=\"no\" ?>\n");			
					o1.println ("<!DOCTYPE problemDescriptions SYSTEM"+" \""+System.getProperty("portal.url", "http://portal.example")+"/dtd/user.dtd\">");		
					o1.println ("<problemDescriptions timeStamp=\"\">");
					o1.println ("</problemDescriptions>");
					o1.flush();
					o1.close();
				}
				catch (IOException e1)
				{System.out.println("Error opening fileOut1.");  cr  = false;
				    message = message+"error opening fileOut "+e1+"\n";
					return message;
					}
				}
				
    DOMParser parser = new DOMParser();
    parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	parser.parse(xFile);				
	Document doc = parser.getDocument();
	Element pDesc = doc.getDocumentElement();
	// Each call restamps the root and appends one more problemName element, so adding the same
	// problem twice lists it twice.
	pDesc.setAttribute("lastUpdate", timeStamp);
	pDesc.setAttribute("timeStamp", "");
	
	// fill problemDescriptionName node
	item = doc.createElement("problemName");
	item.appendChild(doc.createTextNode(xmlFile));
	pDesc.appendChild(item);			
			
	   try { 
	   		  PrintWriter o2 = new PrintWriter(new FileWriter(xFile, false));		
	  		  OutputFormat format = new OutputFormat(doc,null,true);		   
              //serialize to a file
              XMLSerializer serial = new XMLSerializer(o2,format);	   
              serial.serialize(doc);	
              cr  = true;			   	   		  
			}
			   catch (IOException e) {System.out.println("Error opening fileOut2.");
				cr  = false;
				
				message = message+"error opening fileOut "+e+"\n";
				return message;
			   	}

	}
	
 catch (Exception e) {cr  = false;e.printStackTrace();
				message = message+"error in parser "+e;
				return message;}
				// On success the message ends in "true"; failures return earlier with error text
				// instead.
				message = message+cr;
	return message;
 }

	// get direct child elements by tag
	private Vector getAllTags( Node parent, String tagL1)
	{ Vector result = new Vector();
	  // Only direct children are scanned, in document order, and non-element nodes are skipped.
	  for (Node node = parent.getFirstChild(); node != null;
	   node = node.getNextSibling())
		{if (node instanceof Element)		
		 {  String nodeName = node.getNodeName(); 
		    if(nodeName.equals(tagL1)) result.addElement(node);	
		 }
		  }
	return result;}
		
	void keyVector(){
	// Every call appends all nine names again, so repeated calls leave duplicates.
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
	// remove white space nodes
	private void removeWhiteSpaceNodes(Node whodat){
	Node firstChild = whodat.getFirstChild();
	Node nextChild;
	while (firstChild != null) {
	  nextChild = firstChild;  
	  // The next sibling is read before the current node may be removed, because a removed node no
	  // longer links to its siblings. Elements are cleaned recursively, and text that trims to
	  // empty is dropped.
	  firstChild = nextChild.getNextSibling();  
	  
	  // this node is not a textnode
	  if (nextChild.getNodeType() != Node.TEXT_NODE) 
	              removeWhiteSpaceNodes(nextChild);
	  else if (((Text)nextChild).getData().trim().length() == 0) 
	              whodat.removeChild(nextChild);}}
}
