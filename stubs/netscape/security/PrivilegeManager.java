package netscape.security;

/**
 * Stand-in for the Netscape browser's netscape.security.PrivilegeManager: outside a browser
 * there is no sandbox to ask for privileges, so enablePrivilege grants nothing and refuses nothing.
 */
public class PrivilegeManager {
    public static void enablePrivilege(String target) {
    }
}
