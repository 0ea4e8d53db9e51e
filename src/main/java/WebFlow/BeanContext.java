/*
 * CORBA BeanContext type: a BeanContextChild that is also a Collection, adding membership-listener
 * registration, resource lookup on behalf of a child and creation of a named child object.
 */
package WebFlow;

/**
 * Generated from the WebFlow IDL interface BeanContext.
 */
public interface BeanContext extends BeanContextChild, Collection
{
    void addBeanContextMembershipListener(BeanContextMembershipListener listener) throws WebFlow.NullPointerException;
    void removeBeanContextMembershipListener(BeanContextMembershipListener listener) throws WebFlow.NullPointerException;
    void getResource(String name, BeanContextChild child);
    void getResourceAsStream(String name, BeanContextChild child);
    org.omg.CORBA.Object instantiateChild(String name);
}
