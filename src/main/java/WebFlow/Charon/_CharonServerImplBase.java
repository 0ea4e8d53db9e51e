package WebFlow.Charon;

/**
 * DSI skeleton for the WebFlow IDL interface CharonServer: no client calls
 * its own operations, so it serves the BeanContextChild ones.
 */
public abstract class _CharonServerImplBase extends WebFlow._BeanContextChildImplBase implements CharonServer
{
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/Charon/CharonServer:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};
	public String[] _ids() { return _ob_ids_; }
}
