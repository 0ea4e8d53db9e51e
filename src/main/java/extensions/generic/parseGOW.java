/*
 * Reads, edits and rewrites an XSIL-style XML description file using the IBM XML parser. In that
 * file, the root element's first child holds one XSIL element per application. Each application
 * holds Param elements, one XSIL per host and, optionally, viz entries. Each editing method parses
 * the whole file, strips ignorable whitespace so that getFirstChild reaches elements, changes the
 * tree and then overwrites the same file with the formatted document. doParse instead walks the
 * tree and collects text values into the shared keyVec, valueVec and hash fields, keyed by the
 * enclosing tag name. addApplication needs setXML to be called first when hosts carry environment
 * tables.
 */
package extensions.generic;

import com.ibm.xml.parser.Parser;
import com.ibm.xml.parser.TXDocument;
import com.ibm.xml.parser.TXElement;
import com.ibm.xml.parser.TXText;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Only doParse and buildNodes use the collection fields below, and nothing clears them, so a
 * second doParse on the same instance adds to the earlier results.
 */
public class parseGOW {

  /**
   * Tag names seen by buildNodes, parallel to valueVec: index j of each vector belongs together,
   * and each name is stored once.
   */
  Vector keyVec = new Vector();
  Vector valueVec = new Vector();
  /**
   * Scratch holder for the joined value while buildNodes appends to an existing key.
   */
  String value = null;
  /**
   * Filled by doParse from keyVec and valueVec: maps each tag name to its "+"-joined values, with
   * one extra "+" at the end.
   */
  Hashtable hash = new Hashtable();
  /**
   * Set through setXML; addApplication asks it for a host's environment table when onlyHost is
   * false, so while it is null that path throws and the method returns false.
   */
  parseXMLBean parseXML;
  /**
   * Adds one application entry built from applData to the end of the first XSIL under the root,
   * then rewrites the file. Single values come from keys such as applName and paramInNum, while
   * host and viz fields are "+"-separated lists read in step, so entry i of every list describes
   * host i. Returns false on parse errors, write errors or any exception while building; after an
   * exception the file is still rewritten from the parsed tree, without the new entry.
   */
  public boolean addApplication(String xmlFileName, Hashtable applData, boolean onlyHost) {

    boolean flag = true;
    int cnt = 0;
    TXDocument xmldoc = null;
    
    try {
      FileInputStream in = new FileInputStream(xmlFileName); // open the
                                                                   // input file

      // create the parser
      Parser                    p = new Parser(xmlFileName);
      xmldoc     = p.readStream(in);
      // Parse errors return before anything is written, so the file stays untouched.
      if (p.getNumberOfErrors() > 0) {
        System.out.println("Errors > zero");
        return false;
      }

      Element  rootElement = xmldoc.getDocumentElement();

      // Whitespace is removed first so that firstXSIL below is the container element rather than a
      // text node, which the cast on the next line relies on.
      removeWhiteSpaceNodes(rootElement);
      Node firstXSIL = rootElement.getFirstChild();
      removeWhiteSpaceNodes((Element)firstXSIL);

      // Application element: everything below is hung on it, and it is attached to the tree only
      // at the very end, so a failure partway leaves the tree unchanged.
      Element xsilelt2 =
          xmldoc.createElement("XSIL");
      xsilelt2.setAttribute("Name", (String) applData.get("applName"));
      xsilelt2.setAttribute("Type", "generic.parseXMLDesc");
      System.out.println("XSIL: " + (String) applData.get("applName"));

      Element paramelt =
          xmldoc.createElement("Param");
      paramelt.setAttribute("Name", "NumberOfInParams");
      paramelt.appendChild(xmldoc.createTextNode( (String) applData.get("paramInNum")));
      xsilelt2.appendChild(paramelt);
      System.out.println("paramInNum: " + (String) applData.get("paramInNum"));

      Element paramelt2 =
          xmldoc.createElement("Param");
      paramelt2.setAttribute("Name", "NumberOfInFiles");
      paramelt2.appendChild(xmldoc.createTextNode( (String) applData.get(
          "infileNum")));
      xsilelt2.appendChild(paramelt2);
      System.out.println("inFileNum: " + (String) applData.get("infileNum"));

      Element paramelt3 =
          xmldoc.createElement("Param");
      paramelt3.setAttribute("Name", "NumberOfOutParams");
      paramelt3.appendChild(xmldoc.createTextNode( (String) applData.get("paramOutNum")));
      xsilelt2.appendChild(paramelt3);
      System.out.println("paramOutNum: " + (String) applData.get("paramOutNum"));

      Element paramelt4 =
          xmldoc.createElement("Param");
      paramelt4.setAttribute("Name", "NumberOfOutFiles");
      paramelt4.appendChild(xmldoc.createTextNode( (String) applData.get(
          "outfileNum")));
      xsilelt2.appendChild(paramelt4);
      System.out.println("outfileNum: " + (String) applData.get("outfileNum"));

      Element paramelt5 =
          xmldoc.createElement("Param");
      paramelt5.setAttribute("Name", "IOStyle");
      paramelt5.appendChild(xmldoc.createTextNode( (String) applData.get("iostyle")));
      xsilelt2.appendChild(paramelt5);
      System.out.println("iostyle: " + (String) applData.get("iostyle"));

      String hn = (String) applData.get("hostName");
      String oldhn = (String) applData.get("oldhostName");
      String qt = (String) applData.get("queueType");
      String ep = (String) applData.get("execPath");
      String wd = (String) applData.get("workDir");
      String qp = (String) applData.get("qsubPath");
      String cp = (String) applData.get("classPath");

        System.out.println("hostName: " + hn);
        System.out.println("queueType: " + qt);
        System.out.println("execPath: " + ep);
        System.out.println("workDir: " + wd);
        System.out.println("qsubPath: " + qp);
        System.out.println("classPath: " + cp);

        // each host value is a "+"-separated list, one entry per host
        StringTokenizer hntokens = new StringTokenizer(hn, "+");
        // Each list is advanced once per host token, so every list must have at least as many
        // entries as hostName; a shorter list makes nextToken throw NoSuchElementException, and a
        // null string makes the StringTokenizer constructor throw, both ending in a false return.
        StringTokenizer ohntokens = new StringTokenizer(oldhn, "+");
        StringTokenizer qttokens = new StringTokenizer(qt, "+");
        StringTokenizer eptokens = new StringTokenizer(ep, "+");
        StringTokenizer wdtokens = new StringTokenizer(wd, "+");
        StringTokenizer qptokens = new StringTokenizer(qp, "+");
        StringTokenizer cptokens = new StringTokenizer(cp, "+");

      // Example: hostName "alpha.one+beta.two" gives two host XSIL elements, named alpha and beta,
      // each taking the matching token from every other list.
      while (hntokens.hasMoreTokens()){
        String hostName = hntokens.nextToken();
        String oldHostName = ohntokens.nextToken();
        String queueType = qttokens.nextToken();
        String execPath = eptokens.nextToken();
        String workDir = wdtokens.nextToken();
        String qsubPath = qptokens.nextToken();
        String classPath = cptokens.nextToken();

        System.out.println("hntokens: " + hostName );
        System.out.println("qttokens: " + queueType );
        System.out.println("eptokens: " + execPath );
        System.out.println("wdtokens: " + workDir );
        System.out.println("qptokens: " + qsubPath );
        System.out.println("cptokens: " + classPath );

        // The element name is the text before the first dot, so "alpha.one" becomes "alpha"; a
        // name without a dot gives indexOf -1, substring throws and the whole call fails.
        String xsilhn = hostName.substring(0, hostName.indexOf("."));
        System.out.println("xsilhostname: " + xsilhn );
        Element xsilelt =
            xmldoc.createElement("XSIL");
        xsilelt.setAttribute("Name", xsilhn);
        xsilelt.setAttribute("Type", "generic.parseXMLHost");
        System.out.println("XSIL: " + xsilelt );

        Element paramelt6 =
              xmldoc.createElement("Param");
        paramelt6.setAttribute("Name", "HostName");
        paramelt6.appendChild(xmldoc.createTextNode(hostName));
        xsilelt.appendChild(paramelt6);
        System.out.println("HostName: " + paramelt6 );

        Element paramelt7 =
              xmldoc.createElement("Param");
        paramelt7.setAttribute("Name", "QueueType");
        paramelt7.appendChild(xmldoc.createTextNode(queueType));
        xsilelt.appendChild(paramelt7);
        System.out.println("QueueType: " + paramelt7 );

        Element paramelt8 =
              xmldoc.createElement("Param");
        paramelt8.setAttribute("Name", "ExecPath");
        paramelt8.appendChild(xmldoc.createTextNode(execPath));
        xsilelt.appendChild(paramelt8);
        System.out.println("ExecPath: " + paramelt8 );

        Element paramelt9 =
              xmldoc.createElement("Param");
        paramelt9.setAttribute("Name", "WorkDir");
        paramelt9.appendChild(xmldoc.createTextNode(workDir));
        xsilelt.appendChild(paramelt9);
        System.out.println("WorkDir: " + paramelt9 );

        Element paramelt10 =
              xmldoc.createElement("Param");
        paramelt10.setAttribute("Name", "QsubPath");
        paramelt10.appendChild(xmldoc.createTextNode(qsubPath));
        xsilelt.appendChild(paramelt10);
        System.out.println("QsubPath: " + paramelt10 );

        Element paramelt11 =
              xmldoc.createElement("Param");
        paramelt11.setAttribute("Name", "CLASSPATH");
        paramelt11.appendChild(xmldoc.createTextNode(classPath));
        xsilelt.appendChild(paramelt11);
        System.out.println("classPath: " + paramelt11 );

        // With onlyHost the host element gets only its Params; otherwise its environment is looked
        // up under oldHostName, so values stored under the previous host name are carried over.
        if (onlyHost){
          xsilelt2.appendChild(xsilelt);
        }
        else {
          Hashtable hosth = parseXML.getEnvironHash((String) applData.get(
              "applName"), oldHostName);
          // An empty environment adds no Table, just the plain host element.
          if (hosth.size() == 0){
              xsilelt2.appendChild(xsilelt);
          }
          else {
            // One string Column for each environment key, in the table's enumeration order.
            Node table = xmldoc.createElement("Table");
            for (Enumeration e = hosth.keys(); e.hasMoreElements(); ) {
              String tkey = (String) e.nextElement();
              Element column = xmldoc.createElement("Column");
              column.setAttribute("Name", tkey);
              column.setAttribute("Type", "string");
              table.appendChild(column);
            }
            Element stream = xmldoc.createElement("Stream");
            stream.setAttribute("Delimiter", ",");
            String source = "";

            // This second pass walks the same unchanged table, so each value lines up with its
            // Column. Each value comes from applData under oldHostName plus "+" plus the key; a
            // missing key contributes the text null.
            for (Enumeration e = hosth.keys(); e.hasMoreElements(); ) {
              String tkey = (String) e.nextElement();
              String envHkey = oldHostName + "+" + tkey;
              source = source + (String) applData.get(envHkey) + ",";

            }

            // Drops the trailing comma: keys PATH and HOME with values /bin and /home build
            // "/bin,/home," and then keep "/bin,/home".
            stream.appendChild(xmldoc.createTextNode(source.substring(0,
                source.lastIndexOf(","))));
            table.appendChild(stream);
            xsilelt.appendChild(table);
            xsilelt2.appendChild(xsilelt);
          }
        }
        }

      // Viz entries are added only in full mode; vizHost and vizPath are read in step with
      // vizName, so they need at least as many entries as vizName.
      if (!onlyHost) {
        String applname = (String) applData.get("vizName");
        String applhost = (String) applData.get("vizHost");
        String applpath = (String) applData.get("vizPath");
        StringTokenizer applnames = new StringTokenizer(applname, "+");
        StringTokenizer applhosts = new StringTokenizer(applhost, "+");
        StringTokenizer applpaths = new StringTokenizer(applpath, "+");

        while (applnames.hasMoreTokens()) {
          String vizName = applnames.nextToken();
          Element vizelt = xmldoc.createElement("XSIL");
          vizelt.setAttribute("Name", vizName);
          vizelt.setAttribute("Type","generic.parseXMLViz");

          Element vizelt2 = xmldoc.createElement("Param");
          vizelt2.setAttribute("Name","VizName");
          vizelt2.appendChild(xmldoc.createTextNode(vizName));
          vizelt.appendChild(vizelt2);

          String vizHost = applhosts.nextToken();

          Element vizelt3 = xmldoc.createElement("Param");
          vizelt3.setAttribute("Name","VizHostName");
          vizelt3.appendChild(xmldoc.createTextNode(vizHost));
          vizelt.appendChild(vizelt3);

          String vizPath = applpaths.nextToken();

          Element vizelt4 = xmldoc.createElement("Param");
          vizelt4.setAttribute("Name","VizPath");
          vizelt4.appendChild(xmldoc.createTextNode(vizPath));
          vizelt.appendChild(vizelt4);
          xsilelt2.appendChild(vizelt);
        }
      }
      // insertBefore with a null reference appends, so the new application becomes the last child
      // of the container.
      firstXSIL.insertBefore(xsilelt2, null);
    }
    catch (Exception e) {
      System.out.println(e + " while adding the application");
      flag = false;
    }

    // The file is rewritten whenever parsing produced a tree, even if flag is already false.
    if (xmldoc == null)
      return false;
    try {
      // The false argument opens the file for overwriting rather than appending.
      PrintWriter xmlDoc2 = new PrintWriter(new FileWriter(xmlFileName, false));
      xmldoc.printWithFormat(xmlDoc2);
      xmlDoc2.close();
    }
    catch (IOException ioE) {
      System.out.println("Error opening xmlFileOut.");
      return false;
    }
    return flag;
  }

