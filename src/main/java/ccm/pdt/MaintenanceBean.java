/*
 * Dispatches a maintenance action on a user's problem. parseOption looks up the user's
 * ContextManager, then routes the option text to view, delete or archive, and keeps the outcome in
 * the shared status flag. The user name and problem description name must be set first, because
 * the lookup and the delete read them.
 */
package ccm.pdt;

import WebFlow.ContextManager.ContextManager;
import WebFlow.ServerServlet;

//         -----------------------
//         P D Maintenance Bean 
//         -----------------------
public class MaintenanceBean {
ContextManager   cm;
private String  userName,problemName,problemDescriptionName,option;
private boolean   status = false;

public void MaintenanceBean () {}
		// yet to be implemented		
	public boolean archiveProblem (String str)
	{
	return status;
	}

		// delete(remove) the current problem description
	public boolean deleteProblem (String str)
	{
		// Removes the problem named by the problemDescriptionName property; the argument is not
		// read here.
		return cm.removeProblem (problemDescriptionName);
	}
		
	public String   getBeanInfo()           {return "By J. Doe and R. Roe";}							
	public String   getOption()             {return option;}
	public String   getProblemDescriptionName(){return problemDescriptionName;}
	public String   getUserName()           {return userName;}
	
	// identifies action choice
	public boolean parseOption (String o,String problemName)
	{	
		// Looked up on every call, so cm follows the current userName.
		cm = ServerServlet.getContextManager(userName);
		// Any option other than these three leaves status as it was after the previous call.
		if (o.equals("view"))    status = viewProblem (problemName);
		if (o.equals("delete"))  status = deleteProblem (problemName);
		if (o.equals("archive")) status = archiveProblem (problemName);
		
		return status;
	}
	
	public void   setOption(String str)     {option=str;}
	public void   setProblemDescriptionName(String str)    {problemDescriptionName=str;
					System.out.println("problemDescriptionName = "+problemDescriptionName);}
	public void   setUserName(String str)   {userName=str;}
	// yet to be implemented
	public boolean viewProblem (String str)
	{ return status;}
}
