/*
 * Edits a table bean's appearance property: a panel of AWT choices sets the foreground color,
 * background color and font of the selected cell range. Each change is written into tableView and
 * announced as an "appearance" property change. makePropertyPanel builds and wires the controls,
 * and itemStateChanged sends choice changes to setFont or setColor, which read the current
 * selections. Going the other way, setValue and updatePropertyPanel read the first cell of the
 * selected range back into the choices and the colorCustom fields. Entries marked Disabled, the
 * color buttons and fonts past an index cutoff raise a DisabledDialog instead.
 */
package jclass.table3.bean;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import jclass.beans.GroupPanel;
import jclass.beans.JCTabEditor;
import jclass.table3.AppWrapper;
import jclass.table3.JCCellRange;
import jclass.table3.PropertyCellRenderer;
import jclass.table3.SeriesEditor;
import jclass.util.JCUtilConverter;

public class AppearanceEditor extends SeriesEditor implements ActionListener,
							      ItemListener
{
    // appearance panel
    private Choice choiceName;
    private Choice choiceStyle;
    private Choice choiceSize;

    /**
     * Both color choices hold the same entries in color_nameslite order; setColor turns the
     * selected text into a Color through JCUtilConverter.toColor.
     */
    private Choice choiceFG;
    private Choice choiceBG;

    /**
     * Clicking either button shows a DisabledDialog from actionPerformed, after the superclass
     * handling runs.
     */
    private Button buttonFG;
    private Button buttonBG;

    // Custom colors are not available for the lite version. These hold
    // the colors read from the currently selected cell.
    Color colorCustomFG = null;
    Color colorCustomBG = null;
   
    // fonts available on current platform
    private String [] fonts;

    // settings for font size
    private static final String [] style_names = {
	"plain", "bold", "italic" };
    /**
     * Parallel to style_names: the selected index of choiceStyle picks the Font constant here, so
     * both arrays must keep the same order and length. Font.PLAIN, BOLD and ITALIC are 0, 1 and 2,
     * which also lets setFont index style_names by the constant.
     */
    private static final int [] styles = {
	Font.PLAIN, Font.BOLD, Font.ITALIC };
    /**
     * Point sizes offered by choiceSize; setFont indexes this array with the choice's selected
     * index, so the array and the choice items must stay in step.
     */
    private static final int [] point_sizes = {
      3, 5, 8, 10, 12, 14, 18, 24, 28, 30, 32, 36, 48 };

    static String[] color_names = {
      "Black", 
      "Blue", 
      "Cyan", 
      "DarkGray", 
      "Gray", 
      "Green", 
      "LightGray", 
      "LightBlue", 
      "Magenta", 
      "Orange", 
      "Pink",
      "Red", 
      "Yellow", 
      "White", 
      "Custom"};

   /**
    * Any entry containing "Disabled" is rejected in itemStateChanged, which resets the foreground
    * to Black and the background to White. The other entries are names that
    * JCUtilConverter.toColor converts.
    */
   static String[] color_nameslite = {
      "Black", 
      "Blue", 
      "Cyan", 
      "DarkGray - Disabled", 
      "Gray", 
      "Green", 
      "LightGray", 
      "LightBlue - Disabled", 
      "Magenta", 
      "Orange - Disabled", 
      "Pink",
      "Red", 
      "Yellow", 
      "White", 
      "Custom - Disabled"};


    public AppearanceEditor () {
	super();
    }

    public AppearanceEditor (int i) {
	super(i);
    }

////////////////////////////////////////////////////////
//////////////////// Implementation ////////////////////
////////////////////////////////////////////////////////

    public void actionPerformed (ActionEvent event) {
	// default action
	super.actionPerformed(event);

	// The superclass sees every action first; after that only the two color buttons are
	// intercepted here.
	Object source = event.getSource();

        // The FG and BG buttons are only available in the full
        // version of the bean. Put up a warning dialog.
        if (source.equals(buttonFG) || source.equals(buttonBG))
        {
           DisabledDialog dd = new DisabledDialog(this,"Custom Colors are only available in the full version.");
           dd.show();
        }
    }

    /**
     * The text form is the same three quoted series strings as the initialization string, joined
     * by the inherited nl separator.
     */
    public String getAsText () {
	return getStringValue(nl);
    }

    // Return a color based on the values retrieved from the selected
    // cell.
    Color getColor (boolean fg) {
	// Returns the foreground or background that updateColor last read from the selected cell;
	// either may be null before updateColor has run.
	return (fg ?
		colorCustomFG :
		colorCustomBG);
    }


    /**
     * Maps a color to its menu name by equality with the AWT constants and
     * JCUtilConverter.lightBlue. Null yields Black and any other color yields Custom; for example,
     * new Color(1,2,3) gives Custom.
     */
    private String getColorName(Color color)
      {
	String return_color = "Black";
	if (color == null) return_color = "Black";
	else if (color.equals(Color.black)) return_color = "Black";
	else if (color.equals(Color.blue)) return_color =  "Blue";
	else if (color.equals(Color.cyan)) return_color =  "Cyan";
	else if (color.equals(Color.darkGray)) return_color =  "DarkGray";
	else if (color.equals(Color.gray)) return_color =  "Gray";
	else if (color.equals(Color.green)) return_color =  "Green";
	else if (color.equals(JCUtilConverter.lightBlue)) return_color =  "LightBlue";
	else if (color.equals(Color.lightGray)) return_color =  "LightGray";
	else if (color.equals(Color.magenta)) return_color =  "Magenta";
	else if (color.equals(Color.orange)) return_color =  "Orange";
	else if (color.equals(Color.pink)) return_color =  "Pink";
	else if (color.equals(Color.red)) return_color =  "Red";
	else if (color.equals(Color.white)) return_color =  "White";
	else if (color.equals(Color.yellow)) return_color =  "Yellow";
	else return_color =  "Custom";
	return return_color;
      }

    /**
     * Builds Java source for the property value, for example new jclass.table3.AppWrapper("…",
     * "…", "…"), with each argument on its own indented line.
     */
    public String getJavaInitializationString () {
        String parameters = getStringValue(",\n      ");
	return "new jclass.table3.AppWrapper(" + parameters + ")";
    }

    protected PropertyCellRenderer getPropertyCellRenderer () {
	return new AppearanceCellRenderer(this);
    }

    private String getStringValue (String nl) {
	// Each part is one series string from tableView, wrapped in quotes so it can be embedded as a
	// Java string literal; the order is fg, bg, font.
	String fg = "\"" + tableView.fromSeries(10) + "\"";
	String bg = "\"" + tableView.fromSeries(1) + "\"";
	String font = "\"" + tableView.fromSeries(9) + "\"";
	return fg + nl + bg + nl + font;
    }

    public Object getValue () {
	// The setters fire this object as the new value of "appearance".
	return tableView.getAppearance();
    }

    public void itemStateChanged (ItemEvent event) {
	// Superclass handling runs before the disabled-entry checks.
	super.itemStateChanged(event);

	boolean select;
	Object source = event.getSource();

	// Check to see if the user changed the font to one that is "Disabled"
        if (source.equals(choiceName) || source.equals(choiceStyle) ||
              source.equals(choiceSize))
        {
           // Check to see if this font has the disabled text in it.
           // It is disabled if  it is greater than 1/5 of the font list.
           if (choiceName.getSelectedIndex() > (choiceName.getItemCount()/5) + 1)
           {
                // The cutoff is the item count divided by five, plus one. With 40 fonts, indices 0
                // to 9 are accepted, and index 10 or higher shows the dialog and falls back to the
                // first font.
                DisabledDialog dd = new DisabledDialog(this,"That font is only available in the full version.");
 
		dd.show();
		choiceName.select(0);
	   }
           // setFont runs for every change of name, style or size, after any fallback, so the
           // table gets the font the choices now show.
           setFont();
        }
 
	// Check to see if custom colors were selected
        if (source.equals(choiceFG) || source.equals(choiceBG))
        {
           // Both color choices are checked whatever the source, so a Disabled entry in either is
           // reset before setColor reads the one that fired.
           select = source.equals(choiceFG);
           if (choiceFG.getSelectedItem().indexOf("Disabled") >= 0)
           {
             DisabledDialog dd = new DisabledDialog(this,"That color is only available in the full version.");
 
	     dd.show();
	     choiceFG.select("Black");
	   }
           if (choiceBG.getSelectedItem().indexOf("Disabled") >= 0)
           {
             DisabledDialog dd = new DisabledDialog(this,"That color is only available in the full version.");
 
	     dd.show();
	     choiceBG.select("White");
	   }
           // Only the choice that fired is applied to the table.
           setColor(select);
        }
    }

    /**
     * Lays out a Color group (label, choice and button per row) and a Font group (name, style and
     * size in one row), placed West and Center of a BorderLayout panel. Listeners are attached
     * after all items are added.
     */
    protected Component makePropertyPanel () {
	choiceFG = new Choice();
	choiceBG = new Choice();
	for (int i = 0; i < color_nameslite.length; i++) {
	    choiceFG.addItem(color_nameslite[i]);
	    choiceBG.addItem(color_nameslite[i]);
	}
	buttonFG = new Button("...");
	buttonBG = new Button("...");
	Container color_panel = new GroupPanel ("Color");
	color_panel.setLayout (new GridBagLayout());
	GridBagConstraints g = new GridBagConstraints();
	g.gridwidth = 1;
	g.gridx = GridBagConstraints.RELATIVE;
	// RELATIVE gridx places each component to the right of the previous one; incrementing gridy
	// puts the background row below the foreground row.
	g.gridy = 1;
	g.anchor = GridBagConstraints.NORTHWEST;
	g.insets = new Insets(4,4,4,4);
	color_panel.add(new Label("Foreground"), g);
	color_panel.add(choiceFG, g);
	color_panel.add(buttonFG, g);
	g.gridy++;
	color_panel.add(new Label("Background"), g);
	color_panel.add(choiceBG, g);
	color_panel.add(buttonBG, g);

	// Font names come from the platform toolkit when the panel is built, so both the name list and
	// the disabled cutoff depend on the running system.
	fonts = Toolkit.getDefaultToolkit().getFontList();
	choiceName = new Choice();
	for (int i = 0; i < fonts.length; i++) {
	    choiceName.addItem(fonts[i]);
	}
	choiceStyle = new Choice();
	for (int i = 0; i < style_names.length; i++) {
	    choiceStyle.addItem(style_names[i]);
	}
	choiceSize = new Choice();
	for (int i = 0; i < point_sizes.length; i++) {
	    choiceSize.addItem(String.valueOf(point_sizes[i]));
	}
	Container font_panel  = new GroupPanel ("Font");
	font_panel.setLayout (new GridBagLayout());
	GridBagConstraints f = new GridBagConstraints();
	f.gridwidth = 6;
	f.gridx = GridBagConstraints.RELATIVE;
	f.gridy = 0;
	f.anchor = GridBagConstraints.NORTHWEST;
	f.insets = new Insets(4,4,4,4);
	font_panel.add(new Label("Name"), f);
	font_panel.add(choiceName, f);
	font_panel.add(new Label("Style"), f);
	font_panel.add(choiceStyle, f);
	font_panel.add(new Label("Size"), f);
	font_panel.add(choiceSize, f);

	Container p = new Panel ();
	BorderLayout b = new BorderLayout ();
	b.setHgap (6);
	p.setLayout(b);
	p.add("West", color_panel);
	p.add("Center", font_panel);
	
	// add listeners
	choiceName.addItemListener(this);
	choiceStyle.addItemListener(this);
	choiceSize.addItemListener(this);

	buttonFG.addActionListener(this);
	buttonBG.addActionListener(this);
	choiceFG.addItemListener(this);
	choiceBG.addItemListener(this);

	return p;
    }

    private void openColorDialog (boolean fg) {
	JCCellRange range = getSelectedRange();
	if (range == null) return;
	ColorDialog color_dialg = new ColorDialog (this, fg);
	color_dialg.show();
    }

    
    // select the color chosen in the custom color dialog; a null
    // color is ignored.
    void selectColor(Color clr, boolean fg)
      {
	if (clr != null)
	  {
	    setColor(clr, fg);
	  }
      }

    private void setColor (Color color, boolean fg) {
	if (color == null) return;
	Choice choice = fg? choiceFG : choiceBG;
	JCCellRange selected_cells = getSelectedRange();
	if (fg) tableView.setForeground (selected_cells, color);
	else tableView.setBackground (selected_cells, color);
	// The old value is passed as null so the event always fires: PropertyChangeSupport suppresses
	// an event only when the old and new values are equal and non-null.
	support.firePropertyChange ("appearance", null, getValue());
	return;
    }

    private void setColor (boolean fg) {
	JCCellRange range = getSelectedRange();
	if (range == null) return;
      Choice choice = (fg ? choiceFG : choiceBG);

	// A null result from toColor is dropped by the other setColor overload, leaving the table
	// unchanged.
	Color color = JCUtilConverter.toColor(choice.getSelectedItem());
	setColor(color, fg);
    }

    private void setFont () {
	JCCellRange range = getSelectedRange();
	if (range == null) return;
	String name = choiceName.getSelectedItem();
	// Style and size come from parallel arrays indexed by the choices' selected positions; for
	// example, selecting "bold" and "12" gives Font.BOLD and size 12.
	int style = styles[choiceStyle.getSelectedIndex()];
	int size = point_sizes[choiceSize.getSelectedIndex()];
	Font font;
	try {
	    font = new Font (name, style, size);
	} catch (Exception e) {
	    // style holds a Font constant (0 to 2), which doubles as its index into style_names. On
	    // failure the table is left unchanged and no event fires.
	    System.err.println("Couldn't create font " + name + "-" + 
		style_names[style] + "-" + size);
	    return;
	}
	tableView.setFont (range, font);
	support.firePropertyChange("appearance", null, getValue());
    }

    public void setValue (Object value) {
	// A null value is replaced by default series strings for black, lightGray and Dialog-PLAIN-10.
	if (value == null) {
	    value = new AppWrapper("(all all black)", "(all all lightGray)",
				   "(all all Dialog-PLAIN-10)");
	}
	// The cast requires an AppWrapper; any other non-null type throws ClassCastException here.
	tableView.setAppearance((AppWrapper)value);
	super.setValue(value);

	// The choices are refreshed only while a range is selected.
	JCCellRange range = getSelectedRange();
	if (range != null) {
	    updateFont (range);
	    updateColor (range);
	}
    }

    protected void updateColor (JCCellRange rng) {
	if (rng == null) return;
	Color color;
	// Only the first cell of the range is read. Its colors select the choices and are kept in
	// colorCustomFG and colorCustomBG for getColor.
	color = tableView.getForeground(rng.start_row, rng.start_column);
	choiceFG.select(getColorName(color));
	colorCustomFG = color;        
        color = tableView.getBackground(rng.start_row, rng.start_column);
	choiceBG.select(getColorName(color));
        colorCustomBG = color;        
    
    }

    protected void updateFont (JCCellRange rng) {
	if (rng == null) return;
	// A null font leaves all font choices unchanged. A combined style such as bold plus italic
	// (value 3) matches no case, so the style choice keeps its previous selection.
	Font font = tableView.getFont(rng.start_row, rng.start_column);
	if (font != null) {
	    choiceName.select(font.getName());
	    switch (font.getStyle()) {
	    case Font.PLAIN: choiceStyle.select("plain"); break;
	    case Font.BOLD: choiceStyle.select("bold"); break;
	    case Font.ITALIC: choiceStyle.select("italic"); break;
	    }
	    choiceSize.select(String.valueOf(font.getSize()));
	}
    }

    /**
     * Reloads the font choices and then the color choices from range r, then fires "appearance"
     * even though the table itself did not change.
     */
    protected void updatePropertyPanel (JCCellRange r) {
	updateFont (r);
	updateColor (r);
	support.firePropertyChange("appearance", null, getValue());
    }

}
