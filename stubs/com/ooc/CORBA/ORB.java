// Stand-in for ORBacus' com.ooc.CORBA.ORB (BOA_init, conc_model), a thin
// subclass of glassfish-corba's ORB, which does the real work.
package com.ooc.CORBA;

public class ORB extends com.sun.corba.ee.impl.orb.ORBImpl
{
    static
    {
        // gmbal (glassfish-corba's management beans) fails on Java 17 without it
        System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    }

    // ORBacus' ORB concurrency models; glassfish-corba runs its own threads.
    public static final class ConcModel
    {
        public static final ConcModel ConcModelBlocking = new ConcModel();
        public static final ConcModel ConcModelThreaded = new ConcModel();

        private ConcModel() { }
    }

    private static ConcModel concModel_ = ConcModel.ConcModelThreaded;

    public static void conc_model(ConcModel model)
    {
        concModel_ = model;
    }

    public static ConcModel conc_model()
    {
        return concModel_;
    }

    /**
     * Ignores args and props, unlike ORBacus, which reads -OA options.
     */
    public org.omg.CORBA.BOA BOA_init(String[] args, java.util.Properties props)
    {
        return new BOA(this);
    }
}
