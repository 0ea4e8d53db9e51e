// Stand-in for KL Group JClass Chart (jclass.chart.SimpleChart), which no registry serves:
// a plot of the series of its data views against their x values, with a header and two
// labelled axes, the y axis linear or logarithmic (where points <= 0 are left out).
// User changes and event triggers are kept but start no mouse actions.
package jclass.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Vector;

public class SimpleChart extends JCChart {
    String header = "";
    boolean allowUserChanges, yLog;
    Vector triggers = new Vector();
    Vector views = new Vector();

    public void setHeaderText(String text) {
        header = (text == null) ? "" : text;
        repaint();
    }

    public void setAllowUserChanges(boolean allow) {
        allowUserChanges = allow;
    }

    public void setTrigger(int index, EventTrigger trigger) {
        if (triggers.size() <= index) triggers.setSize(index + 1);
        triggers.setElementAt(trigger, index);
    }

    public ChartDataView getDataView(int index) {
        while (views.size() <= index) views.addElement(new ChartDataView(this));
        return (ChartDataView) views.elementAt(index);
    }

    public void setYAxisIsLogarithmic(boolean log) {
        yLog = log;
        repaint();
    }

    /**
     * This returns a fixed 400 by 300 size and ignores any size given through setPreferredSize,
     * whereas JComponent's own getPreferredSize returns that size once one is set.
     */
    public Dimension getPreferredSize() {
        return new Dimension(400, 300);
    }

    double y(Object o) {
        double v = ((Number) o).doubleValue();
        return yLog ? ((v > 0) ? Math.log(v) / Math.log(10) : Double.NaN) : v;
    }

    static String label(double v) {
        return String.format("%.4g", v);
    }

    protected void paintComponent(Graphics g) {
        int w = getWidth(), h = getHeight();
        g.setColor(Color.white);
        g.fillRect(0, 0, w, h);
        FontMetrics fm = g.getFontMetrics();
        g.setColor(Color.black);
        g.drawString(header, (w - fm.stringWidth(header)) / 2, fm.getAscent() + 4);
        // the range of the data
        double x0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y0 = x0, y1 = x1;
        for (int v = 0; v < views.size(); v++) {
            Chartable c = ((ChartDataView) views.elementAt(v)).source;
            if (c == null) continue;
            Vector xs = c.getRow(0);
            for (int r = 1; r < c.getNumRows(); r++) {
                Vector ys = c.getRow(r);
                for (int i = 0; i < xs.size() && i < ys.size(); i++) {
                    double x = ((Number) xs.elementAt(i)).doubleValue(), y = y(ys.elementAt(i));
                    if (Double.isNaN(y)) continue;
                    x0 = Math.min(x0, x); x1 = Math.max(x1, x);
                    y0 = Math.min(y0, y); y1 = Math.max(y1, y);
                }
            }
        }
        if (x0 > x1) return;
        if (x1 == x0) x1 = x0 + 1;
        if (y1 == y0) y1 = y0 + 1;
        int left = fm.stringWidth("-0.0000e-00") + 8, top = 2 * fm.getHeight() + 4;
        int pw = w - left - 20, ph = h - top - 2 * fm.getHeight() - 8;
        g.drawRect(left, top, pw, ph);
        for (int t = 0; t <= 4; t++) {
            double x = x0 + (x1 - x0) * t / 4, y = y0 + (y1 - y0) * t / 4;
            int px = left + pw * t / 4, py = top + ph - ph * t / 4;
            String xl = label(x), yl = label(yLog ? Math.pow(10, y) : y);
            g.drawLine(px, top + ph, px, top + ph + 4);
            g.drawString(xl, px - fm.stringWidth(xl) / 2, top + ph + 6 + fm.getAscent());
            g.drawLine(left - 4, py, left, py);
            g.drawString(yl, left - 6 - fm.stringWidth(yl), py + fm.getAscent() / 2);
        }
        for (int v = 0; v < views.size(); v++) {
            ChartDataView view = (ChartDataView) views.elementAt(v);
            Chartable c = view.source;
            if (c == null) continue;
            Vector xs = c.getRow(0);
            for (int r = 1; r < c.getNumRows(); r++) {
                JCChartStyle style = view.getChartStyle(r - 1);
                g.setColor(style.lineColor);
                Vector ys = c.getRow(r);
                int lx = -1, ly = -1;
                for (int i = 0; i < xs.size() && i < ys.size(); i++) {
                    double y = y(ys.elementAt(i));
                    if (Double.isNaN(y)) { lx = -1; continue; }
                    int px = left + (int) ((((Number) xs.elementAt(i)).doubleValue() - x0) / (x1 - x0) * pw);
                    int py = top + ph - (int) ((y - y0) / (y1 - y0) * ph);
                    if (lx >= 0) g.drawLine(lx, ly, px, py);
                    if (style.symbolShape != 0) g.fillRect(px - 2, py - 2, 5, 5);
                    lx = px; ly = py;
                }
            }
        }
    }
}
