package WebFlow.ToolBar;

import WebFlow.FB.FBServer;
import WebFlow.RemoteFile.RemoteFile;

/**
 * A tree of the files of the master's machine, listed through its RemoteFile module.
 */
public class RemoteTree extends LocalTree {
    RemoteFile rf;
    FBServer fb;

    public RemoteTree(RemoteFile rf, FBServer fb) {
	this.rf = rf;
	this.fb = fb;
	separator = "/";
    }

    String[] list(String dir) {
	return rf.list(dir);
    }

    boolean isDirectory(String path) {
	return rf.isDirectory(path);
    }
}
