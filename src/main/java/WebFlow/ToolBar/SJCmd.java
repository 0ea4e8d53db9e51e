/*
 * Runs a job on a remote host and posts its job id to a monitoring servlet. Execute first drops
 * the problem's entry from the SerialHash store kept at dir. It then splits probVal into host,
 * user and command, and runs the command over ssh or rsh. Finally it fills paramHash, which
 * callServlet12 sends as a form-encoded POST and then clears.
 */
package WebFlow.ToolBar;

import WebFlow.SerialHash.SerialHash;
import WebFlow.submitJob.submitJob;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class SJCmd implements Command{
	String probName, probVal, dir;
	submitJob sj = null;
	SerialHash sh = null;
	String machine, userName, command;
	Hashtable paramHash;
	
	public SJCmd(String pN, String pV, submitJob s, SerialHash sh, String d){
		probName = pN;
		probVal = pV;
		sj = s;
		this.sh = sh;
		dir = d;
	}
	
	public void Execute() {
		// The store is opened, edited and closed in sequence, so it is released before the remote
		// command runs.
		sh.openHash(dir);
		sh.deleteEntry(probName);
		sh.closeHash();
		// For example, "hostA+user1+run.sh" gives machine hostA, user user1 and command run.sh.
		// With fewer than three tokens nextToken throws NoSuchElementException, and extra tokens
		// are ignored.
		StringTokenizer st = new StringTokenizer(probVal, "+");
		machine = st.nextToken();
		userName = st.nextToken();
		command = st.nextToken();
		String jobid = "";
		// Trimming keeps surrounding spaces from changing the choice: only this one host uses ssh,
		// and every other host uses rsh.
		if(machine.trim().equals("birch.example")){
		    System.out.println("You are running on server side.");
		    jobid = sj.execRemoteCommand(machine, userName, command, "ssh");
		}
		else{
		    jobid = sj.execRemoteCommand(machine, userName, command, "rsh");
		}
		
		System.out.println("jobid is "+jobid);
		
		paramHash = new Hashtable();
		paramHash.put("event", "update");
		paramHash.put("append", jobid);
		paramHash.put("job", probName);
		
		// The gateway.url system property overrides the default base URL.
		callServlet12(System.getProperty("gateway.url", "http://birch.example:8001") + "/GOW/servlet/WebFlow.Servlets.MonitorJobServ");
	}
    
    private void callServlet12(String target) {
	Object result = null;
	HttpURLConnection connection = null;
	URLConnection urlConn = null;
	
	try {
	    URL url = new URL(target);
	    urlConn = url.openConnection();
	    urlConn.setDoOutput(true);
	    urlConn.setDoInput(true);
	    urlConn.setDefaultUseCaches(false);
	    urlConn.setUseCaches(false);
	    
	    // Send the parameters as a form-encoded request body
	    PrintWriter out = new PrintWriter(urlConn.getOutputStream());
	    Enumeration keys = paramHash.keys(); 
	    String tmpstr;
	    System.out.println("Size is "+paramHash.size());
	    while (keys.hasMoreElements()) {
		String key = (String) keys.nextElement();
		String val = (String)paramHash.get(key);
		// The "&" goes only between pairs, so two entries give "a=1&b=2". Pair order follows the
		// Hashtable's enumeration and is not fixed.
		if (keys.hasMoreElements())
		    tmpstr = "&";
		else
		    tmpstr = "";
		System.out.println(key + "=" + URLEncoder.encode(val)+ tmpstr);
		out.print(key + "=" + URLEncoder.encode(val)+tmpstr);
	    }
	    paramHash.clear();
	    out.close();
	} catch (Exception e){             
	    e.printStackTrace();
	}
	try{
	   
	    // Reading the response completes the exchange. For a not-found status HttpURLConnection
	    // throws FileNotFoundException, which lands in the error-stream branch below.
	    BufferedReader in =
		new BufferedReader(
		new InputStreamReader(
		urlConn.getInputStream()));
	    
	    Vector lines = new Vector();
	    String line;
	    while ((line = in.readLine()) != null) {
		lines.addElement(line);
	    }
	    
	    in.close();       
	} catch (FileNotFoundException fe) {
	    
	    InputStream es = ((HttpURLConnection)urlConn).getErrorStream();
	    
	    BufferedReader in = new BufferedReader(new InputStreamReader(es));
	}
	catch (Exception e){
	    e.printStackTrace();
	}
    }
 
}
