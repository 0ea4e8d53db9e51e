package WebFlow.EventTest;

/**
 * Interface definition: EventTest1.
*/
public final class EventTest1Holder
   implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal EventTest1 member
     */
    public EventTest1 value;

    /**
     * Default constructor
     */
    public EventTest1Holder()
    {
    }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public EventTest1Holder(final EventTest1 initial)
    {
        value = initial;
    }

    /**
     * Read EventTest1 from a marshalled stream
     * @param istr the input stream
     */
    public void _read(final org.omg.CORBA.portable.InputStream istr)
    {
        value = EventTest1Helper.read(istr);
    }

    /**
     * Write EventTest1 into a marshalled stream
     * @param ostr the output stream
     */
    public void _write(final org.omg.CORBA.portable.OutputStream ostr)
    {
        EventTest1Helper.write(ostr, value);
    }

    /**
     * Return the EventTest1 TypeCode
     * @return a typecode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return EventTest1Helper.type();
    }

}
