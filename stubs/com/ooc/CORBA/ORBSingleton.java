// Stand-in for ORBacus' com.ooc.CORBA.ORBSingleton: glassfish-corba's singleton ORB.
package com.ooc.CORBA;

public class ORBSingleton extends com.sun.corba.ee.impl.orb.ORBSingleton
{
    static
    {
        System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    }
}
