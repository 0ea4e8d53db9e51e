// Stand-in for the OMG Security Level 2 Current, with the members ORBAsec SL2's callers use.
package org.omg.SecurityLevel2;

public interface Current extends org.omg.CORBA.Current
{
    PrincipalAuthenticator principal_authenticator();

    Credentials[] own_credentials();

    TargetCredentials get_target_credentials(org.omg.CORBA.Object target);

    ReceivedCredentials received_credentials();
}
