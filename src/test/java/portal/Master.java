package portal;

import WebFlow.ClientUtils;
import WebFlow.WebFlowContext;

import java.io.File;
import java.io.FileWriter;

/**
 * Test helper: the portal's WebFlow master with the service modules (WEB-INF/master.properties), started once per
 * test JVM through the startVIZ servlet. Another test may start another master (EventTest) that writes its IOR to
 * the same /GOW/IOR/master.txt: each call puts this master's IOR back there, where clients read it.
 */
public class Master {
  static String ior;
  static WebFlowContext master;

  public static synchronized WebFlowContext start() throws Exception {
    File f = new File("src/main/webapp/GOW/IOR/master.txt");
    if (master == null) {
      // A stale IOR from an earlier run would end the wait at once. Deleting it makes the loop
      // wait for this master's.
      f.delete();
      PortalServer.read(PortalServer.open("/GOW/servlet/WebFlow.Servlets.startVIZ?config=src/main/webapp/WEB-INF/master.properties"));
      // Polls every half second, 240 times, giving up to two minutes for the servlet to write an
      // IOR.
      for (int i = 0; i < 240 && (ior == null || !ior.startsWith("IOR:")); i++) {
        Thread.sleep(500);
        ior = ClientUtils.getIORFromURL(PortalServer.url("/GOW/IOR/master.txt"));
      }
      master = ClientUtils.getMasterServer(ior, ClientUtils.initializeORB(ior, null));
    }
    // Written on every call because another test's master may have overwritten the file.
    FileWriter out = new FileWriter(f);
    out.write(ior);
    out.close();
    return master;
  }
}
