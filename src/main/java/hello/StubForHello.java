/*
 * Client proxy that sends hello as a dynamic invocation request through its delegate.
 */
package hello;

public class StubForHello extends org.omg.CORBA.portable.ObjectImpl implements Hello {

    static final String _ob_ids_ [] = {
        "IDL:/hello/Hello:1.0"
    };

    public String [] _ids() {

        return _ob_ids_;
    }

    public void hello() {

        org.omg.CORBA.Request $request = _request("hello");
        $request.invoke();
        // A system exception recorded on the finished request is rethrown, so the remote failure
        // reaches the caller.
        org.omg.CORBA.SystemException $grabbedException = (org.omg.CORBA.SystemException ) $request.env().exception();
        if ( $grabbedException != null ) {
            throw $grabbedException;
        }
    }
}
