/*
 * Manual test driver for event wiring between remote modules. main reads an IOR from the URL given
 * in args[0] and resolves the master WebFlowContext from it. It then looks up three child contexts
 * and creates one EventTest1 module and two EventTest2 modules in them. Each of the three button
 * events of the first module is registered for delivery to getEvent on both of the others. Finally
 * every module's window is opened, so clicks on the first module's buttons fire the events
 * attached here.
 */
package WebFlow.EventTest;

import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;

import java.io.DataInputStream;
import java.net.URL;
import java.util.Properties;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.ORB;

public class Client {
  /**
   * Reads the resource line by line and joins the lines with no separator, so a body of "IOR:ab"
   * and "cd" yields "IOR:abcd". Any failure is printed and swallowed, and whatever was read so far
   * is returned, possibly "".
   */
  public static String getIORFromURL(String url_string) {
    System.out.println("Slave WebFlow is getting IOR from url:" + url_string);
    String thisLine = "";
    String returnValue = "";
    DataInputStream dataIn;
    URL url_address = null;
    try {
      url_address = new URL(url_string);
      try {
        dataIn = new DataInputStream(url_address.openStream());
        while ( (thisLine = dataIn.readLine()) != null) {
          returnValue += thisLine;
        }

      }
      catch (Exception ev1) {
        System.out.println("configReader:getIORfromURL:" + ev1);
      }
    }

    catch (Exception ev) {
      System.out.println("configReader:getIORfromURL:" + ev);
    }
    return returnValue;
  }

  public static void main(String[] args) {
    try {

      ORB orb = null;

      Properties props = new Properties();

      orb = ORB.init(args, props);
      String master_ior = Client.getIORFromURL(args[0]);
      org.omg.CORBA.Object object = null;
      // string_to_object parses the IOR text; a null result aborts the run with a bare
      // RuntimeException.
      object = orb.string_to_object(master_ior);
      if (object == null) {
        throw new RuntimeException();
      }

      WebFlowContext mymaster = WebFlowContextHelper.narrow(object);
      if (mymaster == null) {
        throw new RuntimeException();
      }

      System.out.println("Client: Created WFServerHelper");

      /*****************************  Get Master WebFlow ***********************************************/
      object = mymaster.getContext("node1.example");
      // Contexts are looked up by slash-separated path under the master; ms_0, the top path, is
      // the one used later to attach events.
      WebFlowContext ms_0 = WebFlowContextHelper.narrow(object);
      System.out.println("Client: got ms_0:" + ms_0);

      /*****************************  Get WebFlow_1  ***********************************************/

      object = mymaster.getContext("node1.example/EventTest1");
      WebFlowContext ms_1 = WebFlowContextHelper.narrow(object);
      System.out.println("Client: got ms_1:" + ms_1);

      /*****************************  Get WebFlow_2  ***********************************************/

      object = mymaster.getContext("node1.example/EventTest2");
      WebFlowContext ms_2 = WebFlowContextHelper.narrow(object);
      System.out.println("Client: got ms_2:" + ms_2);

      /*****************************  Get WebFlow_3  ***********************************************/

      object = mymaster.getContext("node1.example/EventTest3");
      WebFlowContext ms_3 = WebFlowContextHelper.narrow(object);
      System.out.println("Client: got ms_3:" + ms_3);



      /**************************** Generate ActionModule ******************************************************/
      object = ms_1.addNewModule("EventTest1");
      System.out.println("Client: got Action Module");
      /**************************** Generate ResponseModuleA  ***************************************************/

      org.omg.CORBA.Object object2 = ms_2.addNewModule("EventTest2");
      System.out.println("Client: got Response Module");
      /**************************** Generate ResponseModuleB***********************************************/

      org.omg.CORBA.Object object3 = ms_3.addNewModule("EventTest2");
      System.out.println("Client: got Response Module");


      // Narrow down the ActionModule

      EventTest1 action_m;
      // object is reused: it now holds the action module created in ms_1, and the attach calls
      // below use it as the event source.
      action_m = EventTest1Helper.narrow(object);
      System.out.println(action_m.test());

      // Narrow down the ResponseModuleA

      EventTest2 response1_m;
      response1_m = EventTest2Helper.narrow(object2);
      System.out.println(response1_m.test());

      // Narrow down the ResponseModuleB

      EventTest2 response2_m;
      response2_m = EventTest2Helper.narrow(object3);
      System.out.println(response2_m.test());


      /************************************ attachPushEvent  ***********************************************************/

      ms_0.attachPushEvent(object, "Fire_Button", object2, "getEvent");
      ms_0.attachPushEvent(object, "Reset_Button", object2, "getEvent");
      ms_0.attachPushEvent(object, "Quit_Button", object2, "getEvent");

      // The same three names are attached again with object3 as the target; they are the exact
      // strings EventTest1Impl passes to fireEvent.
      ms_0.attachPushEvent(object, "Fire_Button", object3, "getEvent");
      ms_0.attachPushEvent(object, "Reset_Button", object3, "getEvent");
      ms_0.attachPushEvent(object, "Quit_Button", object3, "getEvent");

      /****************************************Get all Gui on Screen*******************************************************/

      action_m.runvision1();
      System.out.println("vision1 succeed");
      // Each runvision call builds and shows a window inside the implementation object, as
      // EventTest1Impl.runvision1 does.
      response1_m.runvision2();
      System.out.println("vision2 succeed");
      response2_m.runvision2();
      System.out.println("vision3 succeed");

    }
    catch (COMM_FAILURE e1) {
      System.err.println(e1.getMessage());
      e1.printStackTrace();
      System.exit(1);
    }
  }
}
