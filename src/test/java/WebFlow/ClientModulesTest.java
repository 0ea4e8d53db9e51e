/*
 * Starts the portal's master and runs ClientModules.main on the master IOR file with standard
 * output captured. It then checks that all seven service modules reported themselves up, that the
 * run ended with TEST COMPLETED and that no exception was printed.
 */
package WebFlow;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import portal.Master;

import org.junit.Test;

/** ClientModules against the portal's master: each service module is made by its name and answers its test() */
public class ClientModulesTest {

    @Test
    public void addsAndTestsEachModule() throws Exception {
        Master.start();
        PrintStream out = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true));
        try {
            ClientModules.main(new String[] { "src/main/webapp/GOW/IOR/master.txt" });
        } finally {
            // Output is restored in finally, so a failure in main does not leave later tests
            // writing into the buffer.
            System.setOut(out);
        }
        String s = b.toString();
        for (String up : new String[] { "ContextData", "SaveContext", "ContextManager", "XmlServer", "RemoteFile", "SubmitJob", "FileBrowser" })
            assertTrue(up, s.contains(up + " is up"));
        assertTrue(s.endsWith("TEST COMPLETED\n"));
        assertFalse(s, s.contains("Exception"));
    }
}
