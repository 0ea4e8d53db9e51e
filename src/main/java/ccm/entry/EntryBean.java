/*
 * Looks up a registered user's profile by key and turns it into a display name. readRU has
 * RUparser fill userHash from an XML file, with each key mapped to one "::"-delimited record. It
 * splits that record into 19 named fields, in the order set by keyVector, and returns first,
 * middle and last name joined by spaces, or "inValid". getUserName runs this lookup and stores the
 * result, while user is a plain property.
 */
package ccm.entry;

import java.util.Hashtable;
import java.util.Vector;

public class EntryBean {
    //Instance variables
    String userName;
    /**
     * Holds "inValid" until a lookup succeeds, and is reset to it when the key is not found.
     */
    String uName="inValid";
    String user;
    String UID;
    /**
     * Read once per instance; it must end with a separator because the file names below are
     * appended to it directly.
     */
    String DocumentRoot = System.getProperty("ccm.entry.DocumentRoot", "/a/portal.example/shared/home/user1/GATEWAY/apache1.3.12/WWW/MiraLix/WEB-INF/Data/");
    String ruFile = DocumentRoot + "registeredUser.xml";
    String dtdFile = DocumentRoot + "registeredUser.dtd";
    /**
     * Set to the count RUparser returns on each readRU call; startIndex and endIndex are scratch
     * positions used only by readRU.
     */
    int nUsers = 0;
    int startIndex = 0;
    int endIndex = 0;
    
    /**
     * Filled by doParseF and kept on the instance across calls; userKey maps positions in a record
     * to field names.
     */
    Hashtable userHash = new Hashtable();
    Vector userKey = new Vector();

    /**
     * Because it has a return type, this is an ordinary method rather than a constructor, and
     * instances come from the implicit no-argument constructor.
     */
    public void EntryBean() { }

    public String getUser() {
        return user;
    }

    /**
     * Runs a full lookup on every call and stores the name, or "inValid", in userName.
     */
    public String getUserName(String uni) {
        userName = readRU(uni);
        return userName;
    }

    // This Vector keeps all tag names of the registered user's profile (field names).
    // All values of these fields have a same delimiter("::") in between.
    void keyVector() {

        // The order must match the order of values in a record, since readRU reads indices 0 to
        // 18. Each call appends another 19 entries, but those indices still hit the first set.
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

    
    public String readRU(String uni) {  
 
        RUparser rup;
        String usrs = null;

        Hashtable usersHash = new Hashtable();

	System.out.println("Find the user from the = " + ruFile +" file.");
	rup = new RUparser();
	// A return of zero counts as failure and returns "inValid" without changing uName.
	nUsers = rup.doParseF (ruFile, dtdFile, userHash);
	if ( nUsers == 0 ) {
                System.out.println("Error in generating hash table");
		return "inValid";
	}
	System.out.println("nUsers = " + nUsers);
	System.out.println("usrs = " + userHash.toString());
	
	System.out.println("user key name = " + uni);
        // null when uni is not a key, which leads to the else branch.
        usrs = (String) userHash.get(uni);
        System.out.println("usrs = " + usrs);

	keyVector();

	if (usrs != null) {
	    startIndex = 0;
	    // Each of the 19 fields, the last included, must be followed by "::"; otherwise indexOf
	    // returns -1 and substring throws. For the record "u1::A::…" the first pass gives endIndex
	    // 2 and userID "u1".
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(0), usrs.substring(startIndex, endIndex));

	    // Skips the two delimiter characters, so the next field in "u1::A::" starts at 4.
	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(1), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(2), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(3), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(4), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(5), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(6), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(7), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(8), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(9), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(10), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(11), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(12), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(13), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(14), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(15), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(16), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(17), usrs.substring(startIndex, endIndex));

	    startIndex = endIndex + 2;
	    endIndex = usrs.indexOf("::", startIndex);
	    usersHash.put(userKey.get(18), usrs.substring(startIndex, endIndex));

	    // With first "Ann", middle "B" and last "Lee" the result is "Ann    B  Lee": four spaces,
	    // then two.
	    uName =  (String)usersHash.get("firstName") +"  "+ "  " + (String)usersHash.get("middleName")
	        +"  "+ (String)usersHash.get("lastName");

            System.out.println("uName = " + uName);

        } else {
            System.out.println("ERROR: user name is invalid!");
            uName = "inValid";
        }
        return uName;

    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserName(String name) {
        userName = name;
    }
}
