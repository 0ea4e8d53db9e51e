/*
 * Runs Splitter on a copy of a sample XSIL file whose text holds escaped entities. It checks that
 * the split file points at remote data files beside it, and that parsing it gives the same array
 * values and table cells as the input.
 */
package org.telrazo.Splitter;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.telrazo.XSIL.Array;
import org.telrazo.XSIL.Table;
import org.telrazo.XSIL.XSIL;

public class SplitterTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test public void splitFileGivesTheSameData() throws Exception {
    File in = new File(tmp.getRoot(), "series.xml");
    String xml = new String(Files.readAllBytes(new File("src/test/resources/xlook/series.xml").toPath()));
    // Swapping "beta" for escaped & and < checks that entities stay escaped in series2.dat and
    // come back decoded when the split file is parsed.
    Files.write(in.toPath(), xml.replace("beta", "north &amp; east &lt; west").getBytes());
    Splitter.main(new String[] {in.getPath()});
    String split = new String(Files.readAllBytes(new File(tmp.getRoot(), "series_split.xml").toPath()));
    // The output is named after the input with _split, and each data block moves to a numbered
    // .dat file referenced as a remote stream with a comma delimiter.
    assertTrue(split.contains("<Stream Type=\"Remote\" Delimiter=\",\">series1.dat</Stream>"));
    assertEquals("alpha,1.5,north &amp; east &lt; west,2.25", new String(Files.readAllBytes(new File(tmp.getRoot(), "series2.dat").toPath())));
    XSIL a = new XSIL(in.getPath()), b = new XSIL(tmp.getRoot() + "/series_split.xml");
    // Child 3 of the first element is the 100-value array, compared value by value with zero
    // tolerance.
    Array da = (Array) a.getChild(0).getChild(3), db = (Array) b.getChild(0).getChild(3);
    assertEquals(100, db.getNdata());
    assertArrayEquals(da.getPrimArray().getDoubleArray(0, 100), db.getPrimArray().getDoubleArray(0, 100), 0);
    Table t = (Table) b.getChild(1);
    assertEquals("north & east < west", t.getColumn(0).getPrimArray().getString(1));
    assertEquals(2.25, t.getColumn(1).getPrimArray().getDouble(1), 0);
  }
}
