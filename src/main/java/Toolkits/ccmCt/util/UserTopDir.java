/*
 * Builds the per-user descriptor directory path under the web application's WEB-INF.
 */
package Toolkits.ccmCt.util;

import java.io.File;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class UserTopDir {
    public static String topDir(HttpServletRequest req, ServletContext sc) {
	// Returns null when the request is not authenticated, which then appears in the path as
	// "null".
	String user = req.getRemoteUser (  );
	String c = sc.getRealPath ( "/" );
	// Ends with a separator, so callers can append a file name directly.
	String dir =
            c + File.separator + "WEB-INF" + File.separator +
            "Descriptors" + File.separator + "users" + File.separator + user + File.separator;

        return dir;
    }
}
