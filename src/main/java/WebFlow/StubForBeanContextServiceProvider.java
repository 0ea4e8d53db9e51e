package WebFlow;

/**
 * Client stub (DII) for the WebFlow IDL interface BeanContextServiceProvider.
 */
public class StubForBeanContextServiceProvider extends org.omg.CORBA.portable.ObjectImpl implements BeanContextServiceProvider
{
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/BeanContextServiceProvider:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

}
