/*
 * Answers lookups against an application description file. init loads the file as an XSIL tree and
 * keeps its parseXMLList child, and each getter finds an application by name in that list, then
 * reads its parameters, host entries or visualization entries. All fields are static, so every
 * instance shares the one loaded list, and init must run before any getter or the list is null.
 * Application and host lookups pair a names vector with an objects vector by index, so those
 * vectors must stay parallel. Every getter that takes an app name returns null or an empty
 * collection when nothing matches.
 */
package extensions.generic;

import java.util.Hashtable;
import java.util.Vector;

import org.telrazo.XSIL.XSIL;

public class parseXMLBean {

  /**
   * Set by init and read by every lookup.
   */
  static parseXMLList parsexmllist;
  static  XSIL root;
  static parseXMLDesc parsexmldesc;
  static parseXMLHost parsexmlhost;
  /**
   * Shared by all instances and overwritten during each viz lookup, so it holds the last viz entry
   * examined.
   */
  static parseXMLViz parsexmlviz;
public Vector getApplications() {
     
        return(
parsexmllist.getParseXMLappListNames() ); 
}

/**
 * Finds the first app whose name equals app, then the first matching host name, and reads the
 * parseXMLHost at the same index in hostList. An unknown app or host yields an empty Hashtable
 * rather than null.
 */
public Hashtable getEnvironHash(String app, String host ) {

         Vector XMLappList = parsexmllist.getParseXMLappList();
         Vector XMLappListNames =  parsexmllist.getParseXMLappListNames();

        	String returnValue = null;
        	parseXMLDesc desc = null;
        	// This local shadows the static field of the same name, which stays untouched.
        	parseXMLHost parsexmlhost = null;

         // The first match wins, so a later app with the same name is never reached.
         for (int i = 0; i < XMLappListNames.size(); i++) {
	if ( (((String)XMLappListNames.elementAt(i))).equals(app)) {

		System.out.println("Found matching app tag");
		desc = (parseXMLDesc)XMLappList.elementAt(i);
		break;
	}
        }    
    
	//for match the name in the hostListNames
	for (int i = 0; desc != null && i < desc.getHostListNames().size() ; i ++ ) {
	  if ( (((String)desc.getHostListNames().elementAt(i))).equals(host)) {
		System.out.println("Found matching machine tag");
		parsexmlhost = (parseXMLHost) desc.getHostList().elementAt(i);
		break;
	}
}

return (parsexmlhost == null ? new Hashtable() : parsexmlhost.getEnvironHash());

}

/**
 * Returns the descriptor's own vector rather than a copy, so changes made by the caller show up in
 * later lookups; the result is null for an unknown app.
 */
public Vector getHostListNames(String app) {

        
       Vector XMLappList = parsexmllist.getParseXMLappList();
         Vector XMLappListNames =  parsexmllist.getParseXMLappListNames();
        	
            String returnValue = null;
            parseXMLDesc parsexmldesc = null;


      	for (int i = 0; i < XMLappListNames.size() ; i ++ ) {
	if ( (((String)XMLappListNames.elementAt(i))).equals(app)) {
		parsexmldesc = (parseXMLDesc)XMLappList.elementAt(i);
		break;
	 }
        }
        
       return (parsexmldesc == null ? null : parsexmldesc.getHostListNames());
       
}

public String getIOStyle(String app) {

        
       Vector XMLappList = parsexmllist.getParseXMLappList();
         Vector XMLappListNames =  parsexmllist.getParseXMLappListNames();
        	
            String returnValue = null;
            parseXMLDesc parsexmldesc = null;


      	for (int i = 0; i < XMLappListNames.size() ; i ++ ) {
	if ( (((String)XMLappListNames.elementAt(i))).equals(app)) {
		parsexmldesc = (parseXMLDesc)XMLappList.elementAt(i);
		break;
	 }
        }
        
       return (parsexmldesc == null ? null : parsexmldesc.getIOStyle());
       
}


/**
 * Picks one field of the matched host by key; for example, key WorkDir returns getWorkdir(). The
 * result is null when the app or host is unknown, and an unrecognized key prints a message and
 * also returns null.
 */
public  String getMatchTag(String app, String host, String key) {


         Vector XMLappList = parsexmllist.getParseXMLappList();
         Vector XMLappListNames =  parsexmllist.getParseXMLappListNames();

        	String returnValue = null;
        	parseXMLDesc desc = null;
        	parseXMLHost parsexmlhost = null;


    for (int i = 0; i < XMLappListNames.size() ; i ++ ) {
	if ( (((String)XMLappListNames.elementAt(i))).equals(app)) {

		desc = (parseXMLDesc)XMLappList.elementAt(i);
		break;
	 }
        }


	for (int i = 0; desc != null && i < desc.getHostListNames().size() ; i ++ ) {
	  if ( (((String)desc.getHostListNames().elementAt(i))).equals(host)) {
		parsexmlhost = (parseXMLHost) desc.getHostList().elementAt(i);

		break;
	 }
	 }
	if (parsexmlhost == null)
		return null;
 
       	if(key.equals("QueueType"))
	        returnValue = (parsexmlhost.getQueuetype());
	else if (key.equals("ExecPath"))
	        returnValue = (parsexmlhost.getExecpath());
	else if (key.equals("WorkDir"))
	        returnValue = (parsexmlhost.getWorkdir());
	else if (key.equals("QsubPath"))
	        returnValue = (parsexmlhost.getQsubpath());
	else if (key.equals("CLASSPATH"))
	        returnValue = (parsexmlhost.getClasspath());
	else
		System.err.println("No Table List!!!!");

return returnValue;

}

/**
 * Returns the path of the first viz entry whose host and name both match. Any key other than
 * VizPath matches nothing, so the result is then null.
 */
public  String getMatchTagViz(String app, String host, String vizName, String key) {


         Vector XMLappList = parsexmllist.getParseXMLappList();
         Vector XMLappListNames =  parsexmllist.getParseXMLappListNames();

        	
        	String returnValue = null;
        	parseXMLDesc parsexmldesc = null;

      
    for (int i = 0; i < XMLappListNames.size() ; i ++ ) {
	if ( (((String)XMLappListNames.elementAt(i))).equals(app)) {
			parsexmldesc = (parseXMLDesc)XMLappList.elementAt(i);
		break;
	 }
        }

	for (int i = 0; parsexmldesc != null && i < (parsexmldesc.getVizList().size()) ; i ++ ) {
	     parsexmlviz= (parseXMLViz) parsexmldesc.getVizList().elementAt(i);
	     if( parsexmlviz.getVizHost().equals(host) && parsexmlviz.getVizName().equals(vizName) && key.equals("VizPath")) {
		returnValue = (parsexmlviz.getVizpath());
		break;
	  }
	}

	return returnValue;

}

/**
 * Returns the raw Param text rather than a parsed number; it is null if the app is unknown or its
 * description had no such Param, and the three sibling getters behave the same way.
 */
public String getNumberOfInFiles(String app) {

        
       Vector XMLappList = parsexmllist.getParseXMLappList();
         Vector XMLappListNames =  parsexmllist.getParseXMLappListNames();
        	
String returnValue = null;
parseXMLDesc parsexmldesc = null;

      
    for (int i = 0; i < XMLappListNames.size() ; i ++ ) {
	if ( (((String)XMLappListNames.elementAt(i))).equals(app)) {
	parsexmldesc = (parseXMLDesc)XMLappList.elementAt(i);
		break;
	 }
        }
        
return (parsexmldesc == null ? null : parsexmldesc.getNumberOfInFiles());


}

public String getNumberOfInParams(String app) {

        
       Vector XMLappList = parsexmllist.getParseXMLappList();
         Vector XMLappListNames =  parsexmllist.getParseXMLappListNames();
        	
String returnValue = null;
parseXMLDesc parsexmldesc = null;

      
    for (int i = 0; i < XMLappListNames.size() ; i ++ ) {
	if ( (((String)XMLappListNames.elementAt(i))).equals(app)) {
		parsexmldesc = (parseXMLDesc)XMLappList.elementAt(i);
		break;
	 }
        }
        
return (parsexmldesc == null ? null : parsexmldesc.getNumberOfInParams());



}

public String getNumberOfOutFiles(String app) {

        
       Vector XMLappList = parsexmllist.getParseXMLappList();
         Vector XMLappListNames =  parsexmllist.getParseXMLappListNames();
        	
String returnValue = null;
parseXMLDesc parsexmldesc = null;

      
    for (int i = 0; i < XMLappListNames.size() ; i ++ ) {
	if ( (((String)XMLappListNames.elementAt(i))).equals(app)) {
		parsexmldesc = (parseXMLDesc)XMLappList.elementAt(i);
		break;
	 }
        }
        
return (parsexmldesc == null ? null : parsexmldesc.getNumberOfOutFiles());


}

public  String getNumberOfOutParams(String app) {

        
       Vector XMLappList = parsexmllist.getParseXMLappList();
         Vector XMLappListNames =  parsexmllist.getParseXMLappListNames();
        	
String returnValue = null;
parseXMLDesc parsexmldesc = null;

      
    for (int i = 0; i < XMLappListNames.size() ; i ++ ) {
	if ( (((String)XMLappListNames.elementAt(i))).equals(app)) {
	parsexmldesc = (parseXMLDesc)XMLappList.elementAt(i);
		break;
	 }
        }
        
return (parsexmldesc == null ? null : parsexmldesc.getNumberOfOutParams());



}

/**
 * Collects the names of the app's viz entries whose host equals host, in list order; duplicates
 * are kept, and an unknown app gives an empty vector.
 */
public  Vector getVizNameList(String app, String host) {

        
       Vector XMLappList = parsexmllist.getParseXMLappList();
         Vector XMLappListNames =  parsexmllist.getParseXMLappListNames();
        	
         String returnValue = null;
         parseXMLDesc parsexmldesc = null;
         Vector vec = new Vector();
      
         for (int i = 0; i < XMLappListNames.size() ; i ++ ) {
	         if ( (((String)XMLappListNames.elementAt(i))).equals(app)) {
		          parsexmldesc = (parseXMLDesc)XMLappList.elementAt(i);
		          break;
	          }
                 }


	for (int i = 0; parsexmldesc != null && i < parsexmldesc.getVizList().size() ; i ++ ) {
	     parsexmlviz = (parseXMLViz) parsexmldesc.getVizList().elementAt(i);
	     if( parsexmlviz.getVizHost().equals(host)) {
		vec.addElement(parsexmlviz.getVizName());
	  }
	}


return (vec);
	
}

/**
 * Returns null when no viz entry is named vizName; getVtkPath works the same way but reads the
 * path instead of the host.
 */
public  String getVtkHost( String app, String vizName) {


         Vector XMLappList = parsexmllist.getParseXMLappList();
         Vector XMLappListNames =  parsexmllist.getParseXMLappListNames();

        	String returnValue = null;
        	parseXMLDesc parsexmldesc = null;

      
    for (int i = 0; i < XMLappListNames.size() ; i ++ ) {
	if ( (((String)XMLappListNames.elementAt(i))).equals(app)) {
		parsexmldesc = (parseXMLDesc)XMLappList.elementAt(i);
		break;
	 }
        }

   
	// the last matching viz entry wins
	for (int i = 0; parsexmldesc != null && i < parsexmldesc.getVizList().size() ; i ++ ) {
	     parsexmlviz= (parseXMLViz) parsexmldesc.getVizList().elementAt(i);
	     if( parsexmlviz.getVizName().equals(vizName)) {
		returnValue = parsexmlviz.getVizHost();
	  }
	}

	return (returnValue);

}


/**
 * Lists the names of all the app's viz entries in order, whatever their host.
 */
public  Vector getVtkList( String app ) {


         Vector XMLappList = parsexmllist.getParseXMLappList();
         Vector XMLappListNames =  parsexmllist.getParseXMLappListNames();

        	
        	String returnValue = null;
        	parseXMLDesc parsexmldesc = null;
       Vector vec = new Vector();

      
    for (int i = 0; i < XMLappListNames.size() ; i ++ ) {
	if ( (((String)XMLappListNames.elementAt(i))).equals(app)) {
			parsexmldesc = (parseXMLDesc)XMLappList.elementAt(i);
		break;
	 }
        }

   
	for (int i = 0; parsexmldesc != null && i < parsexmldesc.getVizList().size() ; i ++ ) {
	     parsexmlviz= (parseXMLViz) parsexmldesc.getVizList().elementAt(i);
	vec.addElement(parsexmlviz.getVizName());
	}

	return (vec);

}


public  String getVtkPath( String app, String vizName) {


         Vector XMLappList = parsexmllist.getParseXMLappList();
         Vector XMLappListNames =  parsexmllist.getParseXMLappListNames();

        	String returnValue = null;
        	parseXMLDesc parsexmldesc = null;

      
    for (int i = 0; i < XMLappListNames.size() ; i ++ ) {
	if ( (((String)XMLappListNames.elementAt(i))).equals(app)) {
		parsexmldesc = (parseXMLDesc)XMLappList.elementAt(i);
		break;
	 }
        }

   
	// the last matching viz entry wins
	for (int i = 0; parsexmldesc != null && i < parsexmldesc.getVizList().size() ; i ++ ) {
	     parsexmlviz= (parseXMLViz) parsexmldesc.getVizList().elementAt(i);
	     if( parsexmlviz.getVizName().equals(vizName)) {
		returnValue = parsexmlviz.getVizpath();
	  }
	}

	return (returnValue);

}


/**
 * Each top-level child is cast to parseXMLList and assigned in turn, so the last child is the one
 * kept. A root with no children leaves the previous value in place, which is null on the first
 * call.
 */
public static void init(String fullpath) {
	root = new org.telrazo.XSIL.XSIL(fullpath, true);
	for(int count = 0; count < root.getChildCount(); count++)
        {
        XSIL element = root.getChild(count);
       parsexmllist = (parseXMLList) element;
	}


}

}
