package org.telrazo.Xlook;

import java.util.Vector;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.telrazo.XSIL.ErrorEater;
import org.telrazo.XSIL.XSIL;

/**
 * Shows the tree of an XSIL file in a JTree: its nodes are the XSIL
 * objects themselves.
 */
public class XSILAdapter implements TreeModel
{
  public XSIL root;
  Vector listeners = new Vector();

  /** Read and construct an XSIL file; its errors go to the eater. */
  public void fill(String filename, ErrorEater eater)
  {
    root = new XSIL(filename, eater);
  }

  public Object getRoot() { return root; }

  public Object getChild(Object parent, int index)
  {
    return ((XSIL)parent).getChild(index);
  }

  public int getChildCount(Object parent)
  {
    return ((XSIL)parent).getChildCount();
  }

  public boolean isLeaf(Object node)
  {
    return ((XSIL)node).getChildCount() == 0;
  }

  public int getIndexOfChild(Object parent, Object child)
  {
    XSIL x = (XSIL)parent;
    for (int i = 0; i < x.getChildCount(); i++)
      if (x.getChild(i) == child) return i;
    return -1;
  }

  // the tree is not edited
  public void valueForPathChanged(TreePath path, Object newValue) {}

  public void addTreeModelListener(TreeModelListener l) { listeners.addElement(l); }

  public void removeTreeModelListener(TreeModelListener l) { listeners.removeElement(l); }
}
