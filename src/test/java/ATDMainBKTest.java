import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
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
}
