/*
 * Converts Hello references to and from CORBA Any values and marshalled streams, and narrows
 * generic object references to Hello. Reading and narrowing return the object itself when it
 * already implements Hello; otherwise they wrap its delegate in a StubForHello. The interface
 * TypeCode is built once on first use and reused by extract and insert.
 */
package hello;

public final class HelloHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public static hello.Hello extract(org.omg.CORBA.Any any) {
        // An Any is read only if its TypeCode equals this interface's; any other content raises
        // BAD_OPERATION.
        if (any.type().equal(type())) {
            return read(any.create_input_stream());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static java.lang.String id() {
        return "IDL:/hello/Hello:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, hello.Hello obj) {
        org.omg.CORBA.portable.OutputStream _os = any.create_output_stream();
        write(_os, obj);
        any.read_value(_os.create_input_stream(), type());
    }

    public static Hello narrow(org.omg.CORBA.Object obj) {
        if ( obj == null ) {
            return null;
        }
        try {
            return ( Hello ) obj;
        }
        catch ( ClassCastException ex ){
            // A foreign reference is wrapped only if the remote object confirms this repository
            // id; otherwise null is returned.
            if ( obj._is_a( id() ) ) {
                org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl) obj;
                StubForHello stub = new StubForHello();
                stub._set_delegate(objImpl._get_delegate());
                return stub;
            }
        }
        return null;
    }

    public static hello.Hello read(org.omg.CORBA.portable.InputStream is) {
        org.omg.CORBA.Object obj = is.read_Object();
        if (obj == null) return null;
        try {
            return (Hello) obj;
        }
        catch ( ClassCastException ex ){
            // Unlike narrow, no _is_a check is made here, so any non-Hello reference read from the
            // stream is wrapped.
            org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl) obj;
            StubForHello stub = new StubForHello();
            stub._set_delegate(objImpl._get_delegate());
            return stub;
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        // Created with a default ORB on the first call and cached for later calls.
        if (typeCode_ == null) {
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "Hello");
        }
        return typeCode_;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, Hello obj) {
        os.write_Object(obj);
    }
}
