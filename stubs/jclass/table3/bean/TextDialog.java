// Stand-in for KL Group's JClass LiveTable editors' support (jclass.table3.bean): written from the callers, not the vendor's code.
package jclass.table3.bean;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// A modal dialog that edits a text, one item a line; getResult() is true after OK.
class TextDialog extends Dialog implements ActionListener {
    TextArea text = new TextArea(10, 30);
    Button ok = new Button("OK"), cancel = new Button("Cancel");
    boolean result;

    TextDialog(Frame parent, String title) {
	super(parent, title, true);
	Panel p = new Panel();
	p.add(ok);
	p.add(cancel);
	add("Center", text);
	add("South", p);
	ok.addActionListener(this);
	cancel.addActionListener(this);
    }

    void setText(String s) { text.setText(s); }
    String getText() { return text.getText(); }
    boolean getResult() { return result; }

    public void actionPerformed(ActionEvent e) {
	result = e.getSource() == ok;
	setVisible(false);
    }
}
