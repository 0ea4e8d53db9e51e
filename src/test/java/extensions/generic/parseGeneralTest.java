/*
 * Round-trips job descriptors through parseGeneral. init binds an XML file and a directory; jobs
 * and their parameters are then added in memory, turned into document nodes and saved, and a
 * second instance loads them back. The saved file's DOCTYPE points to xsil.dtd in the given
 * directory. A location that cannot be written, or a file that cannot be parsed, makes init return
 * false, and saving afterwards leaves the file unchanged.
 */
package extensions.generic;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class parseGeneralTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void createsSavesReloadsAndUpdatesJobs() throws Exception {
    String xml = new File(tmp.getRoot(), "jobs.xml").getPath();
    parseGeneral pg = new parseGeneral();
    // init succeeds even though jobs.xml does not exist yet.
    assertTrue(pg.init(xml, tmp.getRoot().getPath()));
    pg.addJob("job1");
    pg.addJobParams("job1", "nodes", "4");
    pg.addParseJobNode("job1", pg);
    pg.saveDocToFile(xml);
    // removeJob empties the in-memory job table only, and the saved file still holds job1 for the
    // next reader.
    pg.removeJob("job1");
    assertTrue(pg.getJobHash().isEmpty());

    // a new reader takes the job back from the file, its name included
    parseGeneral again = new parseGeneral();
    assertTrue(again.init(xml, tmp.getRoot().getPath()));
    assertEquals("4", again.getJobParamValue("job1", "nodes"));
    again.addJobParams("job1", "nodes", "16");
    // updateParseJobNode replaces the job's existing node, so the split count below finds exactly
    // one job element, not two.
    again.updateParseJobNode("job1", again);
    again.saveDocToFile(xml);
    String s = new String(Files.readAllBytes(new File(xml).toPath()));
    assertTrue(s.contains("<!DOCTYPE XSIL SYSTEM \"" + tmp.getRoot().getPath() + "/xsil.dtd\">"));
    assertTrue(s.contains("<XSIL Name=\"job1\" Type=\"generic.parseJob\">"));
    assertTrue(s.contains("<Param Name=\"nodes\">16</Param>"));
    assertEquals(1, s.split("generic.parseJob").length - 1);
    again.removeJob("job1");
  }

  @Test
  public void initReportsAFileItCannotWrite() {
    File dir = new File(tmp.getRoot(), "none");
    // The folder "none" is never created, so init has nowhere to write.
    assertFalse(new parseGeneral().init(new File(dir, "jobs.xml").getPath(), dir.getPath()));
  }

  @Test
  public void leavesAFileItCannotReadAsItIs() throws Exception {
    File xml = tmp.newFile("bad.xml");
    String text = "<XSIL><XSIL Name=\"Job Descriptor\" Type=\"generic.parseGeneral\">"
        + "<XSIL Name=\"job1\" Type=\"generic.parseJob\"><Param Name=\"nodes\">a & b</Param></XSIL></XSIL></XSIL>";
    Files.write(xml.toPath(), text.getBytes());
    parseGeneral pg = new parseGeneral();
    assertFalse(pg.init(xml.getPath(), tmp.getRoot().getPath()));
    pg.saveDocToFile(xml.getPath());
    assertEquals(text, new String(Files.readAllBytes(xml.toPath())));
  }
}
