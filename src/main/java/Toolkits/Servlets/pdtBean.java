/*
 * Prints HTML pages to a ServletOutputStream and manages one user's problems through that user's
 * ContextManager. Callers set userName, problemName, track and out, then call parseOption, which
 * looks up the ContextManager and routes the option to create, delete, list or select a problem.
 * All page output passes through prnt, so setOut must come first; listProblems keeps its result in
 * lp for getLp.
 */
package Toolkits.Servlets;

import WebFlow.ContextManager.ContextManager;
import WebFlow.ServerServlet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.ServletOutputStream;

public class pdtBean {

	private String userName;
	private String option;
	ContextManager cm;

	private String problemName;

	/**
	 * Selects the page shown after a created problem: "true" leads to trackUser, "false" to
	 * trackAdv.
	 */
	private String track;
	private String[] lp; 

    ServletOutputStream out;

	/**
	 * Declared void, so this is an ordinary method, not a constructor.
	 */
	public void pdtBean() {
		}
	public void ErrorMessage(String mess){
		printHead("Error");
		prnt("<h1><span style\"color:red;\">");
		prnt(mess);
		prnt("</span></h1>");
	}
	/**
	 * An error page follows when addProblem fails or when track is neither "true" nor "false".
	 */
	public void createNewProblem(String pn) {
		boolean valid = cm.addProblem(pn);
		if (valid && track.equals("true"))
			trackUser();
		else if (valid && track.equals("false"))
			trackAdv();
		else ErrorMessage("cannot create " + pn);
	}

	public void deleteProblem(String pn) {
		boolean et = cm.removeProblem(pn);
		if (!et) ErrorMessage("cannot delete " + pn);
		else listProblems();

	}
       /**
        * stime is taken as epoch milliseconds; "0" gives the epoch instant in the default time
        * zone, shown as 1970-Jan-1 00:00:00 under UTC with an English locale.
        */
       public String formatDate(String stime){
       
               SimpleDateFormat formatter = new SimpleDateFormat ("s", Locale.getDefault());
               Date currentTime = null;

               try{
                       long ltime = new Long(stime).longValue();
                       currentTime = new Date(ltime);
                       formatter.applyPattern("yyyy-MMM-d HH:mm:ss");
               }
               catch(Exception ex){System.out.println(ex);}
               return formatter.format(currentTime);

       }

   	public String getBeanInfo(){
        	return "By J. Doe and R. Roe";
    	}

	public String[] getLp() {
		return lp;
	}

	public String getOption() {
		return option;
	}

	public String getUserName() {
		return userName;
	}

    public void listProblems() {
        // Without a ContextManager, two error strings fill lp so getLp still returns entries.
        lp = (cm == null) ? new String[2] : cm.listProblems();
		System.out.println("lp = " + lp.length);
                if (cm == null) {
                        lp[0] = "Error accessing CM";
                        lp[1] =  "Error Error Error";
	
		}
    }

    public void parseOption(String op){

		// setUserName must run first, since the ContextManager is looked up from userName on each
		// call; "new" and "create" both create a problem.
		cm = ServerServlet.getContextManager(userName);

        	if (op.equals("select"))
                        selectProblem(problemName);
                if (op.equals("delete" ))
                        deleteProblem(problemName);
                if (op.equals("list" ))
                        listProblems();
                if (op.equals("new" ) || op.equals("create" ))
                        createNewProblem(problemName);
    	}

	public void printFormTag(String cl){

		// The trailing spaces separate the quoted values from the next attribute name in the built
		// tag.
		String formName = "testform ";
		String methodIn="GET ";
		String x= "<form name=" + '"' + formName + '"';
        	x += "method=" + '"' + methodIn + '"';
        	x += "action=" + '"'  + "/MiraLix/servlet/Toolkits.Servlets.";
 		x += cl + '"'+ ">";
		prnt(x);

		}

	public void printHead(String ht){
		prnt("<html>");
		prnt("<head>");
		prnt("	<link type=\"text/css\" rel=\"stylesheet\" href=\"/MiraLix/styles/standard.css\">");
		prnt("	<script language=\"javascript\" src=\"/MiraLix/js/standard.js\"></script>");
		prnt("	<title>");
		prnt("		" + ht);
		prnt("	</title>");
		prnt("</head>");
		prnt("<body style=\"color:black;\" bgcolor=\"#f2fae4\" background=\"/MiraLix/ccmImages/bg1x.jpg\">");
		prnt("<h1 align=\"center\">" + ht + "</h1>");
	}

	public void printHelpForm(String cl){
		prnt("<div align=\"right\">");
		prnt("<form name=\"helpform\">");
		prnt("	<input type=\"button\" name=\"submit\" value=\"help\" onClick=showHelp(\"http://portal.example/MiraLix/ccmPdt/"+cl+"\")>");
		prnt("</form>");
		prnt("</div>");
		}

	/**
	 * A missing stream (setOut never called) raises a NullPointerException that is caught here, so
	 * the line is only logged and dropped.
	 */
	public void prnt(String line) {
    		try {
                	out.println(line);
        	}
        	catch(Exception e) {
                	System.out.println(e);
        	}
    	}

	public void selectProblem(String pn) {
		cm.setCurrentProblem(pn);
		cm.getCurrentProblemProperty("Date");
		cm.getCurrentProblemProperty("LastTime");
		}


	public void setOption(String op) {
		option = op;
	}

	public void setOut(ServletOutputStream o) {
		out = o;
	}

	public void setProblemName(String pn) {
		problemName = pn;
	}

	public void setTrack(String t) {
		track = t;
	}

	public void setUserName(String u) {
		userName = u;
		System.out.println("userName = " + userName);
	}

	public void trackAdv() {
		prnt("Called trackAdv");
		}

	public void trackUser() {
		prnt("Called trackUser");
		}
   }
