package extensions.generic;

import WebFlow.RemoteFile.FileTransfer;
import WebFlow.RemoteFile.RemoteFile;

import java.io.File;
import java.io.IOException;

/**
 * Moves files and whole directories between this machine and a RemoteFile module.
 * A directory sent or received lands inside the destination directory, under its own name.
 */
public class FileTransferBean extends FileTransfer {

    public FileTransferBean(RemoteFile rf) {
	super(rf, null);
    }

    public void DirectorySend(String local, String remote) throws IOException {
	File dir = new File(local);
	String to = remote + (remote.endsWith("/") ? "" : "/") + dir.getName() + "/";
	rf.mkdir(to);
	String[] names = dir.list();
	for (int i = 0; i < names.length; i++) {
	    File f = new File(dir, names[i]);
	    if (f.isDirectory())
		DirectorySend(f.getPath(), to);
	    else
		FileSend(f.getPath(), to + names[i]);
	}
    }

    public void DirectoryReceive(String local, String remote) throws IOException {
	String from = remote.endsWith("/") ? remote : remote + "/";
	File dir = new File(local, new File(from).getName());
	dir.mkdir();
	String[] names = rf.list(from);
	for (int i = 0; i < names.length; i++) {
	    if (rf.isDirectory(from + names[i]))
		DirectoryReceive(dir.getPath(), from + names[i]);
	    else
		FileReceive(new File(dir, names[i]).getPath(), from + names[i]);
	}
    }
}
