// Stand-in for the OMG Security Level 2 Credentials holder.
package org.omg.SecurityLevel2;

public final class CredentialsHolder
{
    public Credentials value;

    public CredentialsHolder()
    {
    }
}
