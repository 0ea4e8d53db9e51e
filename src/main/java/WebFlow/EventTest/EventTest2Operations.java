/*
 * Declares getEvent taking any CORBA object, runvision2 and string-returning test, extending
 * BeanContextChildOperations.
 */
package WebFlow.EventTest;

public interface EventTest2Operations
	extends WebFlow.BeanContextChildOperations 		
{
	void getEvent(org.omg.CORBA.Object evt); 
	void runvision2();
	java.lang.String test(); 
} // interface EventTest2Operations
