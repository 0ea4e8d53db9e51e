/*
 * Tests GraphModel on a TimeSeries read through XSIL. With false, row 0 holds the sample times;
 * with true, row 0 holds frequencies and row 1 the spectrum values. A helper writes a small
 * one-series XSIL file so that the time parameters can be varied.
 */
package extensions.TimeSeries;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import org.junit.Test;
import org.telrazo.XSIL.XSIL;

public class GraphModelTest {
  @Test public void timeAxisAndPowerSpectrum() throws Exception {
    TimeSeries ts = (TimeSeries) new XSIL("src/test/resources/xlook/series.xml").getChild(0);
    GraphModel g = new GraphModel(ts, false);
    // Item 99 of the time row is 0.99, which matches a step of 0.01 starting from 0 in the
    // fixture.
    assertEquals(0.99, (Double) g.getDataItem(0, 99), 1e-12);
    // 5 Hz and 20 Hz (half the amplitude): the spectrum peaks near 5 Hz
    g = new GraphModel(ts, true);
    int max = 0;
    for (int i = 0; i < g.getRow(1).size(); i++)
      if ((Double) g.getDataItem(1, i) > (Double) g.getDataItem(1, max)) max = i;
    assertEquals(5.0, (Double) g.getDataItem(0, max), 0.5);
  }

  @Test public void endTimeOrStepFromTheOther() throws Exception {
    TimeSeries ts = series("<Param Name=\"t0\">1</Param><Param Name=\"dt\">0.5</Param>");
    // With t0=1, dt=0.5 and 5 samples, the end is 1 + 4*0.5 = 3, and this is also the last item of
    // the time row.
    assertEquals(3.0, ts.getEndTime(), 1e-12);
    assertEquals(3.0, (Double) new GraphModel(ts, false).getDataItem(0, 4), 1e-12);
    ts = series("<Param Name=\"t0\">1</Param><Param Name=\"t1\">2</Param>");
    // Given only t0=1 and t1=2, dt comes out as (2-1)/4 = 0.25 over the 5 samples.
    assertEquals(0.25, ts.dt, 1e-12);
  }

  static TimeSeries series(String params) throws Exception {
    File f = File.createTempFile("series", ".xml");
    f.deleteOnExit();
    FileWriter w = new FileWriter(f);
    w.write("<XSIL Name=\"s\"><XSIL Name=\"w\" Type=\"TimeSeries.TimeSeries\">" + params
        + "<Array Name=\"d\" Type=\"double\"><Dim>5</Dim>"
        + "<Stream Type=\"Local\" Delimiter=\",\">1,2,3,4,5</Stream></Array></XSIL></XSIL>");
    w.close();
    return (TimeSeries) new XSIL(f.getPath()).getChild(0);
  }
}
