/*
 * Remote interface of the button module, extending BeanContextChild.
 */
package WebFlow.EventTest;

import WebFlow.BeanContextChild;

public interface EventTest1
    extends BeanContextChild {
  void runfire();

  void runquit();

  void runreset();

  void runvision1();

  String test();
}