  /**
   * Walks nl depth-first and records each non-null node value under mapNode, the name of the last
   * non-"#text" node passed on the way down. Element nodes have a null value under DOM, so in
   * practice the text inside an element is stored under that element's name. A repeated name is
   * not added again; instead its new value is joined with "+", so two Param elements with texts
   * "a" and "b" give Param → "a+b".
   */
  public void buildNodes(NodeList nl, String mapNode){
    int index = 0;
    boolean keyFound = false;
    
    while(index<nl.getLength()){
      Node node = nl.item(index);
      String p = node.getNodeName();
      System.out.println("Node Name: " + p);

      // mapNode is a local parameter, so a name set here reaches the recursion and later siblings
      // in this loop but never the caller.
      if (p != "#text")
        mapNode = p;
      String nValue = node.getNodeValue();
      if (node instanceof TXText) {
        nValue = node.getNodeValue();
        System.out.println("Node Value: " + nValue);
      }
      else if (node.hasChildNodes()) {
        // The recursion runs before this node is recorded and fills the same shared vectors.
        buildNodes(node.getChildNodes(), mapNode);
      }

      index++;
      // Nodes with no value, such as elements, are skipped here.
      if (mapNode != null && nValue != null) {
        if (keyVec.isEmpty()){
          keyVec.addElement( mapNode );
          valueVec.addElement( nValue );
          keyFound = false;
        }
        else if(!keyVec.isEmpty()) {
          keyFound = false;
          // Linear search over all stored names, so the cost of each record grows with the number
          // of distinct tag names.
          for (int j = 0; j < keyVec.size(); j++) {
            if (mapNode.equals((String)keyVec.get(j)) ){
              keyFound = true;
              value = (String)valueVec.get(j);
              value = value + "+" + nValue;
              valueVec.setElementAt(value, j);
              break;
            }
          }
          if (keyFound == false){
            keyVec.addElement( mapNode );
            valueVec.addElement( nValue );
            keyFound = false;
          }

        }
      }
    }
    
  }
  
