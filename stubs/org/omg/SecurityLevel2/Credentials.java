// Stand-in for the OMG Security Level 2 credentials that ORBAsec SL2 hands out:
// the mechanism and principal an authentication or a request carried, and the
// options the authentication was given.
package org.omg.SecurityLevel2;

public class Credentials
{
    public String mechanism;

    public String security_name;

    public java.util.Properties options;

    public Credentials(String mechanism, String security_name, java.util.Properties options)
    {
        this.mechanism = mechanism;
        this.security_name = security_name;
        this.options = options;
    }
}
