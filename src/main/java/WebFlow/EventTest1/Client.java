/*
 * Connects to a WebFlow server over CORBA and wires two test modules together with push events.
 * The client fetches the root context's IOR as text from the URL in args[0], resolves it with the
 * ORB, and narrows it to a WebFlowContext. It then looks up the child contexts by slash-separated
 * paths and adds an EventTest1 module to one and an EventTest2 module to the other. Three button
 * events from the first module are attached to the second module's getEvent before either module
 * is run, so both modules are present and linked when they start.
 */
package WebFlow.EventTest1;

import WebFlow.EventTest2.EventTest2;
import WebFlow.EventTest2.EventTest2Helper;
import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;

import java.io.DataInputStream;
import java.net.URL;

public class Client {
   
  /**
   * Joins every line read from the URL with no separator, since the IOR is a single token. Any
   * failure is printed and whatever was read so far is returned, possibly an empty string.
   */
  public static String  getIORFromURL(String urlName) {

		  System.out.println("Slave WebFlow is getting IOR from url:" + urlName);
		  String ior = "";
		  URL ior_URL = null;
		  try {
				  ior_URL = new URL(urlName);
				  try {
				  DataInputStream ior_DataInputStream = new 
						  DataInputStream(ior_URL.openStream()); 
				  String s = "";
				  while ((s = ior_DataInputStream.readLine()) != null) {
				  ior += s;
				 }
				  }
				  catch(Exception e ) {
						  System.out.println("configReader:getIORfromURL:" + e );
				 }
				  }	catch(Exception e ) {
						  System.out.println("configReader:getIORfromURL:" + e);
				  }
		  return ior;
  
  
  }  
  public static void main(String[] args)  {
	  
    try  {
	org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, new java.util.Properties());
  
	WebFlowContext objRef = null;

	// args[0] must be given, or this throws ArrayIndexOutOfBoundsException before the ORB is used.
	String IOR = getIORFromURL(args[0]);
	org.omg.CORBA.Object rootObj = orb.string_to_object(IOR);
	if (rootObj == null)
		throw new RuntimeException();
	//objRef is just the rootContext
	objRef = WebFlowContextHelper.narrow(rootObj);

	// user passes in the URL of the bootstrap server's IOR
	if (objRef == null)
		throw new RuntimeException();

	System.out.println("Client: Created WFServerHelper");

	/*
	**gets contexts 0...2 here
	*/
	org.omg.CORBA.Object o = objRef.getContext("TestEventServer"); 
	// ms_0 is only printed; the modules below go into ms_1 and ms_2.
	WebFlowContext ms_0  =  WebFlowContextHelper.narrow(o);
	System.out.println("Client: got ms_0:" + ms_0);

        o = objRef.getContext("TestEventServer/TestEvent_1"); 
	WebFlowContext ms_1  =  WebFlowContextHelper.narrow(o);
	System.out.println("Client: got ms_1:" + ms_1);

        o = objRef.getContext("TestEventServer/TestEvent_2"); 
        WebFlowContext ms_2  =  WebFlowContextHelper.narrow(o);
        System.out.println("Client: got ms_2:" + ms_2);
	
	/*
	**Create Modules in the context
	**Names are implementation names for wfmodule impl classes
	*/
        org.omg.CORBA.Object pp1 = ms_1.addNewModule("EventTest1");

	System.out.println("Client: got Action Module");

        org.omg.CORBA.Object pp4 = ms_2.addNewModule("EventTest2");
        System.out.println("Client: got Response Module");

	EventTest1 visionModule1 = EventTest1Helper.narrow(pp1);
	System.out.println(visionModule1.test());

	EventTest2 visionModule2 = EventTest2Helper.narrow(pp4);
	System.out.println(visionModule2.test());

	// The first module is the event source and the second is the target, so all three button names
	// go to the same getEvent method.
	ms_1.attachPushEvent(pp1,"Fire_Button",pp4,"getEvent");
	ms_1.attachPushEvent(pp1,"Reset_Button",pp4,"getEvent");
	ms_1.attachPushEvent(pp1,"Quit_Button",pp4,"getEvent");
	
	// Runs only after the links above exist, so events the module fires can reach the second
	// module.
	visionModule1.runvision1();
	System.out.println("vision1 succeed");
	visionModule2.runvision2();
	System.out.println("vision2 succeed");
	
    }
    catch (org.omg.CORBA.COMM_FAILURE ex) {
	System.err.println(ex.getMessage());
	ex.printStackTrace();
	System.exit(1);
    }
    }
}
