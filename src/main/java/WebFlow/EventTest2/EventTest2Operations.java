/*
 * Lists the EventTest2 operations on top of BeanContextChildOperations, with the same three
 * signatures the EventTest2 interface declares.
 */
package WebFlow.EventTest2;

import WebFlow.BeanContextChildOperations;

//######################################################
//        EventTest2Operations
//######################################################

public interface EventTest2Operations extends BeanContextChildOperations {

public void getEvent(org.omg.CORBA.Object event);
public void runvision2();
public String test ();


}
