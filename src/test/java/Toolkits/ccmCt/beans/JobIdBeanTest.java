/*
 * Checks job ids: the application name, an underscore, then text with no slash, space or colon;
 * gaussian98 is the default name.
 */
package Toolkits.ccmCt.beans;

import static org.junit.Assert.*;

import org.junit.Test;

public class JobIdBeanTest {
  @Test
  public void idIsTheApplicationAndATimeWithoutSeparators() {
    String id = new JobIdBean("wave").getJobId();
    assertTrue(id, id.matches("wave_[^/ :]+"));
    assertTrue(new JobIdBean().getJobId().startsWith("gaussian98_"));
  }
}
