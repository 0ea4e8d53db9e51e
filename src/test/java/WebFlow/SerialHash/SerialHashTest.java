/*
 * A SerialHash module keeps a job table of names and value strings in a file. The first check
 * opens a new path and gets no names, appends two entries, and closes the table so the file has
 * content. It then reopens the table, deletes one entry, and checks the names and values left. The
 * second check shows the module still works when a folder sits where its log file goes.
 */
package WebFlow.SerialHash;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import portal.Master;

import org.junit.Test;

/** A job table through the SerialHash module: opened, appended, saved, listed back, an entry deleted */
public class SerialHashTest {

    @Test
    public void jobTableIsKeptInItsFile() throws Exception {
        String table = Files.createTempDirectory("sh") + "/probHash";
        SerialHash sh = SerialHashHelper.narrow(Master.start().addNewModule("SerialHash"));
        sh.openHash(table);
        // A path that does not exist yet opens as an empty table.
        assertEquals(0, sh.getHashNames().length);
        sh.appendHash("job1", "localhost gateway echo 1");
        sh.appendHash("job2", "localhost gateway echo 2");
        sh.closeHash();
        // The file has content only after closeHash, so closing is what writes the table out.
        assertTrue(new File(table).length() > 0);

        sh.openHash(table);
        // Reopening reads both entries back from the file.
        assertEquals(2, sh.getHashNames().length);
        sh.deleteEntry("job1");
        assertArrayEquals(new String[] { "job2" }, sh.getHashNames());
        // Values come back in the same order as the names, so index 0 of each belongs to job2.
        assertArrayEquals(new String[] { "localhost gateway echo 2" }, sh.getHashValues());
    }

    @Test
    public void worksWhenItsLogCannotBeOpened() throws Exception {
        WebFlow.WebFlowContext master = Master.start();
        File log = new File("/tmp/monitor.log"), kept = new File("/tmp/monitor.log.kept");
        log.renameTo(kept);
        log.mkdir(); // a folder where the log file should be
        SerialHash sh;
        try {
            sh = SerialHashHelper.narrow(master.addNewModule("SerialHash"));
        } finally {
            log.delete();
            kept.renameTo(log);
        }
        // The table is opened only after the log path is restored, so only module creation meets
        // the folder.
        String table = Files.createTempDirectory("sh") + "/probHash";
        sh.openHash(table);
        sh.appendHash("job1", "localhost gateway echo 1");
        sh.closeHash();
        assertTrue(new File(table).length() > 0);
    }
}
