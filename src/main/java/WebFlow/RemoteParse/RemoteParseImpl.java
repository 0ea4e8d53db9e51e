/*
 * Serves the remote parse-job operations by logging one line per call and handing the call to a
 * single parseGeneral instance, which holds the job and task state. init stores the XML file name
 * and passes it, with the URL, to that instance. saveDocToFile later reuses the stored name, so
 * init must come first or a null name is passed. The node methods also pass the instance itself as
 * their second argument. Logging is best effort: if the log cannot be opened, the service still
 * runs without it.
 */
package WebFlow.RemoteParse;

import WebFlow.BeanContextChildSupport;

import extensions.generic.parseGeneral;

public class RemoteParseImpl extends BeanContextChildSupport implements RemoteParseOperations
{
  String msg_;
  org.omg.CORBA.Object peer;
  java.io.PrintWriter logOut;
  /**
   * Set only by init; saveDocToFile writes to this name.
   */
  String xmlfilename;
  /**
   * Created once per object, so every call on this object works on the same job data.
   */
  parseGeneral parsegeneral;

  public RemoteParseImpl (org.omg.CORBA.Object peer, String myID) throws WebFlow.NullPointerException
    {
    super (peer);
    this.peer=peer;
    parsegeneral = new parseGeneral();
    xmlfilename = null;
    // Make a logging option
    try {
    java.io.File f = new java.io.File ("/tmp/monitor.log");
    // An existing log is appended to, so entries from earlier objects remain; otherwise a new file
    // is started.
    if(f.exists())
    logOut = new java.io.PrintWriter(new java.io.FileWriter("/tmp/monitor.log",true));
    else
    logOut = new java.io.PrintWriter(new java.io.FileWriter("/tmp/monitor.log"));
    mylog("====================================================");
    mylog(getTime());
    }
    catch(Exception e )
    {
    // A failure here leaves logOut null, which mylog treats as logging turned off.
    e.printStackTrace();
    }
    }

  public void addJob (java.lang.String jobName)
  {
    mylog("Creating new parseJob object.");
    parsegeneral.addJob(jobName);
  }

  public void addJobParams (java.lang.String jobName, java.lang.String paramName, java.lang.String paramValue)
  {
    mylog("Adding the job parameter.");
    parsegeneral.addJobParams(jobName,paramName,paramValue);
  }

  public void addParseJobNode (java.lang.String nodeName)
  {
    mylog("Adding a parseJob to a parent.");
    parsegeneral.addParseJobNode(nodeName,parsegeneral);
  }

  public java.lang.String[] getJobNames ()
  {
    mylog("Getting the job names.");
    // Only the keys of the job table are returned, in Hashtable enumeration order, which is not
    // fixed; an empty table gives an empty array.
    java.util.Hashtable jobHash = parsegeneral.getJobHash();
    String[] jobs = new String[jobHash.size()];
    java.util.Enumeration keys = jobHash.keys();
    int counter=0;
    while (keys.hasMoreElements() )
      {
         // Each key is cast to String, so the table must be keyed by strings.
         jobs[counter++]=(String)keys.nextElement();
      }
    return jobs;
  }

  public java.lang.String[] getJobParamNames (java.lang.String jobName)
  {
    mylog("Getting the job parametes.");
    return parsegeneral.getJobParamNames(jobName);
  }

  public java.lang.String getJobParamValue (java.lang.String jobName, java.lang.String paramName)
  {
    mylog("Getting the value of the job parameter.");
    return parsegeneral.getJobParamValue(jobName,paramName);
  }

  public java.lang.String[] getTaskNames ()
  {
    mylog("Getting the job tasks.");
    // Same key copy as getJobNames, over the task table instead.
    java.util.Hashtable taskHash = parsegeneral.getTaskHash();
    String[] jobs = new String[taskHash.size()];
    java.util.Enumeration keys = taskHash.keys();
    int counter=0;
    while (keys.hasMoreElements() )
      {
         jobs[counter++]=(String)keys.nextElement();
      }
    return jobs;
  }

  private String getTime()
  {
            java.text.DateFormat df = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.FULL,java.text.DateFormat.FULL);
            java.util.Date today = new java.util.Date();
            return df.format(today);
  }

  public void init (java.lang.String xmlFile, java.lang.String url)
  {
    this.xmlfilename=xmlFile;
    mylog("Job XML is initialized");
    mylog("Opening "+xmlFile);
    mylog("URL: "+url);
    parsegeneral.init(xmlFile,url);
  }

  private void mylog(String msg) {
         // Null when the log file could not be opened.
         if (logOut == null) return;
         logOut.println(msg);
         // Flushing each line keeps the log current even if the writer is never closed.
         logOut.flush();
  }

  public void removeJob (java.lang.String jobName)
  {
    mylog("Removing the specified job.");
    parsegeneral.removeJob(jobName);
  }

  public void removeParseJobNode (java.lang.String nodeName)
  {
    mylog("Removing the specified node.");
    parsegeneral.removeParseJobNode(nodeName,parsegeneral);
  }

  public void saveDocToFile ()
  {
    mylog("Save the document.");
    // Uses the name stored by init rather than a parameter.
    parsegeneral.saveDocToFile(xmlfilename);
  }

  public void test ()
  {
    // Writes to standard output as well as the log, so the check shows even when there is no log.
    System.out.println("RemoteParse is up");
    mylog("RemoteParse is up");
  }

  public void updateParseJobNode (java.lang.String nodeName)
  {
    mylog("Upating the xml file.");
    parsegeneral.updateParseJobNode(nodeName,parsegeneral);
  }

}
