/*
 * Checks that two clicks on the first item of the first menu add two internal frames to the
 * desktop pane, the first visible and sized 200 by 150.
 */
import static org.junit.Assert.*;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class DesktopTestTest {
  @Test
  public void eachMenuClickShowsAFrameTheSizeOfTheImage() throws Exception {
    final DesktopTest main = new DesktopTest();
    try {
      // Both clicks run on the event dispatch thread, and invokeAndWait blocks until they finish,
      // so the frame count read afterwards includes both.
      SwingUtilities.invokeAndWait(() -> {
        main.getJMenuBar().getMenu(0).getItem(0).doClick();
        main.getJMenuBar().getMenu(0).getItem(0).doClick();
      });
      JInternalFrame[] frames = ((JDesktopPane) main.getContentPane().getComponent(0)).getAllFrames();
      assertEquals(2, frames.length);
      assertTrue(frames[0].isVisible());
      assertEquals(new java.awt.Dimension(200, 150), frames[0].getSize());
    } finally {
      main.dispose();
    }
  }
}
