/*
 * Sets up the files for a new problem of one user, under a root directory taken from a system
 * property. newProblem creates the user's directory and writes the user XML file from its template
 * only if that file is missing. It then creates the problem directory, has pdtParse append a
 * problemDescription entry to the user file, and writes the problem XML file from its template.
 * The problem directory doubles as a duplicate check: if it already exists, newProblem returns
 * false before any entry is added.
 */
package Toolkits.Servlets;

import WebFlow.ContextManager.ContextManager;
import WebFlow.ServerServlet;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * This class creates a new problem for a user.
 * It makes sure the user xml file exists, adds a problem entry to it
 * and writes the problem xml file from its template.
 */

public class pdtNew {


	private String problemDescriptionName;

	ContextManager cm;
	private String track;
	pdtParse p = new pdtParse();
	private String userName;

	/**
	 * Can be overridden with the Toolkits.Servlets.rootDir system property; every path below is
	 * appended to it directly, so the value must end with a separator.
	 */
	private final String rootDir = System.getProperty("Toolkits.Servlets.rootDir", "/usr/local/apache_t3.1b1/htdocs/MiraLix/WEB-INF/");
	private final String usersDir = rootDir + "Descriptors/users";
	private final String dataDir = rootDir + "Data";
	private final String userTemplate = dataDir + File.separator + "userXML.template";
	private final String problemTemplate = dataDir + File.separator + "pdXML.template";

   	public String getBeanInfo(){
        	return "By J. Doe and R. Roe";
    	}

	public String getProblemDescriptionName() {
		return problemDescriptionName;
	}

	public String getTrack() {
		return track;
	}

	public String getUserName() {
		return userName;
	}

/**
 * Creates the user xml file from its template if it is missing, adds the
 * problem entry and writes the problem xml file from its template.
 */
	public boolean newProblem(String un, String pn) {

        	String userDir= usersDir+File.separator+un;
	        String userXML= usersDir+File.separator+un+File.separator+un+".xml";
	        String dtdu= dataDir+File.separator+"user.dtd";
        	String dtdp= dataDir+File.separator+"pd.dtd";
	        String pdir= usersDir+File.separator+un+File.separator+pn;
 	       String pdXML= pdir+File.separator+pn+".xml";

 		cm = ServerServlet.getContextManager (un);
		boolean result = true;
 		boolean ok = result;

		// With no ContextManager for the user, nothing is created and true is still returned,
		// since result starts as true.
		if ((cm != null) && ok) {
			// Created before the user file is opened so that FileWriter has a directory to write
			// into.
			new File(userDir).mkdirs();
        		if (!( new File (userXML).exists() ))
				try {
					String format = "MM  dd  yyyy  hh  mm";
        				String format1 = "MM/dd/yyyy  hh:mm";
        				SimpleDateFormat formatter = new SimpleDateFormat (format);
        				SimpleDateFormat formatter1 = new SimpleDateFormat (format1);
        				Calendar cal = Calendar.getInstance();
        				// Month is zero-based, hence +1, and HOUR is the 12-hour field: at 15:07
        				// in month index 2 the stamp starts "3" and ends "3  7". Parsing it only
        				// checks that it fits format; a ParseException skips writing and sets
        				// result false.
        				String timeStamp = ((cal.get(Calendar.MONTH) +1) +  "  "  + cal.get(Calendar.DATE) + "  " + cal.get(Calendar.YEAR) + "  " + cal.get(cal.HOUR) + "  " + cal.get(cal.MINUTE));
					formatter.parse(timeStamp);
					BufferedReader utf = new BufferedReader(new FileReader(userTemplate));
					try {
						PrintWriter ut = new PrintWriter(new FileWriter(userXML,true));
						ut.println(utf.readLine());
						ut.println(utf.readLine());
						// the third template line gets the time stamp as its last attribute value
						String Line3 = utf.readLine();
						int pL3 = Line3.indexOf (">");
						// Drops the character just before the first '>' and everything after it,
						// then appends the quoted stamp and '>'; a third line without '>' makes
						// substring throw, which sets result false.
						Line3 = Line3.substring (0,pL3-1);
						Line3 += '"' + timeStamp + '"'  + '>';
						ut.println(Line3);
						ut.println(utf.readLine());
						utf.close();
						ut.close();
						} catch(Exception e) {
						System.out.println(e + " error while writing user.xml");
						result=false;
						}
				}
				catch (Exception pe) {
					System.out.println(pe + " error while reading userXML.template");
					result=false;}
		// mkdirs returns false when the directory already exists, so an existing problem is
		// rejected before its entry is added.
		if (!( new File (pdir).mkdirs() )) {
			System.out.println("Error problemName directory exists");
			return false;
			}
		p.createProblemEntry(userDir,userXML, dtdu, un, pn);
			try {
				String format = "MM  dd  yyyy  hh  mm";
				String format1 = "MM/dd/yyyy  hh:mm";
				SimpleDateFormat formatter = new SimpleDateFormat (format);
				SimpleDateFormat formatter1 = new SimpleDateFormat (format1);
				Calendar cal = Calendar.getInstance();
				String timeStamp = ((cal.get(Calendar.MONTH) +1) + "  " + cal.get(Calendar.DATE) + "  " + cal.get(Calendar.YEAR) + "  " + cal.get(cal.HOUR) + "  " + cal.get(cal.MINUTE));
				formatter.parse(timeStamp);
				BufferedReader pdtf = new BufferedReader(new FileReader(problemTemplate));
				try {
					PrintWriter pt = new PrintWriter(new FileWriter(pdXML,true));
					pt.println(pdtf.readLine());
					pt.println(pdtf.readLine());
					pt.println(pdtf.readLine());
					// Only the first three template lines are copied, and the problem element is
					// closed here.
					pt.println("</problem>");
					pdtf.close();
					pt.close();
				} catch(Exception ex) {
					System.out.println(ex + " while writing user.xml");
					result=false;
				}
			}
			catch (Exception pex) {
				System.out.println(pex + " while reading userXML.template");
				result=false;
			}
		}
		return result;
	}

	public void pdtNew() {
		}

	public void setProblemDescriptionName(String pn) {
		problemDescriptionName = pn;
		System.out.println("problemDescriptionName = " +
				problemDescriptionName);
	}

	public void setTrack(String t) {
		track = t;
		}

	public void setUserName(String u) {
		userName = u;
		}
}
