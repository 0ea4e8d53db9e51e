/*
 * Serves the HTML pages that let a user list, create, delete and select problem descriptions, and
 * set a selected problem's MyValue property. doGet takes the user name from the Basic
 * authorization header and fetches that user's ContextManager. It then calls one page method,
 * chosen by the "option" parameter. Page methods write through prnt to the stream kept in out, and
 * each form they print submits back to this servlet with option and ProjectContextName.
 * Per-request state sits in instance fields, and doGet is synchronized, so one request at a time
 * uses them.
 */
package MiraLix.Servlets;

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

public class pdtServlet extends HttpServlet {
  
  /**
   * Response stream of the current request, assigned in doGet before any page method runs; prnt
   * writes every line here.
   */
  ServletOutputStream out;
  /**
   * Context manager of the user named in the current request's credentials, looked up again on
   * every request.
   */
  ContextManager cm;
  private String userName;


  private String option;
  private String problemName;  

  // Escapes text before it is written into the HTML page
  private static String escapeHtml(String text){
    // String.valueOf turns null into "null", so the replace chain cannot throw; "&" is replaced
    // first so the entities added after it are not escaped twice, e.g. "a<b" becomes "a&lt;b".
    String s=String.valueOf(text);
    return s.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")
            .replace("\"","&quot;").replace("'","&#39;");
  }

  public void ErrorMessage( String msg){
    printHead("Error");
    prnt("<h1><span style\"color:red;\">");
    prnt(escapeHtml(msg));
    prnt("</span></h1>");
  }

  /**
   * On success shows the refreshed problem list so the new name appears; otherwise an error page.
   */
  public void createNewProblem(String name){
    if( cm.addProblem(name) )
      listProblems();
    else
      ErrorMessage("cannot create "+name);
  }

  public void createProblem(){
    printHead("Create a New Problem");
    printHelpForm();
    prnt("<p>\n<strong>Type a name of the new problem</strong>\n</p>");
    prnt("<div align=\"center\">");
    printFormTag("pdtServlet");
    prnt(    "<input type=\"text\" name=\"ProjectContextName\" size=\"40\">");
    prnt("<p>");
    prnt(    "<input type=\"submit\" name=\"option\" value=\"create\">");

    prnt("</form>");
    prnt("</div>");
  }


  /**
   * Mirrors createNewProblem: the list is redrawn only when removal succeeds.
   */
  public void deleteProblem(String name){
    if( cm.removeProblem(name) )
        listProblems();
    else ErrorMessage("cannot delete "+ name);
  };

