/*
 * Operations form of BeanContext, without the CORBA object base: it joins the BeanContextChild and
 * Collection operations and repeats the five context methods the BeanContext interface declares.
 */
package WebFlow;

/**
 * Operations of the WebFlow IDL interface BeanContext.
 */
public interface BeanContextOperations extends BeanContextChildOperations, CollectionOperations
{
    void addBeanContextMembershipListener(BeanContextMembershipListener listener) throws WebFlow.NullPointerException;
    void removeBeanContextMembershipListener(BeanContextMembershipListener listener) throws WebFlow.NullPointerException;
    void getResource(String name, BeanContextChild child);
    void getResourceAsStream(String name, BeanContextChild child);
    org.omg.CORBA.Object instantiateChild(String name);
}
