// Stand-in for ORBAsec SL2's security service, which authenticated principals
// through Kerberos: the "SecurityCurrent" of an SL2 ORB. It keeps the principals
// authenticated here as own credentials (no KDC, no keytab or krb5 file read) and
// carries them in a GIOP service context: a request carries the caller's principal
// to the target (received credentials), the reply carries the target's back
// (target credentials).
package orbasec.corba;

import org.omg.IOP.ServiceContext;
import org.omg.PortableInterceptor.*;
import org.omg.Security.OpaqueHolder;
import org.omg.Security.SecAttribute;
import org.omg.SecurityLevel2.*;
import org.omg.SecurityLevel2.Current;

public class SecurityCurrent extends org.omg.CORBA.LocalObject
    implements Current, PrincipalAuthenticator, ORBInitializer,
               ClientRequestInterceptor, ServerRequestInterceptor
{
    static final int SecurityContextId = 0x4f415300;

    private java.util.Vector own_ = new java.util.Vector();

    private ThreadLocal received_ = new ThreadLocal();

    private ThreadLocal target_ = new ThreadLocal();

    public void pre_init(ORBInitInfo info)
    {
        try
        {
            info.register_initial_reference("SecurityCurrent", this);
            info.add_client_request_interceptor(this);
            info.add_server_request_interceptor(this);
        }
        catch(org.omg.CORBA.UserException ex)
        {
            throw new org.omg.CORBA.INITIALIZE(ex.toString());
        }
    }

    public void post_init(ORBInitInfo info)
    {
    }

    public String name()
    {
        return "SL2";
    }

    public void destroy()
    {
    }

    public PrincipalAuthenticator principal_authenticator()
    {
        return this;
    }

    // An empty name stands for Kerberos' default principal: the user logged in
    public void authenticate(int method, String mechanism, byte[] security_name, byte[] auth_data,
                             SecAttribute[] privileges, CredentialsHolder creds,
                             OpaqueHolder continuation_data, OpaqueHolder auth_specific_data)
    {
        String name = new String(security_name);
        if (name.length() == 0)
            name = System.getProperty("user.name");
        java.util.Properties options = new java.util.Properties();
        try
        {
            options.load(new java.io.ByteArrayInputStream(auth_data));
        }
        catch(java.io.IOException ex)
        {
        }
        creds.value = new Credentials(mechanism, name, options);
        own_.addElement(creds.value);
    }

    public Credentials[] own_credentials()
    {
        Credentials[] creds = new Credentials[own_.size()];
        own_.copyInto(creds);
        return creds;
    }

    // The target names itself in its reply
    public TargetCredentials get_target_credentials(org.omg.CORBA.Object target)
    {
        target._non_existent();
        String[] context = (String[])target_.get();
        return new TargetCredentials(context[0], context[1]);
    }

    public ReceivedCredentials received_credentials()
    {
        String[] context = (String[])received_.get();
        return new ReceivedCredentials(context[0], context[1]);
    }

    private ServiceContext context()
    {
        Credentials creds = (Credentials)own_.firstElement();
        return new ServiceContext(SecurityContextId,
                                  (creds.mechanism + "\n" + creds.security_name).getBytes());
    }

    public void send_request(ClientRequestInfo ri)
    {
        if (!own_.isEmpty())
            ri.add_request_service_context(context(), true);
    }

    public void receive_reply(ClientRequestInfo ri)
    {
        try
        {
            target_.set(new String(ri.get_reply_service_context(SecurityContextId).context_data).split("\n"));
        }
        catch(org.omg.CORBA.BAD_PARAM ex)
        {
        }
    }

    public void send_poll(ClientRequestInfo ri)
    {
    }

    public void receive_exception(ClientRequestInfo ri)
    {
    }

    public void receive_other(ClientRequestInfo ri)
    {
    }

    public void receive_request_service_contexts(ServerRequestInfo ri)
    {
        try
        {
            received_.set(new String(ri.get_request_service_context(SecurityContextId).context_data).split("\n"));
        }
        catch(org.omg.CORBA.BAD_PARAM ex)
        {
            received_.set(null);
        }
    }

    public void receive_request(ServerRequestInfo ri)
    {
    }

    public void send_reply(ServerRequestInfo ri)
    {
        if (!own_.isEmpty())
            ri.add_reply_service_context(context(), true);
    }

    public void send_exception(ServerRequestInfo ri)
    {
    }

    public void send_other(ServerRequestInfo ri)
    {
    }
}
