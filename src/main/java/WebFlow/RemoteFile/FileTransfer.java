package WebFlow.RemoteFile;

import WebFlow.ClientUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.omg.CORBA.ORB;

/**
 * Copies files between this machine and a RemoteFile module, block by block,
 * telling its Progress (if any) how far it has come.
 */
public class FileTransfer
{
    protected RemoteFile rf;
    Progress progress;
    int blksize = 16384;

    /**
     * Makes a RemoteFile module on the master server whose IOR is given.
     */
    public FileTransfer(ORB orb, String ior, Progress progress)
    {
	this(RemoteFileHelper.narrow(ClientUtils.makeModule(ClientUtils.getMasterServer(ior, orb), "RemoteFile")), progress);
    }

    public FileTransfer(RemoteFile rf, Progress progress)
    {
	this.rf = rf;
	this.progress = progress;
    }

    /**
     * Copies the local file to the remote one.
     */
    public void FileSend(String local, String remote) throws IOException
    {
	FileInputStream in = new FileInputStream(local);
	long total = new File(local).length(), done = 0;
	byte[] data = new byte[blksize];
	int count;
	try {
	    if (!rf.writeFile(remote))
		throw new IOException("Can't write " + remote);
	    show(0, total);
	    while ((count = in.read(data)) != -1) {
		byte[] blk = new byte[count];
		System.arraycopy(data, 0, blk, 0, count);
		rf.putBinaryBlock(blk);
		show(done += count, total);
	    }
	    rf.putBinaryBlock(new byte[0]);
	    show(total, total);
	} finally {
	    in.close();
	}
    }

    /**
     * Copies the remote file to the local one.
     */
    public void FileReceive(String local, String remote) throws IOException
    {
	long total = rf.readFile(remote), done = 0;
	if (total < 0)
	    throw new IOException("Can't read " + remote);
	FileOutputStream out = new FileOutputStream(local);
	byte[] blk;
	try {
	    show(0, total);
	    while ((blk = rf.getBinaryBlock()).length > 0) {
		out.write(blk);
		show(done += blk.length, total);
	    }
	    show(total, total);
	} finally {
	    out.close();
	}
    }

    void show(long done, long total)
    {
	if (progress != null)
	    progress.setProgress(total == 0 ? 100 : (int)(done * 100 / total));
    }
}
