// Stand-in for ORBacus' ORB concurrency models; glassfish-corba runs its own threads.
package com.ooc.CORBA;

public final class ORB$ConcModel
{
    public static final ORB$ConcModel ConcModelBlocking = new ORB$ConcModel();
    public static final ORB$ConcModel ConcModelThreaded = new ORB$ConcModel();

    private ORB$ConcModel() { }
}
