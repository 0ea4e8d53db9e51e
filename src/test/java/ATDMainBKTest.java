/*
 * Drives the main window through its Swing components as a user would: clicking the first menu
 * item opens a frame inside the desktop pane, and its buttons are then clicked to submit a run and
 * show the result. The first test works on a copy of a sample input in a temporary folder and
 * checks the text shown. The second writes a large input into the working directory and checks
 * that the submit finishes while its output is captured from System.out. Both set the parssim.exe
 * property to the empty string first and dispose every window at the end.
 */
import static org.junit.Assert.*;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import javax.swing.JDesktopPane;
import javax.swing.SwingUtilities;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ATDMainBKTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void submitRunsParssimOnTheInfileAndShowPrintsTheOutput() throws Exception {
    final File in = tmp.newFile("infile");
    Files.copy(new File("src/main/parssim1/Data/sample1/infile").toPath(), in.toPath(),
        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    System.setProperty("parssim.exe", "");
    final ATDMainBK main = new ATDMainBK(new String[] {"localhost"});
    try {
      SwingUtilities.invokeAndWait(() -> main.getJMenuBar().getMenu(0).getItem(0).doClick());
      final ATDFrameBK f =
          (ATDFrameBK) ((JDesktopPane) main.getContentPane().getComponent(0)).getAllFrames()[0];
      assertTrue(f.isVisible());
      // All clicks run in one task on the event thread, and doClick dispatches its action at once,
      // so each step completes before the next and the assertions see the final state.
      SwingUtilities.invokeAndWait(() -> {
        f.infile.setText(in.getPath());
        f.Pbut1.doClick();
        f.Sub.doClick();
        f.resulttext.setText(in.getPath() + ".out");
        f.resultbut.doClick();
      });
      assertEquals("Show the result file", f.ta.getText());
      String shown = f.InfText.getText();
      assertTrue(shown, shown.contains("PARSSIM1 run of " + in.getPath() + " on 1 processor(s)\n"));
      assertTrue(shown, shown.contains("input  steps     5\n") && shown.endsWith("step 5 time 10\ndone\n"));
    } finally {
      for (Window w : Window.getWindows()) w.dispose();
    }
  }

  @Test
  public void submitEndsWhenTheRunPrintsMuchOutput() throws Exception {
    final File in = new File("infile"); // parssim -E echoes ./infile to standard out
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < 5000; i++) text.append("title line ").append(i).append('\n');
    Files.write(in.toPath(), text.toString().getBytes());
    System.setProperty("parssim.exe", "");
    final ATDMainBK main = new ATDMainBK(new String[] {"localhost"});
    ATDFrameBK f = null;
    PrintStream was = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Autoflush sends each println straight to the buffer, so the check below can see the last
    // echoed line.
    System.setOut(new PrintStream(out, true));
    try {
      SwingUtilities.invokeAndWait(() -> main.getJMenuBar().getMenu(0).getItem(0).doClick());
      // frame is a final copy for the lambda; f stays reachable in the finally block.
      final ATDFrameBK frame = f =
          (ATDFrameBK) ((JDesktopPane) main.getContentPane().getComponent(0)).getAllFrames()[0];
      // invokeLater returns at once, which leaves this thread free to poll while the clicks run.
      SwingUtilities.invokeLater(() -> {
        frame.Pbut3.doClick();
        frame.Sub.doClick();
      });
      // Polls every 100 ms and gives up after 300 tries, about 30 seconds.
      for (int i = 0; i < 300 && !"work done".equals(f.ta.getText()); i++) Thread.sleep(100);
      assertEquals("work done", f.ta.getText());
      assertTrue(out.toString().contains("title line 4999\n"));
    } finally {
      System.setOut(was);
      if (f != null && f.p != null) f.p.destroy();
      in.delete();
      for (Window w : Window.getWindows()) w.dispose();
    }
  }
}
