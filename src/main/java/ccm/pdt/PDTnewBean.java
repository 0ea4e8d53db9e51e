/*
 * Creates a new problem for a user. newProblem registers the problem name with the user's
 * ContextManager. If that succeeds, it makes the user's descriptor directory and has PDTparser
 * write the user's XML file against the user DTD. Progress text builds up in statusMessage, which
 * getMessage copies into message. rootDir must be set before newProblem, since every path is built
 * by appending to it.
 */
package ccm.pdt;

import WebFlow.ContextManager.ContextManager;
import WebFlow.ServerServlet;

import java.io.File;

//         -----------------------
//         P D T   NEW    B E A N 
//         -----------------------
public class PDTnewBean {
 ContextManager   cm;
 PDTparser p = new PDTparser();
 private String  problemDescriptionName,track,userName,rootDir;
 String message,statusMessage,parserMessage;	
 
 public PDTnewBean () {}
 public String   getBeanInfo()           {return "By J. Doe and R. Roe";}							
 /**
  * Returns the status text from the last newProblem call and overwrites any value passed to
  * setMessage.
  */
 public String   getMessage()            {message = statusMessage; return message;}
 public String   getProblemDescriptionName() {return problemDescriptionName;}
 public String   getRootDir()            {return rootDir;}
 public String   getTrack()              {return track;}
 public String   getUserName()           {return userName;}
 
	public boolean newProblem (String userName, String problemName)
	{
	 boolean cmStatus=false, cr=false;
		// rootDir is joined without a separator, so it needs a trailing one; rootDir "/app/" gives
		// "/app/WEB-INF/Descriptors/users".
		String userDescDir = rootDir + "WEB-INF/Descriptors/users";
		String DTD_userDir;
		String userDir,userXMLFile;
		DTD_userDir = rootDir+"dtd/user.dtd";
        // For user "ann" this gives ".../users/ann" and the XML file ".../users/ann/ann.xml".
        userDir = userDescDir+ File.separator + userName ;
        userXMLFile = userDir + File.separator + userName + ".xml";
		
	    cm = ServerServlet.getContextManager(userName);				    
	    cmStatus=cm.addProblem(problemName);	// true if successful
	    if (cmStatus){cr = true;
	    	statusMessage = "cmStatus = "+cmStatus+"\n";}
	    else         {cr = false;
	    	statusMessage = "cmStatus = "+cmStatus+"\n";}


	    // The directory and XML file are created only after addProblem succeeds. The return value
	    // reflects addProblem alone; the parser result is only appended to statusMessage.
	    if ((cm != null)&&cmStatus)
	     {  new File(userDir).mkdirs();
		String parseResult = p.createUserXML(userDir,userXMLFile,DTD_userDir,userName,problemName);
			statusMessage = statusMessage + "Returned from PDTparser.createUserXML()  cr = "+parseResult+"\n";
		 }
	  return cr;
   	}

	public void setMessage(String m)    { this.message = m; }
	public void setProblemDescriptionName (String str){problemDescriptionName=str;
				System.out.println("problemDescriptionName = "+problemDescriptionName);}
	public void setRootDir(String r)    { this.rootDir = r; }
	public void setTrack (String str)   { track = str;}
	public void setUserName(String str) {userName=str;}
}
