package extensions.TimeSeries;

/**
 * Fast Fourier transform of n real samples (n a power of two) and their
 * one-sided power spectrum.
 */
public class FFT {
    double dt;
    int n, isign;
    double re[], im[];

    /**
     * @param dt    the time between samples
     * @param n     the number of samples, a power of two
     * @param isign the sign of the exponent of the transform
     */
    public FFT(double dt, int n, int isign) {
	this.dt = dt;
	this.n = n;
	this.isign = isign;
    }

    /** Transforms the first n values of data (radix 2, in place on a copy). */
    public void calculate(double data[]) {
	re = new double[n];
	im = new double[n];
	for (int i=0, j=0; i<n; i++) {
	    re[j] = data[i];
	    int bit = n>>1;
	    for (; (j & bit) != 0; bit >>= 1) j ^= bit;
	    j |= bit;
	}
	for (int len=2; len<=n; len<<=1) {
	    double a = isign*2.*Math.PI/len;
	    for (int i=0; i<n; i+=len) {
		for (int k=0; k<len/2; k++) {
		    double c = Math.cos(a*k), s = Math.sin(a*k);
		    int p = i+k, q = i+k+len/2;
		    double tr = re[q]*c - im[q]*s, ti = re[q]*s + im[q]*c;
		    re[q] = re[p]-tr;  im[q] = im[p]-ti;
		    re[p] += tr;       im[p] += ti;
		}
	    }
	}
    }

    /** @return the power at frequency k/(n*dt), for k from 0 to n/2 */
    public double spectrum(int k) {
	double p = (re[k]*re[k] + im[k]*im[k])*dt/n;
	return (k == 0 || k == n/2) ? p : 2*p;
    }
}
