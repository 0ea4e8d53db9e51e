/*
 * Keeps a string-to-string Hashtable that is loaded from and saved to a file with Java
 * serialization, and logs what it does to a text file. openHash must be called first: it sets the
 * file name and loads the table, creating the file with an empty table when it does not exist.
 * appendHash, deleteEntry and the two getters then work on the table in memory. Changes reach the
 * disk only when closeHash writes the whole table back over the file.
 */
package WebFlow.SerialHash;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

public class SerialHashImpl extends
  WebFlow.BeanContextChildSupport
  implements SerialHashOperations
{
  String msg_;
  org.omg.CORBA.Object peer;

  /**
   * Assigned only by openHash or openOldFile, so it is null until openHash has run and every other
   * table method needs openHash first.
   */
  Hashtable jobHash;

  /**
   * Stays null when the log file could not be opened, and mylog then drops every message.
   */
  PrintWriter logOut;

  String hashname = null;
  
  public SerialHashImpl(org.omg.CORBA.Object peer, String name)
           throws WebFlow.NullPointerException
    {
	super(peer); this.peer = peer;

         String local = name ;	

        try {
                // An existing log is opened in append mode so earlier runs are kept; otherwise a
                // new file is started.
                if(new File("/tmp/monitor.log").exists())
                        logOut = new PrintWriter(new FileWriter("/tmp/monitor.log",true));
        else logOut = new PrintWriter(new FileWriter("/tmp/monitor.log"));
                mylog("====================================================");
                mylog(getTime());
        } catch (Exception e) { e.printStackTrace(); }
    }

   public void appendHash(String path, String addr) 
  { jobHash.put(path,addr); }


  public void closeHash() {
        mylog("closeJobhash entered");
        try {
                // Replaces the file's contents with the whole table. hashname must already be set
                // by openHash, and any failure is printed rather than thrown.
                ObjectOutputStream o = new ObjectOutputStream(new FileOutputStream(hashname));
                o.writeObject(jobHash);
                o.close();
        } catch (IOException e) {
                e.printStackTrace();
        } catch (Exception e) {
                e.printStackTrace();
        }
  }


  public void deleteEntry(String jobaddress) {
        mylog("deleteEntry entered");
        String k= jobaddress;
        // A key that is not present is left alone, so deleting the same entry twice does no harm.
        if(jobHash.containsKey(k)) jobHash.remove(k);
  }

  public String[] getHashNames()
 {
        // The array is sized from the table and filled from its key enumeration; the cast means
        // every key must be a String.
        String[] h = new String[jobHash.size()] ;
        Enumeration e = jobHash.keys();
        int i = 0;
        while(e.hasMoreElements())
        {
                 h[i] = (String)e.nextElement() ;
                 i++;
         }
 return h;
 }

 public String[] getHashValues() {
        String[] h = new String[jobHash.size()] ;
        Enumeration e = jobHash.elements();
        int i = 0;
        while(e.hasMoreElements()) {
                h[i] = (String)e.nextElement() ;
                i++;
        }
  return h;
  }


private String getTime()
{
        // Full date and full time in the default locale, used as a header line each time the log
        // is opened.
        return DateFormat.getDateTimeInstance(DateFormat.FULL,DateFormat.FULL).format(new Date());
}


 private void mylog (String msg) {
    if (logOut == null) return;
    logOut.println(msg);
    logOut.flush();
  }

  public void openHash(String s) {
        hashname = s;
        mylog("Job Hash opened");
        mylog("Opening "+hashname);
        boolean isreal = false;
        // For a new path this creates the file and writes an empty table to it, so the read below
        // finds a valid stream. For an existing path jobHash is untouched until that read replaces
        // it.
        isreal = openOldFile();
        if(!isreal) System.err.println("Could not create the jobHash file");
        try {
                // If reading fails, jobHash keeps whatever it held before: the empty table just
                // created, an earlier table, or null on a first call with an unreadable existing
                // file.
                ObjectInputStream o = new ObjectInputStream(new FileInputStream(hashname));
                jobHash = (Hashtable) o.readObject();
                o.close();
      } catch (IOException e) {
                mylog(e.toString());
                e.printStackTrace();
      } catch (Exception e)
      {
                e.printStackTrace();
                mylog(e.toString());
      }
  }



 private boolean openOldFile() {
        mylog("openOldFile entered");
        boolean flag = true;
        File f = new File(hashname);
        if(f.exists())
        {
                return flag;
        }
        else
        {
                try {
                        flag = f.createNewFile();
                        jobHash = new Hashtable();
                        closeHash();
                } catch(Exception e) { e.printStackTrace(); }
        }
        return flag;
  }

  public void test()
  {
        System.out.println("SerialHash is up");
        mylog("SerialHash is up");
  }
}








// eof
