package WebFlow.RemoteParse;

public interface RemoteParse extends WebFlow.BeanContextChild {
  /** Creates a job term associated with the jobName.*/
  public void addJob (java.lang.String jobName);
  /** Adds parameters to the job */
  public void addJobParams (java.lang.String jobName, java.lang.String paramName, java.lang.String paramValue);
  /** Adds a parseJob node to the parent node */
  public void addParseJobNode (java.lang.String nodeName);
  /** Gets XML Document job names. */
  public java.lang.String[] getJobNames ();
  /** Gets the job parameter names. */
  public java.lang.String[] getJobParamNames (java.lang.String jobName);
  /** Gets the job parameter value. */
  public java.lang.String getJobParamValue (java.lang.String jobName, java.lang.String paramName);
  /** Gets the task names. */
  public java.lang.String[] getTaskNames ();
  /** Sets the XML file name and the URL */
  public void init (java.lang.String xmlFile, java.lang.String url);
  /** Removes the specified job */
  public void removeJob (java.lang.String jobName);
  /** Removes the specified parseJob node from the XML document. */
  public void removeParseJobNode (java.lang.String nodeName);
  /** Saves XML document to a file. */
  public void saveDocToFile ();
  /** Tests the connection. */
  public void test ();
  /** Updates the specified parseJob node. */
  public void updateParseJobNode (java.lang.String nodeName);
}
