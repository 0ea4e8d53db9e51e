/*
 * Serves HTML pages that let a user list, create, select and delete problem descriptions and set a
 * property on one of them. doGet takes the user name from the HTTP Basic authorization header and
 * fetches that user's ContextManager. It reads the option, ProjectContextName and track parameters
 * into fields, then dispatches on option to one handler. Each handler writes markup through prnt
 * to the shared output stream, and doGet appends the closing tags. Every page's forms submit back
 * to this servlet by GET, with the pressed button's value becoming the next option.
 */
package Toolkits.Servlets;

import WebFlow.Base64.Base64Decoder;
import WebFlow.ContextManager.ContextManager;
import WebFlow.ServerServlet;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class pdtServlet 
extends HttpServlet {

    /**
     * These fields hold per-request state: doGet writes them and the handlers read them. They live
     * on the servlet instance, and doGet being synchronized keeps two requests from using them at
     * once.
     */
    ServletOutputStream out;
    ContextManager cm;
    private String userName;
    private String option;
    private String problemName;
    private String track;

    /**
     * Writes a full page head titled Error plus a red, escaped heading; the closing body and html
     * tags come from doGet.
     */
    public void ErrorMessage(String error) {
        printHead("Error");
        prnt("<h1><span style=\"color:red;\">");
        prnt(escapeHtml(error));
        prnt("</span></h1>");
    }


    /**
     * Adds the problem through cm; on success, track "true" calls trackUser and "false" calls
     * trackAdv; a failed add or any other track value ends at the error page.
     */
    public void createNewProblem(String problemName) {
        boolean status;

        status = cm.addProblem(problemName);
        if(status && track.equals("true")) {
            trackUser();
        }
        else if(status && track.equals("false")) {
            trackAdv();
        }
        else {
            ErrorMessage("cannot create " + problemName);
        }
    }


    /**
     * The form sends the name as ProjectContextName with option=create, plus track "true" (User
     * Track, checked by default) or "false" (Advanced Track), which createNewProblem reads.
     */
    public void createProblem() {
        printHead("Create a New Problem");

        printHelpForm("createHelp");

        prnt( "<p>\n<strong>Type a name of the new problem</strong>\n</p>");
        prnt( "<table align=\"center\">\n<tr>");
        printFormTag("pdtServlet");
        prnt( "\t<td colspan=\"2\">");
        prnt( "\t\t<input type=\"text\" name=\"ProjectContextName\" size=\"40\">");
        prnt( "\t</td>\n</tr><tr>\n\t<td align=\"left\">");
        prnt( "\t\t<input type=\"submit\" name=\"option\" value=\"create\">");
        prnt( "\t</td><td align=\"left\">");
        prnt( "\t\t<label for=\"User\"><strong>&nbsp;User Track&nbsp;</strong></label>");
        prnt( "\t\t<input id=\"User\" type=\"radio\" name=\"track\" value=\"true\" checked>");
        prnt( "\t\t<label for=\"Advanced\"><strong>&nbsp;Advanced Track&nbsp;</strong></label>");
        prnt( "\t\t<input id=\"Advanced\" type=\"radio\" name=\"track\" value=\"false\">");
        prnt( "\t</td>\n</tr>\n</table>");
        prnt( "</form>");
        prnt( "</div>");
    }


    /**
     * After a successful removal, the list page is shown again so the user sees the updated set of
     * problems.
     */
    public void deleteProblem(String problemName) {
        boolean status = cm.removeProblem(problemName);

        if(status) {
            listProblems();
        }
        else {
            ErrorMessage("cannot delete " + problemName);
        }
    }


    /**
     * Process the HTTP Get request
     */
    public synchronized void doGet(HttpServletRequest req, HttpServletResponse res) 
        throws ServletException, IOException {

        // Get the context manager
        String authorization = req.getHeader("authorization");
        // The header looks like "Basic <base64 of user:password>"; the first token is the scheme
        // and the second is the encoded credentials.
        StringTokenizer st = new StringTokenizer(authorization);
        // Skip the authentication scheme
        st.nextToken();
        String userpassEncoded = st.nextToken();
        Base64Decoder decoder     = new Base64Decoder(userpassEncoded);
        try {
            // The decoded text is split on ":" and only the first piece is kept as the user name,
            // e.g. "u1:pw" gives "u1"; the password is not used here.
            String userpassDecoded    = decoder.processString();
            StringTokenizer userpass  = new StringTokenizer(userpassDecoded, ":");
            userName = userpass.nextToken();
        } catch(Exception e) { 
            System.err.println("cannot decode authorization header");
            System.err.println(e);
            // A decoding failure answers 401 and returns before any page output is written.
            res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        // Each user name maps to its own ContextManager, so the problems listed or changed belong
        // to that user only.
        cm =  ServerServlet.getContextManager(userName);

        option = req.getParameter("option");
        problemName = req.getParameter("ProjectContextName");
        track = req.getParameter("track");

        // Get a pointer to the servlet output stream.
        out = res.getOutputStream();

        // Set to html.
        res.setContentType("text/html");
        // Replacing a missing option with "" makes every equals test below fail, so after the
        // error page the request falls straight through to the closing tags.
        if(option == null) {
            ErrorMessage("no option given");
            option = "";
        }


        // Process action
        if(option.equals("new")) {
            createProblem();
        }
        // These are separate ifs rather than else-ifs; the option strings are distinct, so at most
        // one branch runs per request.
        if(option.equals("select")) {
            selectProblem(problemName);
        }
        if(option.equals("delete")) {
            deleteProblem(problemName);
        }
        if(option.equals("list")) {
            listProblems();
        }
        if(option.equals("create")) {
            createNewProblem(problemName);
        }

        // User has set the property of the problem
        if(option.equals("set property")) {
            // pname and pvalue come from the hidden and text fields that selectProblem puts on its
            // form.
            String pname = req.getParameter("pname");
            String pvalue = req.getParameter("pvalue");
            System.out.println(pname + "=" + pvalue);
            setProperty(problemName, pname, pvalue);
        }

        // Every page gets its closing tags here, which is why the handlers leave body and html
        // open.
        out.println("</body>");
        out.println("</html>");
        out.flush();
        out.close();

    }


    /**
     * Parses the value as milliseconds since the epoch; for example, "60000" is one minute after
     * the epoch, printed in the JVM's default time zone.
     */
    public String formatDate(String longValue) {
        SimpleDateFormat sdf = new SimpleDateFormat("s", Locale.getDefault());
        Date date = null;
        try {
            Long l = new Long(longValue);
            long ll = l.longValue();
            date = new Date(ll);
            // The full date pattern replaces the initial "s" pattern only after the number has
            // parsed.
            sdf.applyPattern("yyyy-MMM-d HH:mm:ss");
        } catch(Exception e) {
            System.out.println(e);
        }
        return sdf.format(date);
    }


    public String getServletInfo() {
        return "By J. Doe and R. Roe";
    }


    /**
     * Present a list of problem names 
     */
    public void listProblems() {

        printHead("List of Exisitng Problems");

        printHelpForm("createHelp");

        // The request parameters are echoed escaped; escapeHtml keeps null as null, and string
        // concatenation prints it as "null".
        prnt( "<p>\n\n" +
                   "problemName = " + escapeHtml(problemName) + "\n\n" +
                   "option = " + escapeHtml(option) + "\n\n" +
                   "track = " + escapeHtml(track) + "\n\n" +
                   "</p>");


        prnt( "<p>\n<strong>Select an existing problem description from the list below;</strong>" );
        prnt( "<strong>or create a new problem description (by clicking the new button).</strong>\n</p>");
        prnt( "<br>");

        printFormTag("pdtServlet");

        // Get the list of problems for the current user
        // from the PDT context manager
        String[] problems = cm.listProblems();
        // A zero length shows the "no problems" message instead of the radio list.
        int i, l = problems.length;

        if(l > 0) { // There are problems defined
            String problem;
            for(i=0; i<l; i++) {
                problem = problems[i];
                prnt("<br>");
                // Every radio button shares the name ProjectContextName, so the chosen problem
                // travels with the select or delete button; the value and the label are both
                // escaped.
                prnt( "<input type=\"radio\" name=\"ProjectContextName\" value=\"" + escapeHtml(problems[i])+"\"> " + escapeHtml(problem));
            }

        }
        else { // No problems defined
            prnt( "<p align=\"center\">");
            prnt( "There are no existing problem descriptions defined." );
            prnt( "<br>Please use \"new\" button to create one");
            prnt( "</p>");
        }

        prnt( "<p align=\"center\">");
        prnt( "<input type=\"submit\" name=\"option\" value=\"new\">");
        prnt( "<input type=\"submit\" name=\"option\" value=\"select\">");
        prnt( "<input type=\"submit\" name=\"option\" value=\"delete\">");
        prnt( "<input type=\"button\" name=\"submit\" value=\"archive\" onClick=\"alert('not supported')\">");
        prnt( "</p>\n</form>");
    }


    /**
     * The action is the servlet path prefix joined with cmd, e.g. "pdtServlet" gives
     * "/MiraLix/servlet/Toolkits.Servlets.pdtServlet".
     */
    public void printFormTag(String cmd) {
        String formName = "testform ";
        String method =  "GET ";
        String action = "/MiraLix/servlet/Toolkits.Servlets.";
        String formTag = "<form name=\"" + formName + "\"";
        formTag += "method=\"" + method + "\"";
        formTag += "action=\"" + action + cmd + "\">";
        prnt( formTag);
    }


    /**
     * Opens html, head and body and uses menuTitle for both the title and the h1; the callers
     * shown pass fixed strings.
     */
    public void printHead(String menuTitle) {
        prnt( "<html>");
        prnt( "<head>");
        prnt( "\t<link type=\"text/css\" rel=\"stylesheet\" href=\"/MiraLix/styles/standard.css\">");
        prnt( "\t<script language=\"javascript\" src=\"/MiraLix/js/standard.js\"></script>");
        prnt( "\t<title>");
        prnt( "\t\t" + menuTitle );
        prnt( "\t</title>");
        prnt( "</head>");
        prnt( "<body style=\"color:black;\" bgcolor=\"#f2fae4\" background=\"/MiraLix/ccmImages/bg1x.jpg\">");
        prnt( "<h1 align=\"center\">" + menuTitle + "</h1>");
    }


    /**
     * A standalone form whose button calls showHelp, presumably from the standard.js that
     * printHead loads, with helpFile appended to a fixed base address.
     */
    public void printHelpForm(String helpFile) {
        //The following prints the help button that shows
        //the given help file
        prnt( "<div align=\"right\">");
        prnt( "<form name=\"helpform\">");
        prnt( "\t<input type=\"button\" name=\"submit\" value=\"help\" onClick=showHelp(\"http://portal.example/MiraLix/ccmPdt/" + helpFile + "\")>");
        prnt( "</form>");
        prnt( "</div>");

    }


    /**
     * Any write exception is printed to stdout and swallowed, so the rest of the page is still
     * attempted line by line.
     */
    public void prnt(String s) {
        try {
            out.println(s);
        } catch(Exception e) {
            System.out.println(e);
        }
    }


    /**
     * Show the properties of the selected problem
     */
    public void selectProblem(String problem) {
        // setCurrentProblem both checks that the problem exists and makes it current; the property
        // reads below depend on that.
        if(!cm.setCurrentProblem(problem)) {
            ErrorMessage("cannot find " + problem);
            return;
        }

        // Get creation and modification dates
        String creationDate = cm.getCurrentProblemProperty("Date");
        String lastModified = cm.getCurrentProblemProperty("LastTime");

        printHead("SetProblemProperties");

        printHelpForm("propertiesHelp");

        prnt( "<p>\n<strong>You selected problem " + escapeHtml(problem) + " </strong>\n</p>");

        // Show name and set of the existing properties
        prnt( "<p align=\"center\">Properties:\n");
        prnt( "<table>");
        prnt( "<td>Creation Time</td>");
        prnt( "<td>" + formatDate(creationDate) + "<td><tr>");
        prnt( "<td>Last Modified</td>");
        prnt( "<td>" + formatDate(lastModified) + "<td><tr>");
        prnt( "<td>MyValue</td>");
        prnt( "<td>" + escapeHtml(cm.getCurrentProblemProperty("MyValue"))+"<td><tr>");
        prnt( "</table>");

        prnt( "<p><strong>Set a new value of property MyValue:</strong>\n</p>");

        // Set form dialog for changing the property value
        prnt( "<div align=\"center\">");
        printFormTag("pdtServlet");
        // Hidden fields carry the problem name and the property name MyValue back, so setProperty
        // knows what to change.
        prnt( "<input type=\"hidden\" name=\"ProjectContextName\" value=\"" + escapeHtml(problem) + "\">");
        prnt( "<input type=\"hidden\" name=\"pname\" value=\"MyValue\">");
        prnt( "<input type=\"text\" name=\"pvalue\" size=\"40\">");
        prnt( "<p>");
        prnt( "<input type=\"submit\" name=\"option\" value=\"set property\">");
        prnt( "</form>");
        prnt( "</div>");

    }


    /**
     * The problem is re-selected first because cm's current problem is only set by an earlier
     * call; on success the selection page is redrawn showing the new value.
     */
    public void setProperty(String problem, String pname, String pvalue) {
        boolean status;

        System.out.println("start setProperty");
        System.out.println("problem=" + problem);

        status = cm.setCurrentProblem(problem);
        if(!status) {
            ErrorMessage("cannot find " + problem);
            return;
        }

        System.out.println("set property " + pname + " to " + pvalue );
        status = cm.setCurrentProblemProperty(pname, pvalue);
        System.out.println("status=" + status);

        if(status) {
            selectProblem(problem);
        }
        else {
            ErrorMessage("cannot set value of " + pname + " to " + pvalue);
        }
    }


    /**
     * Prints a single marker line in place of a track page.
     */
    public void trackAdv() {
        prnt("Called trackAdv");
    }


    /**
     * Prints a single marker line in place of a track page.
     */
    public void trackUser() {
        prnt("Called trackUser");
    }


    /**
     * Escape text for output inside HTML; null stays null
     */
    private static String escapeHtml(String s) {
        if(s == null) {
            return null;
        }
        // The buffer starts at the input length and grows as entities are added, e.g. "a<b"
        // becomes "a&lt;b".
        StringBuffer sb = new StringBuffer(s.length());
        for(int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch(c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
