package WebFlow;

/**
 * Client stub (DII) for the WebFlow IDL interface BeanContextMembershipListener.
 */
public class StubForBeanContextMembershipListener extends org.omg.CORBA.portable.ObjectImpl implements BeanContextMembershipListener
{
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/BeanContextMembershipListener:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

}
