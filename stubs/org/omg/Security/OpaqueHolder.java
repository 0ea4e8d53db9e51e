// Stand-in for the OMG Security service's Opaque holder, as ORBAsec SL2 used it.
package org.omg.Security;

public final class OpaqueHolder
{
    public byte[] value;

    public OpaqueHolder()
    {
    }
}
