package portal;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Test helper: the portal (src/main/webapp with its web.xml) in an embedded Jetty 9.4, as `mvn jetty:run`
 * serves it, started once per test JVM on -Djetty.http.port (default 8100). Requests go as the user gateway.
 */
public class PortalServer {
  static String base;
  /** The portal's webapp; a test may add a servlet of its own to it, for a bean that takes the portal's request. */
  public static WebAppContext context;

  /** The URL of path on the running portal; starts it on first use. */
  public static synchronized String url(String path) throws Exception {
    // Synchronized, so only the first caller starts the server and the others reuse base.
    if (base == null) {
      int port = Integer.getInteger("jetty.http.port", 8100);
      Server server = new Server(port);
      server.addBean(new HashLoginService("Portal", "src/main/webapp/WEB-INF/realm.properties"));
      // Kept in context so a test can add its own servlet to the same webapp.
      server.setHandler(context = new WebAppContext("src/main/webapp", "/"));
      server.start();
      base = "http://localhost:" + port;
    }
    return base + path;
  }

  public static HttpURLConnection open(String path) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(url(path)).openConnection();
    // Every request authenticates with HTTP Basic as gateway, password gateway, against the realm
    // loaded above.
    c.setRequestProperty("Authorization",
        "Basic " + Base64.getEncoder().encodeToString("gateway:gateway".getBytes()));
    return c;
  }

  /** POSTs body as contentType. */
  public static HttpURLConnection post(String path, String contentType, String body) throws Exception {
    HttpURLConnection c = open(path);
    // Must precede getOutputStream; writing a body then turns the request into a POST.
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", contentType);
    // ISO-8859-1 maps each char to one byte, and chars outside it become '?'.
    c.getOutputStream().write(body.getBytes("ISO-8859-1"));
    return c;
  }

  /** POSTs a form with the field note=hi and the file fileName holding text, as multipart/form-data. */
  public static HttpURLConnection upload(String path, String fileName, String text) throws Exception {
    // The boundary must not appear in text, or the server would split the body there.
    String b = "portalTestBoundary";
    return post(path, "multipart/form-data; boundary=" + b,
        "--" + b + "\r\nContent-Disposition: form-data; name=\"note\"\r\n\r\nhi\r\n"
        + "--" + b + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName
        + "\"\r\nContent-Type: text/plain\r\n\r\n" + text + "\r\n--" + b + "--\r\n");
  }

  /** The response body, or the error page's. */
  public static String read(HttpURLConnection c) throws Exception {
    // getInputStream throws for status 400 and above, so an error page is read from the error
    // stream.
    InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    in.transferTo(out);
    in.close();
    return out.toString("ISO-8859-1");
  }
}
