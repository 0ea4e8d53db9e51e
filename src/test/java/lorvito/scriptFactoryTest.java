/*
 * Builds a gnuplot script for a session made by moduleServerBeanTest and checks the text of the
 * written script.gnu. The factory must also give a createMatlab for "matlab" and null for a tool
 * it does not know.
 */
package lorvito;

import static org.junit.Assert.*;

import WebFlow.ContextManager.ContextManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import extensions.generic.moduleServerBeanTest;


/** lorvito's plot scripts, made by the factory for the tool asked, from the user's session in the running master */
public class scriptFactoryTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void writesTheGnuplotScriptOfTheSessionsDataFile() throws Exception {
    // The expected plot line joins this property with the session's DataFile, giving
    // /data/VizData/out.dat.
    System.setProperty("lorvito.DataFilePath", "/data/VizData/");
    ContextManager cm = moduleServerBeanTest.session(tmp.getRoot(), "ann");
    cm.setCurrentSessionProperty("DataFile", "out.dat");
    cm.setCurrentSessionProperty("OutFile", "out");
    // The test fills the flag table, header and commands, in that order, before writeScript puts
    // them on disk.
    createScript s = scriptFactory.makeChild("gnuplot", cm, "ann");
    s.createFlagTable();
    s.createHeader();
    s.createCommands();
    s.writeScript();
    // OutFile "out" becomes the output /tmp/out.ps, and the script is written into the session's
    // Directory.
    assertEquals("set terminal postscript default \nset output \"/tmp/out.ps\"\nplot \"/data/VizData/out.dat\"\n\n",
        new String(Files.readAllBytes(new File(cm.getCurrentSessionProperty("Directory"), "script.gnu").toPath())));
    assertTrue(scriptFactory.makeChild("matlab", cm, "ann") instanceof createMatlab);
    assertNull(scriptFactory.makeChild("vtk", cm, "ann"));
  }
}
