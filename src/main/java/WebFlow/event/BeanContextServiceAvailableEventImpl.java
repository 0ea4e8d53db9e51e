package WebFlow.event;

import WebFlow.BeanContextServices;
import WebFlow.Iterator;

/**
 * <P>
 * The <CODE>BeanContextServiceAvailableEvent </CODE> is delivered when a service has been made available
 * by a <CODE>BeanContextServices</CODE>.
 * <P>
 * This class includes a <CODE>serviceClass </CODE>property for identifying the service, and a <CODE>getCurrentServiceSelectors() </CODE>
 * method to return an iterator of its current service selectors.
 */
public class BeanContextServiceAvailableEventImpl extends BeanContextEventImpl  implements BeanContextServiceAvailableEventOperations {
    protected String serviceClass;

    /**
     * Creates a new BeanContextServiceAvailableEventImpl object.
     *
     * @param bcs The BeanContextServices that is the source of the event
     * @param sC The name of the service class
     */
    public BeanContextServiceAvailableEventImpl(BeanContextServices bcs, String sC) throws WebFlow.IllegalArgumentException {
	super(bcs);
	serviceClass=sC;
    }

    /**
     * If any, returns an iterator of the current service selectors available from the service
     *
     * @return the service selector info
     */
    public Iterator getCurrentServiceSelectors() {
	return ((BeanContextServices)getSource()).getCurrentServiceSelectors(serviceClass);
    }

    /**
     * Get the service class
     *
     * @return the class name of the service class
     */
    public String getServiceClass() {
	return serviceClass;
    }

   /**
     * Get the source of this BeanContextServiceAvailableEventImpl
     *
     * @return BeanContextServices The BeanContextServices derived source of this BeanContextServiceAvailableEventImpl
     */
    public BeanContextServices getSourceAsBeanContextServices() {
       return (BeanContextServices)getBeanContext();
    }
}
