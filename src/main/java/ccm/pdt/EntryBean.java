/*
 * Page helper bean that is filled through setters. parseOption then looks up the user's
 * ContextManager and sends the chosen option to create, delete, list or select a problem. Results
 * land either in the lp array, read through getLp, or as HTML that prnt writes to the servlet
 * stream. Set userName before parseOption, and set out and track before any branch that prints or
 * creates.
 */
package ccm.pdt;

import WebFlow.ContextManager.ContextManager;
import WebFlow.ServerServlet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.ServletOutputStream;

public class EntryBean {
ServletOutputStream out;
ContextManager      cm;
private String userName,option,problemName,track;
private String lp[];


	public void EntryBean () {}
	
	public void ErrorMessage(String message)
	{printHead("Error"); 
	 prnt("<h1><span style=\"color:red;\">"); 
	 prnt(message); 
	 prnt("</span></h1>"); 
	}
	
	public void createNewProblem(String problemName)
	{
	 boolean cr = cm.addProblem(problemName);
	 // track is only read once the problem has been added, because && skips it when cr is false. A
	 // track other than "true" or "false" falls through to the error page even after a successful
	 // add.
	 if (cr&&track.equals("true"))     trackUser();
	 else if (cr&&track.equals("false")) trackAdv();
	 else ErrorMessage("cannot create "+problemName);	
	}
			
	public void deleteProblem(String problemName)
	{boolean dl = cm.removeProblem(problemName);
	 if (dl) listProblems();
	 else ErrorMessage("cannot delete "+problemName);		
	}
	
	// convert unix time to normal time format
	public String formatDate(String t)
	{ Date date = null;
      SimpleDateFormat formatter = new SimpleDateFormat ("s", Locale.getDefault());        
      try{
		 // The string is read as milliseconds since the epoch, as Date(long) expects, so "1000"
		 // formats as one second past the epoch in the default time zone. A non-numeric string is
		 // only printed.
		 long l = new Long(t).longValue();
      	 date = new Date(l);
      	 formatter.applyPattern ("yyyy-MMM-d HH:mm:ss");
    	}catch (Exception e) { System.out.println(e);}
		return formatter.format (date);
	}
	
	public String getBeanInfo()            {return "By J. Doe and R. Roe";}
	public String[] getLp()                {return lp;}
	public String   getOption()            {return option;}
	public String   getUserName()          {return userName;}
	
	public void listProblems ()
	{  if (cm == null) { lp = new String[2]; lp[0] = "Error accessing CM"; lp[1] = "Error Error Error"; return; }
	   lp = cm.listProblems();
	   System.out.println("lp = "+lp.length);
	}
	
	public void parseOption (String o)
	{	System.out.println("....parse option...: "+o+" for "+userName); 
		// The manager is fetched again on every call, so cm matches the current userName. The
		// tests are separate ifs, and both "new" and "create" create a problem.
		cm = ServerServlet.getContextManager(userName);
		if (o.equals("select"))    selectProblem(problemName);
		if (o.equals("delete"))    deleteProblem(problemName);
		if (o.equals("list"))      listProblems (); 
		if (o.equals("new")||o.equals("create"))      createNewProblem (problemName); 
	}

public void printFormTag(String str)
{ String name="testform ";
  String method="GET ";
  String action="/MiraLix/servlet/Toolkits.Servlets.";
  // name and method end with a space that stays inside the quotes and keeps the attributes apart.
  // For example, str "Adder" gives <form name="testform "method="GET
  // "action="/MiraLix/servlet/Toolkits.Servlets.Adder">.
  String tag    = "<form name=" + "\"" + name + "\""
                + "method=" + "\"" + method + "\""
                + "action=" + "\"" + action + str + "\">";
  prnt (tag);
 }
	
	public void printHead (String inp)
	{ prnt("<html>");
	  prnt("<head>");
	  prnt("	<link type=\"text/css\" rel=\"stylesheet\" href=\"/MiraLix/styles/standard.css\">");
	  prnt("	<script language=\"javascript\" src=\"/MiraLix/js/standard.js\"></script>");
	  prnt("	<title>");
	  prnt("		"+inp);
	  prnt("	</title>");	
	  prnt("</head>");
	  prnt("<body style=\"color:black;\" bgcolor=\"#f2fae4\" background=\"/MiraLix/ccmImages/bg1x.jpg\">");
	  prnt("<h1 align=\"center\">"+inp+"</h1>");	
	}
	
	
	public void printHelpForm(String str)
	{ prnt("<div align=\"right\">");
		prnt("<form name=\"helpform\">");
		prnt("	<input type=\"button\" name=\"submit\" value=\"help\" onClick=showHelp(\"http://portal.example/MiraLix/ccmPdt/"+str+"\")>");
		prnt("</form>");
		prnt("</div>");
	}
	
	/**
	 * Any exception, including one from a null out, is printed to the console instead of being
	 * thrown.
	 */
	public void prnt(String o)             {try{out.println(o);}catch (Exception e){System.out.println(e);}}
	
	public void selectProblem(String problemName)
	{ cm.setCurrentProblem(problemName);
	  cm.getCurrentProblemProperty("Date");
	  cm.getCurrentProblemProperty("LastTime");
	}
		
	public void   setOption(String str)     {option=str;}
	public void   setOut(ServletOutputStream o) {out=o;}
	public void   setProblemName(String str) {problemName=str;}
	public void   setTrack(String str)      {track=str;}
	public void   setUserName(String str)   {userName=str;System.out.println("userName = "+userName);}

	public void trackUser()
	{ prnt ("Called trackUser");}
	public void trackAdv()
	{ prnt ("Called trackAdv");}
}
