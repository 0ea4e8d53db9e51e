// Stand-in for KL Group JClass Chart (jclass.chart.JCChart): the chart component SimpleChart extends.
package jclass.chart;

public class JCChart extends BaseChart {
}
