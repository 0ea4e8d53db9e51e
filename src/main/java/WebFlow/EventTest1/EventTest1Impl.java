/*
 * Runs a WebFlow module that shows a Swing window with Fire, Reset and Quit buttons and a click
 * counter. Each button's listener updates the shared counter or label and pushes a named event
 * through fireEvent. Fire builds two event objects by reflection from class names and fires both.
 * Reset builds a Reset event and fires it. Quit fires a Quit event, then climbs the chain of bean
 * contexts and removes the outermost one. The counter, label and buttons are static, so every
 * instance in the JVM shares them.
 */
package WebFlow.EventTest1;

import WebFlow.BeanContextChild;
import WebFlow.BeanContextChildHelper;
import WebFlow.BeanContextChildSupport;
import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EventTest1Impl extends BeanContextChildSupport implements EventTest1Operations{
        String msg_;
        org.omg.CORBA.Object peer;

        /**
         * Obj is passed both to the superclass and to the peer field; msg is kept without being
         * read by any method here.
         */
        public EventTest1Impl(org.omg.CORBA.Object Obj, String msg) throws WebFlow.NullPointerException {
                super(Obj);
                peer = Obj;
                msg_ = msg;
        }

        public String test() {
        	return "Action is up!!!!!!!";
        }

        /**
         * Each click raises the shared counter and updates the label, so the first click turns 0
         * into 1 and shows "Number of Button Clicks:1".
         */
        public void runfire() {
        	System.out.println("Frame1 in run: fire");
		numClicks++;
		message = "Number of Button Clicks:" + numClicks;
		label1.setText(message);
        	String implName1 = "WebFlow.EventTest2.actionEventImpl";
	      	String implName2 = "WebFlow.EventTest3.actionEventImpl";
		try {
			// Both event objects get this module's peer and the attribute "Fire" as their two
			// constructor arguments.
			org.omg.CORBA.Object thisObj = getBeanContextChildPeer();
                	Object impl1 = null;
                	Object impl2 = null;
			String attrib = "Fire";
			Class proxyClass1 = null;
			Class proxyClass2 = null;
			Class implClass1 = Class.forName(implName1);
			Class implClass2 = Class.forName(implName2);
			Constructor proxyConstructors1[] = implClass1.getConstructors();
			Constructor proxyConstructors2[] = implClass2.getConstructors();
			// both event objects are built from (peer, attribute)
			Object proxyParams[] = new Object[2];
			proxyParams[0] = thisObj;
			proxyParams[1] = attrib;
			// The first public constructor of each class is invoked with two arguments. A wrong
			// argument count or type raises IllegalArgumentException, which is caught below.
			org.omg.CORBA.Object peer1 = (org.omg.CORBA.Object)proxyConstructors1[0].newInstance(proxyParams);
			org.omg.CORBA.Object peer2 = (org.omg.CORBA.Object)proxyConstructors2[0].newInstance(proxyParams);
			// Both objects are built before either is fired, so a reflection failure on either
			// class fires neither event. Each catch prints implName1 even when the second class
			// caused the failure.
			fireEvent("Fire_Button", peer1);
			fireEvent("Fire_Button1", peer2);
		} catch (ClassNotFoundException e) {
                        System.out.println("ClassNotFoundException : " + implName1 + ": " + e);
                } catch (IllegalAccessException e) {
                        System.out.println("MF:IllegalAccessException :" + implName1 + ": " + e);
                	e.printStackTrace();
                } catch (InstantiationException e) {
                	System.out.println("MF:InstantiationException :" + implName1 + ": " + e);
                        e.printStackTrace();
                } catch (InvocationTargetException e) {
                	System.out.println("MF:InvocationTargetException:" + implName1 + ": " + e);
                        e.printStackTrace();
                } catch (IllegalArgumentException e) {
                	System.out.println("MF:IllegalArgumentException: " + implName1 + ": " + e);
                        e.printStackTrace();
                	
		}
	}


/**
 * Static initializers run in order: numClicks is 0, so message becomes "Number of Button
 * Clicks:0", and label1 starts with that text.
 */
public static int numClicks = 0;
public static String message = "Number of Button Clicks:" + numClicks;

public static JButton fire = new JButton("Fire Button");
public static JButton quit = new JButton("Quit Button");
public static JButton reset = new JButton("Reset Button");
public static final JLabel label1 = new JLabel(message);


 /**
  * Sets the counter back to 0 before firing, so the label reads "Number of Button Clicks:0" when
  * the Reset_Button event goes out.
  */
 public void runreset() {
	numClicks = 0;
	message = "Number of Button Clicks:" + numClicks;
	label1.setText(message);
	WebFlow.EventTest2.actionEventImpl fe2 = new WebFlow.EventTest2.actionEventImpl( getBeanContextChildPeer(), "Reset");
        fireEvent("Reset_Button", fe2);
 }

public void runquit() {
        WebFlow.EventTest2.actionEventImpl fe2 = new WebFlow.EventTest2.actionEventImpl( getBeanContextChildPeer(), "Quit");
        fireEvent("Quit_Button", fe2);

        // walk up to the outermost bean context and remove it
        BeanContextChild child = BeanContextChildHelper.narrow(getBeanContext());
        BeanContextChild prev = child;

        // Each pass moves one level up. The loop stops when the next narrowed context is null,
        // leaving prev as the last non-null context, which is the outermost one.
        while (child != null) {
                prev = child;
                child = BeanContextChildHelper.narrow(child.getBeanContext());
        }

        // The Quit event has already been fired above, so listeners receive it before the
        // outermost context is removed.
        WebFlowContext wfc = WebFlowContextHelper.narrow(prev);
        wfc.removeMyself();
}



	public void runvision1() {
 		System.out.println("Frame1 in vision ");

		JFrame frame = new JFrame("Action Performed");
		frame.getContentPane().add(createComponents(),BorderLayout.CENTER);
		frame.pack();
		frame.setVisible(true);

	}

/**
 * The GridLayout has one column and any number of rows, so the fire button, label, reset button
 * and quit button stack from top to bottom in the order they are added. Because the buttons are
 * static, each call adds another listener to the same button objects.
 */
public Component createComponents() {
        label1.setLabelFor(fire);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(30,30,30,30));
        buttonPanel.setLayout(new GridLayout(0, 1));
	buttonPanel.add(fire);
	buttonPanel.add(label1);
	buttonPanel.add(reset);
	buttonPanel.add(quit);
        fire.setBackground(Color.cyan);
        reset.setBackground(Color.cyan);
        quit.setBackground(Color.cyan);

        fire.setForeground(Color.red);
        reset.setForeground(Color.blue);
        quit.setForeground(Color.black);

        //Register listeners.
        fire.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent e) {
	      // The click count and Fire events come from runfire. The log line prints only after
	      // runfire returns.
	      runfire();  
	      System.out.println("Fire button clicked");
           }
        });

        //Register listeners.
        reset.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent e) {
	      runreset();  
	      System.out.println("Reset button clicked");
           }
        });

        //Register listeners.
        quit.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent e) {
	      runquit();  
	      System.out.println("Quit button clicked");
           }
        });

        return buttonPanel;
}


}
