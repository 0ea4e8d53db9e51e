// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

public class AppWrapper extends Wrapper {
    public String foreground;
    public String background;
    public String font;

    public AppWrapper(String foreground, String background, String font) {
	this.foreground = foreground;
	this.background = background;
	this.font = font;
    }

    // the constructor's arguments, as Java source
    public String toString() {
	return q(foreground) + ", " + q(background) + ", " + q(font);
    }
}
