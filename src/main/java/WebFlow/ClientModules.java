/*
 * Reads a master server's stringified object reference from a file and converts it to a CORBA
 * object, polling every half second until the object answers that it exists. It then narrows it to
 * a WebFlowContext, asks that context to add seven named modules, runs test on each through its
 * helper, and finally detaches the context.
 */
package WebFlow;

import WebFlow.ContextManager.ContextManagerHelper;
import WebFlow.FB.FBServerHelper;
import WebFlow.RemoteFile.RemoteFileHelper;
import WebFlow.hashtable.ContextDataHelper;
import WebFlow.hashtable.SaveContextHelper;
import WebFlow.submitJob.submitJobHelper;
import WebFlow.xml.XmlServerHelper;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileReader;
import java.io.IOException;

public  class  ClientModules{

  /**
   * Returns only the first line of the file, or null when the file is empty; a read failure prints
   * the message and ends the whole process with status 1, so callers never see an IOException.
   */
  public static String getIORFromFile(String fileName){

    String temp = null;
    try {
      BufferedReader br = new BufferedReader(new FileReader(fileName));
      temp = br.readLine();
    }
    catch (IOException e) {
      System.err.println("Can't read from \ufffd"+e.getMessage() + "'");
      System.exit(1);
    }
    return temp;
  }


    /**
     * Delegates to ClientUtils, so the reference can come from a URL instead of a local file.
     */
    public static String getIORFromURL(String masterURLString){
        return ClientUtils.getIORFromURL(masterURLString);
  }


/**
   Connects to the master server and attaches and tests each module.

   @param args args[0] is the name of the file holding the master server IOR
*/
  public static void main(String[] args){
    String IORfile;
    boolean tryAgain = true;
        org.omg.CORBA.Object myobj = null;
    try
    {
	/*****************************************************************
	 * Initialize the ORB with the ORBacus ORB and ORBSingleton       *
	 * classes, set via the system properties.                        *
	 *****************************************************************/
	java.util.Properties p = System.getProperties();
	// These properties select the ORB implementation that ORB.init loads below, so they must be
	// set before init runs.
	p.put("org.omg.CORBA.ORBClass", "com.ooc.CORBA.ORB");
	p.put("org.omg.CORBA.ORBSingletonClass",
	      "com.ooc.CORBA.ORBSingleton");

	System.setProperties(p);
	org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, p);

// Without an argument this throws, and the outer catch prints the exception and still reports the
// test as completed.
IORfile = args[0];

WebFlowContext c=null;
  while (tryAgain) {//repeat until there is a WebFlowContext

        //  read the IOR from the file
    String s = getIORFromFile(IORfile);
        System.out.println(s);
        //  convert the string reference to an object
        myobj = orb.string_to_object(s);
          // _non_existent returns false once the master object answers, ending the loop; a
          // communication failure or missing object leaves tryAgain true, so the file is reread
          // and the connection retried.
          tryAgain = true;
        try{
           tryAgain = myobj._non_existent();
        } catch(org.omg.CORBA.COMM_FAILURE cf){}
        catch(org.omg.CORBA.OBJECT_NOT_EXIST onee){}
        try{
        // The pause runs on every pass, including the successful one.
        Thread.sleep(500);  //sleep 1/2 seconds
        }catch(java.lang.InterruptedException ie){}
  }
     if (myobj==null) throw new RuntimeException();

     c = WebFlowContextHelper.narrow(myobj);
     if(c==null) throw new RuntimeException();

        /*****************************************************************
	 * Submit request to server.					  *
	 *****************************************************************/
	System.out.println("Client: Connected to the Master Server");


System.out.println("attach ContextData");
  // An exception while adding, narrowing or testing any module skips all later modules and goes to
  // the outer catch.
  org.omg.CORBA.Object o = c.addNewModule("ContextData");
  ContextDataHelper.narrow(o).test();

System.out.println("attach SaveContext");
  o = c.addNewModule("SaveContext");
  SaveContextHelper.narrow(o).test();

System.out.println("attach ContextManager");
  o = c.addNewModule("ContextManager");
  ContextManagerHelper.narrow(o).test();

System.out.println("attach aad");
  o = c.addNewModule("aad");
  XmlServerHelper.narrow(o).test();

System.out.println("attach RemoteFile");
  o = c.addNewModule("RemoteFile");
  RemoteFileHelper.narrow(o).test();

System.out.println("attach submitJob");
  o = c.addNewModule("submit");
  submitJobHelper.narrow(o).test();

System.out.println("attach FileBrowser");
  o = c.addNewModule("FileBrowser");
  FBServerHelper.narrow(o).test();

// Errors while detaching are ignored.
try{
  c.removeMyself();
}catch(Exception ee){};
    }
  catch(Exception e){System.out.println(e);}
  System.out.println("TEST COMPLETED");
  }

}
