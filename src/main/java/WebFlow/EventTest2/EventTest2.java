/*
 * Declares the remote EventTest2 interface, adding an event receiver, a runvision2 action and a
 * string-returning test call to BeanContextChild.
 */
package WebFlow.EventTest2;

import WebFlow.BeanContextChild;

//##########################################################
//                   EventTest2
//##########################################################

public interface EventTest2 extends BeanContextChild { 

public void getEvent(org.omg.CORBA.Object event);
public void runvision2();
public String test ();


}
