package WebFlow.RemoteParse;

public interface RemoteParseOperations extends WebFlow.BeanContextChildOperations
{
  /** Creates a job term associated with the jobName.*/
  void addJob (java.lang.String jobName);
  /** Adds parameters to the job */
  void addJobParams (java.lang.String jobName, java.lang.String paramName, java.lang.String paramValue);
  /** Adds a parseJob node to the parent node */
  void addParseJobNode (java.lang.String nodeName);
  /** Gets XML Document job names. */
  java.lang.String[] getJobNames ();
  /** Gets the job parameter names. */
  java.lang.String[] getJobParamNames (java.lang.String jobName);
  /** Gets the job parameter value. */
  java.lang.String getJobParamValue (java.lang.String jobName, java.lang.String paramName);
  /** Gets the task names. */
  java.lang.String[] getTaskNames ();
  /** Sets the XML file name and the URL */
  void init (java.lang.String xmlFile, java.lang.String url);
  /** Removes the specified job */
  void removeJob (java.lang.String jobName);
  /** Removes the specified parseJob node from the XML document. */
  void removeParseJobNode (java.lang.String nodeName);
  /** Saves XML document to a file. */
  void saveDocToFile ();
  /** Tests the connection. */
  void test ();
  /** Updates the specified parseJob node. */
  void updateParseJobNode (java.lang.String nodeName);
}
