package jclass.table3.bean;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

//------------------------------------------------------------------------
//NOTE	    : This class is a simple dialog that showed when a feature
//	    : is disabled.
//------------------------------------------------------------------------
public class DisabledDialog extends Dialog 
	implements WindowListener, ActionListener {

    //---------------------------------------------------------------------
    //PROC NAME	: DisabledDialog()
    //INPUT	: Component c -> super component; String s -> What is dis
    //OUTPUT	:
    //NOTE	: This is the constructor.  Takes in a super component which
    //	        should be the table, or a container, and a string that
    //	    : explains what is disabled.
    //---------------------------------------------------------------------
    public DisabledDialog(Component c, String s) {
	super(getFrame(c), "Feature Disabled", true);
	if (previous == null)
	    previous = this;
	supercomp = c;
	addWindowListener(this);
	setLayout(new BorderLayout());
	Component disabledmsg = new Label(s);
	add("North", disabledmsg);
	Container cpan1 = new Panel();
	Button okbut = new Button("OK");
	cpan1.setLayout(new FlowLayout());
	cpan1.add("Center", okbut);
	add("South", cpan1);

	Dimension d1 = okbut.getPreferredSize();
	Dimension d2 = disabledmsg.getPreferredSize();
	setSize(d1.width+d2.width+30,d1.height+d2.height+30);
	Dimension d3 = supercomp.getToolkit().getScreenSize();
	setLocation((d3.width - (d1.width+d2.width+30))/2,
		    (d3.height - (d1.height+d2.height+30))/2);
	okbut.addActionListener(this);
	pack();
    }

    //---------------------------------------------------------------------
    //PROC NAME	: actionPerformed()
    //INPUT	: ActionEvent e -> action event
    //OUTPUT	:
    //NOTE	: Acts as a callback for the OK button listener
    //---------------------------------------------------------------------
    public void actionPerformed(ActionEvent e) {
	if (previous != null)
	    previous.hide();
	previous = null;
	hide();
    }

    //---------------------------------------------------------------------
    //PROC NAME	: getFrame()
    //INPUT	: Component c -> current gui comp
    //OUTPUT	: Frame f -> frame found looking up, a new Frame if none
    //NOTE	: Walks up the parent chain looking for a frame
    //---------------------------------------------------------------------
    static Frame getFrame(Component c) {
	Component f = c, p = c;
	while (f!=null && !(f instanceof Frame)) {
	    f = p;
	    if (p == null)
		return new Frame();
	    p = p.getParent();
	}
	if (f == null)
	    f = new Frame();
	return (Frame) f;
    }

    //---------------------------------------------------------------------
    //PROC NAME	: windowClosing
    //INPUT	: WindowEvent we -> window event
    //OUTPUT	:
    //NOTE	: Acts as a callback for the windowListener
    //---------------------------------------------------------------------
    public void windowClosing(WindowEvent we) {
	if (previous != null)
	    previous.hide();
	previous = null;
	hide();
    }

    public void windowOpened(WindowEvent we) {}
    public void windowClosed(WindowEvent we) {}
    public void windowIconified(WindowEvent we) {}
    public void windowDeiconified(WindowEvent we) {}
    public void windowActivated(WindowEvent we) {}
    public void windowDeactivated(WindowEvent we) {}

    Component supercomp = null;
    static DisabledDialog previous = null;
}
