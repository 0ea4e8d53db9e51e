package WebFlow.RemoteFile;

import java.io.File;
import java.io.IOException;

/**
 * The files of the machine the module runs on.
 */
public class RemoteFileImpl extends WebFlow.BeanContextChildSupport
    implements RemoteFileOperations
{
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

    public void test()
    {
	System.out.println("RemoteFile is up");
    }
}
