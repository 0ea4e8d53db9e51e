/*
 * Declares getEvent, runvision2 and a string-returning test on top of BeanContextChildOperations.
 */
package WebFlow.EventTest;

public interface EventTest3Operations
	extends WebFlow.BeanContextChildOperations 		
{
	void getEvent(org.omg.CORBA.Object evt); 
	void runvision2();
	java.lang.String test(); 
} // interface EventTest3Operations
