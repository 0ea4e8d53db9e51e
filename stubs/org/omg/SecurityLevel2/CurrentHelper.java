// Stand-in for the OMG Security Level 2 CurrentHelper: Current is a local object.
package org.omg.SecurityLevel2;

public final class CurrentHelper
{
    public static Current narrow(org.omg.CORBA.Object obj)
    {
        try
        {
            return (Current)obj;
        }
        catch(ClassCastException ex)
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
}
