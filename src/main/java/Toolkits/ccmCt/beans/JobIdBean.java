/*
 * Builds a job id from an application name plus the current date and time, fixed when the name is
 * set.
 */
package Toolkits.ccmCt.beans;

import java.text.DateFormat;
import java.util.Date;

/**
 *  Bean that represents the job id.
 */
public class JobIdBean {
  private String jobId;

  /**
   * Defaults the application name to gaussian98.
   */
  public JobIdBean() {
    this("gaussian98");
  }

  public JobIdBean(String applicationName) {
    setApplicationName(applicationName);
  }

  public String getJobId() {
    return this.jobId;
  }

  public void setApplicationName(String applicationName) {
    Date d = new Date();
    DateFormat.getInstance();
    // Date and time text follows the default locale's short date and medium time styles.
    this.jobId = applicationName + "_" + DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(d);
    // Slashes, spaces and colons from the locale text all become underscores.
    this.jobId = this.jobId.replace('/', '_');
    this.jobId = this.jobId.replace(' ', '_');
    this.jobId = this.jobId.replace(':', '_');
  }
}
