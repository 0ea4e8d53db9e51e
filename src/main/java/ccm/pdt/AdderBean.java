/*
 * Holds an operation type and two operands set through bean setters, and IF writes them as three
 * lines to a data file. Set the file name before calling IF, because IF appends it to the base
 * path.
 */
package ccm.pdt;

import WebFlow.ContextManager.ContextManager;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;

public class AdderBean {
ServletOutputStream out;
ContextManager      cm;
private String inp1,inp2,op;
private String filename;
String DocumentRoot =System.getProperty("ccm.pdt.DocumentRoot", "/usr/local/apache_t3.1/htdocs/MiraLix/");
/**
 * The file name is joined with no separator, so filename "1.txt" gives
 * ".../WEB-INF/Data/Test1.txt".
 */
String WHERE = DocumentRoot + "WEB-INF/Data/Test"; 

	public void AdderBean () {}	

	// write type and operands to the input file
	public boolean IF ()
	{ 
	boolean status = false;
	PrintWriter o   = null;	
	String inputFile = WHERE+filename;
	
	System.out.println("inputFile = "+inputFile);

	try
	{ o = new PrintWriter (new FileWriter(inputFile , false));
	  o.println(op); 
	  o.println(inp1); 
	  o.println(inp2); 
	  o.close();
	  status=true;
	}
	catch (IOException e)
	{ System.out.println("Error opening Out.");
	  return false;
	}
	return status;
	}
	
	public String getBeanInfo()            {return "By J. Doe and R. Roe";}	
	public String getFileName()           {return filename;}
	public String getOperand1()            {return inp1;}
	public String getOperand2()            {return inp2;}
	public String getType()                {return op;}
	public void   setFileName(String fn)   {filename=fn;}
	public void   setOperand1(String fn)   {inp1=fn;}
	public void   setOperand2(String fn)   {inp2=fn;}
	public void   setType(String fn)       {op=fn;}			
	
}
