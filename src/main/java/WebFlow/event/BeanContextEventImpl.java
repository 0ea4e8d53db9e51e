package WebFlow.event;

import WebFlow.BeanContext;

/**
 * <P>
 * <CODE>BeanContextEventImpl</CODE> is the base of the events that a
 * <CODE>BeanContext</CODE> emits: it holds the <CODE>BeanContext</CODE>
 * that is the source of the event.
 */
public class BeanContextEventImpl {
    private BeanContext source;

    /**
     * Creates a new event whose source is a <CODE>BeanContext</CODE>
     *
     * @param bc The BeanContext that is the source of the event
     */
    public BeanContextEventImpl(BeanContext bc) throws WebFlow.IllegalArgumentException {
	if (bc == null)
	    throw new WebFlow.IllegalArgumentException("null source");
	source = bc;
    }

    /**
     * @return the source of the event
     */
    public org.omg.CORBA.Object getSource() {
	return source;
    }

    /**
     * @return the BeanContext that is the source of the event
     */
    public BeanContext getBeanContext() {
	return source;
    }
}
