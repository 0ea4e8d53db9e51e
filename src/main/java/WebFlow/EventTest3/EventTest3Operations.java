/*
 * Server-side operation set: the bean-context child operations plus three event-test methods.
 */
package WebFlow.EventTest3;

public interface EventTest3Operations extends WebFlow.BeanContextChildOperations
{
   public void runvision2();
   public String test() ;
   public void getEvent(org.omg.CORBA.Object event);
}
