/*
 * Drives the Xlook browser with no user. It selects tree rows, sends the action commands by name
 * and finds the viewer window that opens. Save dialogs are replaced by subclasses whose runit
 * returns a fixed path. The one exception is the cancel test, which shows the real chooser and
 * cancels it on the Swing thread.
 */
package org.telrazo.Xlook;

import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.telrazo.XSIL.XSIL;

import extensions.Simple.LabelView;
import extensions.TimeSeries.TimeSeriesView;

public class XlookTest {
  static final String DIR = "src/test/resources/xlook/";
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  Xlook x;

  /**
   * Disposing every window keeps one test's viewers from being found by view() in the next.
   */
  @After public void close() {
    for (Window w : Window.getWindows()) w.dispose();
  }

  /**
   * Selects the row and sends the view command, then returns the last visible Viewer window found,
   * or null if none opened.
   */
  Viewer view(int row) {
    x.m_tree.setSelectionRow(row);
    x.actionPerformed(new ActionEvent(x, 0, Xlook.viewString));
    Viewer v = null;
    for (Window w : Window.getWindows()) if (w instanceof Viewer && w.isVisible()) v = (Viewer) w;
    return v;
  }

  void save(String command, final String out) {
    // runit returns out, so the save goes ahead without showing a chooser.
    x.saveAsDialog = new Xlook.SaveAsDialog(x) { public String runit() { return out; } };
    x.actionPerformed(new ActionEvent(x, 0, command));
  }

  @Test public void viewsALabelAndSavesItAsXSIL() throws Exception {
    x = new Xlook("Xlooker", DIR + "label.xml");
    x.m_tree.setSelectionRow(2);
    x.actionPerformed(new ActionEvent(x, 0, Xlook.reloadString));
    x.m_tree.setSelectionRow(1);
    // the selection is described once, also after a reload
    assertTrue(x.messageText.getText().endsWith("XSIL (1 children)\nXSIL Name=\"hello\" Type=\"Simple.Label\" (2 children)\n"));
    // Row 1 is the label element; its view's first component is a JLabel built from the file's
    // message and a 24-point font.
    JLabel label = (JLabel) ((LabelView) view(1).view).getComponent(0);
    assertEquals("Hello from Xlook", label.getText());
    assertEquals(24, label.getFont().getSize());
    String out = tmp.getRoot() + "/hello.xml";
    save(Xlook.printXSILString, out);
    XSIL back = new XSIL(out);
    assertEquals("hello", back.getName());
    // The saved XSIL parses back with the same name and its Param child first.
    assertEquals("Param Message", back.getChild(0).toString());
  }

  @Test public void viewsATimeSeriesAndSavesAllAsMatlab() throws Exception {
    x = new Xlook("Xlooker", DIR + "series.xml");
    assertTrue(view(1).view instanceof TimeSeriesView);
    // Row 0 is the root, so the whole file is saved.
    x.m_tree.setSelectionRow(0);
    String out = tmp.getRoot() + "/signals.m";
    save(Xlook.printMatlabString, out);
    String script = new String(Files.readAllBytes(new File(out).toPath()));
    // The script loads the .mat file written beside it and sets the scalars and the host cell
    // array inline.
    assertEquals("% XSIL signals, written by Xlook\nload('" + out + ".mat');\n"
                 + "t0 = 0.0;\nt1 = 0.99;\ndt = 0.01;\nhost = {'alpha'; 'beta'};\n", script);
    DataInputStream mat = new DataInputStream(new FileInputStream(out + ".mat"));
    // "data": 100 x 1 doubles, then "time": 2 x 1
    int[] head = {mat.readInt(), mat.readInt(), mat.readInt(), mat.readInt(), mat.readInt()};
    assertArrayEquals(new int[] {1000, 100, 1, 0, 5}, head);
    // After the 20-byte header come 5 name bytes and the first data double, all skipped, so the
    // value read is the second element.
    mat.skipBytes(5 + 8);
    assertEquals(0.7845, mat.readDouble(), 0);
    // Skips the 98 remaining data doubles, the 20-byte header of "time" and its 5 name bytes, so
    // the two time values read next must add up to 3.75.
    mat.skipBytes(98 * 8 + 20 + 5);
    assertEquals(2.25, mat.readDouble() + mat.readDouble() - 1.5, 1e-12);
    mat.close();
  }

  @Test public void cancelledSavesWriteNothing() throws Exception {
    x = new Xlook("Xlooker", DIR + "label.xml");
    // A cancelled chooser must not lead to a file named "null" in the working directory or its
    // .mat companion; finally deletes both in case either appears.
    File named = new File("null");
    try {
      for (final String command : new String[] {Xlook.printXSILString, Xlook.printMatlabString}) {
        x.saveAsDialog = new Xlook.SaveAsDialog(x);
        // The save runs on its own thread because the real chooser blocks until it closes, and the
        // loop waits up to 10 seconds for it to show.
        Thread save = new Thread() {
          public void run() { x.actionPerformed(new ActionEvent(x, 0, command)); }
        };
        save.start();
        for (int i = 0; i < 100 && !x.saveAsDialog.jfc.isShowing(); i++) Thread.sleep(100);
        // cancelSelection is called on the Swing event thread, where Swing components are meant to
        // be touched.
        SwingUtilities.invokeAndWait(() -> x.saveAsDialog.jfc.cancelSelection());
        save.join(10000);
        // After the cancel, the save thread must finish within the 10-second join.
        assertFalse(save.isAlive());
        assertFalse(named.exists());
      }
    } finally {
      named.delete();
      new File("null.mat").delete();
    }
  }

  @Test public void withNoFileThereIsNothingToViewOrSave() throws Exception {
    // With no file loaded, view and both saves must neither throw nor write anything.
    x = new Xlook();
    String out = tmp.getRoot() + "/none.xml";
    x.actionPerformed(new ActionEvent(x, 0, Xlook.viewString));
    save(Xlook.printXSILString, out);
    save(Xlook.printMatlabString, out);
    assertFalse(new File(out).exists());
  }
}
