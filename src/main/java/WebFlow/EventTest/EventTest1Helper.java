package WebFlow.EventTest;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Interface definition: EventTest1.
 */
public final class EventTest1Helper
{
    /**
     * Operation narrow
     * 
     * @param obj the CORBA Object
     * @return the narrowed EventTest1, or null if narrow fails
     */
    public static EventTest1 narrow(final org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
    
        try
        {
            return (EventTest1) obj;
        }
        catch (ClassCastException c)
        {

        }
    
        if (obj._is_a(id()))
        {
            org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl) obj;
            StubForEventTest1 stub = new StubForEventTest1();
            stub._set_delegate(o._get_delegate());
            return stub;
        }
    
        return null;
    }

    /**
     * Returns the TypeCode describing the IDL type.
     * It is created on first request and cached.
     * 
     * @return The associated TypeCode.
     */
    private static TypeCode typeCode_;
    public static TypeCode type()
    {
        if (typeCode_ == null) {
           typeCode_ = ORB.init().create_interface_tc(id(), "EventTest1");
        }
        return typeCode_;
    
    }

    /**
     * Extract from an Any
     * 
     * @param any the Any to be extracted from
     * @return The object reference extracted from the Any
     */
    public static EventTest1 extract(final org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        return read(input);
    
    }

    /**
     * The following method inserts the object reference in an Any.
     * 
     * @param any The CORBA Any object to be inserted
     * @param val The object reference to insert
     */
    public static void insert(final org.omg.CORBA.Any any,final EventTest1 val)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output,val);
        any.read_value(output.create_input_stream(), type());
    }

    public static String id()
    {
        return "IDL:WebFlow/EventTest/EventTest1:1.0";
    }

    /**
     * Read EventTest1 from a marshalled stream
     * 
     * @param input The InputStream to read from
     * @return The readed EventTest1
     */
    public static EventTest1 read(final org.omg.CORBA.portable.InputStream input)
    {
        org.omg.CORBA.Object obj = input.read_Object();
        if (obj == null)
            return null;

        try
        {
            return (EventTest1) obj;
        }
        catch (ClassCastException c)
        {
            org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl) obj;
            StubForEventTest1 stub = new StubForEventTest1();
            stub._set_delegate(o._get_delegate());
            return stub;
        }
    
    }

    /**
     * Write EventTest1 into a marshalled stream
     * 
     * @param output The OutputStream to write into
     * @param r The EventTest1 to be written
     */
    public static void write(final org.omg.CORBA.portable.OutputStream output,final EventTest1 r)
    {
        output.write_Object(r);
    }

}
