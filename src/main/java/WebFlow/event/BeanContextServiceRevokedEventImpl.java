package WebFlow.event;

import WebFlow.BeanContextServices;

/**
 * <P>The <CODE>BeanContextServiceRevokedEvent</CODE> is delivered when a service is revoked.
 * The event indicates whether references to the service obtained from the <CODE>BeanContextServices</CODE>
 * are invalid now.</p>
 */
public class BeanContextServiceRevokedEventImpl extends BeanContextEventImpl  implements BeanContextServiceRevokedEventOperations {
    protected String serviceClass;

    private boolean invalidateRefs;

    /**
     * Construct a new event
     *
     * @param beanContext The BeanContextServices
     * @param serviceClass The name of the class of service being revoked
     * @param invalidate true if references to the current service are invalid now
     */
    public BeanContextServiceRevokedEventImpl(BeanContextServices beanContext, String serviceClass, boolean invalidate) throws WebFlow.IllegalArgumentException {
        super(beanContext);
	this.serviceClass = serviceClass;
	// True means references already handed out must not be used any longer, not just that new
	// requests will fail.
	invalidateRefs= invalidate;
    }

    /**
     * Returns the name of the class of service being revoked
     *
     * @return The class name of the service
     */
    public String getServiceClass() {
        return serviceClass;
    }

    /**
     * Get the source of this BeanContextServiceRevokedEventImpl
     *
     * @return BeanContextServices The BeanContextServices derived source of this BeanContextServiceRevokedEventImpl
     */
    public BeanContextServices getSourceAsBeanContextServices() {
       // The constructor only accepts a BeanContextServices, so this cast holds as long as the
       // stored context is the one passed in.
       return (BeanContextServices)getBeanContext();
    }

    /**
     * Whether references to the revoked service must no longer be used.
     *
     * @return if the current ServiceProvider is in fact invalid
     */
    public boolean isCurrentServiceInvalidNow() {
        return invalidateRefs;
    }

    /**
     * Is the service class name
     *
     * @param serviceClassName The service class name
     * @return true if the service class name is the same
     */
    public boolean isServiceClass(String serviceClassName) {
	// A null argument returns false. A null serviceClass given to the constructor makes this throw
	// NullPointerException.
	return serviceClass.equals(serviceClassName);
    }
}
