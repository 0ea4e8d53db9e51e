/*
 * Holds five String properties about a user and a project, each starting at a fixed placeholder;
 * every setter simply replaces the stored value, and every getter returns the last value stored.
 */
package ccm.ct.beans;

public class StoreProjectInfoBean {
  private String userName = "nobody";
  private String ProjectDescriptionName = "no project";
  private String track = "notrack";
  /**
   * Both path fields share this placeholder, so a path getter returns it until its setter runs.
   */
  private String userPath = "/no/such/file/here";
  private String projectPath = "/no/such/file/here";

  public StoreProjectInfoBean() {
  }

  public String getProjectDescriptionName() {
    return ProjectDescriptionName;
  }

  public String getProjectPath() {
    return projectPath;
  }

  public String getTrack() {
    return track;
  }

  public String getUserName() {
    return userName;
  }

  public String getUserPath() {
    return userPath;
  }

  /**
   * Stores any argument as given, including null, with no check.
   */
  public void setProjectDescriptionName(String projectDescriptionName) {
    this.ProjectDescriptionName = projectDescriptionName;
  }

  public void setProjectPath(String projectPath) {
    this.projectPath = projectPath;
  }

  public void setTrack(String track) {
    this.track = track;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setUserPath(String userPath) {
    this.userPath = userPath;
  }
}
