package org.telrazo.Xlook;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.telrazo.XSIL.XSIL;

/**
 * A window showing the view of an XSIL object: an instance of the class
 * named after the object's class with "View" added
 * (extensions.Simple.Label is shown by extensions.Simple.LabelView).
 * An object with no view class is shown as its description.
 */
public class Viewer extends JFrame
{
  XSILView view;

  public Viewer(XSIL x)
  {
    super("Viewer: " + x);
    try
      {
	view = (XSILView) Class.forName(x.getClass().getName() + "View").newInstance();
	view.instantiate(x);
	getContentPane().add(view);
      }
    catch (Exception e)
      {
	// no view class: show the description
	getContentPane().add(new JLabel(x.toLongString()));
      }
    pack();
  }
}
