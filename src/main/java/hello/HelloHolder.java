/*
 * Wraps a changeable Hello reference as a Streamable, passing reading, writing and the TypeCode to
 * HelloHelper so both marshal it the same way.
 */
package hello;

public final class HelloHolder implements org.omg.CORBA.portable.Streamable {

    public Hello value;

    public HelloHolder() {}

    public HelloHolder(Hello obj) { 
        value = obj; 
    }

    public void _read(org.omg.CORBA.portable.InputStream ins) {
        value = HelloHelper.read(ins);
    }

    public org.omg.CORBA.TypeCode _type() {
        return HelloHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream outs) {
        HelloHelper.write(outs, value);
    }
}
