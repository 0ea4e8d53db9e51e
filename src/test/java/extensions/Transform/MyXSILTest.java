/*
 * Captures System.out while MyXSIL walks an XSIL tree, then checks that recurse prints a "Name:
 * ..., Text: ..." line for parameters in the file.
 */
package extensions.Transform;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.telrazo.XSIL.XSIL;

public class MyXSILTest {
  @Test
  public void recursePrintsTheWrappedTree() throws Exception {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      new MyXSIL(new XSIL("src/test/resources/xsil/apps.xml")).recurse();
    } finally {
      System.setOut(old);
    }
    String s = out.toString();
    assertTrue(s.contains("Name: NumberOfInParams, Text: 2\n"));
    assertTrue(s.contains("Name: IOStyle, Text: StandardIO\n"));
  }
}
