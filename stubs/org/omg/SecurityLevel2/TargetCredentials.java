// Stand-in for the OMG Security Level 2 credentials of a call's target.
package org.omg.SecurityLevel2;

public class TargetCredentials extends Credentials
{
    public TargetCredentials(String mechanism, String security_name)
    {
        super(mechanism, security_name, new java.util.Properties());
    }
}
