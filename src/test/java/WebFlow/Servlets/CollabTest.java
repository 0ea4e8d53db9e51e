/*
 * A local HttpServer serves test pages. startMaster writes a Collab.properties file and starts the
 * master through startVIZ, then waits until CollabManager.master is set. Each check joins users
 * through CollClientSession1 and reads pushed multipart replies on other threads with watch. Users
 * then send pages through the session, control or pull servlets, and the results are compared with
 * the per-user or "tmp" copies in SHARING. CollabManager state lasts for the whole class, so each
 * check uses its own user names and makes every user leave at the end.
 */
package WebFlow.Servlets;

import static org.junit.Assert.*;

import WebFlow.CollabManager;
import WebFlow.Collaborator.Collaborator;
import WebFlow.Collaborator.CollaboratorHelper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import portal.PortalServer;

import org.junit.BeforeClass;
import org.junit.Test;

/** Shared browsing: the Collab master started by startVIZ runs the CollabManager; users join, the master user's page reaches the others */
public class CollabTest {

    /**
     * Path prefix of every servlet request below; the servlet's simple name follows it.
     */
    static final String S = "/GOW/servlet/WebFlow.Servlets.";
    /**
     * The master is configured to write copied pages here as name.jsp; shared() reads them back.
     */
    static final File SHARING = new File("target/collab/SharingData");
    static String pages; // a web server on this machine: each path gives a page longer than a block of 1024 bytes
                         // (a path with "slow" comes after a second, one with "1025" is 1025 bytes long)

    @BeforeClass
    public static void startMaster() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into pages once the server
        // has started.
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/", x -> {
            // 60 repeats of the 20-character phrase give 1200 bytes before the tags and URI, so
            // every page is over 1024 bytes.
            byte[] b = ("<html><body>" + "page of the session ".repeat(60) + x.getRequestURI() + "</body></html>").getBytes();
            if (x.getRequestURI().getPath().contains("1025"))
                b = ("<html><body>" + "x".repeat(1025 - 26 - x.getRequestURI().getPath().length()) + x.getRequestURI() + "</body></html>").getBytes();
            if (x.getRequestURI().getPath().contains("slow"))
                try { Thread.sleep(1000); } catch (InterruptedException e) { }
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        http.start();
        pages = "localhost:" + http.getAddress().getPort();

