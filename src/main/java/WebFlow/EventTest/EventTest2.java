/*
 * Remote receiver module; Client attaches button events to its getEvent.
 */
package WebFlow.EventTest;

import WebFlow.BeanContextChild;

public interface EventTest2
    extends BeanContextChild {
  void getEvent(org.omg.CORBA.Object object);

  void runvision2();

  String test();
}
