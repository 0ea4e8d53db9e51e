// Stand-in for ORBacus' BOA concurrency models; glassfish-corba runs its own threads.
package com.ooc.CORBA;

public final class BOA$ConcModel
{
    public static final BOA$ConcModel ConcModelThreadPerRequest = new BOA$ConcModel();
    public static final BOA$ConcModel ConcModelThreadPool = new BOA$ConcModel();

    private BOA$ConcModel() { }
}
