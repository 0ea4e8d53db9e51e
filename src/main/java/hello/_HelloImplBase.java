/*
 * Server skeleton based on the dynamic interface. invoke finds the incoming operation name by
 * binary search in a sorted table, then dispatches on the found index. The handler sets an empty
 * parameter list and calls the subclass's hello. Unknown names raise BAD_OPERATION.
 */
package hello;

public abstract class _HelloImplBase extends org.omg.CORBA.DynamicImplementation implements Hello {

    public abstract void hello();

    private final void _OB_op_hello(org.omg.CORBA.ServerRequest _OB_request) {

        org.omg.CORBA.NVList $N_List = _orb().create_list(0);
        _OB_request.params( $N_List );

        hello();
    }

    static final java.lang.String _ob_ids_ [] = {
	"IDL:/hello/Hello:1.0"
    };

    public java.lang.String[] _ids() {
	return _ob_ids_;
    }

    public final void invoke(org.omg.CORBA.ServerRequest _OB_request) {

        java.lang.String opName = _OB_request.op_name();
        // Must stay sorted, and each case label below must match its name's index here.
        java.lang.String[] sortOps = { "hello"};

        int left = 0;
        int right = sortOps.length;
        int found = -1;

        // Binary search over the sorted operation names
        while ( left < right ) {
            // With one entry, left 0 and right 1 give middle 0; a mismatch ends the loop with
            // found still -1.
            int middle = (left + right) / 2;
	    int check = sortOps[middle].compareTo(opName);
            if ( check == 0 ) {
                found = middle;
                break;
            } else if ( check > 0 ) {
                right = middle;
            } else {
                left = middle + 1;
            }
        }

        switch ( found ) {
	case 0:
            _OB_op_hello(_OB_request);
            break;

	    default:
            org.omg.CORBA.BAD_OPERATION e = new org.omg.CORBA.BAD_OPERATION();
            throw e;
        }
    }
}