  public synchronized void doGet (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
   {
    String authentication=request.getHeader("authorization");
    // The header has the form "Basic <credentials>": the first token, the scheme, is read and then
    // overwritten by the second.
    StringTokenizer st=new StringTokenizer(authentication);
    String b64encodedCredentials=st.nextToken();
    b64encodedCredentials=st.nextToken();
    Base64Decoder b64decoder= new Base64Decoder(b64encodedCredentials);    
    try{
      String decodedCredentials=b64decoder.processString();
      // Decoded credentials look like "ann:pw"; only the text before the first colon is kept, so
      // userName becomes "ann".
      st=new StringTokenizer(decodedCredentials,":");
      userName=st.nextToken();
    }catch(Exception exc){System.err.println("cannot decode "+b64encodedCredentials);
                          System.err.println(exc);
                          // A decoding failure answers 401 and returns before any page is written.
                          response.sendError(HttpServletResponse.SC_UNAUTHORIZED); return;}
    // find the context manager
    cm= ServerServlet.getContextManager(userName);

    // Get user data
    option=request.getParameter("option");
    problemName= request.getParameter("ProjectContextName");
    // Prepare the response
    out = response.getOutputStream();
    response.setContentType("text/html");
    // With no option an error page is printed, and option is set to empty so no branch below
    // matches and only the closing tags follow.
    if(option==null){ ErrorMessage("no option given"); option=""; }

    // The option values are distinct, so at most one page method runs; an unknown option yields
    // just the closing tags.
    if(option.equals("new")) createProblem();
    if(option.equals("select")) selectProblem(problemName);
    if(option.equals("delete")) deleteProblem(problemName);
    if(option.equals("list")) listProblems();
    if(option.equals("create")) createNewProblem(problemName);

    // pname and pvalue come from the hidden and text fields that selectProblem prints in its form.
    if(option.equals("set property")){
      String pname=request.getParameter("pname");
      String pvalue=request.getParameter("pvalue");      
      System.out.println(pname+"="+pvalue);
      setProperty(problemName, pname, pvalue);
    };

    // Every page ends here rather than in the page methods, so these tags follow whatever was
    // printed above.
    out.println("</body>");            
    out.println("</html>");

    out.flush();            
    out.close();
   }

  /**
   * Reads the string as milliseconds since the epoch; the display pattern is applied only after
   * parsing succeeds. For example, "0" in a UTC default zone gives "1970-Jan-1 00:00:00", with the
   * month name taken from the default locale.
   */
  public String formatDate(String longValue)
  {
    Date date=null;       
    SimpleDateFormat df= new SimpleDateFormat("s", Locale.getDefault());
    try{
      long lv= (new Long(longValue)).longValue();
      date=new Date(lv); 
      df.applyPattern("yyyy-MMM-d HH:mm:ss");
    }catch(Exception exc) {
      System.out.println(exc);
    }
      
    return (df.format(date));
 
  }
  public String getServletInfo()
  {
    return "By J. Doe and R. Roe";
  };

  public void listProblems()
  {
    printHead("List of Exisitng Problems");
    printHelpForm();  
    prnt("<p>\n<strong>Select an existing problem description from the list below;</strong>");
    prnt("<strong>or create a new problem description (by clicking the new button).</strong>\n</p>");
    prnt("<br>");
    printFormTag("pdtServlet");
    String[] problem=cm.listProblems();
    int length=problem.length;
    if(length >0)
      for(int t=0; t< length; t++){
        String plName=problem[t];
        prnt("<br>");
        // Every problem shares one radio group named ProjectContextName, so the checked name is
        // sent with whichever of new, select or delete is pressed.
        prnt("<input type=\"radio\" name=\"ProjectContextName\" value=\""+escapeHtml(problem[t])+"\"> "+escapeHtml(plName));
      }
    else{
      prnt("<p align=\"center\">");
      prnt("There are no existing problem descriptions defined.");
      prnt("<br>Please use \"new\" button to create one");
      prnt("</p>");
    };

    prnt("<p align=\"center\">");
    prnt("<input type=\"submit\" name=\"option\" value=\"new\">");
    prnt("<input type=\"submit\" name=\"option\" value=\"select\">");
    prnt("<input type=\"submit\" name=\"option\" value=\"delete\">");
    // A plain button, not a submit, so "archive" never reaches doGet.
    prnt("<input type=\"button\" name=\"submit\" value=\"archive\" \tonClick=\"alert('not supported')\">");
    prnt("</p>\n</form>");    
  };

  /**
   * Builds a GET form whose action is the servlet's class under the MiraLix.Servlets package path,
   * e.g. "pdtServlet" gives "/MiraLix/servlet/MiraLix.Servlets.pdtServlet".
   */
  public void printFormTag(String servlet)
  {
    String str="<form";
    String formName="testform";
    String method="GET";
    str=str+" name=\""+formName+"\"";
    str=str+"method=\""+method+"\"";
    str=str+"action=\"/MiraLix/servlet/MiraLix.Servlets.";
    prnt(str+=servlet+"\">");
  }

  public void printHead(String title)
  {
    prnt("<html>");
    prnt("<title>");
    prnt(title);
    prnt("</title>");
    prnt("</head>");
    prnt("<body style=\"color:black;\" bgcolor=\"#f2fae4\" background=\"/MiraLix/ccmImages/bg1x.jpg\">");    
    prnt("<h1 align=\"center\">"+title+"</h1>");
  }
  public void printHelpForm(){
    prnt("<div align=\"right\">");
    prnt("<form name=\"helpform\">");
    prnt(    "<input type=\"button\" name=\"submit\" value=\"help\" onClick=showHelp(\"\")>");
    prnt(    "</form>");
    prnt("</div>");
  }

  /**
   * Write errors are caught and printed to standard output, so page methods need not declare
   * IOException.
   */
  public void prnt(String text){
    try{
      out.println(text);
    }catch(Exception exc){ System.out.println(exc); };
  };

  public void  selectProblem(String probName){

    // The problem must be made current first; the property reads below follow that call.
    if(!cm.setCurrentProblem(probName)){ ErrorMessage("cannot find "+probName); return; }
    String timeValue  = cm.getCurrentProblemProperty("Date");    
    String mdeTimeValue = cm.getCurrentProblemProperty("LastTime");
    printHead("SetProblemProperties");
    printHelpForm();  

    prnt("<p>\n<strong>You selected problem "+escapeHtml(probName)+" </strong>\n</p>");
    prnt("<p align=\"center\">Properties:\n");
    prnt("<table>");
    prnt("<td>Creation Time</td>");
    prnt( "<td>"+formatDate(timeValue)+"<td><tr>");
    prnt("<td>Last Modified</td>");
    prnt( "<td>"+formatDate(mdeTimeValue)+"<td><tr>");
    prnt("<td>MyValue</td>");
    prnt( "<td>"+escapeHtml(cm.getCurrentProblemProperty("MyValue")) +"<td><tr>");
    prnt("</table>");
    prnt("<p><strong>Set a new value of property MyValue:</strong>\n</p>");
    prnt("<div align=\"center\">");
    printFormTag("pdtServlet");
    // The hidden fields carry the problem name and the property name, so the "set property"
    // request knows what to change.
    prnt(
      "<input type=\"hidden\" name=\"ProjectContextName\" value=\""
      +escapeHtml(probName)+"\">");
    prnt("<input type=\"hidden\" name=\"pname\" value=\"MyValue\">");   
    prnt(    "<input type=\"text\" name=\"pvalue\" size=\"40\">");
    prnt("<p>");
    prnt(    
      "<input type=\"submit\" name=\"option\" " +"value=\"set property\">");
    prnt("</form>");
    prnt("</div>");    
  };

  public void setProperty(String probName, String pname, String pvalue)
 {
    System.out.println("start setProperty");
    System.out.println("problem="+probName);
    // The problem is made current again because each request starts from doGet; on success
    // selectProblem redraws the page with the new value.
    if(!cm.setCurrentProblem(probName)){ 
      ErrorMessage("cannot find "+probName);
    }else{  
      System.out.println("set property "+pname+" to "+pvalue);
      boolean status=cm.setCurrentProblemProperty(pname,pvalue);   
      System.out.println("status="+status); 
      if(status)selectProblem(probName);
      else ErrorMessage("cannot set value of "+pname+" to "+pvalue);
    };
  };
};
