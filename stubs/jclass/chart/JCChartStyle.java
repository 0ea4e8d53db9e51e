// Stand-in for KL Group JClass Chart (jclass.chart.JCChartStyle): how a series is drawn;
// symbol shape 0 draws the line alone, another shape a square at each point too.
package jclass.chart;

import java.awt.Color;

public class JCChartStyle {
    int symbolShape = 1;
    Color lineColor = Color.black;

    public void setSymbolShape(int shape) {
        symbolShape = shape;
    }

    public void setLineColor(Color color) {
        lineColor = color;
    }
}
