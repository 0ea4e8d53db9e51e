/*
 * Looks up one user's record by ID, writes that user's profile XML under
 * Descriptors/users/<userName>, and can render it to HTML. readRU has a parseRU instance fill
 * userHash, takes the record string stored under the given ID and splits it into named fields in
 * userKey order. It builds the display name from those fields and passes them to createProfile.
 * Set documentRoot and userName first, since every path is built from them; viewProfile reads the
 * profile.xml that readRU produced.
 */
package entry;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/** The class reads in the user's name from the xml document and writes it on
    entrance to Account 
  */ 

public class EntryBean {
	String user, userName, uName = "inValid";
	String UID;
	String documentRoot = "";
	/**
	 * readRU overwrites both paths with locations under Data/ before they are used.
	 */
	String ruFile = documentRoot + "rUser.xml";
	String dtdFile = documentRoot + "rUser.dtd";
	int nUsers = 0;
	int startIndex = 0, endIndex = 0;
	/**
	 * userHash is kept across calls and never cleared, so each readRU adds to or replaces entries
	 * from earlier parses.
	 */
	Hashtable userHash = new Hashtable ();
	Vector userKey = new Vector ();
     
                public void EntryBean (){
                }
     
                public String getDocumentRoot(){
                	return documentRoot;
                }
     
                public String getUser(){
                	return user;
                }
     
                public String getUserName(String uid){
                	return readRU(uid);  // the uName inValid default, the real name or a status message
                }
        
                /**
                 * The 25 names must follow the order of fields in a record string, because readRU
                 * assigns the n-th '::'-terminated segment to the n-th key.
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
                	userKey.add ("machineID");
                	userKey.add ("homeDir");
                	userKey.add ("queues");
                	userKey.add ("UID");
                	userKey.add ("group");
                	userKey.add ("codeName");
                }
        
                public String readRU(String uid){
                	Hashtable uhash = new Hashtable ();
                
                        ruFile =   documentRoot+"Data/rUser.xml";
            
                        dtdFile =  documentRoot + "Data/rUser.dtd";
			
                        parseRU iparser = new parseRU();
                        nUsers = iparser.doParseF(ruFile, dtdFile, userHash);

                        if (nUsers ==0) {
                        	System.out.println ("Error in generating hash table");
                        }
                        String uinfo = (String) userHash.get(uid);
                        // The isEmpty guard keeps repeated readRU calls from appending the keys
                        // again.
                        if (userKey.isEmpty()) keyVector ();
                
                        if (uinfo != null){
                        	int begin = 0;

                        	// Each pass takes the text up to the next '::' and then skips the two
                        	// separator characters. For 'u7::west::...', n=0 finds endIndex 2,
                        	// stores userID='u7' and sets begin to 4. A record with fewer than 25
                        	// segments makes indexOf return -1, and substring then throws.
                        	for (int n = 0; n< userKey.size(); n++){
                        		endIndex = uinfo.indexOf("::", begin);
                        		uhash.put (userKey.get(n), uinfo.substring(begin, endIndex));
                        		begin = endIndex + 2;
                        	}
                        	// With firstName 'Ann', middleName 'B' and lastName 'Lee' this gives
                        	// 'Ann    B  Lee': four spaces after the first name and two after the
                        	// middle name.
                        	uName = ((String) uhash.get("firstName")) + "  " + "  " 
                        		+ (String) uhash.get("middleName") + "  " +
                        		(String) uhash.get("lastName") ;
                        }else {
                        	System.out.println ("ERROR: user name is invalid!");
                        	uName = "inValid";
                        }
            
                        System.out.println ("uhash = " + uhash.toString());
                        // generate the user's profile, profile.xml under the Descriptors/users/userName
                        String fileName =documentRoot +"Descriptors/users/" +userName
                        + "/profile.xml";
            
                        // Folder creation and createProfile run only when the path resolves inside
                        // Descriptors/users. For a userName whose '..' segments lead elsewhere,
                        // nothing is created and status is false.
                        if (inUsersDir (fileName)) new File (fileName).getParentFile().mkdirs();
                        boolean status = inUsersDir (fileName)
                        	&& iparser.createProfile (fileName, dtdFile, uhash);
                        System.out.println ("status = " + status + "  fileName = "
                        + fileName);
                        // On success the name is returned, which is inValid when the ID was not
                        // found; on failure the caller gets a status string naming the file.
                        if (status) return uName;
                        else return "status = " + status + "  fileName = "+ fileName;
                }
      
                public void setDocumentRoot(String documentRoot){
                	this.documentRoot=documentRoot;
                }
        
                public void setUser(String user){
                	this.user=user;
                }
        
                public void setUserName (String  userName){
                	this.userName = userName;
                }
	
                // viewProfile () transform the profile (xml doc) into html using xsl profile.xsl
                public boolean viewProfile() {
                        boolean writeOut = false;
			String xmlFile = documentRoot +"Descriptors/users/" +userName
				+ "/profile.xml";
			String xslFile = documentRoot+"Data/profile.xsl";
			String htmlFile = documentRoot+"Descriptors/users/" +userName
				+ "/profile.html";
		
			// Both paths must resolve inside the users folder before anything is read or written;
			// otherwise false is returned.
			if (!inUsersDir (xmlFile) || !inUsersDir (htmlFile)) {
				return false;
			}
			Transform trans = new Transform ();
			writeOut = trans.writeHTML (xmlFile, xslFile, htmlFile);
			return writeOut;
                        }

                // true if the file lies inside the Descriptors/users folder under documentRoot
                private boolean inUsersDir (String fileName) {
                	try {
                		String base = new File (documentRoot + "Descriptors/users/").getCanonicalPath();
                		String target = new File (fileName).getCanonicalPath();
                		// Canonical paths resolve '.' and '..', and the added separator keeps a
                		// sibling such as Descriptors/users2/x from passing on a shared text
                		// prefix.
                		return target.startsWith (base + File.separator);
                	} catch (IOException e) {
                		return false;
                	}
                }
      
        }
