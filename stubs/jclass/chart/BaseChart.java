// Stand-in for KL Group JClass Chart (jclass.chart.BaseChart): the base component of the charts.
package jclass.chart;

import javax.swing.JComponent;

public class BaseChart extends JComponent {
}
