/*
 * Feeds a time series to a jClass chart as two rows, x then y. The rows are either time against
 * sample value or frequency against FFT spectrum. The constructor fixes the sample step and, in
 * FFT mode, zero-pads the data to a power of two and transforms it once, so getRow only reads
 * stored results.
 */
package extensions.TimeSeries;

import java.util.Vector;

import jclass.chart.Chartable;

/**
 * Adapts a 1-D array into a series of (x,y) points for the jClass svchart graph method.
 */
class GraphModel implements Chartable {
    double t0, dt;
    TimeSeries ts;
    boolean useFFT;
    FFT fft = null;
    int npoints;

    public GraphModel(TimeSeries ts, boolean useFFT) {
	this.ts = ts;
	this.useFFT = useFFT;
	this.t0 = ts.getStartTime();
	this.dt = (ts.getEndTime()-ts.getStartTime())/(ts.getNdata()-1);

	if (useFFT) {
	    // Rounds log2 of the count up: 1000 points give about 9.97, so i1 is 10 and n is 1024.
	    int i1 = (int) (0.999999 + Math.log(ts.getNdata())/Math.log(2.));
	    int n=1<<i1;
	    System.out.println("Making FFT: " + ts.getNdata() + " points rounded to " +n );
	    fft = new FFT(1., n, 1);
	    double d[] = new double[n];
	    for (int i=0; i<n; i++) 
		if (i<ts.getNdata()) d[i] = ts.getData(i);
		else                d[i] = 0.0; 
	    fft.calculate(d);
	    npoints=n/2;
	}
	else npoints = ts.getNdata();
    }

    public int getDataInterpretation() {
        return 0;
    }

    public Object getDataItem(int row, int index) {
	if (useFFT) {
	    // The frequency step is 1/(dt·n), because npoints is n/2.
	    if (row==0) return new Double(index/(dt*2*npoints));
	    if (row==1) return new Double(fft.spectrum(index));
	}
	else {
	    if (row==0) return new Double(t0 + dt*index);
	    if (row==1) return new Double(ts.getData(index));
	}
	return new Double(-1.); 
    }

    public String getName() {
	return ts.getName();
    }

    public int getNumRows() {
	return 2;
    }

    public String[] getPointLabels() {
	return null;
    }

    public Vector getRow(int row) {
        Vector data = new Vector();
        for (int i = 0; i < npoints; i++)
            data.addElement(getDataItem(row, i));
        return data;
    }

    public String getSeriesLabel(int index) {
	return null;
    }

    public String getSeriesName(int index) {
	return null;
    }
}
