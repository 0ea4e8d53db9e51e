/*
 * Holds a user name and context directory name, and supplies a fixed list of problem names.
 */
package Toolkits.ccmAT;

/** Bean to manage a list of Problem Names.
 */
public class ProblemListBean {
    private String userName = "";
    private String userContextDirName;
    private String[] problemNames = {""};
    private String problemName = "";

    /**
     * Builds a new three-name array on each call; the stored fields play no part in it.
     */
    public String[] getProblemNames() {
        return new String[] {"water0", "water1", "water2"};
    }

    public String getUserContextDirName() {return userContextDirName;}
    public String getUserName() {return userName;}

    public void setUserContextDirName(String dir) {userContextDirName = dir;}
    public void setUserName(String n) {userName = n;}
}
