/*
 * Captures System.out while JCVersion.main runs and checks that it prints only the version string,
 * ignoring surrounding whitespace.
 */
package jclass.cell;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class JCVersionTest {
  @Test
  public void mainPrintsTheVersionString() {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      JCVersion.main(new String[0]);
    } finally {
      System.setOut(old);
    }
    assertEquals("JClass Cell 3.6.1J for JDK 1.2 Swing", out.toString().trim());
  }
}
