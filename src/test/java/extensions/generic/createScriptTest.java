/*
 * Each test fills the current session with name/value settings, calls the script builder's steps
 * in a fixed order and then writeScript. It then compares the file found under the session's
 * Directory. The job script also draws on a properties file for its event lines.
 */
package extensions.generic;

import static org.junit.Assert.*;

import WebFlow.ContextManager.ContextManager;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The job's csh script and the gnuplot script, written from the user's session in the running master */
public class createScriptTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The arguments must come in key/value pairs, and they are taken two at a time.
   */
  static void set(ContextManager cm, String... kv) {
    for (int i = 0; i < kv.length; i += 2) cm.setCurrentSessionProperty(kv[i], kv[i + 1]);
  }

  static String read(ContextManager cm, String name) throws Exception {
    // The Directory property is set by the session helper to the user's problem/session folder,
    // and the scripts are written there.
    return new String(Files.readAllBytes(new File(cm.getCurrentSessionProperty("Directory"), name).toPath()));
  }

  @Test
  public void writesTheJobScript() throws Exception {
    ContextManager cm = moduleServerBeanTest.session(tmp.getRoot(), "ann");
    // the session as setPropBean leaves it
    set(cm, "IOStyle", "StandardIO", "WorkDir", "/scratch/work", "execpath", "/opt/ansys/bin/ansys",
        "NumInParams", "1", "NumInFiles", "2", "NumOutParams", "1", "NumOutFiles", "1",
        "inputParam", "in.dat+", "inputFiles", "/data/a.in+/data/b.in+", "outputParams", "out.dat+", "outputFiles", "out.dat+");
    File props = tmp.newFile("script.properties");
    FileWriter w = new FileWriter(props);
    w.write("EventGenString=/opt/gow\nMonServUrl=http://localhost:9100/mon\njavaCommand=java\n");
    w.close();
    createScript s = new createVIZ(cm, "ann", "job.script");
    s.setScriptProperties(props.getPath());
    s.createCommands();
    s.writeScript();
    // The event line is built from javaCommand, EventGenString with EventGenerator appended,
    // MonServUrl, the user and the problem, followed by started or finished.
    String event = "java /opt/gow/EventGenerator http://localhost:9100/mon ann water ";
    // The script creates WorkDir/problem if needed and moves into it, then copies each input file
    // there. It runs execpath between the two events, with inputParam as stdin and outputParams as
    // stdout, which is what StandardIO gives.
    assertEquals("if (! -d /scratch/work/water) then\n  mkdir -p /scratch/work/water\nendif\ncd /scratch/work/water\n"
        + "cp /data/a.in /scratch/work/water\ncp /data/b.in /scratch/work/water\n"
        + "##DO NOT DELETE THE FOLLOWING LINE\n" + event + "started\n"
        + "/opt/ansys/bin/ansys < in.dat > out.dat\n"
        + "##DO NOT DELETE THE FOLLOWING LINE\n" + event + "finished\n", read(cm, "job.script"));
  }

  @Test
  public void writesThePlotScript() throws Exception {
    ContextManager cm = moduleServerBeanTest.session(tmp.getRoot(), "bob");
    set(cm, "psmode", "landscape", "psls", "solid", "psft", "Helvetica", "psfs", "14", "pstitle", "Pressure",
        "xlabel", "t", "ylabel", "p", "DataFileOne", "/data/out.dat", "VizOutFile", "/data/out", "psptitle", "run1",
        "psds", "linespoints", "pscolor", "1", "pspt", "2");
    createVIZ v = new createVIZ(cm, "bob", "plot.gnu");
    // The flag table, the header and the gnuplot commands are built in this order, and only after
    // that is the script written.
    v.createFlagTable();
    v.createHeader();
    v.createGnuplotCommands();
    v.writeScript();
    String s = read(cm, "plot.gnu");
    assertTrue(s, s.startsWith("# Gnuplot script file"));
    assertTrue(s, s.contains("\nset terminal postscript landscape color solid \"Helvetica\" 14\n"));
    assertTrue(s, s.contains("\nset title \"Pressure\"\n"));
    assertTrue(s, s.contains("\nset xlabel \"t\"\n"));
    assertTrue(s, s.contains("\nset ylabel \"p\"\n"));
    // VizOutFile gets ".ps" added for the output. The pscolor and pspt values follow the
    // linespoints style as "1 2", and psptitle becomes the curve title.
    assertTrue(s, s.endsWith("\nset output \"/data/out.ps\"\nplot \"/data/out.dat\" using 1:2 title 'run1' with linespoints 1 2\n\n"));
  }
}
