/*
 * Shows a modal dialog where the user types red, green and blue values to pick a table foreground
 * or background color for an AppearanceEditor. The fields start from the editor's current color.
 * Every text change rebuilds the color of a ColorSample swatch from all three fields. OK hands the
 * swatch's color back through selectColor, and Cancel only hides the dialog.
 */
package jclass.table3.bean;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import jclass.beans.GroupPanel;

//------------------------------------------------------------------------------
// CLASS:	ColorDialog
// PACKAGE:	jclass.table3.bean.*
// DESCRIPTION:	Class representing dialog used to set custom JCColor for a table
//		background or foreground color.
//				
//------------------------------------------------------------------------------
class ColorDialog extends Dialog implements ActionListener, TextListener
{
    // Constructor
    ColorDialog(AppearanceEditor editor, boolean fore) {
	// The title becomes "Foreground Color" or "Background Color", and the final true makes the
	// dialog modal.
	super(editor.findParent(), 
	    (fore ? "Foreground" : "Background") + " Color", true);
	this.editor = editor;
	this.fore = fore;
	Color c = editor.getColor(fore);
	// With no current color the fields start at 0, 0, 0.
	if(c == null) {
	    c = Color.black;
	}
	red = new TextField(Integer.toString(c.getRed()), 4);
	green = new TextField(Integer.toString(c.getGreen()), 4);
	blue = new TextField(Integer.toString(c.getBlue()), 4);
        GroupPanel panRGB = new GroupPanel("RGB color");
	panRGB.setLayout(new GridBagLayout());
	GridBagConstraints c1 = new GridBagConstraints();
	c1.gridwidth = 2;
	c1.gridx = GridBagConstraints.RELATIVE;
	// gridy starts at 1 and is bumped after each pair, so each label and its field share a row;
	// RELATIVE puts the field to the right of its label.
	c1.gridy = 1;
	c1.anchor = GridBagConstraints.NORTHWEST;
	c1.insets = new Insets(4, 4, 4, 4);
	panRGB.add(new Label("Red"), c1);
	panRGB.add(red, c1);
	c1.gridy++;
	panRGB.add(new Label("Green"), c1);
	panRGB.add(green, c1);
	c1.gridy++;
	panRGB.add(new Label("Blue"), c1);
	panRGB.add(blue, c1);
	sample = new ColorSample(c);
	Panel pan2 = new Panel();
	pan2.setLayout(new FlowLayout(FlowLayout.RIGHT));
	pan2.add(sample);
	butOK = new Button("OK");
	Button butCancel = new Button("Cancel");
	Panel pan3 = new Panel();
	pan3.setLayout(new FlowLayout(FlowLayout.RIGHT));
	pan3.add(butOK);
	pan3.add(butCancel);
	setLayout(new BorderLayout(10, 4));
	add("Center", panRGB);
	add("East", pan2);
	add("South", pan3);
	// Listeners are attached only after the fields already hold their starting text.
	red.addTextListener(this);
	green.addTextListener(this);
	blue.addTextListener(this);
	butCancel.addActionListener(this);
	butOK.addActionListener(this);
	pack();
    }

    
    // action listener: 'OK' and 'Cancel' buttons
    public void actionPerformed(ActionEvent e) {
	// Both buttons hide the dialog, but only OK reports the swatch color to the editor.
	if(e.getSource() == butOK) {
	    editor.selectColor(sample.getColor(), fore);
	}
	setVisible(false);
    }

    // get color value
    private int getColor(TextField field) {
	try {
	    // Values are clamped to 0..255, so "300" gives 255 and "-5" gives 0; empty or non-numeric
	    // text gives 0.
	    Integer c = new Integer(field.getText());
	    if(c < 0) c = 0;
            if(c > 255) c = 255;
	    return c.intValue();
	} catch(NumberFormatException e) {
	    return 0;
	}
    }

    // text listener: RGB fields
    public void textValueChanged(TextEvent tev) {
	// All three fields are re-read on each change, so a field cleared while typing counts as 0
	// until a number is entered.
	sample.setColor(new Color(getColor(red), getColor(green), 
	    getColor(blue)));
    }

    /**
     * fore is true for the foreground color and false for the background color, in both the title
     * and selectColor.
     */
    private AppearanceEditor	editor;
    private boolean	    	fore;
    private TextField		red;
    private TextField		green;
    private TextField		blue;
    private ColorSample		sample;
    private Button		butOK;
}
