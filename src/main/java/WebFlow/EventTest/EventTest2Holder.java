package WebFlow.EventTest;

/**
 * Interface definition: EventTest2.
*/
public final class EventTest2Holder
   implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal EventTest2 member
     */
    public EventTest2 value;

    /**
     * Default constructor
     */
    public EventTest2Holder()
    {
    }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public EventTest2Holder(final EventTest2 initial)
    {
        value = initial;
    }

    /**
     * Read EventTest2 from a marshalled stream
     * @param istr the input stream
     */
    public void _read(final org.omg.CORBA.portable.InputStream istr)
    {
        value = EventTest2Helper.read(istr);
    }

    /**
     * Write EventTest2 into a marshalled stream
     * @param ostr the output stream
     */
    public void _write(final org.omg.CORBA.portable.OutputStream ostr)
    {
        EventTest2Helper.write(ostr, value);
    }

    /**
     * Return the EventTest2 TypeCode
     * @return a typecode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return EventTest2Helper.type();
    }

}
