/*
 * Lays out a chart of the series above a Power Spectrum check box. Toggling the box builds a new
 * GraphModel in FFT or time mode and swaps it into the chart's first data view. instantiate styles
 * that view before the first makeGraph call, and each call recomputes the data, including a fresh
 * FFT.
 */
package extensions.TimeSeries;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import jclass.chart.BaseChart;
import jclass.chart.EventTrigger;
import jclass.chart.JCChart;
import jclass.chart.JCChartStyle;
import jclass.chart.SimpleChart;

import org.telrazo.XSIL.XSIL;
import org.telrazo.Xlook.XSILView;

/**
 * Builds the GUI view of a time series
 */
public class TimeSeriesView extends XSILView  {
    
    SimpleChart chart   = new SimpleChart();
    JButton     button = new JButton();
    TimeSeries ts;

    public void instantiate(XSIL x) {

	ts = (TimeSeries) x;
	setLayout(new BorderLayout());
	setSize(400,300);

        Container panel = new JPanel();
        panel.setLayout(new FlowLayout());
	// Declared final so that the anonymous listener can read its selection.
	final JCheckBox jbutton1 = new JCheckBox("Power Spectrum");
	panel.add(jbutton1);
	jbutton1.addActionListener(new ActionListener() {
	     public void actionPerformed(ActionEvent e) {
		 makeGraph(jbutton1.isSelected());
	     }
           });
	
	chart.setHeaderText(ts.getName());
        chart.setAllowUserChanges(true);
        chart.setTrigger(0, new EventTrigger(4, 6));

	JCChartStyle style = new JCChartStyle();
	style.setSymbolShape(0);
	style.setLineColor(Color.blue);
	chart.getDataView(0).setChartStyle(0, style);

	// Starts in time mode, matching the unchecked box.
	makeGraph(false);
	add(chart, BorderLayout.CENTER);
	add(panel,   BorderLayout.SOUTH);
	
    }

    private void makeGraph(boolean useFFT) {
	GraphModel data = new GraphModel(ts, useFFT);
	// the power spectrum is shown on a logarithmic axis, the raw series on a linear one
	chart.setYAxisIsLogarithmic(useFFT);
	chart.getDataView(0).setDataSource(data);
    }

}
