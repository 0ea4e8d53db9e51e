/*
 * Declares the EventTest3 type: a BeanContextChild that adds getEvent, runvision2 and a
 * string-returning test.
 */
package WebFlow.EventTest;

public interface EventTest3 
    extends WebFlow.BeanContextChild			
{
	void getEvent(org.omg.CORBA.Object evt); 
	void runvision2();
	java.lang.String test(); 
} // interface EventTest3
