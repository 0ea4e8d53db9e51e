// Stand-in for the OMG Security Level 2 PrincipalAuthenticator, in ORBAsec SL2's form.
package org.omg.SecurityLevel2;

public interface PrincipalAuthenticator
{
    void authenticate(int method, String mechanism, byte[] security_name, byte[] auth_data,
                      org.omg.Security.SecAttribute[] privileges, CredentialsHolder creds,
                      org.omg.Security.OpaqueHolder continuation_data,
                      org.omg.Security.OpaqueHolder auth_specific_data);
}
