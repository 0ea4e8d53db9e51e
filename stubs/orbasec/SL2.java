// Stand-in for ORBAsec SL2's entry point: an ORBacus ORB (com.ooc.CORBA.ORB, over
// glassfish-corba) with the security service of orbasec.corba.SecurityCurrent
// installed, which the ORB resolves as "SecurityCurrent".
package orbasec;

public final class SL2
{
    private static org.omg.CORBA.ORB orb_;

    private static org.omg.CORBA.BOA boa_;

    public static void init(String[] args, java.util.Properties props)
    {
        props.put("org.omg.CORBA.ORBClass", "com.ooc.CORBA.ORB");
        props.put("org.omg.PortableInterceptor.ORBInitializerClass.orbasec.corba.SecurityCurrent", "");
        orb_ = org.omg.CORBA.ORB.init(args, props);
    }

    public static void init_with_boa(String[] args, java.util.Properties orb_props,
                                     java.util.Properties boa_props)
    {
        init(args, orb_props);
        boa_ = ((com.ooc.CORBA.ORB)orb_).BOA_init(args, boa_props);
    }

    public static org.omg.CORBA.ORB orb()
    {
        return orb_;
    }

    public static org.omg.CORBA.BOA boa()
    {
        return boa_;
    }
}