  /**
   * Parses the file, fills hash from its text values and returns the number of XSIL children
   * directly under the root's first child. Returns 0 for a null name and 2 if the parser reports
   * errors before reading. If an exception is caught, it prints the stack trace and returns
   * whatever count had been reached.
   */
  public int doParse(String xmlFileName) {

    FileInputStream           in = null;
    String                    p = null;
    int cnt = 0;
    if (xmlFileName == null) {
      System.out.println("Missing xmlfilename.");
      return cnt;
    }

    try {
      in = new FileInputStream(xmlFileName); // open the
                                                                   // input file

      // create the parser
      Parser                    p2 = new Parser(xmlFileName);
      if (p2.getNumberOfErrors() > 0) {
        System.out.println("Errors > zero");
        return 2;
      }

      Document                  rd2 = p2.readStream(in);

      Element rootElement2 = rd2.getDocumentElement();
      // This first count, of XSIL children directly under the root, is only printed; cnt is
      // replaced below.
      Vector cn = getAllTags(rootElement2, "XSIL");
      cnt = cn.size();
      System.out.println("The number of the outer XSIL: " + cnt);
      
      removeWhiteSpaceNodes(rootElement2);
      Node firstXSIL = rootElement2.getFirstChild();
      // getAllTags keeps only Element nodes, so counting before whitespace removal gives the same
      // number.
      Vector cn2 = getAllTags(firstXSIL, "XSIL");
      cnt = cn2.size();
      removeWhiteSpaceNodes((Element)firstXSIL);

      // p is null here, so top-level text nodes get no key until an element name has been met.
      buildNodes(rootElement2.getChildNodes(), p);

    }
    catch (Exception e) {
      e.printStackTrace();
    }

    // Each stored value gets a trailing "+": HostName with "a+b" becomes "a+b+".
    for (int i=0; i < keyVec.size();i++){
      hash.put(keyVec.get(i), String.valueOf(valueVec.get(i))+"+");
    }
    
    return cnt;
  }

