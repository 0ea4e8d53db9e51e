/*
 * Writes a file under a fresh temporary root and reads it back. The expected text differs from the
 * written one, since fileToString rearranges spaces and line breaks, and removeCharacters drops
 * every listed character.
 */
package lorvito;

import static org.junit.Assert.*;

import java.nio.file.Files;
import org.junit.Test;

public class GetFileBeanTest {
  @Test
  public void fileRoundTripUnderTheRootDir() throws Exception {
    GetFileBean bean = new GetFileBean();
    bean.setRootDir(Files.createTempDirectory("root").toString() + "/");
    bean.stringToFile("one\n  two  \n", "f.txt");
    assertEquals(" one\ntwo\n", bean.fileToString("f.txt"));
    assertEquals("abc", bean.removeCharacters("a-b c", "- "));
  }
}
