/*
 * Starts a WebFlow master through the portal's startVIZ servlet with the EventTest configuration,
 * then drives the demo's modules over CORBA. Setup deletes the old master IOR file and polls the
 * portal for a new one, and all tests share the resulting master reference. The tests bind push
 * events from an EventTest1 action to an EventTest2 responder and pull events concurrently from a
 * module. They also look up unknown names and check the EventTest3 responder's click count.
 */
package WebFlow.EventTest;

import static org.junit.Assert.*;

import WebFlow.ClientUtils;
import WebFlow.VizServerServlet;
import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;

import java.io.File;

import portal.PortalServer;

import org.junit.BeforeClass;
import org.junit.Test;

/** The EventTest demo's path: master server started by the portal's startVIZ, modules, events pushed between them */
public class EventTestDemoTest {

    static WebFlowContext master;

    @BeforeClass
    public static void startMaster() throws Exception {
        // Deleting the old IOR file keeps the poll below from connecting to a master left over
        // from an earlier run.
        new File("src/main/webapp/GOW/IOR/master.txt").delete();
        assertTrue(PortalServer.read(PortalServer.open("/GOW/servlet/WebFlow.Servlets.startVIZ?config=src/main/webapp/WEB-INF/EventTest.properties"))
            .contains("WebFlow server is starting now"));
        String s = "";
        // Polls every half second, at most 240 times (two minutes), until the file holds a string
        // that starts with IOR:.
        for (int i = 0; i < 240 && !s.startsWith("IOR:"); i++) {
            Thread.sleep(500);
            s = ClientUtils.getIORFromURL(PortalServer.url("/GOW/IOR/master.txt"));
        }
        master = ClientUtils.getMasterServer(s, ClientUtils.initializeORB(s, null));
    }

    @Test
    public void fireAndResetReachTheBoundResponder() throws Exception {
        WebFlowContext ms_0 = WebFlowContextHelper.narrow(master.getContext("node1.example"));
        org.omg.CORBA.Object action = WebFlowContextHelper.narrow(master.getContext("node1.example/EventTest1")).addNewModule("EventTest1");
        org.omg.CORBA.Object response = WebFlowContextHelper.narrow(master.getContext("master/node1.example/EventTest2")).addNewModule("EventTest2");
        ms_0.attachPushEvent(action, "Fire_Button", response, "getEvent");
        ms_0.attachPushEvent(action, "Reset_Button", response, "getEvent");
        EventTest1 a = EventTest1Helper.narrow(action);
        assertEquals("Response module is up!!!!!!!", EventTest2Helper.narrow(response).test());
        WebFlowContext ctx2 = WebFlowContextHelper.narrow(VizServerServlet.master.getContext("node1.example/EventTest2"));
        // The responder's Java object is taken from the in-process master held by
        // VizServerServlet, through the tie's delegate, so its click count can be read directly.
        EventTest2Impl r = (EventTest2Impl)((_EventTest2ImplBase_tie)ctx2.toArray()[0])._delegate();

        // Each fire adds one click, and reset returns the count to zero.
        a.runfire();
        a.runfire();
        assertEquals(2, r.numClicks);
        a.runreset();
        assertEquals(0, r.numClicks);
        // With Fire_Button detached, no fire event reaches the responder, so the count stays 0.
        ms_0.detachPushEvent(action, "Fire_Button", response, "getEvent");
        a.runfire();
        assertEquals(0, r.numClicks);

        // a user exception crosses the wire; removeMyself leaves the context
        try {
            a.setBeanContextChildPeer(null);
            fail();
        } catch (WebFlow.NullPointerException e) { }
        // A module's id is its context path followed by its own name.
        assertEquals("master/node1.example/EventTest1/EventTest1", a.getObjectID());
        a.removeMyself();
        assertEquals(0, WebFlowContextHelper.narrow(master.getContext("node1.example/EventTest1")).toArray().length);
    }

    @Test
    public void unknownNamesGiveNullAnExistingContextIsKept() throws Exception {
        assertNull(master.getContext("node1.example/EventTest9"));
        assertNull(WebFlowContextHelper.narrow(master.getContext("node1.example/EventTest3")).addNewModule("EventTest9"));
        assertTrue(master.getContext("node1.example")._is_equivalent(master.addNewContext("node1.example")));
    }

    @Test
    public void eachEventFiredToAPullBindingIsPulledOnce() throws Exception {
        WebFlowContext ctx3 = WebFlowContextHelper.narrow(VizServerServlet.master.getContext("node1.example/EventTest3"));
        ctx3.addNewModule("EventTest2");
        org.omg.CORBA.Object m = ctx3.toArray()[0];
        EventTest2Impl source = (EventTest2Impl)((_EventTest2ImplBase_tie)m)._delegate();
        ctx3.attachPullEvent(m, "Pulled", ctx3);
        // 20000 events make the firing thread and the pulling loop overlap. pull is called while
        // firing runs and once more afterwards, and the total must equal the number fired, so no
        // event is lost or pulled twice.
        org.omg.CORBA.Object[] events = new org.omg.CORBA.Object[20000];
        for (int i = 0; i < events.length; i++)
            events[i] = new _EventTest2ImplBase_tie(null);
        Thread fire = new Thread(() -> { for (org.omg.CORBA.Object e : events) source.fireEvent("Pulled", e); });
        fire.start();
        int pulled = 0;
        while (fire.isAlive())
            pulled += source.pull().length;
        assertEquals(events.length, pulled + source.pull().length);
        ctx3.removeModule(m);
    }

    @Test
    public void theThirdResponderCountsOneClickForEachFire() throws Exception {
        EventTest3Impl r = new EventTest3Impl(new _EventTest2ImplBase_tie(null), "EventTest3");
        // numClicks is static, so it is zeroed before the single act call is counted.
        EventTest3Impl.numClicks = 0;
        r.act(null);
        assertEquals(1, EventTest3Impl.numClicks);
        // label2 is static too, and its text shows the count after one click.
        assertEquals("Number of Button Clicks:1", EventTest3Impl.label2.getText());
    }
}
