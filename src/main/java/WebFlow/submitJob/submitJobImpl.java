package WebFlow.submitJob;

import WebFlow.BeanContextChildSupport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;

/**
 * This servant copies files between the local
 * and backend file systems. In addition, it can 
 * execute commands on the local host and remote ones.
 */

public class submitJobImpl extends BeanContextChildSupport
	implements submitJobOperations {
  String msg_;
  org.omg.CORBA.Object peer;
  PrintWriter logFile;

  /**
   * Log setup failures are printed and swallowed. logFile then stays null and mylog writes
   * nothing.
   */
  public submitJobImpl (org.omg.CORBA.Object p, String msg) throws  WebFlow.NullPointerException {
	super(p);
	peer = p;
	
        try {
	    // The log is appended to only when /tmp/monitor.log exists. Otherwise /tmp/submitjob.log
	    // is started anew.
	    if (new File("/tmp/monitor.log").exists()){
		logFile = new PrintWriter(new FileWriter("/tmp/submitjob.log", true));
	    }else {
		logFile = new PrintWriter(new FileWriter("/tmp/submitjob.log"));
	    }
	    mylog("====================================================");
            mylog( getTime());
        } catch (Exception err1) {
	    err1.printStackTrace();
        }

  }

  public String copyFileFromBackend (String options, String userName,
                                     String remoteMachineName, String remoteFileName, 
	                             String localFileRep, String copycmd) {
	/*
	 * We explicitly limit the "copy from backend" copy program
	 * to only use the "rcp" or "scp" program
	 */
	if (copycmd.equals("rcp") || copycmd.equals("scp")){
	    Runtime myRun = Runtime.getRuntime();
	    // Non-empty options get a leading dash, so "rp" becomes "-rp" and "-p" stays as is.
	    // Whitespace-only options become "-".
	    if (options.length()> 0) {
		String trimmed = options.trim();
		if (!trimmed.startsWith("-")) { options = "-" + trimmed; }
	    }

	    // Pull the file to local store
	    String command1 = copycmd + " " + options + " " +
		userName.trim() + "@" + remoteMachineName.trim() +
		":" + remoteFileName.trim() + " " + localFileRep;
	    mylog("copyFileFromBackend  -- command: "+command1);

	    String output = "";

	    try {
		// Runtime.exec(String) splits the command on whitespace, so a name containing spaces
		// becomes several arguments.
		Process job1 = myRun.exec(command1);
		BufferedReader copyin = 
		    new BufferedReader (new InputStreamReader (job1.getInputStream()));

		BufferedReader copyerr =
		    new BufferedReader (new InputStreamReader (job1.getErrorStream()));
		drain(copyerr);
		/*
		 * Collect the standard output and error of the copy program.
		 */
		String r1 = null;
		output = "";
		String tmp = "STDOUT:\n";
		while ((r1 = copyin.readLine()) != null ) {
		    output += r1 + "\n";
		    tmp +=r1;
		}
		copyin.close();
		tmp += "\nSTDERR:\n"; 
		while ((r1 = copyerr.readLine()) != null ){
		    tmp +=r1;
		}
		copyerr.close();
		job1.waitFor();
	    } catch (Exception e2) {
		System.err.println (e2.getMessage());
		e2.printStackTrace();
	    }
	    // Only standard output is returned. It is "" when exec or reading fails, and the exit
	    // status is not reported.
	    return output;
	}else {
	    return "Improper communication method to remote system!";
	}
  }
  public String copyFileToBackend (String options, String localFile,
		String userName, String remoteMachineName, String remoteDir, String copycmd) {

	/*
	 * We explicitly limit the "copy to backend" copy program
	 * to only use the "rcp" or "scp" program
	 */
	if (copycmd.equals("rcp") || copycmd.equals("scp")){
	    Runtime myRun = Runtime.getRuntime();
	    if (options.length()> 0) {
		String trimmed = options.trim();
		if (!trimmed.startsWith("-")) { options = "-" + trimmed; }
	    }

	    // Push the local file to the remote directory
	    String command1 = copycmd + " " + options + " " +
		localFile + " " + userName.trim() + "@" + remoteMachineName.trim() +
		":" + remoteDir.trim();
	    // Unlike the other methods, this one writes its command to standard error, not to the log
	    // file.
	    System.err.println("copyFileToBackend  -- command: "+command1);

	    String output = "";

	    try {
		Process job1 = myRun.exec(command1);
		BufferedReader copyin = 
		    new BufferedReader (new InputStreamReader (job1.getInputStream()));

		BufferedReader copyerr =
		    new BufferedReader (new InputStreamReader (job1.getErrorStream()));
		drain(copyerr);
		/*
		 * Collect the standard output and error of the copy program.
		 */
		String r1 = null;
		output = "";
		String tmp = "STDOUT:\n";
		while ((r1 = copyin.readLine()) != null ) {
		    output += r1 + "\n";
		    tmp +=r1;
		}
		copyin.close();
		tmp += "\nSTDERR:\n"; 
		while ((r1 = copyerr.readLine()) != null ){
		    tmp +=r1;
		}
		copyerr.close();
		job1.waitFor();
	    } catch (Exception e2) {
		System.err.println (e2.getMessage());
		e2.printStackTrace();
	    }
	    return output;
	}else {
	    return "Improper communication method to remote system!";
	}
  }
  /**
   * The command is split on whitespace and run without a shell, so shell syntax such as pipes is
   * passed as plain arguments.
   */
  public String execLocalCommand (String command ) {
	/*
	 * Runs a command on the local host and returns its standard output.
	 */
        Runtime myRun = Runtime.getRuntime();

	mylog("execCommandLocally -- command: "+command);

	String output = "";
        try {
           Process job = myRun.exec (command);

           BufferedReader jobin = 
	          new BufferedReader (new InputStreamReader (job.getInputStream()));

           BufferedReader jobErr =
	          new BufferedReader (new InputStreamReader (job.getErrorStream()));
	   drain(jobErr);
           /*
            * Collect the standard output and error of the command.
            */
	   String r1 = null;
	    output = "";
	    String tmp = "STDOUT:\n";
	    while ((r1 = jobin.readLine()) != null ) {
		output += r1 + "\n";
		tmp +=r1;
	    }
	    jobin.close();
	    tmp += "\nSTDERR:\n"; 
	    while ((r1 = jobErr.readLine()) != null ){
		tmp +=r1;
	    }
	    jobErr.close();
	    job.waitFor();
           
        } catch (Exception e2) {
	   System.err.println (e2.getMessage());
	   e2.printStackTrace();
        }
	return output;
   }

  public String execRemoteCommand (String options, String userName,
			 String remoteMachineName, String procType) {
	/*
	 * Runs a command through the given remote execution program
	 * and returns its standard output.
	 */
	mylog("Executing remote command "+remoteMachineName);
        Runtime myRun = Runtime.getRuntime();
	// The layout is "procType -l user options host". Unlike the copy methods, procType is not
	// checked against a list.
	String command = procType + " -l " + userName+" "+options+" " +remoteMachineName;

	mylog("execCommandOnBackend -- command: "+command);

	String output = "";
        try {
            Process job = myRun.exec (command);
            BufferedReader jobin = 
	       new BufferedReader (new InputStreamReader (job.getInputStream()));
            BufferedReader jobErr =
	       new BufferedReader (new InputStreamReader (job.getErrorStream()));
	    drain(jobErr);
            /*
             * Collect the standard output and error of the remote command.
             */
	    String r1 = null;
	    output = "";
	    String tmp = "STDOUT:\n";
	    while ((r1 = jobin.readLine()) != null ) {
		output += r1 + "\n";
		tmp +=r1;
	    }
	    jobin.close();
            tmp +=  "\nSTDERR:\n";
            while ((r1 = jobErr.readLine()) != null)  {
		tmp += r1;
	    }
	    jobErr.close();
	    job.waitFor();
        } catch (Exception e3) {
	   System.err.println (e3.getMessage());
	   e3.printStackTrace();
        }
	return output;
  }
    /*
     * Reads a child's error stream while its output is read, so that
     * a full error pipe never stops the child.
     */
    private static void drain (final BufferedReader err) {
	new Thread() {
	    public void run() {
		try {
		    while (err.readLine() != null) ;
		} catch (java.io.IOException e) { }
	    }
	}.start();
    }
   private String getTime () {
        DateFormat dtf =
           DateFormat.getDateTimeInstance(DateFormat.FULL,
                                          DateFormat.FULL);
        return dtf.format(new Date());
    }
    /**
     * Each line is flushed so the log stays complete if the process stops without closing the
     * writer.
     */
    private void mylog (String msg) {
	if (logFile == null) return;
	logFile.println(msg);
	logFile.flush();
    }

  public void test () {
	System.out.println ("SubmitJob is up");
  }

}
