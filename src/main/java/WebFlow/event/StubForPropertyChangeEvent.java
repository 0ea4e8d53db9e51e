package WebFlow.event;

/**
 * Client stub (DII) for the WebFlow IDL interface PropertyChangeEvent.
 */
public class StubForPropertyChangeEvent extends org.omg.CORBA.portable.ObjectImpl implements PropertyChangeEvent
{
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/event/PropertyChangeEvent:1.0"
  };

  public String[] _ids()
  {
	return _ob_ids_;
  }

}