  /**
   * Collects the direct Element children of parent whose name equals tag, in document order;
   * deeper descendants are not searched. The returned Vector is a separate list, so callers can
   * remove its nodes from parent while iterating over it.
   */
  private Vector getAllTags (Node parent, String tag) {

    Vector children = new Vector();
    for (Node child = parent.getFirstChild();
        child != null; child = child.getNextSibling()) {
      if (child instanceof Element) {
        if ( (child.getNodeName()).equals(tag)) {
          children.addElement(child);
          System.out.println("Node Name Tag: " + child.getNodeName());
          System.out.println("Attribute: " + ((Element)child).getAttribute("Name"));
        }
      }
    }
    return children;
  }

  /**
   * Appends one host XSIL, built from single (not "+"-split) values in applData, to the
   * application whose Name equals applName, then rewrites the file. An existing host element with
   * the same short name is left in place. If no application matches, appnode stays null, the next
   * call throws, and the method returns false after rewriting the file from the parsed tree.
   */
  public boolean modifyHostname(String xmlFileName, String applName,
                                        Hashtable applData) {

    boolean flag = true;
    int cnt = 0;
    Document     xmlDoc = null;
    
    try {
      FileInputStream in = new FileInputStream(xmlFileName); // open the
                                                                   // input file

      // create the parser
      Parser                    p = new Parser(xmlFileName);
      xmlDoc = p.readStream(in);
      if (p.getNumberOfErrors() > 0) {
        System.out.println("Errors > zero");
        return false;
      }

      Element  rootElement = xmlDoc.getDocumentElement();
      removeWhiteSpaceNodes(rootElement);
      Node firstXSIL = rootElement.getFirstChild();
      removeWhiteSpaceNodes((Element)firstXSIL);

        Node appnode = null;
        for ( appnode = firstXSIL.getFirstChild ();
          appnode != null; appnode = appnode.getNextSibling ()) {
          if (appnode instanceof Element) {
            if ( ( (Element) appnode).getAttribute("Name").equals(applName)) {
              System.out.println("Node Name Tag: " + appnode.getNodeName());
              System.out.println("Attribute: " + ( (Element) appnode).
                                 getAttribute("Name"));
              break;
            }
          }
        }
        removeWhiteSpaceNodes((Element) appnode);

        String hn = (String) applData.get("hostName");
        String qt = (String) applData.get("queueType");
        String ep = (String) applData.get("execPath");
        String wd = (String) applData.get("workDir");
        String qp = (String) applData.get("qsubPath");
        String cp = (String) applData.get("classPath");

        // Same naming as in addApplication: the text before the first dot is kept, and a host name
        // without a dot fails the call.
        String xsilhn = hn.substring(0, hn.indexOf("."));

        Element xsilelt =
            xmlDoc.createElement("XSIL");
        xsilelt.setAttribute("Name", xsilhn);
        xsilelt.setAttribute("Type", "generic.parseXMLHost");

        Element paramelt6 =
            xmlDoc.createElement("Param");
        paramelt6.setAttribute("Name", "HostName");
        paramelt6.appendChild(xmlDoc.createTextNode(hn));
        xsilelt.appendChild(paramelt6);

        Element paramelt7 =
            xmlDoc.createElement("Param");
        paramelt7.setAttribute("Name", "QueueType");
        paramelt7.appendChild(xmlDoc.createTextNode(qt));
        xsilelt.appendChild(paramelt7);

        Element paramelt8 =
            xmlDoc.createElement("Param");
        paramelt8.setAttribute("Name", "ExecPath");
        paramelt8.appendChild(xmlDoc.createTextNode(ep));
        xsilelt.appendChild(paramelt8);

        Element paramelt9 =
            xmlDoc.createElement("Param");
        paramelt9.setAttribute("Name", "WorkDir");
        paramelt9.appendChild(xmlDoc.createTextNode(wd));
        xsilelt.appendChild(paramelt9);

        Element paramelt10 =
            xmlDoc.createElement("Param");
        paramelt10.setAttribute("Name", "QsubPath");
        paramelt10.appendChild(xmlDoc.createTextNode(qp));
        xsilelt.appendChild(paramelt10);

        Element paramelt11 =
            xmlDoc.createElement("Param");
        paramelt11.setAttribute("Name", "CLASSPATH");
        paramelt11.appendChild(xmlDoc.createTextNode(cp));
        xsilelt.appendChild(paramelt11);

        // A null reference appends the host as the application's last child.
        appnode.insertBefore(xsilelt, null);
      
    }
    catch (Exception e) {
      System.out.println(e + " while modifying the application");
      flag = false;
    }

    // replacing the orginal file with the new file
    if (xmlDoc == null)
      return false;
    try {
      PrintWriter xmlDoc2 = new PrintWriter(new FileWriter(xmlFileName, false));
      ((TXDocument) xmlDoc).printWithFormat(xmlDoc2);
      xmlDoc2.close();
    }
    catch (IOException ioE) {
      System.out.println("Error opening xmlFileOut.");
      return false;
    }
    return flag;
  }

