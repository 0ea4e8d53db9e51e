/*
 * Hosts an Applet in a Swing window, acting as both its stub and its context. The main constructor
 * wires the applet in, initializes it, sizes and shows the frame, and then starts the applet. Most
 * context methods return null or do nothing. getParameter reads JVM system properties instead, and
 * isActive always reports true.
 */
package WebFlow.ToolBar;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.net.URL;
import java.util.Enumeration;

import javax.swing.JFrame;

//This class implements a JFrame which runs Applet.
public class AppletFrame extends JFrame implements AppletStub, AppletContext {

    // Create an AppletFrame.
    AppletFrame(Applet applet) {
	addWindowListener(new AppletFrameClosure());
	getContentPane().add(applet);
	// The stub must be set before init, so that getParameter calls made during init reach this
	// frame.
	applet.setStub(this);
	applet.init();
	// pack sizes the window to the applet's preferred size as it stands after init.
	pack();
	show();
	applet.start();
    }
    
    // Create an AppletFrame.
    AppletFrame (Applet applet, int width, int height) {
	// The size is applied after the frame is shown and the applet has started, replacing the
	// packed size.
	this(applet);
	setSize(width, height);
    }

    // Create an AppletFrame.
    AppletFrame (Applet applet, String title) {
	this(applet);
	setTitle(title);
    }

    // Implementation of AppletStub.
    public void appletResize(int width, int height) {
    }

    // Implementation of AppletContext.
    public Applet getApplet(String name) {
	return null;
    }
    public AppletContext getAppletContext() {
	return this;
    } 
    public Enumeration getApplets() {
	return null;
    }
    public AudioClip getAudioClip(URL url) {
	return null;
    }
    public URL getCodeBase() {
	return null;
    }
    public URL getDocumentBase() {
	return null;
    }
    public Image getImage(URL url) {
	return null;
    }
    public String getParameter(String name) {
	// Parameter "x" is supplied on the command line as -Dx=value; an absent property yields null.
	return System.getProperty(name);
    }
    public boolean isActive() {
	return true;
    }
    public void showDocument(URL url) {
    }
    public void showDocument(URL url, String target) {
    }
    public void showStatus(String status) {
    }
    public void setStream(String key, java.io.InputStream stream) {
    }
    public java.io.InputStream getStream(String key) {
	return null;
    }
    public java.util.Iterator getStreamKeys() {
	return null;
    }

}
