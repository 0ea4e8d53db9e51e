// Stand-in for ORBacus' com.ooc.CORBA.BOA over glassfish-corba: objects are
// activated by ORB.connect, and impl_is_ready serves them with ORB.run.
package com.ooc.CORBA;

public class BOA extends org.omg.CORBA.BOA
{
    // Both BOA.ConcModel.X and the import BOA$ConcModel reach the same class
    public static final BOA$ConcModel ConcModel = null;

    private static BOA$ConcModel concModel_ = BOA$ConcModel.ConcModelThreadPerRequest;

    private org.omg.CORBA.ORB orb_;

    BOA(org.omg.CORBA.ORB orb)
    {
        orb_ = orb;
    }

    public static void conc_model(BOA$ConcModel model)
    {
        concModel_ = model;
    }

    public static BOA$ConcModel conc_model()
    {
        return concModel_;
    }

    public void impl_is_ready(org.omg.CORBA.Object impl)
    {
        orb_.run();
    }
}
