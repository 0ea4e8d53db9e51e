/*
 * Runs the package's Test program with System.out captured and counts phrases in its report. It
 * then checks that typed arrays convert on read and store the default for text that does not
 * parse.
 */
package org.telrazo.XSIL.PrimArray;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class PrimArrayTest {
  @Test
  public void testDecodesInlineBase64AndTheSampleFiles() {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Restoring the stream in finally keeps a failing main from leaving output captured for later
    // tests.
    System.setOut(new PrintStream(out, true));
    try {
      org.telrazo.XSIL.PrimArray.Test.main(new String[0]);
    } finally {
      System.setOut(old);
    }
    String s = out.toString();
    assertFalse(s.contains("file not found"));
    // split gives one more piece than there are matches, so 5 means "10 stored" appears five
    // times.
    assertEquals(5, s.split("10 stored").length - 1);
    assertTrue(s.contains("element 9 is 9.0\n"));
    // "hd836,1" is not a number: the default is stored
    assertTrue(s.contains("element 7 is 0.0,0.0\nelement 8 is 10.3,1.0\n"));
    // big- and little-endian, raw and base64 files all give 0..9
    assertEquals(4, s.split("element 8 is 8\nelement 9 is 9\n").length - 1);
  }

  @Test
  public void typedArraysConvertAndFallBackToTheDefault() {
    PrimArray p = PrimArray.create(PrimArray.getTypeFromString("real_4"), 2);
    p.setDefaultString("-1");
    p.storeFromString("2.5");
    p.storeFromString("x");
    p.storeFromString("7");
    assertEquals(3, p.size());
    // 2.5 reads back as the int 2, and "x" holds the default -1.
    assertArrayEquals(new int[] {2, -1, 7}, p.getIntArray(0, 3));
    // The default is kept in the real_4 array, so it prints as "-1.0".
    assertEquals("-1.0", p.getString(1));
    PrimArray b = PrimArray.create(PrimArray.BOOLEAN);
    b.storeFromString("true");
    b.storeFromString("no");
    // A boolean array reads as 1 for "true" and 0 for "no".
    assertArrayEquals(new double[] {1, 0}, b.getDoubleArray(0, 2), 0);
  }
}
