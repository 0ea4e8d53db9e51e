/*
 * Gets the master server's CORBA reference, creates the RemoteFile and FileBrowser modules through
 * it, and gives them to a UDPanel together with the two tree helpers and a FileTransferBean. The
 * panel reads all of these through the getters.
 */
package WebFlow.ToolBar;

import WebFlow.ClientUtils;
import WebFlow.FB.FBServer;
import WebFlow.FB.FBServerHelper;
import WebFlow.RemoteFile.RemoteFile;
import WebFlow.RemoteFile.RemoteFileHelper;
import WebFlow.WebFlowContext;

import extensions.generic.FileTransferBean;

import javax.swing.JApplet;
import javax.swing.JTree;

import org.omg.CORBA.ORB;

/**
 * The UDapplet class connects to the master server and displays the interface for
 * uploading and downloading files.
 **/
public class UDapplet extends JApplet {
    UDPanel basePanel;
    /**
     * Address of the text file holding the master server's IOR, built from the gateway.url system
     * property.
     */
    String urlfile = System.getProperty("gateway.url", "http://gateway.example:8001") + "/GOW/IOR/master.txt";
    String masterIOR;
    public ORB orb = null;
    public WebFlowContext master = null;
    org.omg.CORBA.Object obj;
    RemoteFile rf;
    FBServer fb;
    JTree tree;
    String root;

    RemoteTree remoteTree;
    LocalTree localTree;


    FileTransferBean ftb;

    public FBServer getFBServerObj() {
        return fb;
    }

    public FileTransferBean getFileTransferBean() {
        return ftb;
    }

    public LocalTree getLocalTree() {
        return localTree;
    }

    public RemoteFile getRemoteFileObj() {
        return rf;
    }

    public RemoteTree getRemoteTree() {
        return remoteTree;
    }

    public void init() {

        // Each step uses the previous result: the IOR string, the ORB, the master, then each
        // created module narrowed to its interface and probed with test().
        masterIOR = ClientUtils.getIORFromURL(urlfile);
        orb = ClientUtils.initializeORB(masterIOR, orb);
        master = ClientUtils.getMasterServer(masterIOR, orb);
        obj = ClientUtils.makeModule(master, "RemoteFile");
        rf = RemoteFileHelper.narrow(obj);
        rf.test();
        obj = ClientUtils.makeModule(master, "FileBrowser");
        fb = FBServerHelper.narrow(obj);
        fb.test();

        localTree = new LocalTree();
        remoteTree = new RemoteTree(rf, fb);
        ftb = new FileTransferBean(rf);
        // Created last because its constructor reads rf, ftb and both trees through the getters.
        basePanel = new UDPanel(this);
        getContentPane().add(basePanel);
    }

    public static void main(String[] args) {
        // Entry point when run as a program; a new applet is handed to AppletFrame.
        AppletFrame applet = new AppletFrame(new UDapplet());
    }
}
