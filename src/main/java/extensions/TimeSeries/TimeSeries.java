package extensions.TimeSeries;

import org.telrazo.XSIL.Array;
import org.telrazo.XSIL.Param;
import org.telrazo.XSIL.XSIL;

/**
 * XSIL app that models a model in the MVC archecture.
 * Specifically, it is a time series.
 */
public class TimeSeries extends XSIL {

    /**
     * NaN for t1 and 0 for dt mean "not given" to construct().
     */
    double t0=0., t1=Double.NaN, dt=0.;
    int ndata=0;
    Array array;

   /** Reads the t0, t1 and dt Param children and the one-dimensional Array child,
    * then derives the end time or time step when it is missing.
    */

    public void construct() {
	for (int i=0; i<getChildCount(); i++) {
	    XSIL child = getChild(i);
	    if (child instanceof Param) {
		Param p = (Param) child;
		if (p.getName().equals("t0")) {
		    t0 = (new Double(p.getText())).doubleValue();
		}
		if (p.getName().equals("t1")) {
		    t1 = (new Double(p.getText())).doubleValue();
		}
		if (p.getName().equals("dt")) {
		    dt = (new Double(p.getText())).doubleValue();
		}
	    }
	    if (child instanceof Array) {
		Array a = (Array) child;
		if (a.getNdim() == 1) {
		    array = a;
		    ndata = array.getNdata();
		}
	    }

	}
	if (ndata == 0) {
	    System.out.println("ERROR: improper TimeSeries");
	}
	if (Double.isNaN(t1)) {
	    // A missing end time is taken from dt, or from a 0.01 step when dt is also unset; for
	    // example, t0=0, dt=0 and 101 samples give t1=1.0.
	    t1 = t0 + (ndata-1)*(dt == 0. ? .01 : dt);
	}
	if (dt == 0.) {
	    // This runs after t1 is filled in, so the example above yields dt=0.01. With one sample,
	    // the zero divisor makes dt NaN or infinite.
	    dt = (t1-t0)/(ndata-1);
	}
    }


    public double  getData(int i) { return array.getPrimArray().getDouble(i); }
    public double  getEndTime()   { return t1; }
    public int     getNdata()     { return ndata; }
    public double  getStartTime() { return t0;}
    public String  toLongString() { return super.toString() + " from " + t0 + " to " + t1; }
    public String  toString()     { return super.toString() + " from " + t0 + " to " + t1; }

}
