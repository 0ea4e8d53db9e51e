/*
 * Methods EventTest1Impl implements; EventTest1 is the remote interface clients call.
 */
package WebFlow.EventTest;

import WebFlow.BeanContextChildOperations;

/**
 * Interface definition: EventTest1.
 */
public interface EventTest1Operations
    extends BeanContextChildOperations {
  void runfire();

  void runquit();

  void runreset();

  void runvision1();

  String test();
}
