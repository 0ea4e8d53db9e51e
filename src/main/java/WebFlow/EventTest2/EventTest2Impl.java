/*
 * Receives remote CORBA events, narrows each to an actionEvent and reflects it in a Swing beep
 * button and click-count label. runvision2 opens a window holding the panel from createComponents,
 * and getEvent then dispatches on the event type: "Fire" beeps, turns the button red and raises
 * the count, "Reset" zeroes the count, and "Quit" only logs. The button, label and counter are
 * static, so every instance shares one display and one count.
 */
package WebFlow.EventTest2;

import WebFlow.BeanContextChildSupport;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

//######################################################
//                    EventTest2Impl
//######################################################

public class EventTest2Impl extends BeanContextChildSupport 
      implements EventTest2Operations
{
  String msg_; 
  org.omg.CORBA.Object peer;

  public EventTest2Impl(org.omg.CORBA.Object peer, String msg_) throws WebFlow.NullPointerException
   {
     super(peer);
     this.peer = peer;
     this.msg_ = msg_;
   }
 
  /**
   * The label text is rebuilt from this counter after each change, so message and label2 stay in
   * step with it.
   */
  public static int numClicks = 0;
    public static String message = "Number of Button Clicks:" + numClicks;
    public static JLabel label2= new JLabel(message);
    public static JButton beep = new JButton("Beep");
   

 /**
  * Example: numClicks goes from 2 to 3 and the label reads "Number of Button Clicks:3"; the red
  * colouring lasts until the next getEvent call.
  */
 public void act(actionEvent event) {
        Toolkit.getDefaultToolkit().beep();
               
        beep.setBackground(Color.red);                  
        beep.setForeground(Color.black);
        numClicks++;
        message = "Number of Button Clicks:" + numClicks;
        label2.setText(message); 
       
   }

  public Component createComponents(){ 
    JPanel pane = new JPanel();
    pane.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
    pane.setLayout(new GridLayout(0, 1));     
    pane.add(beep);
    pane.add(label2);
    beep.setBackground(Color.cyan);
    beep.setForeground(Color.blue);
    return pane;
  }

  public void  getEvent(org.omg.CORBA.Object event)  {
     
     System.out.println("getEvent is called: ResponseImpl");
     actionEvent osc = actionEventHelper.narrow(event);
     String eventtype = osc.eventType();
    
     // Restores the idle colours before dispatch, so a Fire event is the only case that leaves the
     // button red.
     beep.setBackground(Color.cyan);                  
     beep.setForeground(Color.blue);

     // Any other event type changes nothing beyond this colour reset.
     if      ( eventtype.equals("Fire")) {
        System.out.println("I got an fire_event");
        act(osc);
     }
     else if ( eventtype.equals("Reset") ) {

        System.out.println("I got an reset event");
        numClicks = 0;
        message = "Number of Button Clicks:" + numClicks;
        label2.setText(message);
     }
     else if (eventtype.equals("Quit")) {
        System.out.println("I got a quit event");
     }

  }
  public void runvision2() {
         System.out.println("Frame2 in vision");
	 JFrame frame = new JFrame("Action Response");
         frame.getContentPane().add(createComponents(), BorderLayout.CENTER);
	 frame.pack();
         frame.setVisible(true);
  }

  public String test() {
	  return "Response module is up!!!!!!!";
  }

}
