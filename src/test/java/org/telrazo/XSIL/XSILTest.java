/*
 * Reads sample descriptors from src/test/resources/xsil. listParam must print one Name/Text line
 * per Param, and parseXMLBean must answer lookups by application, host and tool, with null or
 * empty answers for unknown ones. XSIL must fill arrays and tables from inline text and remote
 * streams, and write a table back.
 */
package org.telrazo.XSIL;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Hashtable;
import org.junit.Test;

import extensions.ReadXML.listParam;
import extensions.generic.parseXMLBean;

public class XSILTest {
  static final String DIR = "src/test/resources/xsil/";

  @Test
  public void listParamPrintsEveryParam() throws Exception {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      // main prints to System.out, so its output is captured and restored in finally.
      listParam.main(new String[] {DIR + "apps.xml"});
    } finally {
      System.setOut(old);
    }
    String s = out.toString();
    assertTrue(s.startsWith("Name: NumberOfInParams, Text: 2\nName: NumberOfInFiles, Text: 1\n"));
    assertTrue(s.contains("Name: VizPath, Text: /opt/vtk/bin/vtk\nName: IOStyle, Text: StandardIO\n"));
    // split drops trailing empty pieces, so 21 counts the printed lines.
    assertEquals(21, s.split("\n").length);
  }

  @Test
  public void parseXMLBeanAnswersFromTheDescriptor() {
    // init is static and loads the descriptor that the bean made next answers from.
    parseXMLBean.init(DIR + "apps.xml");
    parseXMLBean b = new parseXMLBean();
    assertEquals("[ansys, parssim]", b.getApplications().toString());
    assertEquals("[node1.example.org, node2.example.org]", b.getHostListNames("ansys").toString());
    Hashtable env = b.getEnvironHash("ansys", "node1.example.org");
    assertEquals("1055@licserver", env.get("LM_LICENSE_FILE"));
    assertEquals(2, env.size());
    // a host or application the descriptor lacks finds nothing, not the one looked up before
    assertEquals(0, b.getEnvironHash("ansys", "node9.example.org").size());
    assertEquals("/usr/local/ansys", b.getMatchTag("ansys", "node2.example.org", "ExecPath"));
    assertNull(b.getMatchTag("ansys", "node9.example.org", "ExecPath"));
    // An unknown host and an unknown application both give null, not an empty string.
    assertNull(b.getMatchTag("nosuch", "node2.example.org", "ExecPath"));
    assertNull(b.getIOStyle("nosuch"));
    assertEquals("StandardIO", b.getIOStyle("parssim"));
    assertEquals("[vtk]", b.getVizNameList("ansys", "node2.example.org").toString());
    assertEquals("/usr/bin/gnuplot", b.getMatchTagViz("ansys", "node1.example.org", "gnuplot", "VizPath"));
  }

  @Test
  public void streamsFillArraysAndTables() throws Exception {
    XSIL x = new XSIL(DIR + "arrays.xml");
    Array text = (Array) x.getChild(0);
    assertEquals(1, text.getNdim());
    // getNdata gives the element count read from the stream, five here, and serves as the end of
    // the range.
    assertArrayEquals(new int[] {1, 2, 3, 0, 5}, text.getPrimArray().getIntArray(0, text.getNdata()));
    // Type="Remote": base64 little-endian doubles in a file beside the XML
    Array remote = (Array) x.getChild(1);
    assertEquals(4, remote.getNdata());
    assertEquals(3.5, remote.getPrimArray().getDouble(3), 0);
    Table t = (Table) x.getChild(2);
    assertEquals(2, t.getNRow());
    // The string cell keeps its inner space.
    assertEquals("a b", t.getColumn(0).getPrimArray().getString(0));
    assertEquals(2.0, t.getColumn(1).getPrimArray().getDouble(1), 0);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The test passes an empty Hashtable and checks only the opening Table tag and the first
    // column header.
    t.toXSILString(new PrintStream(out, true), new Hashtable());
    assertTrue(out.toString().startsWith("<Table>\n<Column Name=\"name\" Type=\"string\"/>\n"));
  }
}
