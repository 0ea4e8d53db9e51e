/*
 * Keeps a job descriptor in XSIL form. init loads the XML file, creating a skeleton first if it is
 * absent, into both an XSIL object tree and a DOM document. construct sorts the XSIL children into
 * parameter, job and task tables. The add, remove and update node methods edit the DOM under the
 * first element of the root, and saveDocToFile writes it back. The job and task tables are static,
 * so every instance reads and writes the same entries, and init must succeed before any DOM edit
 * because those methods dereference doc.
 */
package extensions.generic;

import com.ibm.xml.parser.DTD;
import com.ibm.xml.parser.ExternalID;
import com.ibm.xml.parser.Parser;
import com.ibm.xml.parser.TXDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;

import org.telrazo.XSIL.Param;
import org.telrazo.XSIL.XSIL;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class parseGeneral extends XSIL {
	XSIL root;
	Parser parser;
	Document doc;
	/**
	 * Static and keyed by job name, so it is shared by all instances and never cleared here;
	 * entries from one construct or addJob call persist into later ones.
	 */
	static Hashtable jobHash = new Hashtable();
	static Hashtable taskHash = new Hashtable();
	/**
	 * Per-instance map from each Param child's name to its text, filled by construct.
	 */
	Hashtable descParams = new Hashtable();

	/**
	 * Registers an empty parseJob under name, replacing any earlier job stored under the same
	 * name.
	 */
	public void addJob(String name) {
		parseJob pj = new parseJob();
		pj.setJobName(name);
		jobHash.put(name, pj);
	}

	/**
	 * The name must already be registered through addJob or construct, since an unknown name
	 * leaves pj null; the object setJobParam returns is stored in place of the old one.
	 */
	public void addJobParams(String name, String pStart, String pIncrement) {
		parseJob pj;
		pj = (parseJob) jobHash.get(name);
		pj = pj.setJobParam(pStart, pIncrement);
		jobHash.put(name, pj);
	}

	/**
	 * Appends a new XSIL element for the registered job under the descriptor element, with one
	 * Param child per parameter name holding its value as text. The change stays in memory until
	 * saveDocToFile is called.
	 */
	public void addParseJobNode(String name, XSIL job) {
		parseJob pj;
		pj = getNamedJob(name);
		Element target = null;
		Element gparam;
		Element newJobDetails;

		if (job instanceof parseGeneral) {
			// Skips leading text and whitespace nodes; the root must have at least one element
			// child, as the skeleton from createNewDoc does.
			Node parent = doc.getDocumentElement().getFirstChild();
			while (parent.getNodeType() != Node.ELEMENT_NODE)
				parent = parent.getNextSibling();
			// parent is now the first element under the document root,
			// the job descriptor XSIL.
			Element nodeP = null;
			nodeP = (Element) parent;
			NodeList children = nodeP.getChildNodes();

			boolean found = false;
			for (int i = 0; i < children.getLength(); i++) {
				if (children.item(i).getNodeName().equals("XSIL")) {
					Element child = (Element) children.item(i);
					if (child.getAttribute("Name").equals(name)) {
						target = child;
						found = true;
						break;
					}
				}
			}

			newJobDetails = doc.createElement("XSIL");
			newJobDetails.setAttribute("Name", pj.getJobName());
			newJobDetails.setAttribute("Type", "generic.parseJob");

			Hashtable jobinfo = pj.getJobHash();
			String tempName;
			String[] paramNames = pj.getParamNames();

			// Each name from getParamNames becomes a Param element with that Name attribute and
			// its looked-up value as text, in the order the names are returned.
			for (int i = 0; i < paramNames.length; i++) {
				tempName = paramNames[i];
				gparam = doc.createElement("Param");
				gparam.setAttribute("Name", paramNames[i]);
				gparam.appendChild(doc.createTextNode((String) jobinfo
						.get(tempName)));
				newJobDetails.appendChild(gparam);
			}

			nodeP.appendChild(newJobDetails);
		} else {
			System.err.println("Improper attempt to add job");
		}

	}

	public void addTask(XSIL name) {

	}

	/**
	 * Children of any other type are skipped, and a later child with the same name replaces an
	 * earlier one in its table.
	 */
	public void construct() {
		for (int count = 0; count < this.getChildCount(); count++) {
			XSIL element = this.getChild(count);
			if (element instanceof Param) {
				Param param = (Param) element;
				descParams.put(param.getName(), param.getText());
			} else if (element instanceof parseJob) {
				parseJob parsejob = (parseJob) element;
				jobHash.put(element.getName(), parsejob);
			} else if (element instanceof parseTask) {
				parseTask parsetask = (parseTask) element;
				taskHash.put(element.getName(), parsetask);
			}
		}
	}

	/**
	 * Builds a skeleton document, a DTD whose system id is xmlDir plus /xsil.dtd followed by a
	 * root XSIL holding one Job Descriptor XSIL, and writes it to xmlFileName. Any exception,
	 * including the RuntimeException that saveDocToFile raises on an IOException, makes it return
	 * false.
	 */
	private boolean createNewDoc(String xmlFileName, String xmlDir) {
		// system id of the DTD
		String dtdName = xmlDir + "/xsil.dtd";
		boolean success = true;

		try {

			Class clsmy = Class.forName("com.ibm.xml.parser.TXDocument");
			doc = (Document) clsmy.newInstance();
			((TXDocument) doc).setVersion("1.0");

			DTD dtd = ((TXDocument) doc).createDTD("XSIL", new ExternalID(
					dtdName));

			Node rootTag = null; // this is the parser root tag
			rootTag = doc.createElement("XSIL");
			Element xelement = null; // this is the job descriptor header
			xelement = doc.createElement("XSIL");
			xelement.setAttribute("Name", "Job Descriptor");
			xelement.setAttribute("Type", "generic.parseGeneral");
			rootTag.appendChild(xelement);

			// The DTD is appended before the root element so that it is printed ahead of it.
			doc.appendChild(dtd);
			doc.appendChild(rootTag);

			saveDocToFile(xmlFileName);

		} catch (Exception ex) {
			ex.printStackTrace();
			success = false;
		}
		return success;
	}

	public Hashtable getJobHash() {
		return (jobHash);
	}

	/**
	 * The name must be registered; an unknown name leaves pj null here and in getJobParamValue.
	 */
	public String[] getJobParamNames(String name) {
		parseJob pj = null;
		pj = (parseJob) jobHash.get(name);
		return (pj.getParamNames());
	}

	public String getJobParamValue(String name, String pname) {
		parseJob pj = null;
		pj = (parseJob) jobHash.get(name);
		return (pj.getParamValue(pname));
	}

	public parseJob getNamedJob(String name) {
		return (parseJob) jobHash.get(name);
	}

	public parseTask getNamedTask(String name) {
		return (parseTask) taskHash.get(name);
	}

	public Hashtable getTaskHash() {
		return (taskHash);
	}

	// parameters are used for fullpathtoxmlfile and baseDirforDTD
	public boolean init(String fullpath, String xmlDir) {
		if (fullpath == null) {
			System.err.println("Missing xmlfilename.");
			return false;
		}
		boolean success = false;

		try {
			// look for xmlfile
			File xml_desc_file = new File(fullpath);
			if (!xml_desc_file.exists()) {
				if (!createNewDoc(fullpath, xmlDir)) { // file doesn't exist so
					// we build the basics for
					// job n task's.
					System.err.println("Could not create new job descriptor");
					System.err.println("Bailing out");
					return false;
				}
			}
			// The same file is read twice: once into the XSIL object tree kept in root, and once
			// by the parser into the DOM that the node methods edit.
			root = new org.telrazo.XSIL.XSIL(fullpath, true);
			FileInputStream fi = new FileInputStream(fullpath);
			parser = new Parser(fullpath);
			doc = parser.readStream(fi);
			// Any parse error discards the DOM and leaves success false.
			if (parser.getNumberOfErrors() > 0) {
				System.err.println("Errors > zero");
				doc = null;
			} else {
				success = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}

	public void instantiate() {
		construct();
	}

	/**
	 * Declared void, so this is an ordinary method rather than a constructor, and the boolean from
	 * init is dropped.
	 */
	public void parseGeneral(String fullpath, String xmlDir) { // uses init
		this.init(fullpath, xmlDir);
	}

	public void removeJob(String name) {
		jobHash.remove(name);
	}

	public void removeParseJobNode(String name, XSIL job) {
		// Removes only the first element child of the descriptor whose Name attribute matches, and
		// changes only the in-memory DOM.
		if (job instanceof parseGeneral) {
			Node parent = doc.getDocumentElement().getFirstChild();
			while (parent.getNodeType() != Node.ELEMENT_NODE)
				parent = parent.getNextSibling();
			// parent is now the first element under the document root,
			// the job descriptor XSIL.
			Element nodeP = null;
			nodeP = (Element) parent;
			NodeList children = nodeP.getChildNodes();

			for (int i = 0; i < children.getLength(); i++) {
				if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
					Element child = (Element) children.item(i);
					if (child.getAttribute("Name").equals(name)) {
						nodeP.removeChild(child);
						return;
					}
				}
			}
		} else {
			System.err.println("Improper attempt to add job");
		}

	}

	public void saveDocToFile(String dirAndFileName) {
		if (doc == null)
			return;
		try {
			// Passing false opens the file for overwrite, so the printed document replaces the
			// earlier contents.
			PrintWriter out = new PrintWriter(new FileWriter(dirAndFileName,
					false));
			((TXDocument) doc).printWithFormat(out);
			out.close();
		} catch (IOException oe) {
			System.err.println("Error opening xmlFileOut.");
			throw new RuntimeException(oe.toString());
		}

	}

	/**
	 * Removing first keeps a single node for the name; the re-added node is appended, so it moves
	 * to the end of the descriptor's children.
	 */
	public void updateParseJobNode(String name, XSIL job) {
		removeParseJobNode(name, job);
		addParseJobNode(name, job);
	}

}