  /**
   * Removes every direct XSIL child of the container whose Name equals applName, then rewrites the
   * file. Returns true only if at least one element was removed; an unknown name gives false,
   * although the file is still rewritten.
   */
  public boolean removeApplication(String xmlFileName, String applName) {

    FileInputStream           in = null;
    boolean flag = false;
    Document                  xmlDoc = null;
    try {
      in = new FileInputStream(xmlFileName); // open the
                                                                   // input file

      // create the parser
      Parser                    p = new Parser(xmlFileName);
      xmlDoc = p.readStream(in);
      if (p.getNumberOfErrors() > 0) {
        System.out.println("Errors > zero");
        return false;
      }

      Element  rootElement = xmlDoc.getDocumentElement();
      removeWhiteSpaceNodes(rootElement);
      Node firstXSIL = rootElement.getFirstChild();
      removeWhiteSpaceNodes((Element)firstXSIL);

      Vector appnode = getAllTags(firstXSIL, "XSIL");
      int nosel = appnode.size();
      
      for (int j=0; j<nosel; j++){
        Node node2 =(Node)appnode.elementAt(j);
        if (((Element)node2).getAttribute("Name").equals(applName)){
          // Removing here does not disturb the loop, because the loop walks the Vector from
          // getAllTags rather than the live child list.
          firstXSIL.removeChild(node2);
          flag = true;
        }
      }
    }
    catch (Exception e) {
      System.out.println(e + " while removing the application");
      flag = false;
    }
    
    // replacing the orginal file with the new file
    if (xmlDoc == null)
      return false;
    try {
      PrintWriter xmlDoc2 = new PrintWriter(new FileWriter(xmlFileName, false));
      ((TXDocument) xmlDoc).printWithFormat(xmlDoc2);
      xmlDoc2.close();
    }
    catch (IOException ioE) {
      System.out.println("Error opening xmlFileOut.");
      return false;
    }
    return flag;
  }

