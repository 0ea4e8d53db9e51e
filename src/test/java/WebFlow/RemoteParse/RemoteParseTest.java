/*
 * Two checks drive a RemoteParse module obtained from the master. The first builds a job
 * descriptor in an XML file, saves it, changes one parameter, saves again, and checks that both
 * the file text and getJobParamValue follow the change. The second puts a folder where the
 * module's log file goes, then checks that the module is still created and still accepts a job.
 */
package WebFlow.RemoteParse;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import portal.Master;

import org.junit.Test;

/** A job descriptor made, edited and saved through the RemoteParse module */
public class RemoteParseTest {

    @Test
    public void jobDescriptorIsEditedAndSaved() throws Exception {
        Path dir = Files.createTempDirectory("rp");
        String xml = dir + "/jobs.xml";
        // narrow turns the generic module reference returned by addNewModule into the RemoteParse
        // interface.
        RemoteParse rp = RemoteParseHelper.narrow(Master.start().addNewModule("RemoteParse"));
        rp.init(xml, dir.toString());
        rp.addJob("job1");
        rp.addJobParams("job1", "Exec", "a.out");
        rp.addParseJobNode("job1");
        rp.saveDocToFile();
        String s = new String(Files.readAllBytes(Path.of(xml)));
        assertTrue(s, s.contains("<XSIL Name=\"job1\" Type=\"generic.parseJob\">"));
        assertTrue(s, s.contains("<Param Name=\"Exec\">a.out</Param>"));

        // The same parameter name gets a new value; the node is rebuilt with updateParseJobNode,
        // and only then saved, so the saved file carries the new value.
        rp.addJobParams("job1", "Exec", "b.out");
        rp.updateParseJobNode("job1");
        rp.saveDocToFile();
        s = new String(Files.readAllBytes(Path.of(xml)));
        assertTrue(s, s.contains("<Param Name=\"Exec\">b.out</Param>"));
        // Checks that the old value is gone from the whole file, not just that the new one was
        // added.
        assertFalse(s, s.contains("a.out"));
        assertEquals("b.out", rp.getJobParamValue("job1", "Exec"));
    }

    @Test
    public void worksWhenItsLogCannotBeOpened() throws Exception {
        WebFlow.WebFlowContext master = Master.start();
        File log = new File("/tmp/monitor.log"), kept = new File("/tmp/monitor.log.kept");
        // Any existing log is moved aside so the folder can take its name; the finally block
        // restores it even if creating the module throws.
        log.renameTo(kept);
        log.mkdir(); // a folder where the log file should be
        RemoteParse rp;
        try {
            rp = RemoteParseHelper.narrow(master.addNewModule("RemoteParse"));
        } finally {
            log.delete();
            kept.renameTo(log);
        }
        rp.addJob("nolog");
        assertTrue(java.util.Arrays.asList(rp.getJobNames()).contains("nolog"));
    }
}
