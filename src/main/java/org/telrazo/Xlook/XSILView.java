package org.telrazo.Xlook;

import javax.swing.JPanel;

import org.telrazo.XSIL.XSIL;

/**
 * The view of an XSIL object: the class of a model class M is named
 * MView, and the Viewer fills it with instantiate(model).
 */
public abstract class XSILView extends JPanel
{
  public abstract void instantiate(XSIL x);
}
