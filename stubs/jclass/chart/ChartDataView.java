// Stand-in for KL Group JClass Chart (jclass.chart.ChartDataView): one set of series in a
// chart, with its data source and a style per series.
package jclass.chart;

import java.util.Vector;

public class ChartDataView {
    final SimpleChart chart;
    Chartable source;
    Vector styles = new Vector();

    ChartDataView(SimpleChart chart) {
        this.chart = chart;
    }

    public void setChartStyle(int series, JCChartStyle style) {
        if (styles.size() <= series) styles.setSize(series + 1);
        styles.setElementAt(style, series);
        chart.repaint();
    }

    JCChartStyle getChartStyle(int series) {
        Object s = (series < styles.size()) ? styles.elementAt(series) : null;
        return (s == null) ? new JCChartStyle() : (JCChartStyle) s;
    }

    public void setDataSource(Chartable source) {
        this.source = source;
        chart.repaint();
    }
}
