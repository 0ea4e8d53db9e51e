package WebFlow.FB;

/**
 * The file browser module: the server side of a remote file tree.
 */
public class FBServerImpl extends WebFlow.BeanContextChildSupport
    implements FBServerOperations
{
    public FBServerImpl(org.omg.CORBA.Object peer, String name) throws WebFlow.NullPointerException
    {
	super(peer);
    }

    public void test()
    {
	System.out.println("FileBrowser is up");
    }
}
