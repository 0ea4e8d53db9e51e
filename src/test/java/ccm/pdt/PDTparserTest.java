/*
 * Checks that createUserXML adds each problem to the user's XML file as the full path
 * <userDir>/<name>/<name>.xml. Also checks that createProblemDescription writes that file with a
 * timestamp and default fields.
 */
package ccm.pdt;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class PDTparserTest {
  @Test
  public void createUserXMLAddsProblemNamesAndCreateProblemDescriptionWritesTheProblem() throws Exception {
    File users = Files.createTempDirectory("users").toFile();
    File userDir = new File(users, "bob");
    new File(userDir, "water").mkdirs();
    File userXML = new File(userDir, "bob.xml");
    PDTparser p = new PDTparser();
    assertTrue(p.createUserXML(userDir.getPath(), userXML.getPath(), "user.dtd", "bob", "water").endsWith("true"));
    // The heat folder was never created, yet its name is still added to the same file alongside
    // water.
    assertTrue(p.createUserXML(userDir.getPath(), userXML.getPath(), "user.dtd", "bob", "heat").endsWith("true"));
    String text = new String(Files.readAllBytes(userXML.toPath()));
    assertTrue(text.contains("<problemName>" + new File(userDir, "water/water.xml") + "</problemName>"));
    assertTrue(text.contains("<problemName>" + new File(userDir, "heat/heat.xml") + "</problemName>"));

    // The water folder exists from above, and the description is written inside it as water.xml.
    assertTrue(p.createProblemDescription(userDir.getPath(), "g", "98", "o", "water"));
    String pd = new String(Files.readAllBytes(new File(userDir, "water/water.xml").toPath()));
    assertTrue(pd.contains("<problemDescriptions timeStamp="));
    assertTrue(pd.contains("<inputFile>Input File name</inputFile>"));
  }
}
