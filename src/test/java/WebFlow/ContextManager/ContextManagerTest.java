/*
 * Builds a user's WebFlow context with its data, save, context-manager and remote-file modules on
 * the portal's master. It then works problems and sessions through the ContextManager and checks
 * that a second context for the same user and directory restores them. Two more tests go through
 * ServerServlet.getContextManager. One checks that repeated calls for one user return the same
 * manager. The other checks that a first run against an unreachable master URL does not stop a
 * later call from connecting.
 */
package WebFlow.ContextManager;

import static org.junit.Assert.*;

import WebFlow.ClientUtils;
import WebFlow.ServerServlet;
import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;
import WebFlow.hashtable.SaveContext;
import WebFlow.hashtable.SaveContextHelper;

import java.io.File;
import java.nio.file.Files;

import portal.Master;
import portal.PortalServer;

import org.junit.Test;

/** A user's problems and sessions through the ContextManager module, saved and restored as the tool bar does */
public class ContextManagerTest {

    /** The user's context under parent with its modules, as MyToolBar makes it; restored if saved in dir */
    static ContextManager userContext(WebFlowContext parent, String ctxName, String dir, String user) throws Exception {
        WebFlowContext c = WebFlowContextHelper.narrow(parent.addNewContext(ctxName));
        c.addNewModule("ContextData");
        org.omg.CORBA.Object sco = c.addNewModule("SaveContext");
        ContextManager cm = ContextManagerHelper.narrow(c.addNewModule("ContextManager"));
        // The manager is given its context together with the SaveContext and RemoteFile modules it
        // works with.
        cm.init(c, sco, c.addNewModule("RemoteFile"));
        // When setUserContextData returns false, the saved context data under dir/user is read and
        // its child contexts are rebuilt through the manager.
        if (!cm.setUserContextData(c, dir, user)) {
            SaveContext sc = SaveContextHelper.narrow(sco);
            sc.readContextData(c, dir + File.separator + user);
            ClientUtils.restoreChildren(c, cm, sc);
        }
        return cm;
    }

    @Test
    public void problemsAndSessionsAreKeptAndRestored() throws Exception {
        String dir = Files.createTempDirectory("cm").toString();
        WebFlowContext master = Master.start();
        ContextManager cm = userContext(master, "cmUser", dir, "ann");
        long t = System.currentTimeMillis();
        assertTrue(cm.addProblem("water"));
        // Adding a name already present returns false, and problems are listed in the order they
        // were added.
        assertFalse(cm.addProblem("water"));
        assertTrue(cm.addProblem("air"));
        assertArrayEquals(new String[] { "water", "air" }, cm.listProblems());
        assertFalse(cm.setCurrentProblem("fire"));
        assertTrue(cm.setCurrentProblem("water"));
        // Date holds a millisecond time as text, no earlier than t.
        assertTrue(Long.parseLong(cm.getCurrentProblemProperty("Date")) >= t);
        assertTrue(cm.setCurrentProblemProperty("MyValue", "42"));
        // Setting a property updates LastTime, which must be at least Date.
        assertTrue(Long.parseLong(cm.getCurrentProblemProperty("LastTime")) >= Long.parseLong(cm.getCurrentProblemProperty("Date")));
        assertTrue(cm.selectSession("water", "run1"));
        // Selecting a session records it on the problem as the session name with .SC appended.
        assertEquals("run1.SC", cm.getCurrentProblemProperty("CurrentChild"));
        assertTrue(cm.setCurrentSessionProperty("MachineName", "localhost"));
        // A session's directory is dir/user/problem/session, and it is created on disk.
        assertEquals(dir + "/ann/water/run1", cm.getCurrentSessionProperty("Directory"));
        assertTrue(new File(dir, "ann/water/run1").isDirectory());
        assertTrue(cm.removeProblem("air"));
        assertFalse(cm.removeProblem("air"));

        // another client's context restores the saved ones
        ContextManager cm2 = userContext(master, "cmUser2", dir, "ann");
        assertArrayEquals(new String[] { "water" }, cm2.listProblems());
        // The new context has no current session yet, so the property reads as the text null until
        // run1 is selected.
        assertEquals("null", cm2.getCurrentSessionProperty("MachineName"));
        assertTrue(cm2.setCurrentProblem("water"));
        assertEquals("42", cm2.getCurrentProblemProperty("MyValue"));
        // The saved problem property and current child come back, and selecting run1 again
        // restores the session's MachineName.
        assertEquals("run1.SC", cm2.getCurrentProblemProperty("CurrentChild"));
        assertTrue(cm2.selectSession("water", "run1"));
        assertEquals("localhost", cm2.getCurrentSessionProperty("MachineName"));
    }

    @Test
    public void serverServletRegistersTheUsersContextManager() throws Exception {
        Master.start();
        System.setProperty("webflow.url", PortalServer.url(""));
        System.setProperty("webflow.descDir", Files.createTempDirectory("cmss").toString());
        // Asks for bob's manager from the master at webflow.url; a second call must return the
        // manager with the same object id and the same problems.
        ContextManager cm = ServerServlet.getContextManager("bob");
        assertTrue(cm.addProblem("p1"));
        assertEquals(cm.getObjectID(), ServerServlet.getContextManager("bob").getObjectID());
        assertArrayEquals(new String[] { "p1" }, ServerServlet.getContextManager("bob").listProblems());
    }

    @Test
    public void serverServletConnectsOnALaterUseWhenTheMasterWasUnreachable() throws Exception {
        Master.start();
        System.setProperty("webflow.descDir", Files.createTempDirectory("cmss").toString());
        System.setProperty("webflow.url", PortalServer.url("/nowhere"));
        // Clearing the static jspClient makes the next run connect anew, here to a URL that has no
        // master IOR.
        ServerServlet.jspClient = null;
        new ServerServlet(null).run(); // the first use: no master IOR at that URL
        // The URL is corrected only after the failed run, so getContextManager has to make the
        // connection itself.
        System.setProperty("webflow.url", PortalServer.url(""));
        ContextManager cm = ServerServlet.getContextManager("carl");
        assertNotNull(cm);
        assertTrue(cm.addProblem("p1"));
    }
}
