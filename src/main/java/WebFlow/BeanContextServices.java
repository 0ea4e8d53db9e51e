/*
 * A BeanContext that also brokers services by class name: providers are added and revoked,
 * children obtain and release service objects, listeners hear of services becoming available or
 * being revoked, and iterators list the current service classes and the selectors for one class.
 */
package WebFlow;

/**
 * Generated from the WebFlow IDL interface BeanContextServices.
 */
public interface BeanContextServices extends BeanContext
{
    void addBeanContextServicesListener(BeanContextServicesListener listener) throws WebFlow.NullPointerException;
    void removeBeanContextServicesListener(BeanContextServicesListener listener) throws WebFlow.NullPointerException;
    boolean addService(String serviceClass, BeanContextServiceProvider provider) throws WebFlow.NullPointerException, WebFlow.IllegalArgumentException;
    void revokeService(String serviceClass, BeanContextServiceProvider provider, boolean revokeCurrentServicesNow) throws WebFlow.NullPointerException, WebFlow.IllegalArgumentException;
    boolean hasService(String serviceClass) throws WebFlow.NullPointerException;
    /**
     * A request names the child, the requesting object, the service class and a selector, and
     * registers a revocation listener; it may fail with too-many-listeners, unsupported-operation,
     * null or illegal-argument exceptions.
     */
    org.omg.CORBA.Object getService(BeanContextChild child, org.omg.CORBA.Object requestor, String serviceClass, org.omg.CORBA.Object serviceSelector, BeanContextServiceRevokedListener listener) throws WebFlow.TooManyListenersException, WebFlow.UnsupportedOperationException, WebFlow.NullPointerException, WebFlow.IllegalArgumentException;
    void releaseService(BeanContextChild child, org.omg.CORBA.Object requestor, org.omg.CORBA.Object service) throws WebFlow.NullPointerException, WebFlow.IllegalArgumentException;
    Iterator getCurrentServiceClasses();
    Iterator getCurrentServiceSelectors(String serviceClass);
}
