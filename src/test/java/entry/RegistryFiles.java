/*
 * Makes test registries: an empty registered-user file, a full user record keyed by KEYS, and the
 * flattened string that doParseF produces for that user.
 */
package entry;

import java.io.File;
import java.io.FileWriter;
import java.util.Hashtable;

/** A small registered-user file and a user record, for the parseRU tests. */
public class RegistryFiles {
  /**
   * The 25 field names in record order; machineID, at index 19, is where the tests cut records.
   */
  public static final String[] KEYS = {"userID", "primaryArea", "projectNumber", "email", "organization",
    "title", "lastName", "firstName", "middleName", "street1", "street2", "mailStop", "building", "city",
    "state", "zipcode", "zip4", "officePhone", "faxNumber", "machineID", "homeDir", "queues", "UID", "group",
    "codeName"};

  public static Hashtable user(String uid) {
    Hashtable h = new Hashtable();
    for (int i = 0; i < KEYS.length; i++)
      h.put(KEYS[i], i == 0 ? uid : KEYS[i] + "-" + uid);
    return h;
  }

  public static File emptyRegistry() throws Exception {
    File f = File.createTempFile("rUser", ".xml");
    FileWriter w = new FileWriter(f);
    w.write("<?xml version=\"1.0\"?>\n<registeredUser lastUpdate=\"01/01/2000  10:00\">\n</registeredUser>\n");
    w.close();
    return f;
  }

  /** The record doParseF builds: the 25 values, each followed by "::". */
  public static String record(String uid) {
    Hashtable h = user(uid);
    StringBuffer b = new StringBuffer();
    // KEYS fixes the order, since a Hashtable's own iteration order is not defined.
    for (int i = 0; i < KEYS.length; i++)
      b.append(h.get(KEYS[i])).append("::");
    return b.toString();
  }
}
