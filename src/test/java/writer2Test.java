/*
 * Writes a two-line input to /tmp/t_input.txt and runs writer2.main with output captured. It then
 * checks that the input is echoed and that eleven millisecond timestamps land in /tmp/t_output.txt
 * about five seconds apart.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;

public class writer2Test {
  @Test
  public void printsTheInputThenStampsEveryFiveSecondsForAMinute() throws Exception {
    FileWriter w = new FileWriter("/tmp/t_input.txt");
    w.write("line one\nline two\n");
    w.close();
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    long start = System.currentTimeMillis();
    try {
      writer2.main(new String[0]);
    } finally {
      System.setOut(old);
    }
    assertTrue(out.toString().startsWith("line one\nline two\nnext 5 seconds\n"));
    List<String> stamps = Files.readAllLines(Paths.get("/tmp/t_output.txt"));
    assertEquals(11, stamps.size());
    long first = Long.parseLong(stamps.get(0)), last = Long.parseLong(stamps.get(10));
    // The first stamp comes at least 4.9 s after the start and the eleventh at least 49 s after
    // the first, ten gaps of about 5 s each, so the test runs for about a minute.
    assertTrue(first - start >= 4900 && last - first >= 49000);
  }
}
