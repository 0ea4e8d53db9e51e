/*
 * Declares a bean context child's state accessors (mode, event flag, master status, user id)
 * beside operations that read a named file and write files from a filename and URL string; each
 * state field has a paired getter and setter.
 */
package WebFlow.Collaborator;

import WebFlow.BeanContextChild;

/**
  * The Collaborator CORBA interface.
  */
public interface Collaborator extends BeanContextChild {
    byte[] getBinaryBlock();
    int    getCollabMode();
    /**
     * Accepts any org.omg.CORBA.Object reference and returns nothing, so implementations must
     * narrow the reference themselves.
     */
    void   getEvent(org.omg.CORBA.Object m);
    boolean    getEventFlag();
    boolean    getIsMaster();
    String getUserId();
    boolean    readFile(String s);
    void   runfireEvent(String event, String msg_);
    void   setCollabMode(int collab_mode);
    void   setCollabProperties(String filetoberead);
    void   setEventFlag(boolean flag);
    void   setIsMaster(boolean flag);
    void   setUserId(String u_);
    String test();
    void   writeFile(String filename, String url_name);
    void   writeJPG(String filename, String url_name);
    void   writeJSP(String filename);
    void   writeJSPInitial(String filename);
    void   writePullFile(String filename, String url_name);
}
