/*
 * Shows a Label's message as one bold Helvetica JLabel in a flow layout.
 */
package extensions.Simple;

import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.telrazo.XSIL.XSIL;
import org.telrazo.Xlook.XSILView;

public class LabelView extends XSILView {

    Label s;

    public void instantiate(XSIL x) {

	// The font size read here is the value Label already clamped.
	s = (Label) x;
	setLayout(new FlowLayout());
	Font f = new Font("Helvetica", Font.BOLD, s.fontsize); 

	JComponent label = new JLabel(s.message);
        label.setFont(f);
	add(label);

    }
}
