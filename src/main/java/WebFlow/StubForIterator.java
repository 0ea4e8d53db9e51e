package WebFlow;

/**
 * Client stub (DII) for the WebFlow IDL interface Iterator.
 */
public class StubForIterator extends org.omg.CORBA.portable.ObjectImpl implements Iterator
{
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/Iterator:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

}
