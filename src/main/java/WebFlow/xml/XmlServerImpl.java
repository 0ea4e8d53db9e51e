package WebFlow.xml;

/**
 * The XML server module ("aad"): no client calls more than its test.
 */
public class XmlServerImpl extends WebFlow.BeanContextChildSupport
    implements XmlServerOperations
{
    public XmlServerImpl(org.omg.CORBA.Object peer, String name) throws WebFlow.NullPointerException
    {
	super(peer);
    }

    public void test()
    {
	System.out.println("XmlServer is up");
    }
}
