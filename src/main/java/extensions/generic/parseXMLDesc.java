/*
 * Holds one application's description, built from its XSIL children. Five known Param names fill
 * string fields, while host and viz children go into object vectors that are paired by index with
 * name vectors. construct creates fresh vectors and fills them; instantiate runs the same scan
 * into the existing vectors. The getters return the stored fields and vectors themselves.
 */
package extensions.generic;

import java.util.Vector;

import org.telrazo.XSIL.Param;
import org.telrazo.XSIL.XSIL;

public class parseXMLDesc extends XSIL {
	
	public String NumOfInParamType;
	public String NumOfInFileType;
	public String NumOfOutFileType;
	public String NumOfOutParamType;
	public String IOStyleText;
	public Vector hostList;
	public Vector hostListNames;
	public Vector vizList;
	public Vector vizListNames;
	boolean instantiated=false;

	public void construct() {
	
		// New vectors are created on each call, so rerunning construct rebuilds the lists rather
		// than appending to them.
		hostList = new Vector();
		hostListNames = new Vector();
		vizList = new Vector();
		vizListNames = new Vector();
	

		for(int count = 0; count < this.getChildCount(); count++)
 		{
			XSIL element = this.getChild(count);
			if(element instanceof Param)
			{
				Param param = (Param)element;
				// Names are matched exactly; a repeated Param overwrites the earlier value, and a
				// missing one leaves its field null.
				if(param.getName().equals("NumberOfInParams")) 			 NumOfInParamType = param.getText();
				if(param.getName().equals("NumberOfOutFiles")) 			 NumOfOutFileType = param.getText();
				if(param.getName().equals("NumberOfInFiles")) 			 NumOfInFileType = param.getText();
				if(param.getName().equals("NumberOfOutParams")) 		 NumOfOutParamType = param.getText();
				if(param.getName().equals("IOStyle")) 		 		 IOStyleText = param.getText();
			}
			else if(element instanceof parseXMLHost)
			{
				 hostList.addElement(element);	
				 // Host names come from getHost(), so index i of hostListNames always pairs with
				 // index i of hostList.
				 hostListNames.addElement(((parseXMLHost)element).getHost());
			}		
			else if(element instanceof parseXMLViz)
			{
				 vizList.addElement(element);	
				 vizListNames.addElement(element.getName());
			}		
		}
	}


	public Vector getHostList() {
	
		return hostList;

	}
 
	public Vector getHostListNames() {
	
		return hostListNames;

	}
	
	public String getIOStyle() {

		return 	IOStyleText; 
	
	}

	public String getNumberOfInFiles() {

		return 	NumOfInFileType;
	
	}

	public String getNumberOfInParams() {

			return 	NumOfInParamType;
		
	}

	public String getNumberOfOutFiles() {

		return 	NumOfOutFileType;
	
	}

	public String getNumberOfOutParams() {

		return 	NumOfOutParamType;
	
	}	

	public Vector getVizList() {
	
		return vizList;

	}
	public Vector getVizListNames() {
	
		return vizListNames;

	}
 
	/**
	 * Appends to the vectors without recreating them, so construct must have run first, and each
	 * further scan adds duplicate entries. Host names here come from getName() rather than
	 * getHost().
	 */
	public void instantiate() {
	
			for(int count = 0; count < this.getChildCount(); count++)
 		{
			XSIL element = this.getChild(count);
			if(element instanceof Param)
			{
				Param param = (Param)element;
                                if(param.getName().equals("NumberOfInParams")) 			 NumOfInParamType = param.getText();
				if(param.getName().equals("NumberOfOutFiles")) 			 NumOfOutFileType = param.getText();
				if(param.getName().equals("NumberOfInFiles")) 			 NumOfInFileType = param.getText();
				if(param.getName().equals("NumberOfOutParams")) 		 NumOfOutParamType = param.getText();
				if(param.getName().equals("IOStyle")) 		 		 IOStyleText = param.getText();
			}

			else if(element instanceof parseXMLHost)
			{
				 hostList.addElement(element);	
				 hostListNames.addElement(element.getName());
			}		
			else if(element instanceof parseXMLViz)
			{
				 vizList.addElement(element);	
				 vizListNames.addElement(element.getName());
			}		
		}
		}


	
}
