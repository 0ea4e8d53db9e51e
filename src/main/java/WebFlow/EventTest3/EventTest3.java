/*
 * Remote interface joining the bean-context child contract with three event-test operations.
 */
package WebFlow.EventTest3;

import WebFlow.BeanContextChild;

public interface EventTest3 extends BeanContextChild
{
   public void runvision2() ;
   public String test() ;
   public void getEvent(org.omg.CORBA.Object event);
}