  /**
   * Finds the application named applName and removes its first child element whose Name equals the
   * part of applData's hostName before the first dot, then rewrites the file. Returns true only
   * when a host was removed; a missing application causes a NullPointerException and a false
   * return.
   */
  public boolean removeHostname(String xmlFileName, String applName, Hashtable applData) {

    boolean flag = false;
    Document     xmlDoc = null;

    try {
      FileInputStream in = new FileInputStream(xmlFileName); // open the
                                                                   // input file

      // create the parser
      Parser                    p = new Parser(xmlFileName);
      xmlDoc = p.readStream(in);
      if (p.getNumberOfErrors() > 0) {
        System.out.println("Errors > zero");
        return false;
      }

      Element  rootElement = xmlDoc.getDocumentElement();
      removeWhiteSpaceNodes(rootElement);
      Node firstXSIL = rootElement.getFirstChild();
      removeWhiteSpaceNodes((Element)firstXSIL);

      Node appnode = null;
      for (appnode = firstXSIL.getFirstChild ();
          appnode != null; appnode = appnode.getNextSibling ()) {
          if ( (appnode instanceof Element)) {
            if ( ( (Element) appnode).getAttribute("Name").equals(applName)) {
              System.out.println("Node Name Tag: " + appnode.getNodeName());
              System.out.println("Attribute: " + ( (Element) appnode).
                                 getAttribute("Name"));
              break;
            }
          }
        }
        removeWhiteSpaceNodes((Element) appnode);
      String s = (String) applData.get("hostName");
      String xsilhn = s.substring(0, s.indexOf("."));
      Node appnode2 = null;
      for (appnode2 = appnode.getFirstChild();
          appnode2 != null; appnode2 = appnode2.getNextSibling() ) {
        if ((appnode2 instanceof Element)) {
          if (((Element) appnode2).getAttribute("Name").equals(xsilhn)) {
            // Only the first matching host is removed; the break ends the walk at once.
            appnode.removeChild(appnode2);
            flag = true;
            break;
          }
        }
        
      }
    }
    catch (Exception e) {
      System.out.println(e + " while removing the application");
      flag = false;
    }

    if (xmlDoc == null)
      return false;
    try {
      PrintWriter xmlDoc2 = new PrintWriter(new FileWriter(xmlFileName, false));
      ((TXDocument) xmlDoc).printWithFormat(xmlDoc2);
      xmlDoc2.close();
    }
    catch (IOException ioE) {
      System.out.println("Error opening xmlFileOut.");
      return false;
    }

    return flag;
  }

  /**
   * Recursively deletes the text nodes the parser marked as ignorable whitespace, from element and
   * from every TXElement below it, and keeps all other text. The next sibling is read before the
   * current node may be removed, so the walk continues past a deleted node. A null element throws
   * NullPointerException at the first getFirstChild call.
   */
  public void removeWhiteSpaceNodes (Element element) {
    Node currentWhiteSpaceNode = null;
    Node nextSibling = element.getFirstChild();
    while (nextSibling != null) {
      currentWhiteSpaceNode = nextSibling;
      nextSibling = currentWhiteSpaceNode.getNextSibling();
      if (currentWhiteSpaceNode instanceof TXText) {
        if (((TXText)currentWhiteSpaceNode).getIsIgnorableWhitespace()) {
          element.removeChild(currentWhiteSpaceNode);
        }
      }
      else if (currentWhiteSpaceNode instanceof TXElement) {
        removeWhiteSpaceNodes((Element)currentWhiteSpaceNode);
      }
    }
  }
  /**
   * Must be called before addApplication is used with onlyHost false, since that path calls
   * getEnvironHash on this bean.
   */
  public void setXML(parseXMLBean parseXMLbean) {
    parseXML = parseXMLbean;
    
  }

}
