package jclass.table3.bean;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyEditorSupport;

import jclass.table3.PrintWrapper;

/**
 * Editor for PrintWrapper values. The checkboxes and text fields are the only state, and getValue
 * builds a new wrapper from them on each call.
 */
public class PrintingEditor extends PropertyEditorSupport
                                    implements ActionListener, FocusListener, ItemListener {
  Panel		propertyPanel = null;
  Checkbox	showMenu = null;
  Checkbox	showPreview = null;
  Checkbox	headerchk = null;
  TextField	header = null;
  Checkbox	footerchk = null;
  TextField	footer = null;

  public PrintingEditor() {
    // Components are built here so that setValue, getValue and getCustomEditor all work right
    // after construction. setValue before init would dereference null fields.
    init();
  }


        /** Invoked when Enter is pressed in the header or footer field.
         */
        public void actionPerformed(ActionEvent e) {
          // Enter and focus loss both notify listeners, so one header or footer edit may fire
          // twice.
          if (e.getSource() == header) {
            firePropertyChange();
          }
          else if (e.getSource() == footer) {
            firePropertyChange();
          }
        }

	/** Invoked when a component gains the keyboard focus.
	*/
	public void focusGained(FocusEvent e) {
	}
	
	/** Invoked when a component loses the keyboard focus.
	*/
	public void focusLost(FocusEvent e) {
          if (e.getSource() == header) {
            firePropertyChange();
          }
          else if (e.getSource() == footer) {
            firePropertyChange();
          }
	}

	/**
         * Gets the property value as text.
         *
         * @return      Always null; the value can't be expressed as a string.
         */
	public String getAsText() {
          // Returning null tells builders the value has no text form, so they must use
          // getJavaInitializationString instead.
          return null;
        }

	/**
	* Returns a component which will let the user edit the current property
	* value.   
	*
	* @return  A java.awt.Component that will allow a human to directly
	*          edit the current property value.
	*/

	public Component getCustomEditor() {
	  return propertyPanel;
	}

	/**
	* Returns a fragment of Java code that creates a PrintWrapper
	* matching the editors current state.
	*
	* @return  A fragment of Java code representing an initializer
	*		for the current value. 
	*/
	public String getJavaInitializationString() {
          // When a box is unchecked, its header or footer text is emitted as "" even if the field
          // holds text, so the generated code matches getValue.
          String headerstring		=
            "\"" + escapeJava(headerchk.getState() ? header.getText() : new String("")) +
                "\"";

          String footerstring		=
            "\"" + escapeJava(footerchk.getState() ? footer.getText() : new String("")) +
                "\"";

          String menu			= String.valueOf(showMenu.getState());
          String preview		= String.valueOf(showPreview.getState());

          // Example: header "Page ^P" checked, footer unchecked, and both boxes on produce new
          // jclass.table3.PrintWrapper("Page ^P", "", true, true).
          return "new jclass.table3.PrintWrapper(" +
                                                headerstring + ", " +
			                        footerstring + ", " +
                                                menu + ", " +
                                                preview + ")";
        }

	/**
	 * Escapes backslashes and quotes so the text can be placed in a
	 * Java string literal.
	 */
	private static String escapeJava(String s) {
          if (s == null) {
            return s;
          }
          // Backslashes are escaped before quotes. The other order would double the backslash
          // added for each quote. Example: a"b\c becomes a\"b\\c.
          return s.replace("\\", "\\\\").replace("\"", "\\\"");
        }

	/**
         * Gets the property value as a builtin type
         * @return      An object containing the current value.
         */
	public Object getValue() {

	  return new PrintWrapper(
                headerchk.getState() ? header.getText() : new String(""),
                footerchk.getState() ? footer.getText() : new String(""),
                showMenu.getState(),
                showPreview.getState()
          );
        }

        /**
         * This method initialises the interface and
         * attaches listeners to the components.
         */
        public void init() {

          propertyPanel	= new Panel();
	  propertyPanel.setLayout( new BorderLayout() );


	  showMenu = new Checkbox("Enable Print Menu");
          showMenu.addItemListener(this);

	  showPreview = new Checkbox("Enable Print Preview");
          showPreview.addItemListener(this);


          Container		check_pane	= new Panel();
          // The grid has 4 rows by 2 columns for 7 components: menu/preview, header check/field,
          // footer check/field, and the hint label alone in the last row.
          check_pane.setLayout( new GridLayout( 4,2,2,2 ) );
          check_pane.add(showMenu);
          check_pane.add(showPreview);

	  headerchk = new Checkbox("Use Header");
          headerchk.addItemListener(this);

	  header = new TextField(30);
          header.addFocusListener(this);
          header.addActionListener(this);

          check_pane.add(headerchk);
          check_pane.add(header);

	  footerchk = new Checkbox("Use Footer");
          footerchk.addItemListener(this);

          footer = new TextField(30);
          footer.addFocusListener(this);
          footer.addActionListener(this);

          check_pane.add(footerchk);
          check_pane.add(footer);
          check_pane.add(new Label("Use ^P for page number."));

	  propertyPanel.add( "South", check_pane );


        }


	/**
	* Indicates whether the PropertyEditor provides a custom paintValue()
	* method.
	*
	* @return True is the property editor provides a custom paintValue()
	*         method.
	*/	
	public boolean isPaintable() {
		return true;
	}

	/** Invoked when an item has been selected or deselected.
	*/
	public void itemStateChanged(ItemEvent e) {
          // Controls are nested: turning off the menu disables preview and all header and footer
          // controls. Turning off preview disables the header and footer controls. Every state
          // change fires a property change.
          if (e.getSource() == showMenu) {
            if (!showMenu.getState()) {
              showPreview.setEnabled(false);
              headerchk.setEnabled(false);
              header.setEnabled(false);
              footerchk.setEnabled(false);
              footer.setEnabled(false);
            }
            else {
              showPreview.setEnabled(true);
              headerchk.setEnabled(true);
              header.setEnabled(true);
              footerchk.setEnabled(true);
              footer.setEnabled(true);
            }
            firePropertyChange();
          }
          else if (e.getSource() == showPreview) {
            if (!showPreview.getState()) {
              headerchk.setEnabled(false);
              header.setEnabled(false);
              footerchk.setEnabled(false);
              footer.setEnabled(false);
            }
            else {
              headerchk.setEnabled(true);
              header.setEnabled(true);
              footerchk.setEnabled(true);
              footer.setEnabled(true);
            }
            firePropertyChange();
          }
          else if (e.getSource() == headerchk) {
            if (headerchk.getState()) {
              header.setEnabled(true);
            } else {
              header.setEnabled(false);
            }
            firePropertyChange();

          }
          else if (e.getSource() == footerchk) {
            if (footerchk.getState()) {
              footer.setEnabled(true);
            } else {
              footer.setEnabled(false);
            }
            firePropertyChange();
          }
        }

	public void paintValue(Graphics g, Rectangle box) {
	}
	
	/**
         * Setting the value as text is not supported.
         *
         * @param	s the string to use for setting the object value
         * @exception IllegalArgumentException always
         */
	public void setAsText(String s) throws IllegalArgumentException {
          // Consistent with getAsText returning null, this editor never accepts a value as text.
          throw new IllegalArgumentException();
        }

	/**
         * Sets the property value as a builtin type
         *
         * @param	value The new value of the property.
         *          <p>  The value must be a PrintWrapper.
         *          <p>  Null values are replaced by a default PrintWrapper.
         */
	public void setValue(Object value)
	{

          // A null value becomes an empty header and footer with both print menu and preview
          // enabled.
          if (value == null) {
            value = new PrintWrapper(new String(""), new String(""), true, true);
          }

          PrintWrapper pw	= (PrintWrapper) value;

          // printHeader and printFooter must be non-null, or the equals test throws.
          header.setText(pw.printHeader);
          if (!pw.printHeader.equals("")) {
            headerchk.setState(true);
          }

          footer.setText(pw.printFooter);
          if (!pw.printFooter.equals("")) {
            footerchk.setState(true);
          }

          showMenu.setState(pw.showPrintMenu);
          showPreview.setState(pw.showPrintPreview);

          // Everything is enabled first and then disabled from the top of the nesting down. This
          // way the result depends only on the new checkbox states, not on what was enabled
          // before.
          showPreview.setEnabled(true);
          headerchk.setEnabled(true);
          header.setEnabled(true);
          footerchk.setEnabled(true);
          footer.setEnabled(true);

          if (!showMenu.getState()) {
              showPreview.setEnabled(false);
              headerchk.setEnabled(false);
              header.setEnabled(false);
              footerchk.setEnabled(false);
              footer.setEnabled(false);
          }

          if (!showPreview.getState()) {
              headerchk.setEnabled(false);
              header.setEnabled(false);
              footerchk.setEnabled(false);
              footer.setEnabled(false);
          }

          if (!headerchk.getState()) {
              header.setEnabled(false);
          }
          if (!footerchk.getState()) {
              footer.setEnabled(false);
          }
        }

	public boolean supportsCustomEditor() {
          return(true);
        }
}
