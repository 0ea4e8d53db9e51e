package WebFlow.EventTest3;

/**
 * The event that the action module fires ("Fire", "Reset" or "Quit"):
 * a CORBA object that the responders ask for its type and source.
 */
public class actionEventImpl extends _actionEventImplBase
{
    private org.omg.CORBA.Object source_;
    private String type_;

    public actionEventImpl(org.omg.CORBA.Object source, String type)
    {
	source_ = source;
	type_ = type;
    }

    public String eventType()
    {
	return type_;
    }

    public org.omg.CORBA.Object getSource()
    {
	return source_;
    }
}
