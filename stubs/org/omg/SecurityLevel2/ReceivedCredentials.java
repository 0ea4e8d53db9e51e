// Stand-in for the OMG Security Level 2 credentials of the caller of a request.
package org.omg.SecurityLevel2;

public class ReceivedCredentials extends Credentials
{
    public ReceivedCredentials(String mechanism, String security_name)
    {
        super(mechanism, security_name, new java.util.Properties());
    }
}
