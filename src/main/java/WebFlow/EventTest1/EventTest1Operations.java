/*
 * Method set for EventTest1 servants, the same operations as the EventTest1 interface, extending
 * the bean-child operations.
 */
package WebFlow.EventTest1;

import WebFlow.BeanContextChildOperations;

public interface EventTest1Operations extends BeanContextChildOperations {
	public String test();
	public void runfire();
	public void runvision1();
	public void runreset();
	public void runquit();
}
