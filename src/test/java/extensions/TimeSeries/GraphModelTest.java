package extensions.TimeSeries;

import static org.junit.Assert.*;

import org.junit.Test;
import org.telrazo.XSIL.XSIL;

public class GraphModelTest {
  @Test public void timeAxisAndPowerSpectrum() throws Exception {
    TimeSeries ts = (TimeSeries) new XSIL("src/test/resources/xlook/series.xml").getChild(0);
    GraphModel g = new GraphModel(ts, false);
    assertEquals(0.99, (Double) g.getDataItem(0, 99), 1e-12);
    // 5 Hz and 20 Hz (half the amplitude): the spectrum peaks near 5 Hz
    g = new GraphModel(ts, true);
    int max = 0;
    for (int i = 0; i < g.getRow(1).size(); i++)
      if ((Double) g.getDataItem(1, i) > (Double) g.getDataItem(1, max)) max = i;
    assertEquals(5.0, (Double) g.getDataItem(0, max), 0.5);
  }
}
