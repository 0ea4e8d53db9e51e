/*
 * Static marshalling helpers for EventTest1 object references. They handle narrowing, stream reads
 * and writes, and storing in or taking out of an Any. All of them share one lazily built interface
 * TypeCode keyed by the repository id.
 */
package WebFlow.EventTest1;

public final class EventTest1Helper {

	public static EventTest1 extract(org.omg.CORBA.Any any) {
	// Compares TypeCodes, so an Any of any other type throws BAD_OPERATION instead of being read.
	if(any.type().equal(type())){
	    return read(any.create_input_stream());
	}
	else throw new org.omg.CORBA.BAD_OPERATION();

	    }

    private static org.omg.CORBA.TypeCode typeCode_ = null;
    
    
    public static java.lang.String id() {
	return "IDL:WebFlow/EventTest1/EventTest1:1.0";
    }
    
    /**
     * insert into Any (required by mapping)
     */
    public static void insert(org.omg.CORBA.Any any, EventTest1
	    value){
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream(); 
	write(out,value);
	// Reads the written reference back into the Any, so the Any holds both the value and this
	// interface's TypeCode.
	any.read_value(out.create_input_stream(),type());
    }

    /**
     * narrow CORBA::Object to EventTest1 (required by mapping)
     */
    public static EventTest1 narrow(org.omg.CORBA.Object
	    obj) {
	if (obj == null)
	    return null;
	try {
	    return (EventTest1)obj;
	}
	catch (ClassCastException e) {
	    // A remote check: if the object says it supports this repository id, a new stub shares its
	    // delegate; otherwise the method falls through and returns null.
	    if (obj._is_a(id())) {
		org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
		StubForEventTest1 s = new StubForEventTest1();
		s._set_delegate(o._get_delegate());
		return s;
	    }
	}
	return null;
    }
    /**
     * read an EventTest1 reference from the stream
     */
    public static EventTest1 read(org.omg.CORBA.portable.InputStream in) { 	
	org.omg.CORBA.Object obj = in.read_Object();
	if (obj == null)
	    return null;
	try {
	    return (EventTest1)obj;
	}
	catch (ClassCastException e) {
	    // Unlike narrow, there is no _is_a check; any non-null reference read here is wrapped in a
	    // stub.
	    org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
	    StubForEventTest1 s = new StubForEventTest1();
	    s._set_delegate(o._get_delegate());
	    return s;
	}
    }

    /**
     * return the interface TypeCode for EventTest1
     */
    public static org.omg.CORBA.TypeCode type() {
	if (typeCode_ == null) {
	    // Built once through the singleton ORB and kept in typeCode_ for later calls.
	    typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(),"EventTest1");
	}
	return typeCode_;
    }    
    
    /**
     * write an EventTest1 reference to the stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream out,
	    EventTest1 obj) {
	out.write_Object((org.omg.CORBA.Object)obj);
    }
}
