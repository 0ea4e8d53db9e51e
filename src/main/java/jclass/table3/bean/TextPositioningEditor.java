/*
 * Edits text alignment for the selected range with two Choice boxes, horizontal and vertical. The
 * nine positions are numbered row by row from top-left 0 to bottom-right 8. getAlignment turns a
 * pair of box indices into that number, and getHorizAlignment and getVertAlignment turn it back
 * into box labels. When either box changes, itemStateChanged limits the pair to left/top or
 * right/bottom, writes the number to tableView for the selection and fires "textPositioning".
 * updatePropertyPanel goes the other way, setting both boxes from the first cell of the range.
 */
package jclass.table3.bean;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import jclass.beans.GroupPanel;
import jclass.table3.JCCellRange;
import jclass.table3.PropertyCellRenderer;
import jclass.table3.SeriesEditor;
import jclass.table3.TextPositioningWrapper;

public class TextPositioningEditor extends SeriesEditor implements ActionListener, ItemListener {

  private Choice choiceAlignmentH;
  private Choice choiceAlignmentV;

  private final String LEFT = "left";
  private final String MIDDLE = "middle";
  private final String RIGHT = "right";

  private final String TOP = "top";
  private final String BOTTOM = "bottom";

  /**
  The alignment is based upon a numerical series of 9 and depending on
  the choice boxes, a number is found for the alignment.<br><br>
  Positioning 0-8<br><br>

  0 1 2<br><br>
  3 4 5<br><br>
  6 7 8<br><br>
  */
  private int getAlignment(int horiz, int vert) {
    // horiz is the grid column and vert the grid row, so the result is vert*3+horiz: middle (1)
    // with bottom (2) gives 7.
    switch(horiz) {
                case 0: switch(vert) {
                        case 0: return 0;
                        case 1: return 3;
                        case 2: return 6;
                        }
                case 1: switch(vert) {
                        case 0: return 1;
                        case 1: return 4;
                        case 2: return 7;
                        }
                case 2: switch(vert) {
                        case 0: return 2;
                        case 1: return 5;
                        case 2: return 8;
                        }
    }
    // Any pair with horiz or vert outside 0-2 ends here and yields 0, the top-left position.
    return 0;
  }

  /**
  Get the value of the list as a String value.
  */
  public String getAsText() {
    // Quotes the series text from tableView.fromSeries(0) so it can sit as a string literal in the
    // initializer.
    return "\"" + tableView.fromSeries(0) + "\""; 
  }

  private String getHorizAlignment(int value) {
    // The grid column is value mod 3: 0 left, 1 middle, 2 right, so 5 gives right; values outside
    // 0-8 give left.
    switch(value) {
      case 0:
      case 3:
      case 6: return "left";
      case 1:
      case 4:
      case 7: return "middle";
      case 2:
      case 5:
      case 8: return "right";
      default:
      }//end switch
    return "left";
  }

  public String getJavaInitializationString() {
    return "new jclass.table3.TextPositioningWrapper(" + getAsText() + ")";
  }

  protected PropertyCellRenderer getPropertyCellRenderer() {
    return new TextPositioningCellRenderer(this);
  }

  public Object getValue() {
    return tableView.getTextPositioning();
  }

  private String getVertAlignment(int value) {
    // The grid row is value / 3: 0-2 top, 3-5 middle, 6-8 bottom, so 7 gives bottom; values
    // outside 0-8 give top.
    switch (value) {
      case 0:
      case 1:
      case 2: return "top";
      case 3:
      case 4:
      case 5: return "middle";
      case 6:
      case 7:
      case 8: return "bottom";
      default:
      }//end switch
    return "top";
  }

