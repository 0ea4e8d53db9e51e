/*
 * Starts the portal master, adds a "submit" module and narrows it to submitJob, then drives that
 * one interface. The tests run a command on a back end with rsh, copy a file with scp and check
 * that an unknown copy method is rejected. They also check that the module keeps working when a
 * command floods its error stream or when the module's log file cannot be opened.
 */
package WebFlow.submitJob;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import portal.Master;

import org.junit.Test;

/** Commands and copies towards a back end through the submitJob module (stand-in rsh and rcp, stubs/bin) */
public class submitJobTest {

    @Test
    public void runsRemoteCommandsAndCopiesFiles() throws Exception {
        submitJob sj = submitJobHelper.narrow(Master.start().addNewModule("submit"));
        assertEquals("hello gateway\n", sj.execRemoteCommand("localhost", "gateway", "echo hello gateway", "rsh"));

        Path dir = Files.createTempDirectory("sj");
        Path f = Files.write(dir.resolve("job.script"), "echo run\n".getBytes());
        Files.createDirectory(dir.resolve("back"));
        // The target is a folder on localhost, so the scp copy lands where the next line can read
        // it as back/job.script.
        sj.copyFileToBackend("p", f.toString(), "gateway", "localhost", dir + "/back", "scp");
        assertEquals("echo run\n", new String(Files.readAllBytes(dir.resolve("back/job.script"))));
        // An unknown method such as ftp does not throw: the call returns this message as its
        // result.
        assertEquals("Improper communication method to remote system!",
            sj.copyFileToBackend("", f.toString(), "gateway", "localhost", dir + "/back", "ftp"));
    }

    @Test(timeout = 60000)
    public void muchOnTheErrorStreamDoesNotStopTheCommand() throws Exception {
        submitJob sj = submitJobHelper.narrow(Master.start().addNewModule("submit"));
        // 200000 bytes on the error stream can fill a pipe that nobody reads; the 60-second
        // timeout turns such a hang into a failure.
        assertEquals("done\n", sj.execRemoteCommand("localhost", "gateway", "head -c 200000 /dev/zero >&2; echo done", "rsh"));
    }

    @Test
    public void worksWhenItsLogCannotBeOpened() throws Exception {
        WebFlow.WebFlowContext master = Master.start();
        File log = new File("/tmp/submitjob.log"), kept = new File("/tmp/submitjob.log.kept");
        // If no earlier log exists, this rename and the one in the finally block just return
        // false.
        log.renameTo(kept);
        log.mkdir(); // a folder where the log file should be
        submitJob sj;
        try {
            sj = submitJobHelper.narrow(master.addNewModule("submit"));
        } finally {
            log.delete();
            kept.renameTo(log);
        }
        assertEquals("hello\n", sj.execRemoteCommand("localhost", "gateway", "echo hello", "rsh"));
    }
}
