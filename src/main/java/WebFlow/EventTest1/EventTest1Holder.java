/*
 * Holds an EventTest1 reference for out and inout parameters. Reading, writing and the reported
 * TypeCode are all delegated to EventTest1Helper.
 */
package WebFlow.EventTest1;

public final class EventTest1Holder implements org.omg.CORBA.portable.Streamable {
    // instance variable to hold value
    public EventTest1 value;
    public EventTest1Holder(){}
    public EventTest1Holder(EventTest1 value){this.value = value;}
    
    public void _read(org.omg.CORBA.portable.InputStream in){ 
	this.value = EventTest1Helper.read(in);
    }
    
    public org.omg.CORBA.TypeCode _type(){
	return EventTest1Helper.type();
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream out){ 
	EventTest1Helper.write(out,value);
    }
}
