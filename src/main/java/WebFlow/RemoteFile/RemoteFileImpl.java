package WebFlow.RemoteFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The files of the machine the module runs on.
 */
public class RemoteFileImpl extends WebFlow.BeanContextChildSupport
    implements RemoteFileOperations
{
    /**
     * All callers share these two streams. Each readFile or writeFile replaces them, so a servant
     * runs one read and one write transfer at a time.
     */
    FileInputStream fis;
    FileOutputStream fos;
    /**
     * The largest block getBinaryBlock returns. A 40000-byte file arrives as 16384, 16384 and 7232
     * bytes, then an empty block.
     */
    int blksize = 16384;

    public RemoteFileImpl(org.omg.CORBA.Object peer, String name) throws WebFlow.NullPointerException
    {
	super(peer);
    }

    public boolean isFile(String path)
    {
	return new File(path).isFile();
    }

    public boolean isDirectory(String path)
    {
	return new File(path).isDirectory();
    }

    public boolean createNewFile(String path)
    {
	try {
	    return new File(path).createNewFile();
	} catch (IOException e) {
	    System.out.println("createNewFile " + path + ": " + e);
	    return false;
	}
    }

    public boolean mkdir(String path)
    {
	return new File(path).mkdir();
    }

    /**
     * The names in a directory, sorted; none if it can't be read.
     */
    public String[] list(String path)
    {
	String[] names = new File(path).list();
	// File.list gives null when the path is not a readable directory. Mapping that to an empty
	// array means the reply is never null.
	if (names == null)
	    return new String[0];
	// Sorted in String natural order, so uppercase names come before lowercase ones.
	Arrays.sort(names);
	return names;
    }

    /**
     * Opens the file for getBinaryBlock; returns its length, -1 if it can't be opened.
     */
    public long readFile(String path)
    {
	try {
	    fis = new FileInputStream(path);
	    // An empty file gives 0, and the first getBinaryBlock then returns an empty block.
	    return new File(path).length();
	} catch (IOException e) {
	    System.out.println("readFile " + path + ": " + e);
	    return -1;
	}
    }

    /**
     * The next block of the file readFile opened; an empty block at its end,
     * a system exception on a read error.
     */
    public byte[] getBinaryBlock()
    {
	byte[] tmp = new byte[blksize];
	try {
	    // readFile must have succeeded first, because fis is null until then.
	    int icount = fis.read(tmp);
	    // -1 marks end of file. The stream is closed, and an empty block tells the caller to stop.
	    // A further call reads a closed stream and raises UNKNOWN.
	    if (icount == -1) {
		fis.close();
		return new byte[0];
	    }
	    // read may return fewer than blksize bytes, so the block is trimmed to the count actually
	    // read.
	    return Arrays.copyOf(tmp, icount);
	} catch (IOException e) {
	    System.out.println("getBinaryBlock: " + e);
	    // Rethrown as a CORBA system exception so the client stub can rethrow it.
	    throw new org.omg.CORBA.UNKNOWN("getBinaryBlock: " + e);
	}
    }

    /**
     * Opens (or empties) the file for putBinaryBlock; false if it can't be written.
     */
    public boolean writeFile(String path)
    {
	try {
	    // FileOutputStream truncates an existing file to zero length.
	    fos = new FileOutputStream(path);
	    return true;
	} catch (IOException e) {
	    System.out.println("writeFile " + path + ": " + e);
	    return false;
	}
    }

    /**
     * Appends a block to the file writeFile opened; an empty block closes it.
     * A failed write or close raises a system exception.
     */
    public void putBinaryBlock(byte[] blk)
    {
	try {
	    // An empty block is the end marker, so writeFile followed by one empty block writes a
	    // zero-length file. writeFile must come first, because fos is null until then.
	    if (blk.length == 0)
		fos.close();
	    else
		fos.write(blk);
	} catch (IOException e) {
	    System.out.println("putBinaryBlock: " + e);
	    throw new org.omg.CORBA.UNKNOWN("putBinaryBlock: " + e);
	}
    }

    public void test()
    {
	System.out.println("RemoteFile is up");
    }
}
