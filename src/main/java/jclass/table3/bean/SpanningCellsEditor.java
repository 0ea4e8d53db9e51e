/*
 * Edits the table's spanning-cell list through a property panel whose Span and Unspan buttons act
 * on the current selection. makePropertyPanel builds both buttons disabled and registers this
 * editor as their listener. updatePropertyPanel fires a "spanningCells" change and enables each
 * button depending on whether the selected range is free or already spanned. A click runs
 * updateSpan, which adds or removes spans on tableView, then rereads selected range 0 to refresh
 * the buttons. getValue and setValue read and write the list directly on tableView.
 */
package jclass.table3.bean;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import jclass.beans.GroupPanel;
import jclass.table3.JCCellRange;
import jclass.table3.JCTblRevConverter;
import jclass.table3.PropertyCellRenderer;
import jclass.table3.SeriesEditor;
import jclass.util.JCVector;

public class SpanningCellsEditor extends SeriesEditor implements ActionListener {

  private Button buttonSpan;
  private Button buttonUnspan;

  public SpanningCellsEditor() {
    super("Only 2 cells may be spanned in this version.", 1);
  }

  public void actionPerformed(ActionEvent ae) {
    super.actionPerformed(ae);
    Object o = ae.getSource();

    if (o.equals(buttonSpan) || o.equals(buttonUnspan)) {
      // The boolean picks the action: true for the Span button, false for Unspan.
      updateSpan(o.equals(buttonSpan));
      JCCellRange range = new JCCellRange();
      // Rereads the first selected range after the change so the buttons match the new spans; with
      // no selection no refresh or event happens.
      if (tableView.getSelectedRange(0, range)) {
        updatePropertyPanel(range);
      }

    }
  }

  private boolean canSpan(JCCellRange range) {
    // A range can be spanned only when none of its cells already belongs to a span; null yields
    // false through the second test.
    return !isSpanned(range) && range != null;
  }

  public String getAsText() {
    return getStringValue(nl);
  }

  public String getJavaInitializationString() {
    // Wraps the text form in a call string that rebuilds the list through
    // JCTblConverter.toRangeList.
    return "jclass.table3.JCTblConverter.toRangeList(\"" + getAsText() + "\")";
  }

  protected PropertyCellRenderer getPropertyCellRenderer() {
    return new SpanRenderer(this);
  }

  private String getStringValue(String nl) {
    return JCTblRevConverter.fromRangeList((JCVector) getValue());
  }

  public Object getValue() {
    return tableView.getSpanningCells();
  }

  private boolean isSpanned(JCCellRange range) {
    if (range == null) return false;

    // Scans the inclusive range row by row and stops at the first cell the table reports as
    // spanned.
    for(int row = range.start_row; row<=range.end_row; row++) {
      for(int col = range.start_column; col<=range.end_column; col++) {
        if (tableView.isSpanned(row, col)) return true;
      }

    }

    return false;
  }

  protected Component makePropertyPanel() {
    Container propertyPanel = new GroupPanel("Spanning cells");
    propertyPanel.setLayout(new FlowLayout());

    // Buttons to span, unspan
    buttonSpan = new Button("Span");
    buttonUnspan = new Button("Unspan");
    buttonSpan.setEnabled(false);
    buttonUnspan.setEnabled(false);
    propertyPanel.add(buttonSpan);
    propertyPanel.add(buttonUnspan);

    //add listeners
    buttonSpan.addActionListener(this);
    buttonUnspan.addActionListener(this);

    return propertyPanel;
  }

  private void removeSpan(JCCellRange range) {
    if (range == null) return;

    // Calls removeSpan for each cell of the inclusive range.
    for(int row = range.start_row; row<=range.end_row; row++) {
      for(int col = range.start_column; col<=range.end_column; col++)
        tableView.removeSpan(row, col);
    }
  }

  /**
  The <code>setValue</code> method takes a Vector of spanned
  cell ranges and passes it on to the table.
  */
  public void setValue(Object value) {
    tableView.setSpanningCells((Vector)value);
    super.setValue(value);
  }

  protected void updatePropertyPanel(JCCellRange range) {
    // Notify listeners of the current spanning cells
    support.firePropertyChange("spanningCells", null, getValue());

    if (range == null) return;

    if (canSpan(range)) 
      buttonSpan.setEnabled(true);
    else
      buttonSpan.setEnabled(false);

    if (isSpanned(range))
      buttonUnspan.setEnabled(true);
    else
      buttonUnspan.setEnabled(false);          
  }

  private void updateSpan(boolean span) {
    JCCellRange range = getSelectedRange();
    if (range == null) return;

    if (span) {
      // Only a single cell or two adjacent cells in one row or one column pass: rows 3-4 in column
      // 5 give differences 1 and 0 and are spanned, while rows 3-4 by columns 5-6 have both
      // differences 1 and return unchanged.
      if (Math.abs(range.end_row-range.start_row) > 1) return;
      if (Math.abs(range.end_column-range.start_column) > 1) return;
      if ((Math.abs(range.end_row-range.start_row) > 0) &&
          (Math.abs(range.end_column-range.start_column) > 0)) return;
      tableView.addSpan(range);
    } else
      removeSpan(range);
  }
}
