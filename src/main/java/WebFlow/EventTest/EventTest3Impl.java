/*
 * Counts "Fire" events from the remote getEvent call and shows the total in a Swing panel with a
 * Beep button and a label. The counter, message, button and label are static, so every instance in
 * the JVM shares them. A "Fire" sent to any instance raises the count that all of them show, and a
 * "Reset" to any instance clears it. getEvent narrows the incoming object, restores the button
 * colours and sends "Fire" to act, which beeps, turns the button red and increments the count.
 */
package WebFlow.EventTest;

import WebFlow.BeanContextChildSupport;
import WebFlow.NullPointerException;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EventTest3Impl extends BeanContextChildSupport implements EventTest3Operations
{  
    String msg_;
    org.omg.CORBA.Object peer;
    /**
     * Class-wide: the count survives the creation of new instances and is shared by all of them.
     */
    public static int numClicks = 0;
    /**
     * Evaluated once when the class is initialised, when numClicks is still 0, giving "Number of
     * Button Clicks:0".
     */
    public static String message = "Number of Button Clicks:"+numClicks;
    public static JLabel label2 = new JLabel(message);
    public static JButton beep = new JButton("Beep");
  
    public EventTest3Impl(org.omg.CORBA.Object peer_, String msg__)
	throws NullPointerException
    {
	super(peer_);
	peer = peer_;
	msg_ = msg__;
    }
  
    public void act(actionEvent evt)
    {
	Toolkit.getDefaultToolkit().beep();
	beep.setBackground(Color.red);
	beep.setForeground(Color.black);
	numClicks++;
	message = "Number of Button Clicks:"+numClicks;
	label2.setText(message);
    }
    
    public Component createComponents() {
        
	JPanel pane2 = new JPanel();
	pane2.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
	pane2.setLayout(new GridLayout(0, 1));
	
	// Because the button and label are shared, calling createComponents or runvision2 on any
	// instance moves them into the newest panel, and earlier frames lose them.
	pane2.add(beep);
	pane2.add(label2);
	
	beep.setBackground(Color.cyan);
	beep.setForeground(Color.blue);
	 
	return pane2;
	    }
       
    public void getEvent(org.omg.CORBA.Object evt)
    {
	System.out.println("getEvent is called: ResponseImpl");
	actionEvent I_Event = WebFlow.EventTest.actionEventHelper.narrow(evt);
	String eType = I_Event.eventType();

	beep.setBackground(Color.cyan);
	beep.setForeground(Color.blue);
	// Matching is exact and case-sensitive. After three "Fire" events on any instances the shared
	// label reads "Number of Button Clicks:3", and one "Reset" clears it for all.
	if (eType.equals("Fire")) {
	    System.out.println("I got an fire_event");	
	    act(I_Event);
	} else if (eType.equals("Reset")) {
	    System.out.println("I got an reset event");
	    numClicks = 0;
	    message = "Number of Button Clicks:"+numClicks;
	    label2.setText(message);
	} else if (eType.equals("Quit")) {
	    System.out.println("I got a quit event");
	} 
    }
    
    public void runvision2()
    {
	System.out.println("Frame2 in vision");
	JFrame frame2d = new JFrame("Action Response");
	
	Component contents2d=createComponents();
	
	frame2d.getContentPane().add(contents2d, java.awt.BorderLayout.CENTER);
	frame2d.pack();
	frame2d.setVisible(true);
	  
    }
    
    public String test()
    {
	return "Response module is up!!!!!!!";
    }
}