        File config = new File("target/collab/Properties/Collab.properties");
        config.getParentFile().mkdirs();
        SHARING.mkdirs();
        FileWriter w = new FileWriter(config);
        w.write("IORFile=../../../src/main/webapp/GOW/IOR/master.txt\nmodule.Collaborator=WebFlow.Collaborator.CollaboratorImpl\n"
            + "UrlString=" + PortalServer.url("") + "\nSharingDir=" + SHARING + "/\nSharingURL=" + PortalServer.url("/GOW/SharingData/") + "\n");
        w.close();
        // Removes any reference file already at that path before the master is started.
        new File("src/main/webapp/GOW/IOR/master.txt").delete();
        assertTrue(get(S + "startVIZ?config=" + config).contains("WebFlow server is starting now"));
        // Polls for up to 240 × 500 ms, that is two minutes, for the master to register with
        // CollabManager.
        for (int i = 0; i < 240 && CollabManager.master == null; i++)
            Thread.sleep(500);
        assertNotNull(CollabManager.master);
    }

    static String get(String path) throws Exception {
        return PortalServer.read(PortalServer.open(path));
    }

    static void join(String user, String controlType) throws Exception {
        assertTrue(get(S + "CollClientSession1?sessiontype=join&username=" + user + "&controltype=" + controlType)
            .contains("CollClientSession has executed"));
    }

    /** The content type and body of a pushed response, read on another thread until it holds each text in turn */
    static Future<String> watch(String path, String... texts) {
        // Each watch gets its own single-thread executor; shutdown lets the thread end after the
        // task without cancelling it.
        ExecutorService ex = Executors.newSingleThreadExecutor();
        Future<String> f = ex.submit(() -> {
            HttpURLConnection c = PortalServer.open(path);
            // The 60-second read timeout bounds a push that never arrives.
            c.setReadTimeout(60000);
            InputStream in = c.getInputStream();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            int ch, at = 0;
            // Reads one byte at a time and searches the collected text from the end of the last
            // match, so each text must appear after the one before. The loop stops at end of
            // stream or when all texts are found.
            for (int i = 0; i < texts.length && (ch = in.read()) >= 0; ) {
                b.write(ch);
                // ISO-8859-1 maps each byte to one character, so indexes in the string match byte
                // offsets.
                int k = b.toString("ISO-8859-1").indexOf(texts[i], at);
                if (k >= 0) { at = k + texts[i].length(); i++; }
            }
            c.disconnect();
            return c.getContentType() + "\n" + b.toString("ISO-8859-1");
        });
        ex.shutdown();
        return f;
    }

    /**
     * Runs a GET on its own thread, so the caller can send another request while this one is still
     * open.
     */
    static Future<String> later(String path) {
        ExecutorService ex = Executors.newSingleThreadExecutor();
        Future<String> f = ex.submit(() -> get(path));
        ex.shutdown();
        return f;
    }

    static String shared(String name) throws Exception {
        return new String(Files.readAllBytes(new File(SHARING, name + ".jsp").toPath()), "ISO-8859-1");
    }

    @Test
    public void sessionMasterSendsAPageThatEveryMemberSees() throws Exception {
        join("alice", "master");
        join("bob", "other");
        join("ann", "other");
        // The watchers are started before the master user's request, so they are already waiting
        // when the page is pushed.
        Future<String> bob = watch(S + "CollClientSession1?username=bob", "/one.html</body></html>");
        Future<String> ann = watch(S + "CollClientSession2?username=ann", "/one.html</body></html>");
        // The master user's request copies the page into tmp.jsp, and its reply begins with that
        // copy.
        String page = get(S + "CollClientSession1?username=alice&urlname=http://" + pages + "/one.html");
        assertTrue(shared("tmp").endsWith("/one.html</body></html>"));
        assertTrue(page.startsWith(shared("tmp")));
        for (Future<String> v : new Future[] { bob, ann }) {
            String s = v.get(60, TimeUnit.SECONDS);
            // A multipart/x-mixed-replace stream carries its own Content-type header in each part.
            assertTrue(s, s.startsWith("multipart/x-mixed-replace") && s.contains("Content-type: text/html"));
            assertTrue(s, s.contains(shared("tmp")));
        }
        for (String u : new String[] { "alice", "bob", "ann" })
            get(S + "CollClientSession1?sessiontype=leave&username=" + u);
        // After leaving, a user is no longer known to CollabManager.
        assertNull(CollabManager.getCollaborator("bob"));
    }

    @Test
    public void controlCopiesThePageForAllAndViewersGetEachPage() throws Exception {
        join("carol", "master");
        join("dave", "other");
        join("erin", "other");
        Future<String> dave = watch(S + "CollViewer?username=dave", "/two.html</body></html>", "/three.html</body></html>");
        String page = get(S + "CollControl?username=carol&urlname=http://" + pages + "/two.html");
        assertTrue(page.endsWith("/two.html</body></html>"));
        // A user who is not the master gets a reply starting with "Listening" instead of a copied
        // page.
        assertTrue(get(S + "CollControl?username=dave&urlname=http://" + pages + "/x.html").startsWith("Listening"));
        for (String u : new String[] { "carol", "dave", "erin" })
            assertEquals(page, shared(u));
        Collaborator d = CollaboratorHelper.narrow(CollabManager.getCollaborator("dave"));
        // Waits up to 120 × 500 ms for dave's event flag to clear before the second page is sent.
        for (int i = 0; i < 120 && d.getEventFlag(); i++)
            Thread.sleep(500); // dave's viewer has taken the page
        assertTrue(get(S + "CollControlPull?username=carol&urlname=" + pages + "/three.html").endsWith("/three.html</body></html>"));
        assertTrue(get(S + "CollControlPull?username=erin&urlname=" + pages + "/x.html").startsWith("Listening"));
        String s = dave.get(60, TimeUnit.SECONDS);
        assertTrue(s, s.startsWith("multipart/x-mixed-replace"));
        // dave's stream holds both pages, and dave.jsp now holds the copy of the second one.
        assertTrue(s, s.contains(page) && s.contains(shared("dave")) && shared("dave").endsWith("/three.html</body></html>"));
        for (String u : new String[] { "carol", "dave", "erin" })
            get(S + "CollClientSession1?sessiontype=leave&username=" + u);
    }

    @Test
    public void controlAnswersEachUserWhenRequestsMeetAndSendsThePageWhole() throws Exception {
        join("fay", "master");
        join("gus", "other");
        for (String servlet : new String[] { "CollControl", "CollControlPull" }) {
            // fay's request copies a slow page (a second for each user) while gus's request comes
            Future<String> fay = later(S + servlet + "?username=fay&urlname=http://" + pages + "/slow1025.html");
            // The half-second pause puts gus's request inside fay's copy, which takes a second for
            // each user.
            Thread.sleep(500);
            assertTrue(servlet, get(S + servlet + "?username=gus&urlname=http://" + pages + "/x.html").startsWith("Listening"));
            String page = fay.get(60, TimeUnit.SECONDS);
            assertTrue(servlet + ": " + page, page.endsWith("/slow1025.html</body></html>"));
            // 1025 bytes is one past a 1024-byte block, so a reply cut at a block boundary fails
            // here.
            assertEquals(servlet, 1025, page.length());
            // gus's file must hold the same whole page that fay got back.
            assertEquals(servlet, page, shared("gus"));
        }
        for (String u : new String[] { "fay", "gus" })
            get(S + "CollClientSession1?sessiontype=leave&username=" + u);
    }

    @Test
    public void viewersEndWhenTheServerStopsTheirRequest() throws Exception {
        join("ida", "other");
        String[] viewers = { "CollViewer", "CollClientSession1", "CollClientSession2" };
        for (String servlet : viewers) {
            // The text is not expected to appear, so watch returns only when the response stream
            // ends.
            Future<String> v = watch(S + servlet + "?username=ida", "no page is sent");
            // Up to 30 rounds of one second; each round interrupts every thread then inside that
            // servlet's doPost.
            for (int i = 0; i < 30 && !v.isDone(); i++) {
                Thread.sleep(1000);
                for (Thread t : Thread.getAllStackTraces().keySet()) // as the server does to the requests it stops
                    for (StackTraceElement e : t.getStackTrace())
                        if (e.getClassName().equals("WebFlow.Servlets." + servlet) && e.getMethodName().equals("doPost"))
                            t.interrupt();
            }
            // Once interrupted, the request must have ended, with the multipart type, within a
            // second.
            assertTrue(servlet, v.get(1, TimeUnit.SECONDS).startsWith("multipart/x-mixed-replace"));
        }
        get(S + "CollClientSession1?sessiontype=leave&username=ida");
    }
}
