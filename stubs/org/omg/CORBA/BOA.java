// Stand-in for the OMG BOA (Basic Object Adapter) that ORBacus 3 served and that
// glassfish-corba no longer has: the members this project calls, nothing more.
package org.omg.CORBA;

public abstract class BOA
{
    // Serves the objects the ORB holds until the ORB is shut down
    public abstract void impl_is_ready(org.omg.CORBA.Object impl);
}
