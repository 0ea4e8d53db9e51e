/*
 * Starts a WebFlow master through the portal's startVIZ servlet with the EventTest1 configuration,
 * waits for its IOR, and runs the Client and Client1 mains against it with standard output
 * captured. The first test checks the modules Client sets up, fires and resets through its action,
 * binds a third responder, and checks that quit leaves the master with no children. The second
 * test checks that Client1 empties the master.
 */
package WebFlow.EventTest1;

import static org.junit.Assert.*;

import WebFlow.ClientUtils;
import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;
import WebFlow.EventTest2.EventTest2Impl;
import WebFlow.EventTest3.EventTest3Helper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import portal.PortalServer;

import org.junit.BeforeClass;
import org.junit.Test;

/** The split EventTest clients, run on a master that the portal's startVIZ starts with WEB-INF/EventTest1.properties */
public class EventTest1ClientTest {

    static String url;
    static WebFlowContext master;

    @BeforeClass
    public static void startMaster() throws Exception {
        new File("src/main/webapp/GOW/IOR/master.txt").delete();
        PortalServer.read(PortalServer.open("/GOW/servlet/WebFlow.Servlets.startVIZ?config=src/main/webapp/WEB-INF/EventTest1.properties"));
        url = PortalServer.url("/GOW/IOR/master.txt");
        String s = "";
        for (int i = 0; i < 240 && !s.startsWith("IOR:"); i++) {
            Thread.sleep(500);
            s = ClientUtils.getIORFromURL(url);
        }
        master = ClientUtils.getMasterServer(s, ClientUtils.initializeORB(s, null));
    }

    /**
     * Walks the path one name at a time and calls addNewContext at each level, so missing contexts
     * are made and existing ones are returned.
     */
    static WebFlowContext context(String path) throws Exception {
        WebFlowContext c = master;
        for (String name : path.split("/"))
            c = WebFlowContextHelper.narrow(c.addNewContext(name));
        return c;
    }

    /** What main prints */
    static String run(boolean client1) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true));
        try {
            if (client1)
                Client1.main(new String[] { url });
            else
                Client.main(new String[] { url });
        } finally {
            System.setOut(out);
        }
        return b.toString();
    }

    @Test
    public void clientWiresTheModulesFireAndResetReachTheResponderQuitEmptiesTheMaster() throws Exception {
        // The two contexts that Client's modules appear in are made before it runs.
        WebFlowContext ms_1 = context("TestEventServer/TestEvent_1");
        WebFlowContext ms_2 = context("TestEventServer/TestEvent_2");
        String out = run(false);
        assertTrue(out, out.contains("Action is up!!!!!!!") && out.contains("Response module is up!!!!!!!") && out.contains("vision2 succeed"));
        // The action module Client placed in TestEvent_1 is that context's first child.
        EventTest1 action = EventTest1Helper.narrow(ms_1.toArray()[0]);
        assertEquals("Response module is up!!!!!!!", EventTest3Helper.narrow(ms_2.addNewModule("EventTest3")).test());

        // numClicks is static and shared within this process, so it is zeroed before counting.
        EventTest2Impl.numClicks = 0;
        action.runfire();
        action.runfire();
        assertEquals(2, EventTest2Impl.numClicks);
        action.runreset();
        assertEquals(0, EventTest2Impl.numClicks);
        // A second binding also sends Fire_Button1 to EventTest3, whose static count is zeroed
        // before one fire.
        ms_1.attachPushEvent(action, "Fire_Button1", ms_2.getKeyedChild("EventTest3"), "getEvent");
        WebFlow.EventTest3.EventTest3Impl.numClicks = 0;
        action.runfire();
        assertEquals(1, WebFlow.EventTest3.EventTest3Impl.numClicks);
        // runquit removes the master's children, leaving it with none.
        action.runquit();
        assertEquals(0, master.toArray().length);
    }

    @Test
    public void client1RemovesTheMastersChildrenWhichStillAnswer() throws Exception {
        context("TestEventServer/TestEvent_1");
        String out = run(true);
        // The output must show the child TestEventServer after 'got sl', and later an 'Object is
        // null' line.
        assertTrue(out, out.contains("... got sl\nmaster/TestEventServer\n"));
        assertEquals(0, master.toArray().length);
        assertTrue(out, out.contains("Object is null: null"));
    }
}
