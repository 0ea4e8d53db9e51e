package WebFlow.Collaborator;

/**
 * The event that a Collaborator fires ("sharingPages"): a CORBA object
 * that the listening collaborators ask for its type and source.
 */
public class collEventImpl extends _collEventImplBase
{
    private org.omg.CORBA.Object source_;
    private String type_;

    public collEventImpl(org.omg.CORBA.Object source, String type)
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