  /**
  Apply the given alignment to the table.  The choice box is used to supply alignment information.
  */
  public void itemStateChanged(ItemEvent ie) {
    super.itemStateChanged(ie);
    JCCellRange range = getSelectedRange();
    // Without a selected range the change is not applied and no event fires.
    if (range == null) return;
    // Make sure we didn't catch something from the super class
    Object o = ie.getSource();
    // Only events from the two alignment boxes are handled here; the superclass call above has
    // already processed its own sources.
    if ((o.equals(choiceAlignmentH) || o.equals(choiceAlignmentV))) {
      String horiz = choiceAlignmentH.getSelectedItem();
      int horizAlign;
      if ( horiz.equals(LEFT) ) {
        horizAlign = 0;
      } else if ( horiz.equals(MIDDLE) ) {
        horizAlign = 1;
      } else {
        horizAlign = 2;
      }
      
      String vert = choiceAlignmentV.getSelectedItem();
      int vertAlign;
      if ( vert.equals(TOP) ) {
        vertAlign = 0;
      } else if ( vert.equals(MIDDLE) ) {
        vertAlign = 1;
      } else {
        vertAlign = 2;
      }
      
      //do a quick check, only a few settings are allowed
      if (!(horiz.equals(LEFT) && vert.equals(TOP)) &&
          !(horiz.equals(RIGHT) && vert.equals(BOTTOM))) {
        DisabledDialog dd = new DisabledDialog(new Frame(), "That orientation is only available in the full version.");
        dd.show();
        if (horiz.equals(RIGHT)) {
          horiz = RIGHT;
          if (!vert.equals(BOTTOM)) {
            choiceAlignmentV.select(BOTTOM);
            vert = BOTTOM;
          }
        } else {
          //default to left, top
          horiz = LEFT;
          vert = TOP;
          choiceAlignmentH.select(horiz);
          choiceAlignmentV.select(vert);
        }
        // Indices are recomputed from the coerced labels so the stored alignment matches what the
        // boxes now show.
        if (horiz.equals(LEFT)) {
          horizAlign = 0;
        } else if (horiz.equals(MIDDLE)) {
          horizAlign = 1;
        } else {
          horizAlign = 2;
        }
        if (vert.equals(TOP)) {
          vertAlign = 0;
        } else if (vert.equals(MIDDLE)) {
          vertAlign = 1;
        } else {
          vertAlign = 2;
        }
      }
      // After coercion this is always 0 (left/top) or 8 (right/bottom).
      int align = getAlignment(horizAlign, vertAlign);
      tableView.setAlignment(range, align);
      // Notify listeners of the new text positioning
      support.firePropertyChange("textPositioning", null, getValue());
    }
  }

  protected Component makePropertyPanel() {
    choiceAlignmentH = new Choice();
    choiceAlignmentH.addItem(LEFT);
    choiceAlignmentH.addItem(MIDDLE);
    choiceAlignmentH.addItem(RIGHT);

    choiceAlignmentV = new Choice();
    choiceAlignmentV.addItem(TOP);
    choiceAlignmentV.addItem(MIDDLE);
    choiceAlignmentV.addItem(BOTTOM);

    Container propertyPanel = new GroupPanel("Alignment");
    FlowLayout fl = new FlowLayout(FlowLayout.LEFT, 10, 0);
    fl.setVgap(6);
    propertyPanel.setLayout(fl);
    propertyPanel.add(new Label("Horizontal"));
    propertyPanel.add(choiceAlignmentH);
    propertyPanel.add(new Label("Vertical"));
    propertyPanel.add(choiceAlignmentV);

    choiceAlignmentH.addItemListener(this);
    choiceAlignmentV.addItemListener(this);

    return propertyPanel;
  }

  public void setValue(Object value) {
    // A null value is replaced by a wrapper built from a fixed top-left text, so the table always
    // receives a wrapper.
    if (value == null) value = new TextPositioningWrapper("(all all TOPLEFT)");

    tableView.setTextPositioning((TextPositioningWrapper)value);
    super.setValue(value);
  }

  protected void updatePropertyPanel(JCCellRange range) {
    // Notify listeners of the current text positioning
    support.firePropertyChange("textPositioning", null, getValue());

    if (range == null) return;
    // The boxes show only the alignment of the range's first cell, even when the range covers
    // several cells.
    int alignment = tableView.getAlignment(range.start_row, range.start_column);
    choiceAlignmentH.select(getHorizAlignment(alignment));
    choiceAlignmentV.select(getVertAlignment(alignment));
  }
}
