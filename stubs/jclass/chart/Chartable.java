// Stand-in for KL Group JClass Chart (jclass.chart.Chartable), which no registry serves:
// a source of chart data; row 0 holds the x values, the rows after it the y values of each series.
package jclass.chart;

import java.util.Vector;

public interface Chartable {
    int getDataInterpretation();

    Object getDataItem(int row, int index);

    String getName();

    int getNumRows();

    String[] getPointLabels();

    Vector getRow(int row);

    String getSeriesLabel(int index);

    String getSeriesName(int index);
}
