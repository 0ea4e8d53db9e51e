// Stand-in for ORBacus' com.ooc.CORBA.BOA over glassfish-corba: objects are
// activated by ORB.connect, and impl_is_ready serves them with ORB.run.
package com.ooc.CORBA;

public class BOA extends org.omg.CORBA.BOA
{
    // ORBacus' BOA concurrency models; glassfish-corba runs its own threads.
    public static final class ConcModel
    {
        public static final ConcModel ConcModelThreadPerRequest = new ConcModel();
        public static final ConcModel ConcModelThreadPool = new ConcModel();

        private ConcModel() { }
    }

    private static ConcModel concModel_ = ConcModel.ConcModelThreadPerRequest;

    private org.omg.CORBA.ORB orb_;

    BOA(org.omg.CORBA.ORB orb)
    {
        orb_ = orb;
    }

    public static void conc_model(ConcModel model)
    {
        concModel_ = model;
    }

    public static ConcModel conc_model()
    {
        return concModel_;
    }

    public void impl_is_ready(org.omg.CORBA.Object impl)
    {
        orb_.run();
    }
}
