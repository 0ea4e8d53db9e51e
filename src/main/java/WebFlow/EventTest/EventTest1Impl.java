/*
 * Button-panel module that turns Swing clicks into named events for its bean context. runvision1
 * builds a window from createComponents, whose three buttons call runfire, runreset and runquit.
 * Each of these creates an actionEventImpl carrying this module's peer and a label, and passes it
 * to fireEvent under Fire_Button, Reset_Button or Quit_Button. The click counter, label and
 * buttons are static, so all instances in one JVM share them and a single count.
 */
package WebFlow.EventTest;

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

public class EventTest1Impl
    extends BeanContextChildSupport

    implements EventTest1Operations{

  String msg_;
  org.omg.CORBA.Object peer;
  /**
   * Shared by all instances; runfire increments it and runreset sets it back to 0.
   */
  public static int numClicks = 0;
  public static String message = "Number of Button Clicks:" + numClicks;
  public static JButton fire = new JButton("Fire Button");
  public static JButton quit = new JButton("Quit Button");
  public static JButton reset = new JButton("Reset Button");
  /**
   * Built from message at class load, so it starts as "Number of Button Clicks:0"; later text
   * comes only from setText in runfire and runreset.
   */
  public final static JLabel label1 = new JLabel(message);

  public EventTest1Impl(org.omg.CORBA.Object object, String msg) throws
      WebFlow.NullPointerException {
    super(object);
    peer = object;
    msg_ = msg;
  }

  /**
   * Each call adds another listener to the same static buttons, so after two calls a single click
   * runs runfire twice.
   */
  public Component createComponents() {

    label1.setLabelFor(fire);
    JPanel panel = new JPanel();
    panel.setBorder(BorderFactory.createEmptyBorder(30, 30, 30, 30));
    panel.setLayout(new GridLayout(0, 1));

    panel.add(fire);
    panel.add(label1);
    panel.add(reset);
    panel.add(quit);

    fire.setBackground(Color.cyan);
    reset.setBackground(Color.cyan);
    quit.setBackground(Color.cyan);

    fire.setForeground(Color.red);
    reset.setForeground(Color.blue);
    quit.setForeground(Color.black);

    fire.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {

        runfire();

        System.out.println("Fire button clicked");
      }
    });

    reset.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {

        runreset();

        System.out.println("Reset button clicked");

      }
    });

    quit.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {

        runquit();

        System.out.println("Quit button clicked");
      }
    });

    return panel;
  }

  public void runfire() {
    System.out.println("Frame1 in run: fire");

    // Example: after three Fire clicks numClicks is 3 and the label reads "Number of Button
    // Clicks:3".
    numClicks++;
    message = "Number of Button Clicks:" + numClicks;
    label1.setText(message);

    Class cls;

    String classname = "WebFlow.EventTest.actionEventImpl";
    try {
      org.omg.CORBA.Object obj = this.getBeanContextChildPeer();

      String parameter = "Fire";

      Object parameter2 = null;
      Object parameter3 = null;
      Object parameter4 = null;
      Object parameter5 = null;
      Object parameter6 = null;
      Object parameter7 = null;

      // Build the event reflectively via its first public constructor
      cls = Class.forName(classname);
      // ctors[0] must be a public constructor taking the peer and a String; an argument mismatch
      // surfaces as the IllegalArgumentException caught below.
      Constructor[] ctors = cls.getConstructors();

      Object[] ctorArgs = {
          obj, parameter};

      Object eventvalue = ctors[0].newInstance(ctorArgs);

      // The cast needs the new event to be a CORBA object; a ClassCastException is not among the
      // caught types and reaches the button listener.
      fireEvent("Fire_Button", (org.omg.CORBA.Object) eventvalue);
    }
    catch (ClassNotFoundException cnfe) {
      System.out.println("ClassNotFoundException : " + classname + ": " + cnfe);
    }
    catch (IllegalAccessException iae) {
      System.out.println("MF:IllegalAccessException :" + classname + ": " + iae);
      iae.printStackTrace();
    }
    catch (InstantiationException ie) {
      System.out.println("MF:InstantiationException :" + classname + ": " + ie);
      ie.printStackTrace();
    }
    catch (InvocationTargetException ive) {
      System.out.println("MF:InvocationTargetException:" + classname + ": " +
                         ive);
      ive.printStackTrace();
    }
    catch (IllegalArgumentException ae) {
      System.out.println("MF:IllegalArgumentException: " + classname + ": " +
                         ae);
      ae.printStackTrace();
    }

  }

  public void runquit() {

    // Unlike runfire, the event is built directly here, with the same (peer, label) arguments.
    String parameter = "Quit";
    actionEventImpl eventvalue = new actionEventImpl(this.
        getBeanContextChildPeer(),
        parameter);

    // Fired before removal, while this module is still inside its context.
    fireEvent("Quit_Button", eventvalue);

    BeanContextChild mc = BeanContextChildHelper.narrow(this.getBeanContext());

    // Walk up to the outermost bean context
    BeanContextChild mc2 = mc;
    // Stops once getBeanContext yields null, leaving mc2 on the last non-null context; if this
    // module has no context, mf below is null and removeMyself throws NullPointerException.
    while (mc != null) {
      mc2 = mc;
      mc = BeanContextChildHelper.narrow(mc.getBeanContext());
    }
    WebFlowContext mf = WebFlowContextHelper.narrow(mc2);
    // The outermost context is removed, not just this module.
    mf.removeMyself();

  }

  public void runreset() {

    // Reset only zeroes the shared count and the label text; listeners and the window are left as
    // they are.
    numClicks = 0;
    message = "Number of Button Clicks:" + numClicks;
    label1.setText(message);
    String param = "Reset";
    actionEventImpl eventvalue = new actionEventImpl(this.
        getBeanContextChildPeer(),
        param);
    fireEvent("Reset_Button", eventvalue);

  }

  public void runvision1() {
    System.out.println("Frame1 in vision ");
    // A new frame is made on each call; Swing components have one parent, so a second call moves
    // the static buttons into the new frame.
    JFrame frame = new JFrame("Action Performed");
    Component contents = this.createComponents();

    frame.getContentPane().add(contents, BorderLayout.CENTER);
    frame.pack();

    frame.setVisible(true);

  }

  /**
   * Fixed text that Client prints to confirm the module was created and narrowed.
   */
  public String test() {
    return "Action is up!!!!!!!";
  }

}
