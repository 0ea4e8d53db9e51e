/*
 * Remote interface for the first test module: a test string, run and button actions.
 */
package WebFlow.EventTest1;

import WebFlow.BeanContextChild;

public interface EventTest1 extends BeanContextChild {

	public String test();
	public void runvision1();
	public void runfire();
	public void runreset();
	public void runquit();
}
